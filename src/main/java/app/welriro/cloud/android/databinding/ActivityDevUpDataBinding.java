/*
 * Wraps the activity_dev_up_data layout, holding its root LinearLayout and the rv_dev RecyclerView
 * so callers need no further lookups. Both inflate overloads end in bind, which resolves the one
 * required id and throws if it is absent.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityDevUpDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDev;

  private ActivityDevUpDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDev) {
    this.rootView = rootView;
    this.rvDev = rvDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevUpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevUpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the optional
    // add happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_up_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevUpDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.rv_dev;
      // findViewById searches rootView itself and all its descendants.
      RecyclerView rvDev = (RecyclerView) rootView.findViewById(id);
      if (rvDev == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityDevUpDataBinding((LinearLayout) rootView, rvDev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
