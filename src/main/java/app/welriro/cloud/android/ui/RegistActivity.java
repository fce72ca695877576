/*
 * Runs one screen that either registers a new phone account or resets an account's password,
 * depending on the intent's "type" extra read in initView. Both modes share the phone, SMS code
 * and two password fields. The submit handler checks them in a fixed order, stops at the first
 * failure with a toast, then calls the SDK user instance and finishes the activity only on
 * success. A separate button requests the SMS code and starts a countdown on itself. In register
 * mode an image toggle must be switched on before the form can be submitted.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.contract.RegistContract;
import app.welriro.cloud.android.presenter.RegistPresenter;
import app.welriro.cloud.android.utils.SharedUtil;
import app.welriro.cloud.android.utils.TimeCountUtil;
import app.welriro.cloud.android.utils.ToolUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.RegistView {

    @BindView(R.id.edit_regist_phone)
    EditText editRegistPhone;
    @BindView(R.id.edit_regist_smsCode)
    EditText editRegistSmsCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.edit_regist_password)
    EditText editRegistPassword;
    @BindView(R.id.edit_regist_password_again)
    EditText editRegistPasswordAgain;
    @BindView(R.id.iv_login_yuan)
    ImageView ivLoginYuan;
    /**
     * Agreement toggle state: 1 means ticked and 0 means not. It starts at 0 on each creation, and
     * only register mode checks it.
     */
    int ivStatus=0;
    @BindView(R.id.tv_login_yhxy)
    TextView tvLoginYhxy;
    @BindView(R.id.tv_login_yszc)
    TextView tvLoginYszc;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_yhxy)
    LinearLayout llYhxy;
    /**
     * Screen mode: 1 means register, and any other value means password reset.
     */
    int type=1;

    @Override
    public void initView() {
        // A missing extra falls back to 1, so an intent with no extras opens the register form.
        type=getIntent().getIntExtra("type",1);
        if (type==1){
            tvGoToLogin.setText("注册");
            llYhxy.setVisibility(View.VISIBLE);
        }else {
            tvGoToLogin.setText("确定");
            // The agreement row is hidden in reset mode because the agreement check is skipped
            // there.
            llYhxy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_regist;
    }

    /**
     * One handler serves all six clickable ids and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_goToLogin, R.id.tv_phone_code, R.id.iv_login_yuan, R.id.tv_login_yhxy, R.id.tv_login_yszc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_goToLogin:
                // Every value is trimmed, so whitespace-only input counts as empty; for example "
                // " becomes "" and fails the isEmpty check below.
                String phone = editRegistPhone.getText().toString().trim();
                String smsCode = editRegistSmsCode.getText().toString().trim();
                String password = editRegistPassword.getText().toString().trim();
                String passwordAgain = editRegistPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                // The phone must also pass ToolUtils.isMobileNo; a failure here ends the click
                // with a toast, like every check in this chain.
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(passwordAgain)) {
                    ToastUtils.show("确认密码不能为空");
                    return;
                }

                // The comparison runs on trimmed text, so "abc" and "abc " count as equal.
                if (!password.equals(passwordAgain)) {
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }
                if (type==1){//注册
                    // Only register mode requires the agreement toggle to be on.
                    if (ivStatus!=1){
                        ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                        return;
                    }
                    // The argument order here is phone, password, smsCode. The reset call below
                    // takes smsCode before password, so keep the two orders apart when editing.
                    TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, password, smsCode, new IRegisterCallback() {
                        @Override
                        public void onSuccess(User user) {
                            ToastUtils.show("注册成功");
                            // The activity finishes only on success, so after an error the inputs
                            // stay on screen for a retry.
                            finish();
                        }

                        @Override
                        public void onError(String code, String error) {
                            // The SDK message is shown with the code appended, in the form
                            // "message,code:code".
                            ToastUtils.show(error+",code:"+code);
                        }
                    });
                }else {//找回密码
                     TuyaHomeSdk.getUserInstance().resetPhonePassword("86", phone, smsCode, password, new IResetPasswordCallback() {
                         @Override
                         public void onSuccess() {
                             ToastUtils.show("重置密码成功");
                             finish();
                         }

                         @Override
                         public void onError(String code, String error) {
                             ToastUtils.show(error+",code:"+code);
                         }
                     });

                }
                break;

            case R.id.iv_login_yuan:

                    // Each tap flips the state between 0 and 1, stores it under "remember_yyxy"
                    // through SharedUtil, and swaps the tick icon to match.
                    if (ivStatus==1){
                        ivStatus=0;
                        SharedUtil.putInt(RegistActivity.this, "remember_yyxy",0);
                        ivLoginYuan.setImageResource(R.mipmap.icon_duihao_n);
                    }else {
                        ivStatus=1;
                        SharedUtil.putInt(RegistActivity.this, "remember_yyxy",1);
                        ivLoginYuan.setImageResource(R.mipmap.icon_duihao_y);
                    }

                break;
            case R.id.tv_login_yhxy:
                // Opens the user agreement page in the web view screen with index 0; the privacy
                // page below uses index 1.
                H5WebViewActivity.jumpToH5(RegistActivity.this,0,"http://server.example/template/user_agreement.html");
                break;

            case R.id.tv_login_yszc:
                H5WebViewActivity.jumpToH5(RegistActivity.this,1,"http://server.example/template/privacy_policy.html");
                break;
            case R.id.tv_phone_code:
                // The phone checks are repeated here because the code button can be tapped before
                // the form is submitted.
                String codePhone = editRegistPhone.getText().toString().trim();
                if (TextUtils.isEmpty(codePhone)){
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                if (!ToolUtils.isMobileNo(codePhone)){
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request returns. It runs 60000 ms in 1000 ms
                // steps, which gives 60 ticks on the code button.
                new TimeCountUtil(RegistActivity.this, 60000L, 1000L, tvPhoneCode, R.color.color_6498FD).start();
                // The empty string is passed as the second argument. The last integer is 1 in
                // register mode and 3 in any other mode.
                TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(codePhone, "", "86", type==1?1:3, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.show(error+",code:"+code);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show("验证码发送成功");
                    }
                });
                break;

            default:
                break;
        }
    }


}
