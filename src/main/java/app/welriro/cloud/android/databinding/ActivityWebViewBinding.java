/*
 * Binds the activity_web_view layout: a LinearLayout root holding a BridgeWebView, a FrameLayout,
 * a nested LinearLayout and a ProgressBar. inflate builds and optionally attaches the root, then
 * hands it to bind, which resolves the four IDs in order and throws on the first one it cannot
 * find.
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
 * Created only by bind, which guarantees that all four child references are non-null.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter because it matches the view ID JsBridgeWebView;
   * renaming the ID in the layout renames this field.
   */
  @NonNull
  public final BridgeWebView JsBridgeWebView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final ProgressBar webProg222;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent cannot be
   * null in that case.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block by a break, so execution reaches the constructor only
    // if every view was found.
    missingId: {
      // The ID is stored before the lookup so that the error path can report it.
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

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, JsBridgeWebView, flVideoContainer,
          llH5, webProg222);
    }
    // If web_prog222 were absent, id would hold R.id.web_prog222 and the message would carry its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
