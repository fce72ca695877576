/*
 * Shows the account and security menu: initView sets the header title, and the click handler
 * either closes the screen or opens the password change or account cancellation screen.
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
import app.welriro.cloud.android.base.SimpleActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SecurityActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;
    @BindView(R.id.rl_security_xiu)
    RelativeLayout rlSecurityXiu;
    @BindView(R.id.rl_security_zhu)
    RelativeLayout rlSecurityZhu;
    @Override
    public void initView() {
        headBarTitle.setText("账号与安全");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security;
    }

    /**
     * Three ids share this handler, and it dispatches on the view id.
     */
    @OnClick({R.id.head_bar_back, R.id.rl_security_xiu, R.id.rl_security_zhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.rl_security_xiu:
                // The new screen is started on top of this one, so pressing back from it returns
                // here.
                startActivity(new Intent(SecurityActivity.this,ChangePasswordActivity.class));
                break;
            case R.id.rl_security_zhu:
                startActivity(new Intent(SecurityActivity.this,CancelAccountActivity.class));
                break;
            default:
                break;
        }
    }
}
