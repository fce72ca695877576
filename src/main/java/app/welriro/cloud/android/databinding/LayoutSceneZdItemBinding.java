/*
 * Holds typed references to the seven child views of layout_scene_zd_item, under a RelativeLayout
 * root. inflate builds the tree from the layout resource and delegates to bind, which can also
 * wrap a tree inflated elsewhere. bind checks the ids in a fixed order and calls the private
 * constructor only once all seven are found. The fields are final, so one binding always refers to
 * the same views, and a new tree needs a new bind call.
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
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutSceneZdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivSceneZdItem01;

  @NonNull
  public final ImageView ivSceneZdItem02;

  @NonNull
  public final ImageView ivSceneZdItem03;

  @NonNull
  public final ImageView ivSceneZdItemSwitch;

  @NonNull
  public final TextView tvSceneZdItemJt;

  @NonNull
  public final TextView tvSceneZdItemName;

  private LayoutSceneZdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJiantou,
      @NonNull ImageView ivSceneZdItem01, @NonNull ImageView ivSceneZdItem02,
      @NonNull ImageView ivSceneZdItem03, @NonNull ImageView ivSceneZdItemSwitch,
      @NonNull TextView tvSceneZdItemJt, @NonNull TextView tvSceneZdItemName) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.ivSceneZdItem01 = ivSceneZdItem01;
    this.ivSceneZdItem02 = ivSceneZdItem02;
    this.ivSceneZdItem03 = ivSceneZdItem03;
    this.ivSceneZdItemSwitch = ivSceneZdItemSwitch;
    this.tvSceneZdItemJt = tvSceneZdItemJt;
    this.tvSceneZdItemName = tvSceneZdItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received, typed as RelativeLayout for callers.
    return rootView;
  }

  @NonNull
  public static LayoutSceneZdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneZdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the inflated root as the value handed
    // to bind; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.layout_scene_zd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneZdItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor with break, leaving id set to
    // the id that was not found.
    missingId: {
      id = R.id.iv_jiantou;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      // Order matters only for the error: with both 02 and 03 missing, the message names
      // iv_scene_zd_item_02 because it is checked first.
      id = R.id.iv_scene_zd_item_01;
      ImageView ivSceneZdItem01 = rootView.findViewById(id);
      if (ivSceneZdItem01 == null) {
        break missingId;
      }

      id = R.id.iv_scene_zd_item_02;
      ImageView ivSceneZdItem02 = rootView.findViewById(id);
      if (ivSceneZdItem02 == null) {
        break missingId;
      }

      id = R.id.iv_scene_zd_item_03;
      ImageView ivSceneZdItem03 = rootView.findViewById(id);
      if (ivSceneZdItem03 == null) {
        break missingId;
      }

      id = R.id.iv_scene_zd_item_switch;
      ImageView ivSceneZdItemSwitch = rootView.findViewById(id);
      if (ivSceneZdItemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_scene_zd_item_jt;
      TextView tvSceneZdItemJt = rootView.findViewById(id);
      if (tvSceneZdItemJt == null) {
        break missingId;
      }

      id = R.id.tv_scene_zd_item_name;
      TextView tvSceneZdItemName = rootView.findViewById(id);
      if (tvSceneZdItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown,
      // not the missing-view exception.
      return new LayoutSceneZdItemBinding((RelativeLayout) rootView, ivJiantou, ivSceneZdItem01,
          ivSceneZdItem02, ivSceneZdItem03, ivSceneZdItemSwitch, tvSceneZdItemJt, tvSceneZdItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
