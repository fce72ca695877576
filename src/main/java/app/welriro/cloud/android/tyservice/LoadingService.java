/*
 * Downloads an update APK in the background and hands it to the system installer. startApkDownload
 * starts the IntentService, and onHandleIntent calls updateApk. updateApk reads the url saved
 * under the key "url" through SharedUtil and fetches it with xUtils into the path from
 * MyApplication.getAPP_Url(). Progress, completion and failure go out on the default EventBus as
 * LoadingProgress objects and LoadingDialogFragment.DOWNLOAD_END, and on success installApk opens
 * that same path for installation.
 */
package app.welriro.cloud.android.tyservice;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.model.LoadingProgress;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SharedUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoadingService extends IntentService {
    private String url;

    public LoadingService(String name) {
        super(name);
    }

    public LoadingService() {
        // The system creates the service through this no-arg constructor; the name is used for the
        // IntentService worker thread.
        super("MyService");
    }

    public static void startApkDownload(Context context) {
        Intent intent = new Intent(context, LoadingService.class);
        // The intent carries no extras; the download url is read from SharedUtil instead.
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        updateApk();
    }

    private void updateApk() {
        url = SharedUtil.getString(this, "url");
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(MyApplication.getAPP_Url());
        // With auto-rename off, the file stays at exactly the path that installApk later opens.
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                EventBus.getDefault().post(LoadingDialogFragment.DOWNLOAD_END);
                // Sends 100 of 100 so listeners see a full bar even if the last onLoading step
                // stopped short of 100.
                EventBus.getDefault().post(new LoadingProgress(100, 100));
                Toast.makeText(LoadingService.this, "下载成功！", Toast.LENGTH_SHORT).show();
                installApk();
                stopSelf();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                EventBus.getDefault().post(LoadingDialogFragment.DOWNLOAD_END);
                // A percent of -1 separates failure from any real 0 to 100 progress value.
                EventBus.getDefault().post(new LoadingProgress(-1, 100));
                Toast.makeText(LoadingService.this, "更新下载失败，请重试或退出应用！", Toast.LENGTH_SHORT).show();
                stopSelf();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                postProgress(total, current);
            }
        });
    }

    /**
     * android 开启安装
     */
    protected void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(MyApplication.getAPP_Url());
        // NEW_TASK is required because the activity is started from a service context rather than
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配安卓7.0
            Uri apkUri = FileProvider.getUriForFile(this, "app.welriro.cloud.android.demo.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent);
            return;
        }
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private void postProgress(final long total, final long current) {
        // Integer percent, for example current 2,500,000 of total 10,000,000 gives 25.
        long percent = current * 100 / total;
        LogMdf.LogE("下载进度==" + percent);
        // The second field carries the byte total cast to int, not 100.
        EventBus.getDefault().post(new LoadingProgress((int) percent, (int) total));
    }

}
