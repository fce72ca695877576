/*
 * Wraps the activity_h5_web_view layout, exposing a BridgeWebView from the jsbridge library, a
 * FrameLayout, an inner LinearLayout and a ProgressBar under a LinearLayout root. inflate creates
 * the tree and bind resolves the four ids in order, failing on the first one absent.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityH5WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView JsBridgeWebView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final ProgressBar webProg222;

  private ActivityH5WebViewBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView JsBridgeWebView, @NonNull FrameLayout flVideoContainer,
      @NonNull LinearLayout llH5, @NonNull ProgressBar webProg222) {
    this.rootView = rootView;
    this.JsBridgeWebView = JsBridgeWebView;
    this.flVideoContainer = flVideoContainer;
    this.llH5 = llH5;
    this.webProg222 = webProg222;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and any attach is done by addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5WebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Checked first, so if both this id and a later one are missing, only JsBridgeWebView is
      // named in the exception.
      id = R.id.JsBridgeWebView;
      BridgeWebView JsBridgeWebView = (BridgeWebView) rootView.findViewById(id);
      if (JsBridgeWebView == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_H5;
      LinearLayout llH5 = (LinearLayout) rootView.findViewById(id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.web_prog222;
      ProgressBar webProg222 = (ProgressBar) rootView.findViewById(id);
      if (webProg222 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a LinearLayout,
      // even when all four children are found.
      return new ActivityH5WebViewBinding((LinearLayout) rootView, JsBridgeWebView,
          flVideoContainer, llH5, webProg222);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
