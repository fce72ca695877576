/*
 * A JUnit rule whose before step resets the cloud data and EventBus, runs RxJava's io work inline
 * and starts BackendServer, and whose after step stops the server and restores RxJava. Its static
 * helpers drive screens: launch and follow build activities through Robolectric, click and idle
 * run the main looper, and signIn chains them from splash to main screen. Most helpers idle after
 * acting, so callers see the resulting state at once.
 */
package app.welriro.cloud.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.welriro.cloud.android.ui.MainActivity;
import app.welriro.cloud.android.ui.StartActivity;
import app.welriro.cloud.android.utils.SharedUtil;

import backend.BackendServer;

import com.tuya.smart.home.sdk.StandInCloud;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support: runs the backend replacement on the port of the app's setting, starts from a clean
 * stand-in cloud, and drives the app's screens as a user would (clicks, typing, following the
 * activities it starts, idling the main looper).
 * Use as a JUnit rule: {@code @Rule public AppFlow app = new AppFlow();}
 */
public class AppFlow extends ExternalResource {

    /**
     * Set in before and stopped in after; one server per test.
     */
    public BackendServer backend;

    @Override
    protected void before() throws Throwable {
        StandInCloud.reset();
        // a fresh event bus: screens of earlier tests are never destroyed and would stay subscribed
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The static field is set to null so the next EventBus.getDefault() builds a new bus.
        bus.set(null, null);
        // requests run at once on the calling thread; their results still arrive through the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String url = context().getString(R.string.base_url);
        // The server listens on the port from R.string.base_url, so the app's requests reach it
        // unchanged; a url without an explicit port gives -1 here.
        backend = BackendServer.start(Uri.parse(url).getPort());
    }

    @Override
    protected void after() {
        backend.stop();
        // Restores RxJava's default schedulers so the trampoline does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper, then the given time of delayed work. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper();
        if (millis > 0) {
            // Advances the looper's clock by millis and runs delayed tasks that become due, e.g. a
            // task posted with a 1500 ms delay runs under idle(1600).
            ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        }
    }

    public static void idle() {
        idle(0);
    }

    /** For work on other threads (xUtils): idles the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; on timeout it returns without failing, so
        // callers assert the condition themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    public static <T extends Activity> T launch(Class<T> activity) {
        // setup runs create, start and resume and makes the activity visible before it is
        // returned.
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Builds and shows the activity the app started last, or null when it started none. */
    public static Activity follow() {
        // Taking the intent removes it from Robolectric's record, so the next call sees a later
        // start.
        Intent intent = shadowOf(context()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the recorded intent so the new screen gets the extras it was started
            // with.
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Sets the text without idling; text watchers run synchronously inside setText.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup shown last. */
    public static View popup() {
        PopupWindow window = shadowOf(context()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /**
     * Registers an account with the given homes in the stand-in cloud, then signs in through the
     * app's screens from its start (splash, login) and returns the main screen.
     */
    public static MainActivity signIn(String phone, String password, String... homes) {
        account(phone, password);
        // Homes are created only when asked for, and creating them needs a cloud login first; each
        // home gets the same two rooms.
        if (homes.length > 0) {
            StandInCloud.login("86", phone, password);
            for (String home : homes) {
                StandInCloud.createHome(home, 0, 0, "", Arrays.asList("客厅", "主卧"));
            }
        }
        // Marks the first launch as done so the splash does not wait on the agreement popup.
        SharedUtil.putBoolean(context(), "first_into_app", false);
        launch(StartActivity.class);
        idle(1600);
        Activity login = follow();
        click(login, R.id.iv_login_yuan);
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.tv_goToLogin);
        // When login fails and no screen is started, follow returns null and so does signIn.
        return (MainActivity) follow();
    }

    /** Registers an account in the stand-in cloud, as the register screen does. */
    public static void account(String phone, String password) {
        StandInCloud.sendCode(phone, "86", 1);
        // The code sendCode generated is read back from the cloud and used to register.
        StandInCloud.register("86", phone, password, StandInCloud.verifyCode(phone));
    }
}
