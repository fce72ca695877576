/*
 * Profile tab that reads the logged-in user from MyApplication on each onResume and fills the
 * avatar, nickname and phone views. Taps on the bound views are dispatched by id to the
 * user-centre, settings or home-management activity, or to the SDK router's "messageCenter"
 * target. initView and onLazyLoad do nothing, so all display work happens in onResume.
 * MineFragment_ViewBinding supplies the views and routes the clicks.
 */
package app.welriro.cloud.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.base.SimpleFragment;
import app.welriro.cloud.android.ui.HomeManageActivity;
import app.welriro.cloud.android.ui.SettingActivity;
import app.welriro.cloud.android.ui.UserCenterActivity;
import app.welriro.cloud.android.utils.CircleImageView;
import app.welriro.cloud.android.utils.GlideUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;

/**
 * "我的" tab: the signed-in user's avatar, nickname and phone, and entries to settings, home
 * management, the message centre and the personal-info screen.
 */
public class MineFragment extends SimpleFragment {

    @BindView(R.id.civ_mine_head)
    CircleImageView civMineHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;

    /**
     * The title goes only into the arguments bundle; nothing in this class reads it back.
     */
    public static MineFragment newInstance(String title) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onLazyLoad() {
    }

    /**
     * Refreshed on every resume, so a new avatar or nickname set in UserCenterActivity shows on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        User user = MyApplication.getLoginUser();
        // With no logged-in user the views keep what they last showed, or the layout defaults on
        // first display.
        if (user != null) {
            // getActivity() is non-null here because onResume runs only while the fragment is
            // attached.
            GlideUtil.loadCircleImage(getActivity(), user.getHeadPic(), civMineHead);
            tvMineName.setText(user.getNickName());
            // The username is "<country code>-<phone>", e.g. "86-13800000000"; only the phone is
            // shown.
            String username = user.getUsername();
            // Traced: for "86-13800000000", indexOf("-") is 2 and substring(3) gives
            // "13800000000". Only the first dash counts, so "1-2-3" shows "2-3". With no dash the
            // whole value is shown, and a null username shows empty text.
            if (username != null && username.contains("-")) {
                tvMinePhone.setText(username.substring(username.indexOf("-") + 1));
            } else {
                tvMinePhone.setText(username);
            }
        }
    }

    @OnClick({R.id.civ_mine_head, R.id.iv_mine_binji, R.id.iv_main_home_setting, R.id.rl_mine_jtgl, R.id.rl_mine_xxzx})
    public void onClick(View view) {
        switch (view.getId()) {
            // The avatar and the edit icon open the same screen, hence the fall-through.
            case R.id.civ_mine_head:
            case R.id.iv_mine_binji:
                startActivity(new Intent(getActivity(), UserCenterActivity.class));
                break;
            case R.id.iv_main_home_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_mine_jtgl:
                startActivity(new Intent(getActivity(), HomeManageActivity.class));
                break;
            case R.id.rl_mine_xxzx:
                // No activity class is named here; UrlRouter resolves the target from the string.
                UrlRouter.execute(new UrlBuilder(getActivity(), "messageCenter"));
                break;
        }
    }
}
