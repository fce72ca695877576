/*
 * Seeds preferences and an account from system properties, builds the launcher activity, then
 * keeps following started activities, idling 3.5 s after each. It draws the final window and any
 * showing popup into one bitmap and saves it; only on a first launch does it assert where the run
 * ended.
 */
package app.welriro.cloud.android;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.welriro.cloud.android.ui.StartActivity;
import app.welriro.cloud.android.utils.SharedUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app from its launcher as a user would, with the backend replacement running:
 * {@code mvn -B test -Dtest=AppStart [-Dprefs=key=value,...] [-Daccount=phone:password]}.
 * prefs are stored through SharedUtil first (true/false as booleans, remember_yyxy as a number,
 * the rest as text); account is registered in the stand-in cloud first. It follows each started
 * screen to the next one until none is started, prints the screen reached and writes a PNG of it,
 * with any popup shown on it, to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public AppFlow app = new AppFlow();

    /** Ends the show animations (the dim mask fades in), which only start on a real frame. */
    private static void settle(View view) {
        // Clears animations on the view and, recursively, on every descendant.
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void startsFromTheLauncher() throws Exception {
        String prefs = System.getProperty("prefs", "");
        // An empty property splits into one empty string, which the length check skips.
        for (String pair : prefs.split(",")) {
            // Limit 2 keeps any further = in the value.
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[1].equals("true") || kv[1].equals("false")) {
                SharedUtil.putBoolean(context(), kv[0], Boolean.parseBoolean(kv[1]));
            } else if (kv[0].equals("remember_yyxy")) {
                // A non-numeric remember_yyxy throws NumberFormatException and fails the test.
                SharedUtil.putInt(context(), kv[0], Integer.parseInt(kv[1]));
            } else {
                SharedUtil.putString(context(), kv[0], kv[1]);
            }
        }
        String account = System.getProperty("account", "");
        if (account.contains(":")) {
            // Split with limit 2, so the password may itself contain a colon.
            account(account.split(":", 2)[0], account.split(":", 2)[1]);
        }
        // Read before launch with default true, so an unset key counts as a first launch.
        boolean firstLaunch = SharedUtil.getBoolean(context(), "first_into_app", true);

        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Checks that the manifest's launcher entry is StartActivity before building it with that
        // intent.
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        idle(3500); // past the splash's delays
        // Ends when follow returns null, that is when a screen started nothing during its 3.5 s.
        for (Activity next = follow(); next != null; next = follow()) {
            screen = next;
            idle(3500);
        }
        System.out.println("reached: " + screen.getClass().getSimpleName());

        View root = screen.getWindow().getDecorView();
        // Size comes from the laid-out decor view; under the configured 360 by 640 dp at xhdpi
        // that is about 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        PopupWindow popup = shadowOf(context()).getLatestPopupWindow();
        boolean popupShown = popup != null && popup.isShowing();
        if (popupShown) { // a window of its own: drawn where it sits on the screen
            View window = popup.getContentView().getRootView();
            int[] xy = new int[2];
            // The popup's own root is offset by its on-screen position so it lands where it
            // appears over the screen.
            window.getLocationOnScreen(xy);
            canvas.save();
            canvas.translate(xy[0], xy[1]);
            settle(window);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false when encoding fails, which fails the test before the path is
            // printed.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        if (firstLaunch) { // the agreement popup waits on the splash
            assertTrue(screen instanceof StartActivity);
            // The popup must be showing and contain the R.id.tv_agreement_Y view.
            assertTrue(popupShown);
            assertNotNull(popup.getContentView().findViewById(R.id.tv_agreement_Y));
        }
    }
}
