/*
 * Robolectric tests drive the login screen end to end. openLogin goes from StartActivity to
 * LoginActivity with the first-launch flag cleared, and tryLogin fills phone and password and taps
 * the submit view. Each test then asserts on the toast, the stored credentials or the activity
 * that follows. The AppFlow rule must be in place for every test, since the static helpers used
 * throughout (launch, idle, follow, type, click, toast) and the backend come from it.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.SharedUtil;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    /** The login page, reached from the app's start on a later launch with nothing stored. */
    static LoginActivity openLogin() {
        // Storing false under first_into_app takes the start screen past its first-launch path.
        // After 1500 ms of idle time the next activity must be the login page, or the cast fails
        // the test.
        SharedUtil.putBoolean(context(), "first_into_app", false);
        launch(StartActivity.class);
        idle(1500);
        return (LoginActivity) follow();
    }

    /**
     * Never ticks the agreement box, so callers click iv_login_yuan first whenever they expect
     * anything past the agreement check.
     */
    static void tryLogin(Activity login, String phone, String password) {
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.tv_goToLogin);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registeredUserLogsInAndReachesMain() {
        // The third argument is the home name that later shows in tv_main_home_name.
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        assertNotNull(main);
        idle(1000);
        // A successful login persists the typed phone and password under login_name and login_pwd.
        assertEquals("13800138000", SharedUtil.getString(context(), "login_name"));
        assertEquals("secret1", SharedUtil.getString(context(), "login_pwd"));
        assertEquals("我的家", text(main, R.id.tv_main_home_name));
    }

    @Test
    public void loginChecksShowToasts() {
        account("13800138000", "secret1");
        LoginActivity login = openLogin();
        tryLogin(login, "13800138000", "secret1");
        // The agreement check fires before any field check, since phone and password are both
        // valid here. The single click on iv_login_yuan that follows leaves the box ticked for all
        // later attempts.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(login, R.id.iv_login_yuan);
        tryLogin(login, "", "secret1");
        assertEquals("手机号不能为空", toast());
        // Ten digits instead of eleven is rejected as a malformed number rather than an empty one.
        tryLogin(login, "1380013800", "secret1");
        assertEquals("请输入正确的手机号", toast());
        tryLogin(login, "13800138000", "");
        assertEquals("密码不能为空", toast());
        tryLogin(login, "13800138000", "wrong");
        assertEquals("密码错误", toast());
        // the backend refuses (here: is gone) after the vendor login succeeded
        app.backend.stop();
        tryLogin(login, "13800138000", "secret1");
        assertEquals("登录失败", toast());
        // After the failed backend call no activity is started, so the user stays on the login
        // page.
        assertNull(follow());
    }

    @Test
    public void agreementPagesShowTitleAndAddressAndGoBack() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_yszc);
        H5WebViewActivity privacy = (H5WebViewActivity) follow();
        assertEquals("隐私政策", text(privacy, R.id.head_bar_title));
        assertEquals("http://server.example/template/privacy_policy.html",
                shadowOf(privacy.bridgeWebView).getLastLoadedUrl());

        click(login, R.id.tv_login_yhxy);
        H5WebViewActivity page = (H5WebViewActivity) follow();
        assertEquals("用户协议", text(page, R.id.head_bar_title));
        String address = "http://server.example/template/user_agreement.html";
        assertEquals(address, shadowOf(page.bridgeWebView).getLastLoadedUrl());
        // the page as visited, then a link followed inside it (the shadow WebView keeps no history itself)
        shadowOf(page.bridgeWebView).pushEntryToHistory(address);
        shadowOf(page.bridgeWebView).pushEntryToHistory("http://server.example/template/other.html");
        // With history available, the first back tap steps the WebView back to index 0 and leaves
        // the activity open. Only the second tap finishes it.
        click(page, R.id.head_bar_back);
        assertEquals(0, page.bridgeWebView.copyBackForwardList().getCurrentIndex()); // back on the first page
        assertFalse(page.isFinishing());
        click(page, R.id.head_bar_back);
        assertTrue(page.isFinishing());
    }
}
