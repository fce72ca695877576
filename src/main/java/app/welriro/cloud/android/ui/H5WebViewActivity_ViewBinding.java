/*
 * Connects an H5WebViewActivity to its layout. Each required view found under the source view is
 * stored in the activity's fields, and debounced taps on the header back icon call the activity's
 * onClick(). unbind clears the fields and that listener, and it may run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class H5WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a repeat call throws.
   */
  private H5WebViewActivity target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View headBarBackView;

  @UiThread
  public H5WebViewActivity_ViewBinding(H5WebViewActivity target) {
    // Without a source, views are looked up under the decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5WebViewActivity_ViewBinding(final H5WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing back icon throws here, with a description naming the field and the method it
    // feeds.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.web_prog222 = Utils.findRequiredViewAsType(source, R.id.web_prog222, "field 'web_prog222'", ProgressBar.class);
    // The view with id JsBridgeWebView goes into bridgeWebView and must be a BridgeWebView, or the
    // cast check throws.
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.ll_H5, "field 'llH5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5WebViewActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.web_prog222 = null;
    target.bridgeWebView = null;
    target.flVideoContainer = null;
    target.llH5 = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
