/*
 * Phone-and-password login screen. Agreement to the terms is a checkbox whose state is kept in
 * SharedUtil under "remember_yyxy", and the last phone number used is filled in from "login_name".
 * A login tap is checked locally, then sent to TuyaHomeSdk with country code "86". On success, the
 * credentials and the SDK user go to the presenter's requestLogin, which answers through
 * showLoginStatus. That method stores the session and the credentials and opens MainActivity in a
 * new task. Other taps open the agreement or privacy page, or RegistActivity for sign-up or
 * password reset.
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
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.LoginContract;
import app.welriro.cloud.android.model.req.LoginUserReq;
import app.welriro.cloud.android.presenter.LoginPresenter;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SharedUtil;
import app.welriro.cloud.android.utils.ToolUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.edit_login_phone)
    EditText editLoginPhone;
    @BindView(R.id.edit_login_password)
    EditText editLoginPassword;
    @BindView(R.id.iv_login_yuan)
    ImageView ivLoginYuan;
    @BindView(R.id.tv_login_yhxy)
    TextView tvLoginYhxy;
    @BindView(R.id.tv_login_yszc)
    TextView tvLoginYszc;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;
    @BindView(R.id.tv_login_regist)
    TextView tvLoginRegist;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;

    /**
     * 1 means the user agreed to the terms; any other value counts as not agreed, and a login is
     * refused until it is 1.
     */
    int ivStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // relaunched from the launcher while a task already exists: just close
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a MAIN launcher intent is closed; any other intent that reaches a screen that
            // is not the task root goes on to build the screen as usual.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                // Returning before super.onCreate means this instance never builds its views or
                // binds them.
                finish();
                return;
            }
        }

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        LogMdf.LogE("传参==" + getIntent().getIntExtra("jump", 0));

        // Any stored value other than 1, including an unset preference, shows the unchecked icon.
        ivStatus = SharedUtil.getInt(LoginActivity.this, "remember_yyxy");
        if (ivStatus == 1) {
            ivLoginYuan.setImageResource(R.mipmap.icon_duihao_y);
        } else {
            ivLoginYuan.setImageResource(R.mipmap.icon_duihao_n);
        }

        // Fills in the phone number saved by the last successful login; the password field is
        // always left empty.
        if (!TextUtils.isEmpty(SharedUtil.getString(LoginActivity.this, "login_name"))) {
            editLoginPhone.setText(SharedUtil.getString(LoginActivity.this, "login_name"));
        }

    }

    @OnClick({R.id.tv_login_forget, R.id.tv_login_regist, R.id.tv_goToLogin, R.id.tv_login_yhxy, R.id.tv_login_yszc, R.id.iv_login_yuan})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_login_yuan:
                // Each tap flips the state and saves it at once, so the choice survives a restart
                // even if no login follows.
                if (ivStatus == 1) {
                    ivStatus = 0;
                    SharedUtil.putInt(LoginActivity.this, "remember_yyxy", 0);
                    ivLoginYuan.setImageResource(R.mipmap.icon_duihao_n);
                } else {
                    ivStatus = 1;
                    SharedUtil.putInt(LoginActivity.this, "remember_yyxy", 1);
                    ivLoginYuan.setImageResource(R.mipmap.icon_duihao_y);
                }
                break;

            case R.id.tv_login_yhxy:
                // The second argument tells H5WebViewActivity which page it shows: 0 here for the
                // user agreement, 1 below for the privacy policy.
                H5WebViewActivity.jumpToH5(LoginActivity.this, 0, "http://server.example/template/user_agreement.html");
                break;

            case R.id.tv_login_yszc:
                H5WebViewActivity.jumpToH5(LoginActivity.this, 1, "http://server.example/template/privacy_policy.html");
                break;

            case R.id.tv_goToLogin:
                String username = editLoginPhone.getText().toString().trim();
                String password = editLoginPassword.getText().toString().trim();
                // The checks run in a fixed order: agreement, empty phone, phone format, empty
                // password. For example, an empty phone with the box unchecked shows only the
                // agreement message.
                if (ivStatus != 1) {
                    ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                if (!ToolUtils.isMobileNo(username)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }

                showDialog();
                // The country code is always "86", so only numbers that ToolUtils.isMobileNo
                // accepts can get this far.
                TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", username,
                        password, new ILoginCallback() {
                            @Override
                            public void onSuccess(User user) {
                                hideLoading();
                                LoginUserReq loginUserReq = new LoginUserReq();
                                // The values come from this click, captured by the callback, so
                                // later edits to the fields do not change what the presenter gets.
                                loginUserReq.setPassword(password);
                                loginUserReq.setPhoneNumber(username);
                                loginUserReq.setUsername(username);
                                loginUserReq.setUid(user.getUid());
                                // The SDK login alone does not finish sign-in; the screen changes
                                // only when the presenter calls showLoginStatus.
                                mPresenter.requestLogin(loginUserReq, user);
                            }

                            @Override
                            public void onError(String code, String error) {
                                hideLoading();
                                // The SDK's own error text is shown as it is; the code is ignored.
                                ToastUtils.show(error);
                            }
                        });
                break;

            case R.id.tv_login_regist:
                Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                // RegistActivity serves both flows, told apart by the type extra: 1 from the
                // register link here, 2 from the forgot-password link.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            case R.id.tv_login_forget:
                Intent forgetIntent = new Intent(LoginActivity.this, RegistActivity.class);
                forgetIntent.putExtra("type", 2);
                startActivity(forgetIntent);
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoginStatus(User user) {

        // A null user is the presenter's signal that its part of the login failed.
        if (user != null) {
            String username = editLoginPhone.getText().toString().trim();
            String password = editLoginPassword.getText().toString().trim();

            // The SDK wrapper is notified first, then the user is stored in MyApplication, where
            // other screens such as IpActivity read its uid.
            TuyaWrapper.onLogin();
            MyApplication.setLoginUser(user);
            // A successful login also records the terms as agreed, so the box starts checked next
            // time.
            SharedUtil.putInt(LoginActivity.this, "remember_yyxy", 1);
            SharedUtil.putString(LoginActivity.this, "login_name", username);
            SharedUtil.putString(LoginActivity.this, "login_pwd", password);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            // Clearing the task means Back from MainActivity does not return to this login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.show("登录失败");
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }
}
