/*
 * Binds the room item layout: an image and a name label under a RelativeLayout root. bind needs
 * both ids to be present before it builds the binding. Once built, the binding's fields always
 * point at those two views.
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

public final class LayoutRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoomNameItem;

  @NonNull
  public final TextView tvRoomNameItem;

  /**
   * Private; bind is the only caller, and it passes only views it has checked.
   */
  private LayoutRoomItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRoomNameItem,
      @NonNull TextView tvRoomNameItem) {
    this.rootView = rootView;
    this.ivRoomNameItem = ivRoomNameItem;
    this.tvRoomNameItem = tvRoomNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. Attaching
    // happens once, in the next step.
    View root = inflater.inflate(R.layout.layout_room_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups run in order. A missing iv_room_name_item ends the search, so tv_room_name_item
    // is not checked.
    missingId: {
      id = R.id.iv_room_name_item;
      ImageView ivRoomNameItem = (ImageView) rootView.findViewById(id);
      if (ivRoomNameItem == null) {
        break missingId;
      }

      id = R.id.tv_room_name_item;
      TextView tvRoomNameItem = (TextView) rootView.findViewById(id);
      if (tvRoomNameItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LayoutRoomItemBinding((RelativeLayout) rootView, ivRoomNameItem, tvRoomNameItem);
    }
    // Builds the message from the resource name of the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
