/*
 * Assigns WebViewActivity's four annotated fields from its layout and clears them again on unbind;
 * no click handlers are attached. Each lookup throws if the id is missing or the view has another
 * type.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.ll_H5, "field 'llH5'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.web_prog222, "field 'mSeekBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A null target marks an unbind that has already run, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeWebView = null;
    target.flVideoContainer = null;
    target.llH5 = null;
    target.mSeekBar = null;
  }
}
