/*
 * Password change by SMS code. The phone number comes from the logged-in user's username. The code
 * button starts a 60-second countdown and asks the Tuya user service to send a code. The submit
 * button checks the inputs in order, then resets the password with country code "86". After a
 * successful reset it closes all activities, empties the stored token and password, and opens
 * LoginActivity in a new task.
 */
package app.welriro.cloud.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.utils.SharedUtil;
import app.welriro.cloud.android.utils.TimeCountUtil;
import app.welriro.cloud.android.utils.ToolUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * @Desc: 修改密码界面
 */
public class ChangePasswordActivity extends SimpleActivity {

    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.edit_regist_smsCode)
    EditText editRegistSmsCode;
    @BindView(R.id.edit_regist_password)
    EditText editRegistPassword;
    @BindView(R.id.edit_regist_password_again)
    EditText editRegistPasswordAgain;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;

    /**
     * Stays null when there is no logged-in user, and then both actions stop at the empty-phone
     * check.
     */
    String phone;
    User mUser;

    @Override
    public void initView() {
        headBarTitle.setText("修改密码");
        mUser = MyApplication.getLoginUser();
        if (mUser != null) {
            // The phone number follows the first "-" of the username. For example, "86-13800000000"
            // gives "13800000000". A username without "-" is taken whole.
            phone = mUser.getUsername().substring(mUser.getUsername().indexOf("-") + 1);
            tvPhone.setText(phone);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_goToLogin, R.id.tv_phone_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_goToLogin:
                // The inputs are trimmed, so whitespace-only input counts as empty and spaces at
                // the ends are ignored in the password match.
                String code = editRegistSmsCode.getText().toString().trim();
                String pwd = editRegistPassword.getText().toString().trim();
                String pwdAgain = editRegistPasswordAgain.getText().toString().trim();
                // The checks run in order and the first failure shows its toast and returns. For
                // example, a valid phone with an empty code shows only the empty-code toast and
                // sends no request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.show("确认密码不能为空");
                    return;
                }
                // The match is case-sensitive and done on the trimmed values, so "abc " and "abc"
                // count as equal.
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }
                // The country code is always "86". The trimmed code and password are sent, and the
                // result comes only through the callback.
                TuyaHomeSdk.getUserInstance().resetPhonePassword("86", phone, code, pwd, new IResetPasswordCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("重置密码成功,请重新登录");
                        // All activities are removed first. Then NEW_TASK|CLEAR_TASK starts
                        // LoginActivity as the root of a new task, so going back cannot return
                        // here. The token and password are emptied, but the stored login name is
                        // kept.
                        MyApplication.getInstance().removeAllActivity();
                        SharedUtil.putString(ChangePasswordActivity.this, "user_token", "");
                        SharedUtil.putString(ChangePasswordActivity.this, "login_pwd", "");
                        Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String code, String error) {
                        showErrorToast(code, error);
                    }
                });
                break;
            case R.id.tv_phone_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                } else if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The countdown covers 60,000 ms and ticks every 1,000 ms on tvPhoneCode. It
                // starts before the SMS request, so it runs even if sending fails.
                new TimeCountUtil(this, 60000L, 1000L, tvPhoneCode, R.color.color_6498FD).start();
                // Success or failure is reported only through this callback, as a toast.
                TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 3, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        showErrorToast(code, error);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show("验证码发送成功");
                    }
                });
                break;
        }
    }

}
