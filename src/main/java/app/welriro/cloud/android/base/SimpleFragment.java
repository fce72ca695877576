/*
 * Builds a page's view from its layout and binds it, then releases the bindings and the loading
 * dialog when the view is destroyed. The lazy-load flag belongs to the fragment, not the view. A
 * view rebuilt from the back stack therefore runs initView again but not onLazyLoad.
 */
package app.welriro.cloud.android.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;

/**
 * Base of the pages without a presenter. onCreateView inflates getLayoutId() and binds the views;
 * onViewCreated calls initView. onLazyLoad runs once, the first time the page is resumed while
 * the user sees it (a ViewPager page the user has not opened yet waits).
 */
public abstract class SimpleFragment extends Fragment {

    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;
    /**
     * Set before onLazyLoad runs and never reset, so a reentrant call or a later resume cannot
     * load the page twice.
     */
    private boolean mLazyLoaded;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * First load of the page's data; called once.
     */
    public void onLazyLoad() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadIfVisible();
    }

    /**
     * Pagers with the legacy adapter behaviour keep every page resumed and mark the shown page
     * with this hint; the page loads when it is first shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the page is resumed is left to onResume, which checks it
        // again.
        if (isVisibleToUser && isResumed()) {
            lazyLoadIfVisible();
        }
    }

    private void lazyLoadIfVisible() {
        // getUserVisibleHint is true unless a pager cleared it, so a page outside a legacy pager
        // loads on its first onResume. A pager page hidden at resume waits for
        // setUserVisibleHint(true).
        if (!mLazyLoaded && getUserVisibleHint()) {
            mLazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // Dropped with the view because it was built on the activity of that time; showLoading
        // builds a new one.
        mLoadingDialog = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void showLoading() {
        // No activity means the fragment is not attached, so there is nothing to show the dialog
        // on.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = SimpleActivity.createLoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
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
}
