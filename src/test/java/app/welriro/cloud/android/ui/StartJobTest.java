/*
 * Covers both paths StartActivity takes. On a first launch an agreement popup appears after a
 * delay; its two links open web pages, and its buttons either record consent and move to login or
 * leave the app. On later launches the stored name and password decide between the main screen and
 * the login page. The first_into_app flag in SharedUtil separates the two paths, and the tests
 * read it with true as the default.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.SharedUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** First launch with the agreement popup, and the auto-login of later launches. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    /** Opens the link of the popup text that starts at the given char and returns the page. */
    private static H5WebViewActivity openLink(View popup, int start) {
        TextView text = popup.findViewById(R.id.tv_yhxy_popup);
        Spanned spanned = (Spanned) text.getText();
        // Clicks the first ClickableSpan covering the one character at start, as a tap would. The
        // titles asserted below show that positions 66 and 75 lie in the agreement link and the
        // policy link.
        spanned.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(text);
        return (H5WebViewActivity) follow();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.head_bar_title)).getText().toString();
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeOpensLogin() {
        launch(StartActivity.class);
        // No popup after the first idle but one after the second, which pins when the popup
        // appears.
        idle(2900);
        assertNull(popup());
        idle(200);
        View popup = popup();
        assertNotNull(popup);

        H5WebViewActivity agreement = openLink(popup, 66);
        assertEquals("用户协议", title(agreement));
        assertEquals("http://server.vendor.example/template/user_agreement.html",
                shadowOf(agreement.bridgeWebView).getLastLoadedUrl());
        H5WebViewActivity privacy = openLink(popup, 75);
        assertEquals("隐私政策", title(privacy));
        assertEquals("http://server.vendor.example/template/privacy_policy.html",
                shadowOf(privacy.bridgeWebView).getLastLoadedUrl());

        click(popup.findViewById(R.id.tv_agreement_Y));
        // Agreeing stores the flag as false, so later launches skip the popup.
        assertFalse(SharedUtil.getBoolean(context(), "first_into_app", true));
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(ShadowProcess.wasKilled(Process.myPid())); // the one-time restart
    }

    @Test
    public void firstLaunchDisagreeLeavesTheApp() {
        StartActivity start = launch(StartActivity.class);
        idle(3000);
        click(popup().findViewById(R.id.tv_agreement_N));
        // Disagreeing finishes the activity, kills the process, opens nothing and leaves the flag
        // unset.
        assertTrue(start.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(follow());
        assertTrue(SharedUtil.getBoolean(context(), "first_into_app", true));
    }

    @Test
    public void laterLaunchLogsInWithStoredCredentials() {
        // The account exists, the flag is off and matching credentials are stored, so launching
        // signs in straight to MainActivity.
        account("13800138000", "secret1");
        SharedUtil.putBoolean(context(), "first_into_app", false);
        SharedUtil.putString(context(), "login_name", "13800138000");
        SharedUtil.putString(context(), "login_pwd", "secret1");
        launch(StartActivity.class);
        idle(1500);
        assertTrue(follow() instanceof MainActivity);

        // a password that no longer matches: the login page, credentials kept
        SharedUtil.putString(context(), "login_pwd", "old");
        launch(StartActivity.class);
        idle(1500);
        assertTrue(follow() instanceof LoginActivity);
        // A failed automatic login keeps the stored password rather than clearing it.
        assertEquals("old", SharedUtil.getString(context(), "login_pwd"));

        // nothing stored: the login page
        SharedUtil.putString(context(), "login_pwd", "");
        launch(StartActivity.class);
        idle(1500);
        assertTrue(follow() instanceof LoginActivity);
    }
}
