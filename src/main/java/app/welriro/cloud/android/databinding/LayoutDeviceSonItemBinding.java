/*
 * Binds the child device item layout. It holds one icon and one name label under a RelativeLayout
 * root. bind needs both ids to be present, and inflate builds the tree and passes it to bind.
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

public final class LayoutDeviceSonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * Declared as a TextView even though its name starts with iv. It is bound from iv_device_name,
   * so code that uses it should call text methods on it, not image methods.
   */
  @NonNull
  public final TextView ivDeviceName;

  private LayoutDeviceSonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView ivDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceName = ivDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is left to the next step, so this inflate
    // call attaches nothing.
    View root = inflater.inflate(R.layout.layout_device_son_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups run in order. If iv_device_icon is missing, iv_device_name is never looked up,
    // and the error names the icon.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_name;
      TextView ivDeviceName = (TextView) rootView.findViewById(id);
      if (ivDeviceName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires that type at the top of the layout.
      return new LayoutDeviceSonItemBinding((RelativeLayout) rootView, ivDeviceIcon, ivDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
