/*
 * Declares an empty presenter/view pair, so a screen can use the base presenter and view types
 * without extra methods.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;

public interface RegistContract {

    abstract class RegistPresenter extends BasePresenter<RegistView> {

    }

    interface RegistView extends BaseView {

    }
}
