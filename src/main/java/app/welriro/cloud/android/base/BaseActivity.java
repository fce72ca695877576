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
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that have a presenter. onCreate sets the layout, binds the views, creates
 * the presenter named by the type argument, registers on EventBus and then calls initView, so
 * initView can use bound views and mPresenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Posted by MyObserver on HTTP 401: the account has logged in somewhere else.
     */
    static final int EVENT_LOGGED_IN_ELSEWHERE = 100100;

    /**
     * The app activity resumed last, i.e. the one the user sees (or saw before a vendor page
     * opened). Only it handles app-wide events, so they are handled once.
     */
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    public abstract int getLayoutResId();

    public abstract void initView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter(getClass(), BaseActivity.class);
        mPresenter.attachView(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Events for every screen. Subclasses override it (calling super) for their own codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer event) {
        handleAppEvent(this, event);
    }

    /**
     * Called when a home is added (isAdd) or removed; MainActivity reacts to it.
     */
    public void onHomeListener(boolean isAdd, long homeId) {
    }

    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showErrorToast(String code, String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Pages with the white title bar: white status bar with dark icons.
     */
    public void setTooBarSetting() {
        setStatusBarColor(this, R.color.white, true);
    }

    /**
     * Full-screen pages (web pages): status bar in the app colour with light icons.
     */
    public void setStatusBar() {
        setStatusBarColor(this, R.color.app_color, false);
    }

    static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(darkIcons);
    }

    static void setTopActivity(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }

    /**
     * Logged in elsewhere: forget the password, close every screen and open the login page. Only
     * the top activity does it; the others ignore the event.
     */
    static void handleAppEvent(Activity activity, Integer event) {
        if (event != null && event == EVENT_LOGGED_IN_ELSEWHERE && sTopActivity.get() == activity) {
            // Later 401s of the same session are ignored until a new screen is resumed.
            sTopActivity = new WeakReference<>(null);
            SharedUtil.putString(activity, "login_pwd", "");
            MyApplication.getInstance().removeAllActivity();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Non-cancellable "加载中..." dialog shared by the activities and fragments.
     */
    static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Creates the presenter named by the type argument given to base (e.g. MainPresenter for
     * BaseActivity&lt;MainPresenter&gt;) with its public no-arg constructor.
     */
    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Class<?> cls, Class<?> base) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        Class<?> presenterClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (T) presenterClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + presenterClass.getName(), e);
        }
    }
}
