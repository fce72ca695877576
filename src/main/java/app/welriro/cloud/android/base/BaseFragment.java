/*
 * Gives each page with a presenter the presenter named by its type argument. It ties the
 * presenter's view and the EventBus registration to the fragment's lifecycle. mView stays null
 * between construction and onAttach, and it is cleared in onDestroy rather than onDetach.
 */
package app.welriro.cloud.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the pages that have a presenter. The presenter named by the type argument exists from
 * construction on (the host may call page methods before the page is shown) and is attached
 * while the fragment is attached. The page is on EventBus while its view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SimpleFragment implements BaseView {

    protected P mPresenter;

    public BaseFragment() {
        mPresenter = BaseActivity.createPresenter(getClass(), BaseFragment.class);
    }

    /**
     * Events for every page. Subclasses override it (calling super) for their own codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer event) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The check keeps a rebuilt view from registering the page twice. Registering before
        // super.onViewCreated means events posted while initView runs already reach the page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Paired with onViewCreated, so a page kept on the back stack without a view gets no
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
