/*
 * Shows the settings screen: a title, the current cache size, and rows that open other screens,
 * clear the cache or sign out. ButterKnife fills the view fields when bind runs in onCreate, and
 * one onClick method handles every bound click by switching on the view id. Signing out removes
 * the push alias when a user is stored, then asks the home SDK to log out. On success it wipes the
 * saved credentials and restarts at the login screen in a fresh task.
 */
package app.welriro.cloud.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.utils.DataCleanManager;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SharedUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 设置界面
 */
public class SettingActivity extends SimpleActivity {

    /**
     * The binding class for this activity assigns these fields by resource id; they are null until
     * ButterKnife.bind runs and are set back to null on unbind.
     */
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;//头像
    @BindView(R.id.rl_setting_ziliao)
    RelativeLayout rlSettingZiliao;//用户资料
    @BindView(R.id.ll_user_nick)
    LinearLayout llUserNick;
    @BindView(R.id.rl_setting_anquan)
    RelativeLayout rlSettingAnquan;
    @BindView(R.id.ll_user_time)
    LinearLayout llUserTime;
    @BindView(R.id.rl_setting_shengji)
    RelativeLayout rlSettingShengji;
    @BindView(R.id.rl_setting_xiaoxi)
    RelativeLayout rlSettingXiaoxi;
    @BindView(R.id.rl_setting_wendu)
    RelativeLayout rlSettingWendu;
    @BindView(R.id.rl_setting_guanyu)
    RelativeLayout rlSettingGuanyu;
    @BindView(R.id.rl_setting_yinsi_shezhi)
    RelativeLayout rlSettingYinsiShezhi;
    @BindView(R.id.rl_setting_yinsi_guanli)
    RelativeLayout rlSettingYinsiGuanli;
    @BindView(R.id.iv_setting_switch)
    ImageView ivSettingSwitch;
    @BindView(R.id.rl_setting_huancun)
    RelativeLayout rlSettingHuancun;
    @BindView(R.id.rl_setting_tuichu)
    RelativeLayout rlSettingTuichu;
    @BindView(R.id.tv_huncun)
    TextView tvHuncun;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rl_setting_ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it finds views only once the content view
        // has been set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        headBarTitle.setText("设置");
        // Stays null when the size lookup throws; TextView.setText treats null as empty text, so
        // the label is then blank.
        String cache = null;
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHuncun.setText(cache);
    }

    /**
     * Each listed id gets a click listener that forwards here. Ids with nothing to do, such as
     * rl_setting_xiaoxi and rl_setting_wendu, only break out of the switch.
     */
    @OnClick({R.id.head_bar_back, R.id.rl_setting_ziliao, R.id.rl_setting_anquan, R.id.rl_setting_shengji, R.id.rl_setting_xiaoxi, R.id.rl_setting_wendu, R.id.rl_setting_guanyu, R.id.rl_setting_yinsi_guanli, R.id.rl_setting_yinsi_shezhi, R.id.iv_setting_switch, R.id.rl_setting_huancun, R.id.rl_setting_tuichu,R.id.rl_setting_ip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.rl_setting_ziliao:
                startActivity(new Intent(SettingActivity.this, UserCenterActivity.class));
                break;
            case R.id.rl_setting_anquan:
                startActivity(new Intent(SettingActivity.this, SecurityActivity.class));
                break;
            case R.id.rl_setting_shengji:
                startActivity(new Intent(SettingActivity.this, DevUpDataActivity.class));

                break;
            case R.id.rl_setting_xiaoxi:
                //无需操作

                break;
            case R.id.rl_setting_ip:
                startActivity(new Intent(SettingActivity.this, IpActivity.class));
                break;
            case R.id.rl_setting_wendu:
                //无需操作
                break;
            case R.id.rl_setting_guanyu:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.rl_setting_yinsi_shezhi:
                // Hands off to XXPermissions, which opens the app's permission settings page
                // rather than a screen of this app.
                XXPermissions.startPermissionActivity(this);
                break;
            case R.id.rl_setting_yinsi_guanli:
                startActivity(new Intent(SettingActivity.this, YinsiActivity.class));
                break;
            case R.id.rl_setting_huancun:
                // The label is then set to the literal 0K instead of calling getTotalCacheSize
                // again.
                DataCleanManager.clearAllCache(this);
                tvHuncun.setText("0K");
                ToastUtils.show("清除成功");
                break;
            case R.id.rl_setting_tuichu:
                logout();
                break;
        }
    }

    /**
     * Shows a dialog, starts the push alias removal without waiting for it, then logs out of the
     * home SDK. Only the two SDK callbacks hide the dialog, so each must keep calling
     * hideLoadingDialog.
     */
    private void logout() {
        showDialog();
        // The alias is the stored user's uid, so the removal is skipped when no user is stored;
        // the SDK logout still runs.
        if (MyApplication.getLoginUser() != null) {
            PushAgent mPushAgent = PushAgent.getInstance(this);
            mPushAgent.deleteAlias(MyApplication.getLoginUser().getUid(), "TUYA_SMART", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogMdf.LogE("解绑友盟别名=" + isSuccess);
                }
            });
        }

        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                SettingActivity.this.hideLoadingDialog();
                MyApplication.getInstance().removeAllActivity();

                HomeModel.INSTANCE.clear(SettingActivity.this);// 退出时清除家庭信息
                // Blanks the saved token and password. StartActivity checks login_pwd on launch
                // and, finding it empty, goes to the login screen instead of logging in by itself.
                SharedUtil.putString(SettingActivity.this, "user_token", "");
                SharedUtil.putString(SettingActivity.this, "login_pwd", "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK drops the existing task, so Back from the login screen
                // cannot return to the signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String code, String error) {
                SettingActivity.this.hideLoadingDialog();
                // On failure the user stays on this screen with the error shown, and the saved
                // credentials are not touched.
                SettingActivity.this.showErrorToast(code, error);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }
}
