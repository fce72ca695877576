/*
 * Builds each presenter screen's presenter from the screen's own class declaration and keeps it
 * attached for the screen's whole life. It also passes on homes added or removed in the Tuya home
 * manager. onCreate creates and attaches the presenter, runs SimpleActivity's setup, then
 * registers the home listener. onDestroy undoes these in reverse order, so no home callback or
 * presenter call outlives the screen.
 */
package app.welriro.cloud.android.base;

import android.os.Bundle;

import app.welriro.cloud.android.R;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaHomeChangeListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens that have a presenter: the presenter named by the type argument is created
 * and attached before SimpleActivity sets the layout, binds the views and calls initView, so
 * initView can use bound views and mPresenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SimpleActivity implements BaseView {

    protected P mPresenter;

    /**
     * One listener object per screen, so the same instance can be unregistered in onDestroy. Both
     * events go through onHomeListener.
     */
    private final ITuyaHomeChangeListener mHomeChangeListener = new ITuyaHomeChangeListener() {
        @Override
        public void onHomeAdded(long homeId) {
            onHomeListener(true, homeId);
        }

        @Override
        public void onHomeRemoved(long homeId) {
            onHomeListener(false, homeId);
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter(getClass(), BaseActivity.class);
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
        TuyaHomeSdk.getHomeManagerInstance().registerTuyaHomeChangeListener(mHomeChangeListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no home event reaches the screen after its presenter has dropped
        // the view.
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(mHomeChangeListener);
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Called when a home is added (isAdd) or removed; MainActivity reacts to it.
     */
    public void onHomeListener(boolean isAdd, long homeId) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Pages with the white title bar: white status bar with dark icons.
     */
    public void setTooBarSetting() {
        setStatusBarColor(R.color.white, true);
    }

    /**
     * Creates the presenter named by the type argument given to base (e.g. MainPresenter for
     * BaseActivity&lt;MainPresenter&gt;) with its public no-arg constructor.
     */
    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Class<?> cls, Class<?> base) {
        // Walks up to the class that extends base directly, because only its generic superclass
        // carries the type argument. For X extends MainActivity extends
        // BaseActivity<MainPresenter>, the loop stops at MainActivity.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        // The direct subclass of base must name a concrete class here. A raw base or a type
        // variable in that place makes this cast fail.
        Class<?> presenterClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (T) presenterClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + presenterClass.getName(), e);
        }
    }
}
