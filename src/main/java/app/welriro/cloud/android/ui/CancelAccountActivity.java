/*
 * Account-cancellation screen. It shows a date seven days from now. Tapping the confirm text opens
 * a bottom popup, and its OK button asks the Tuya user service to cancel the account. On success
 * the stored token, password and login name are emptied and the app exits; on failure an error
 * toast is shown.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.popup.CancelAccountPopup;
import app.welriro.cloud.android.utils.DateUtil;
import app.welriro.cloud.android.utils.SharedUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * @Desc: 注销账号界面
 */
public class CancelAccountActivity extends SimpleActivity {
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;

    @Override
    public void initView() {
        headBarTitle.setText("注销账号");
        // Seven days in milliseconds is 7*24*60*60*1000 = 604,800,000. Because the last factor is
        // a long, the product and the sum are computed as long.
        long futureTime = DateUtil.getCurrentMillis() + 7 * 24 * 60 * 60 * 1000L;
        // stampToDate takes the millisecond value as a decimal string, so the long is turned into
        // a string first.
        tvTime.setText(DateUtil.stampToDate(futureTime + ""));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_goToLogin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_goToLogin:
                // A new popup is made on every tap. The OK listener is attached right after
                // showPopupWindow, before the user can press it.
                CancelAccountPopup cancelAccountPopup = new CancelAccountPopup(this);
                cancelAccountPopup.setPopupGravity(Gravity.BOTTOM);
                cancelAccountPopup.showPopupWindow();
                cancelAccountPopup.setOkBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelAccount();
                    }
                });
                break;
        }
    }

    /**
     * 注销账号
     */
    private void cancelAccount () {
        // The result comes only through this callback, so nothing is cleared until the
        // cancellation succeeds.
        TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                showErrorToast(code, error);
            }

            @Override
            public void onSuccess() {
                // The three keys are overwritten with empty strings, not removed, before exitApp
                // is called.
                SharedUtil.putString(CancelAccountActivity.this, "user_token", "");
                SharedUtil.putString(CancelAccountActivity.this, "login_pwd", "");
                SharedUtil.putString(CancelAccountActivity.this, "login_name", "");
                MyApplication.getInstance().exitApp();
            }
        });
    }
}
