/*
 * Tests the update flow that follows sign-in when the backend offers a newer version. Accepting
 * the offer leads to one of three outcomes: LoadingService downloads the package and the installer
 * starts, a failed download is reported, or the flow stops because storage permission is refused.
 * acceptUpdate signs in and confirms the offer. runDownload then takes the service intent the app
 * started and runs it by hand, waiting for a download toast. They must be called in that order,
 * because runDownload consumes the next started service.
 */
package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.tyservice.LoadingService;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    /**
     * The first two tests grant both permissions up front; the third grants none, so the app has
     * to ask.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Signs in; the newer version on the backend is offered, and 确定 is pressed. */
    private static MainActivity acceptUpdate(String phone) {
        MainActivity main = signIn(phone, "secret1", "我的家");
        idle(1100);
        assertEquals("发现新版本，是否更新?", ((TextView) popup().findViewById(R.id.tv_tips_title)).getText().toString());
        click(popup().findViewById(R.id.tv_tips_out));
        return main;
    }

    /** Runs the download service the app started, as the system would. */
    private static void runDownload() throws InterruptedException {
        Intent intent = shadowOf(context()).getNextStartedService();
        assertEquals(LoadingService.class.getName(), intent.getComponent().getClassName());
        // The service is built and onStartCommand is called directly. The wait ends on a toast
        // containing 下载, which both the success and the failure messages contain.
        Robolectric.buildIntentService(LoadingService.class, intent).create().get().onStartCommand(intent, 0, 1);
        waitFor(() -> toast() != null && toast().contains("下载"));
    }

    @Test
    public void newVersionDownloadedAndInstalled() throws Exception {
        shadowOf(context()).grantPermissions(STORAGE);
        MainActivity main = acceptUpdate("13800138021");
        // The progress dialog is found by its LoadingDialog tag; it starts at 0%, must show 100%
        // after the download, and then be removed.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
        TextView progress = dialog.getDialog().findViewById(R.id.tag_tv);
        assertEquals("下载中 0%", progress.getText().toString());
        // Cleared before the download so the next started activity is the installer.
        shadowOf(context()).clearNextStartedActivities();

        runDownload();
        assertEquals("下载成功！", toast());
        assertEquals("下载中 100%", progress.getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        // The file saved at MyApplication.getAPP_Url must match the backend's update.apk byte for
        // byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/update.apk")),
                Files.readAllBytes(Paths.get(MyApplication.getAPP_Url())));
        Intent install = shadowOf(context()).getNextStartedActivity();
        // The installer is started as ACTION_VIEW with the APK mime type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void failedDownload() throws Exception {
        shadowOf(context()).grantPermissions(STORAGE);
        acceptUpdate("13800138022");
        // Stopping the backend after the offer is accepted but before the service runs makes the
        // download fail.
        app.backend.stop(); // the server can't be reached
        runDownload();
        assertEquals("更新下载失败，请重试或退出应用！", toast());
    }

    @Test
    public void permanentlyDeniedStorage() {
        MainActivity main = acceptUpdate("13800138023");
        // No permission was granted, so accepting made the activity ask for storage. The reply
        // denies both, using the recorded request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("请到应用权限界面打开存储权限", toast());
        // After the refusal no download service is started.
        assertNull(shadowOf(context()).getNextStartedService());
    }
}
