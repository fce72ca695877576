/*
 * Runs the setup every screen shares, in a fixed order: join MyApplication's screen list, set the
 * layout, bind views, register on EventBus, then initView. That order means initView finds bound
 * views and events posted from it reach the screen. onResume records the screen as the top one,
 * which decides who answers the logged-in-elsewhere event. onDestroy undoes the setup: dialog,
 * EventBus, bindings, then the screen list.
 */
package app.welriro.cloud.android.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.ui.LoginActivity;
import app.welriro.cloud.android.utils.SharedUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens without a presenter: layout, view binding, EventBus (subclasses may add
 * their own @Subscribe methods), then initView. Keeps the screen on MyApplication's stack.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    /**
     * Posted by MyObserver on HTTP 401: the account has logged in somewhere else.
     */
    public static final int EVENT_LOGGED_IN_ELSEWHERE = 100100;

    /**
     * The app activity resumed last, i.e. the one the user sees (or saw before a vendor page
     * opened). Only it handles app-wide events, so they are handled once.
     */
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    public abstract int getLayoutResId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        // onBaseEvent gives every screen a @Subscribe method, which EventBus requires of anything
        // it registers. The isRegistered check skips a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sTopActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, because a dialog still showing on a destroyed
        // screen is reported as a leaked window.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Events for every screen; subclasses override it (calling super) for their own codes.
     * Logged in elsewhere: the top screen forgets the password, closes every screen and opens the
     * login page; the others ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer event) {
        // Checks for null first, because the comparison unboxes the Integer. With screens A and B
        // open and B resumed last, both receive the post and only B passes the check. A is then
        // finished by B's removeAllActivity.
        if (event != null && event == EVENT_LOGGED_IN_ELSEWHERE && sTopActivity.get() == this) {
            // Later 401s of the same session are ignored until a new screen is resumed.
            sTopActivity = new WeakReference<>(null);
            SharedUtil.putString(this, "login_pwd", "");
            MyApplication.getInstance().removeAllActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK drops whatever is still in the task, so pressing
            // back on the login page cannot reach an old screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog(this);
        }
        // Skipped while the screen is finishing, so no window is added to a screen on its way out.
        // Calling it twice still shows one dialog.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Only msg is shown. code is accepted from callers that have it but is not used.
     */
    public void showErrorToast(String code, String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Full-screen pages (web pages): status bar in the app colour with light icons.
     */
    public void setStatusBar() {
        setStatusBarColor(R.color.app_color, false);
    }

    void setStatusBarColor(int colorRes, boolean darkIcons) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        // darkIcons true makes the status bar light, which means dark icons, for light colours
        // such as white.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(darkIcons);
    }

    /**
     * Non-cancellable "加载中..." dialog shared by the activities and fragments.
     */
    static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Neither back nor a tap outside closes it, so it stays until hideLoadingDialog or
        // onDestroy.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
