/*
 * Binds the home list item layout: an image and two labels under a LinearLayout root. bind needs
 * all three ids to be present. inflate and bind give back a binding whose fields stay fixed to
 * those views.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeItem;

  @NonNull
  public final TextView tvHomeItemName;

  @NonNull
  public final TextView tvHomeItemStatus;

  /**
   * Private, so only bind creates a binding, after checking each view it passes in.
   */
  private LayoutHomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeItem,
      @NonNull TextView tvHomeItemName, @NonNull TextView tvHomeItemStatus) {
    this.rootView = rootView;
    this.ivHomeItem = ivHomeItem;
    this.tvHomeItemName = tvHomeItemName;
    this.tvHomeItemStatus = tvHomeItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are applied only when a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and never attaches. The parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_item, parent, false);
    if (attachToParent) {
      // Throws on a null parent, so attachToParent true needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups run in order: image, name, status. A missing tv_home_item_name stops the
    // search before tv_home_item_status, so the message names only the name id.
    missingId: {
      id = R.id.iv_home_item;
      ImageView ivHomeItem = (ImageView) rootView.findViewById(id);
      if (ivHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_home_item_name;
      TextView tvHomeItemName = (TextView) rootView.findViewById(id);
      if (tvHomeItemName == null) {
        break missingId;
      }

      id = R.id.tv_home_item_status;
      TextView tvHomeItemStatus = (TextView) rootView.findViewById(id);
      if (tvHomeItemStatus == null) {
        break missingId;
      }

      // The layout's root element has to be a LinearLayout, or this cast throws.
      return new LayoutHomeItemBinding((LinearLayout) rootView, ivHomeItem, tvHomeItemName,
          tvHomeItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
