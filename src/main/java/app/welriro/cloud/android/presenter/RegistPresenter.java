/*
 * Registration presenter that adds nothing to its contract's base class.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.RegistContract;

public class RegistPresenter extends RegistContract.RegistPresenter {
}
