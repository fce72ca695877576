/*
 * Binds the home popup layout, a LinearLayout holding a cancel label and a RecyclerView. inflate
 * passes the new tree to bind, which needs both ids to be present.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutHomePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * A RecyclerView despite the tv prefix, bound from tv_home_name. Callers give it an adapter and
   * layout manager rather than text.
   */
  @NonNull
  public final RecyclerView tvHomeName;

  private LayoutHomePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull RecyclerView tvHomeName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only supplies layout params. Attaching needs a
    // non-null parent and happens in the next step.
    View root = inflater.inflate(R.layout.layout_home_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_cancel is looked up first. If it is missing, the search stops there and tv_home_name is
    // never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      // The layout element must be a RecyclerView, or this cast throws before the null check.
      RecyclerView tvHomeName = (RecyclerView) rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutHomePopupBinding((LinearLayout) rootView, tvCancel, tvHomeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
