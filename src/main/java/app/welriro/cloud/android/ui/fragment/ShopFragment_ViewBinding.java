/*
 * Binds four views from ShopFragment's layout into its fields by id, all in the constructor.
 * unbind sets those fields back to null and works once per binding, since a second call throws.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.ll_H5, "field 'llH5'", LinearLayout.class);
    // The field named mSeekBar is bound as a ProgressBar, so code using it gets only the
    // ProgressBar API.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.web_prog222, "field 'mSeekBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call fails at the check above.
    this.target = null;

    target.bridgeWebView = null;
    target.flVideoContainer = null;
    target.llH5 = null;
    target.mSeekBar = null;
  }
}
