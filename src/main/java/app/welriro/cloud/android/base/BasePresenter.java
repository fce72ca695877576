/*
 * Lets a presenter reach its view through mView and hand each started request to addSubscribe.
 * attachView must come before any call that uses mView.
 */
package app.welriro.cloud.android.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests started for it. Detaching disposes every pending
 * request, so no callback reaches a view that is gone.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;

    private CompositeDisposable mCompositeDisposable;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // A disposed CompositeDisposable disposes whatever is added to it later. It is
            // therefore dropped here, and addSubscribe builds a fresh one after a reattach.
            mCompositeDisposable = null;
        }
    }

    /**
     * Keeps a running request so detachView can cancel it.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
