/*
 * Wraps the activity_device_son layout: a RelativeLayout root plus nine child views, among them
 * head bar controls, an icon, name and status text views and the rv_dev RecyclerView. inflate
 * builds the view tree and hands it to bind. bind looks up each id in a fixed order and either
 * returns a binding holding every view or throws naming the first id not found. Fields are final,
 * so a binding always refers to the tree it was made from.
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

public final class ActivityDeviceSonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBarBack;

  @NonNull
  public final ImageView headBarQuery;

  @NonNull
  public final TextView headBarTitle;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RecyclerView rvDev;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceStatusTxt;

  private ActivityDeviceSonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBarBack,
      @NonNull ImageView headBarQuery, @NonNull TextView headBarTitle, @NonNull ImageView ivDevIcon,
      @NonNull RelativeLayout rlName, @NonNull RecyclerView rvDev, @NonNull TextView tvDevName,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceStatusTxt) {
    this.rootView = rootView;
    this.headBarBack = headBarBack;
    this.headBarQuery = headBarQuery;
    this.headBarTitle = headBarTitle;
    this.ivDevIcon = ivDevIcon;
    this.rlName = rlName;
    this.rvDev = rvDev;
    this.tvDevName = tvDevName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusTxt = tvDeviceStatusTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so its layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params since attachToRoot is false; when attachToParent is
    // true the view is added explicitly, so a null parent then fails on addView.
    View root = inflater.inflate(R.layout.activity_device_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order and id always holds the last id tried; if head_bar_back through
    // iv_dev_icon are found but rl_name is not, the break leaves id at R.id.rl_name and that name
    // is reported.
    missingId: {
      id = R.id.head_bar_back;
      // A view that exists under this id but is not an ImageView makes this cast throw
      // ClassCastException, not the missing-view error.
      ImageView headBarBack = (ImageView) rootView.findViewById(id);
      if (headBarBack == null) {
        break missingId;
      }

      id = R.id.head_bar_query;
      ImageView headBarQuery = (ImageView) rootView.findViewById(id);
      if (headBarQuery == null) {
        break missingId;
      }

      id = R.id.head_bar_title;
      TextView headBarTitle = (TextView) rootView.findViewById(id);
      if (headBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = (ImageView) rootView.findViewById(id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rv_dev;
      RecyclerView rvDev = (RecyclerView) rootView.findViewById(id);
      if (rvDev == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = (TextView) rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_status_txt;
      TextView tvDeviceStatusTxt = (TextView) rootView.findViewById(id);
      if (tvDeviceStatusTxt == null) {
        break missingId;
      }

      return new ActivityDeviceSonBinding((RelativeLayout) rootView, headBarBack, headBarQuery,
          headBarTitle, ivDevIcon, rlName, rvDev, tvDevName, tvDeviceStatus, tvDeviceStatusTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
