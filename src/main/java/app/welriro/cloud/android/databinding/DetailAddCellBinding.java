/*
 * Binds the detail_add_cell layout, whose RelativeLayout root doubles as the flItem view, plus two
 * TextViews, an ImageView and two LinearLayouts. inflate builds the tree and passes its root to
 * bind; bind takes flItem straight from the root, then looks up the five other IDs in order and
 * throws with the name of the first one missing.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

/**
 * Built only by bind, so every field refers to a view present in the bound tree.
 */
public final class DetailAddCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout flItem;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout menuListLayout;

  @NonNull
  public final TextView menuListTitle;

  private DetailAddCellBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flItem,
      @NonNull TextView ivMore, @NonNull ImageView ivRedDot, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout menuListLayout, @NonNull TextView menuListTitle) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivMore = ivMore;
    this.ivRedDot = ivRedDot;
    this.llTitle = llTitle;
    this.menuListLayout = menuListLayout;
    this.menuListTitle = menuListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAddCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAddCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_add_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAddCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no null check are needed here because the root is this view; if the root is
      // not a RelativeLayout, the cast throws ClassCastException before any ID is tried.
      RelativeLayout flItem = (RelativeLayout) rootView;

      // id is first assigned here, so it is always set before any break can reach the error path.
      id = R.id.iv_more;
      TextView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.menu_list_layout;
      LinearLayout menuListLayout = rootView.findViewById(id);
      if (menuListLayout == null) {
        break missingId;
      }

      id = R.id.menu_list_title;
      TextView menuListTitle = rootView.findViewById(id);
      if (menuListTitle == null) {
        break missingId;
      }

      // rootView and flItem are passed as the same view, so getRoot and flItem return the same
      // instance.
      return new DetailAddCellBinding((RelativeLayout) rootView, flItem, ivMore, ivRedDot, llTitle,
          menuListLayout, menuListTitle);
    }
    // Names the ID of the first view that was not found, for example the entry for ll_title if
    // only that one was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
