/*
 * Holds typed references to the views of the fragment_shop layout: a BridgeWebView from the
 * jsbridge library, a FrameLayout, a nested LinearLayout and a ProgressBar. The inflate overloads
 * load the layout and pass the root to bind. bind finds the four views by ID in order and builds
 * the instance only when all are present.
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

/**
 * H5 Fragment
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital letter of its view ID, JsBridgeWebView, and bind finds it by
   * that ID.
   */
  @NonNull
  public final BridgeWebView JsBridgeWebView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final ProgressBar webProg222;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView,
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
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and the parent is used only for layout params. The
    // attach step below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each missing view breaks out with id still naming it. If ll_H5 is absent, the web view and
    // frame checks pass first, then the block exits with id equal to R.id.ll_H5.
    missingId: {
      id = R.id.JsBridgeWebView;
      BridgeWebView JsBridgeWebView = rootView.findViewById(id);
      if (JsBridgeWebView == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_H5;
      LinearLayout llH5 = rootView.findViewById(id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.web_prog222;
      ProgressBar webProg222 = rootView.findViewById(id);
      if (webProg222 == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, JsBridgeWebView, flVideoContainer,
          llH5, webProg222);
    }
    // The numeric ID is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
