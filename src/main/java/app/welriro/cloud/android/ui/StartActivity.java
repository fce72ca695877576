/*
 * Runs the launch screen and decides where the user goes next. On a first launch, when the
 * first_into_app preference is missing or true, it shows the agreement popup after 3000 ms.
 * Otherwise, after 1500 ms, it either tries a login with the saved name and password or goes
 * straight to the login screen. A successful home SDK login is handed to the presenter, and
 * showLoginStatus opens the main or the login screen.
 */
package app.welriro.cloud.android.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.LoginContract;
import app.welriro.cloud.android.model.req.LoginUserReq;
import app.welriro.cloud.android.popup.AgreementPopup;
import app.welriro.cloud.android.presenter.LoginPresenter;
import app.welriro.cloud.android.utils.SharedUtil;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

public class StartActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    /**
     * Carries both delayed launch tasks; onDestroy removes whatever is still pending.
     */
    Handler mHandler = new Handler();

    @Override
    public void initView() {
        // 判断是否是第一次使用APP
        boolean first_into_app = SharedUtil.getBoolean(this, "first_into_app", true);

        //是第一次使用要显示用户协议
        if (first_into_app) {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // 显示用户协议弹窗
                    AgreementPopup agreementPopup = new AgreementPopup(StartActivity.this);
                    agreementPopup.setYHXYListener(new AgreementPopup.YHXYListener() {
                        @Override
                        public void onClickDisListener() {
                            // Declining exits through the application and also finishes this
                            // activity.
                            MyApplication.getInstance().exitApp();
                            finish();
                        }

                        @Override
                        public void onClickOkListener() {
                            Intent loginIntent = new Intent(StartActivity.this, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Accepting starts LoginActivity in a cleared task, then kills the
                            // current process right after that start request.
                            startActivity(loginIntent);
                            // 杀死该应用进程
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                    agreementPopup.showPopupWindow();
                }
            }, 3000);
            // On a first launch this returns before the login branch is posted, whatever
            // credentials are stored.
            return;
        }

        mHandler.postDelayed(new Runnable() {
            public void run() {
                // TextUtils.isEmpty treats null and "" alike, so a missing login_pwd and the blank
                // one left by SettingActivity's logout both lead to the login screen.
                if (!TextUtils.isEmpty(SharedUtil.getString(StartActivity.this, "login_pwd"))) {
                    TuyaHomeSdk.getUserInstance()
                            .loginWithPhonePassword("86", SharedUtil.getString(StartActivity.this, "login_name"), SharedUtil.getString(StartActivity.this, "login_pwd"), new ILoginCallback() {
                                @Override
                                public void onSuccess(User user) {
                                    StartActivity.this.hideLoading();
                                    // Uses the stored login_name as both phone number and
                                    // username, adds the uid the SDK returned, and passes the
                                    // request to the presenter together with the SDK user.
                                    LoginUserReq req = new LoginUserReq();
                                    req.setPassword(SharedUtil.getString(StartActivity.this, "login_pwd"));
                                    req.setPhoneNumber(SharedUtil.getString(StartActivity.this, "login_name"));
                                    req.setUsername(SharedUtil.getString(StartActivity.this, "login_name"));
                                    req.setUid(user.getUid());
                                    mPresenter.requestLogin(req, user);
                                    //自动登录成功 跳主页

                                }

                                @Override
                                public void onError(String code, String error) {
                                    // Any SDK error falls back to the login screen; the stored
                                    // credentials are left unchanged.
                                    StartActivity.this.hideLoading();
                                    //自动登录失败 跳登录页
                                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    //直接跳登录页
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        }, 1500);
    }

    @Override
    public void showLoginStatus(User user) {
        // A non-null user is stored as the logged-in user, and MainActivity starts with CLEAR_TASK
        // and NEW_TASK, so Back cannot return here. A null user goes to the login screen without
        // clearing the task.
        if (user != null) {
            TuyaWrapper.onLogin();
            MyApplication.setLoginUser(user);
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(StartActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message posted to this handler, so neither
        // delayed launch task runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
