/*
 * Wraps an inflated layout_scene_yjzx_item view tree in typed references so callers skip repeated
 * lookups. Either inflate path creates the tree and hands it to bind, which resolves each child id
 * and only then builds the immutable holder. bind can also wrap a tree that was inflated
 * elsewhere. The root itself doubles as the rlBg field, so both fields point to one
 * RoundRelativeLayout.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.RoundRelativeLayout;

public final class LayoutSceneYjzxItemBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivYjzxItemTanhao;

  @NonNull
  public final ImageView ivYjzxItemTubiao;

  @NonNull
  public final RoundRelativeLayout rlBg;

  @NonNull
  public final TextView tvYjzxItemName;

  /**
   * Private so instances only come from bind, after every view has been found non-null.
   */
  private LayoutSceneYjzxItemBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivYjzxItemTanhao, @NonNull ImageView ivYjzxItemTubiao,
      @NonNull RoundRelativeLayout rlBg, @NonNull TextView tvYjzxItemName) {
    this.rootView = rootView;
    this.ivYjzxItemTanhao = ivYjzxItemTanhao;
    this.ivYjzxItemTubiao = ivYjzxItemTubiao;
    this.rlBg = rlBg;
    this.tvYjzxItemName = tvYjzxItemName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneYjzxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneYjzxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // keeps the returned view the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_scene_yjzx_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneYjzxItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_yjzx_item_tanhao;
      ImageView ivYjzxItemTanhao = rootView.findViewById(id);
      if (ivYjzxItemTanhao == null) {
        break missingId;
      }

      id = R.id.iv_yjzx_item_tubiao;
      ImageView ivYjzxItemTubiao = rootView.findViewById(id);
      if (ivYjzxItemTubiao == null) {
        break missingId;
      }

      // rlBg is not looked up: the root is cast instead, so the root view must be a
      // RoundRelativeLayout or this throws ClassCastException.
      RoundRelativeLayout rlBg = (RoundRelativeLayout) rootView;

      id = R.id.tv_yjzx_item_name;
      TextView tvYjzxItemName = rootView.findViewById(id);
      if (tvYjzxItemName == null) {
        break missingId;
      }

      return new LayoutSceneYjzxItemBinding((RoundRelativeLayout) rootView, ivYjzxItemTanhao,
          ivYjzxItemTubiao, rlBg, tvYjzxItemName);
    }
    // Here id still holds the id that failed; for example, if only the name TextView is missing,
    // both image checks pass and id is tv_yjzx_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
