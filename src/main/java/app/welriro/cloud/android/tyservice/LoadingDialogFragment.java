/*
 * A dialog the user cannot dismiss: it inflates notification_item, starts its bar at 0 of 100, and
 * listens on the default EventBus only between onStart and onStop. A LoadingProgress event moves
 * the bar and label, or shows a failure text when its value is negative. An Integer event equal to
 * DOWNLOAD_END closes the dialog. Events posted while the dialog is stopped are not delivered to
 * it.
 */
package app.welriro.cloud.android.tyservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.model.LoadingProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the APK download progress that LoadingService posts on EventBus, and closes itself when
 * the service posts DOWNLOAD_END (download finished or failed). The user cannot cancel it.
 */
public class LoadingDialogFragment extends DialogFragment {

    /**
     * Posted by LoadingService when the download ends, successfully or not.
     */
    static final int DOWNLOAD_END = 10011;

    /**
     * Set in onCreateView; the subscriber methods use them without null checks, which holds
     * because registration in onStart comes after the view exists.
     */
    private ProgressBar progress;
    private TextView tagTv;

    public LoadingDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks both the back key and outside taps, so only a DOWNLOAD_END event closes the
        // dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_item, container, false);
        progress = view.findViewById(R.id.progress);
        tagTv = view.findViewById(R.id.tag_tv);
        progress.setMax(100);
        progress.setProgress(0);
        tagTv.setText("下载中 0%");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here pairs with the unregister in onStop, so events arrive only while the
        // dialog is started and its views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * getProgress() is a percentage; the service posts -1 when the download failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingProgress(LoadingProgress loadingProgress) {
        // On failure the bar keeps its last value and the dialog stays open until DOWNLOAD_END
        // arrives.
        if (loadingProgress.getProgress() < 0) {
            tagTv.setText("下载失败");
            return;
        }
        // For example, a progress of 42 sets the bar to 42 of 100 and the label to "下载中 42%".
        progress.setProgress(loadingProgress.getProgress());
        tagTv.setText("下载中 " + loadingProgress.getProgress() + "%");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(Integer event) {
        // The Integer unboxes for the comparison; any other Integer posted on the bus also reaches
        // this method and is ignored.
        if (event == DOWNLOAD_END) {
            // The state-loss variant avoids the exception a plain dismiss would throw if the event
            // arrives after the host has saved its state.
            dismissAllowingStateLoss();
        }
    }
}
