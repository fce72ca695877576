/*
 * Wraps the activity_home_manage layout: a RelativeLayout root with an ImageView, a nested
 * LayoutToolbarBinding, a RecyclerView and two text views. inflate builds the tree and passes it
 * to bind, which resolves each id in order and returns a binding holding all five, or throws
 * naming the first id not found.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityHomeManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvHomeMange;

  @NonNull
  public final TextView tvHomeMangerAdd;

  @NonNull
  public final TextView tvHomeMangerJoin;

  private ActivityHomeManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodata,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView rvHomeMange,
      @NonNull TextView tvHomeMangerAdd, @NonNull TextView tvHomeMangerJoin) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layoutToolbar = layoutToolbar;
    this.rvHomeMange = rvHomeMange;
    this.tvHomeMangerAdd = tvHomeMangerAdd;
    this.tvHomeMangerJoin = tvHomeMangerJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // iv_nodata is checked before the toolbar, so a tree missing both reports iv_nodata.
      id = R.id.iv_nodata;
      ImageView ivNodata = (ImageView) rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before rv_home_mange is
      // looked up, so an exception from LayoutToolbarBinding.bind skips the later checks.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_home_mange;
      RecyclerView rvHomeMange = (RecyclerView) rootView.findViewById(id);
      if (rvHomeMange == null) {
        break missingId;
      }

      id = R.id.tv_home_manger_add;
      TextView tvHomeMangerAdd = (TextView) rootView.findViewById(id);
      if (tvHomeMangerAdd == null) {
        break missingId;
      }

      id = R.id.tv_home_manger_join;
      TextView tvHomeMangerJoin = (TextView) rootView.findViewById(id);
      if (tvHomeMangerJoin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityHomeManageBinding((RelativeLayout) rootView, ivNodata,
          binding_layoutToolbar, rvHomeMange, tvHomeMangerAdd, tvHomeMangerJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
