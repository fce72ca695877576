/*
 * Defines what every presenter may call on its view, whatever its contract.
 */
package app.welriro.cloud.android.base;

/**
 * Common view side of every contract. MyObserver calls hideLoading when a request ends.
 */
public interface BaseView {

    void hideLoading();
}
