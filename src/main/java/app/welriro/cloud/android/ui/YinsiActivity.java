/*
 * Settings screen with a back button and two rows, each of which opens a page in
 * H5WebViewActivity. initView only sets the title. onClick finishes on back; otherwise it passes a
 * fixed page address with its own type code, 0 for the user agreement row and 1 for the privacy
 * policy row.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class YinsiActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;
    @BindView(R.id.ll_user_nick)
    LinearLayout llUserNick;
    @BindView(R.id.tv_about_gengxin)
    TextView tvAboutGengxin;
    @BindView(R.id.tv_about_banben)
    TextView tvAboutBanben;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rlYinsi;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        headBarTitle.setText("隐私权限管理");
    }

    /**
     * Only these three ids reach this handler; the other bound views, such as ll_user_head, do
     * nothing when tapped on this screen.
     */
    @OnClick({R.id.head_bar_back, R.id.rl_xieyi, R.id.rl_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.rl_xieyi:
                H5WebViewActivity.jumpToH5(YinsiActivity.this, 0, "http://app-server.example/template/user_agreement.html");
                break;
            case R.id.rl_yinsi:
                H5WebViewActivity.jumpToH5(YinsiActivity.this, 1, "http://app-server.example/template/privacy_policy.html");
                break;
        }
    }
}
