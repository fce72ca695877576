/*
 * Tests RegistActivity in the two modes reached from the login page: registration (button text 注册)
 * and password reset (button text 确定, agreement row hidden). sendCode types a phone and taps the
 * code button, and fill enters all four fields and taps submit. The SMS code is read from
 * StandInCloud.verifyCode after a send. Each test ends by logging in with LoginJobTest's helpers
 * to show the result took effect.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static app.welriro.cloud.android.ui.LoginJobTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;

import com.tuya.smart.home.sdk.StandInCloud;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register and reset password (RegistActivity types 1 and 2, from the login page). */
@RunWith(RobolectricTestRunner.class)
public class RegistJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    /**
     * Both tests use this number. The reset test creates the account first with account, while the
     * register test creates it through the form.
     */
    private static final String PHONE = "13900139000";

    private static void fill(Activity page, String phone, String code, String password, String again) {
        type(page, R.id.edit_regist_phone, phone);
        type(page, R.id.edit_regist_smsCode, code);
        type(page, R.id.edit_regist_password, password);
        type(page, R.id.edit_regist_password_again, again);
        // Never ticks the agreement box; the register test ticks it once, after the field checks.
        click(page, R.id.tv_goToLogin);
    }

    private static void sendCode(Activity page, String phone) {
        type(page, R.id.edit_regist_phone, phone);
        click(page, R.id.tv_phone_code);
    }

    @Test
    public void registerChecksThenNewAccountLogsIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_regist);
        RegistActivity regist = (RegistActivity) follow();
        assertEquals("注册", text(regist, R.id.tv_goToLogin));

        sendCode(regist, "");
        assertEquals("手机号不能为空", toast());
        sendCode(regist, "12345");
        assertEquals("请输入正确的手机号", toast());
        sendCode(regist, PHONE);
        assertEquals("验证码发送成功", toast());
        View button = regist.findViewById(R.id.tv_phone_code);
        // After a send the button shows a countdown ending in s后重新获取 and is disabled. Sixty
        // seconds of idle time run the countdown out and re-enable it.
        assertTrue(text(regist, R.id.tv_phone_code).endsWith("s后重新获取"));
        assertFalse(button.isEnabled());
        idle(60000);
        assertEquals("重新获取验证码", text(regist, R.id.tv_phone_code));
        assertTrue(button.isEnabled());
        // The code is still accepted after the countdown has ended, as the final fill shows.
        String code = StandInCloud.verifyCode(PHONE);

        fill(regist, "", code, "pw1", "pw1");
        assertEquals("手机号不能为空", toast());
        fill(regist, "12345", code, "pw1", "pw1");
        assertEquals("请输入正确的手机号", toast());
        fill(regist, PHONE, "", "pw1", "pw1");
        assertEquals("验证码不能为空", toast());
        fill(regist, PHONE, code, "", "pw1");
        assertEquals("密码不能为空", toast());
        fill(regist, PHONE, code, "pw1", "");
        assertEquals("确认密码不能为空", toast());
        fill(regist, PHONE, code, "pw1", "pw2");
        assertEquals("两次输入的密码不一致", toast());
        // Unlike the login page, every field check runs before the agreement check here, so valid
        // fields are what reach the agreement toast.
        fill(regist, PHONE, code, "pw1", "pw1");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(regist, R.id.iv_login_yuan);
        // The wrong code always differs from the real one: 111111 if the real code is 000000, and
        // 000000 otherwise.
        fill(regist, PHONE, "000000".equals(code) ? "111111" : "000000", "pw1", "pw1");
        assertEquals("验证码错误或已失效,code:VERIFY_CODE_ERROR", toast());
        // A rejected code leaves the page open for another try; only success finishes it.
        assertFalse(regist.isFinishing());
        fill(regist, PHONE, code, "pw1", "pw1");
        assertEquals("注册成功", toast());
        assertTrue(regist.isFinishing());

        // The tick made on the registration page does not carry over, so the login page's
        // agreement box is ticked separately.
        click(login, R.id.iv_login_yuan);
        tryLogin(login, PHONE, "pw1");
        assertTrue(follow() instanceof MainActivity);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        account(PHONE, "old1");
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_forget);
        RegistActivity reset = (RegistActivity) follow();
        assertEquals("确定", text(reset, R.id.tv_goToLogin));
        // The agreement row is gone in reset mode, so fill succeeds without ticking anything.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_yhxy).getVisibility());
        sendCode(reset, PHONE);
        assertEquals("验证码发送成功", toast());
        fill(reset, PHONE, StandInCloud.verifyCode(PHONE), "new1", "new1");
        assertEquals("重置密码成功", toast());
        assertTrue(reset.isFinishing());

        click(login, R.id.iv_login_yuan);
        // After the reset the old password is refused and only new1 reaches MainActivity.
        tryLogin(login, PHONE, "old1");
        assertEquals("密码错误", toast());
        tryLogin(login, PHONE, "new1");
        assertTrue(follow() instanceof MainActivity);
    }
}
