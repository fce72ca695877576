package app.welriro.cloud.android.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.welriro.cloud.android.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens without a presenter: layout, view binding, EventBus (subclasses may add
 * their own @Subscribe methods), then initView.
 */
public abstract class SimpleActivity extends AppCompatActivity {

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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseActivity.setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * App-wide events (e.g. logged in elsewhere) when this screen is on top. Also gives EventBus
     * a subscriber method for every subclass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer event) {
        BaseActivity.handleAppEvent(this, event);
    }

    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseActivity.createLoadingDialog(this);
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

    public void showErrorToast(String code, String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Full-screen pages (web pages): status bar in the app colour with light icons.
     */
    public void setStatusBar() {
        BaseActivity.setStatusBarColor(this, R.color.app_color, false);
    }
}
