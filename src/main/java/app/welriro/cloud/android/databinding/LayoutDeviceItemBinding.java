/*
 * Wraps the device list item layout, whose root is a RelativeLayout, and gives its three images,
 * the device-number row and three labels as typed fields. inflate and bind both end in one
 * constructor call, and the resulting fields are never reassigned. Nothing in this class sets the
 * views' content.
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

public final class LayoutDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceItemStatus;

  @NonNull
  public final ImageView ivDeviceItemUrl;

  @NonNull
  public final ImageView ivMineBinji;

  @NonNull
  public final LinearLayout llDevNo;

  @NonNull
  public final TextView tvDevNo;

  @NonNull
  public final TextView tvDeviceItemName;

  @NonNull
  public final TextView tvDeviceItemStatus;

  /**
   * Private, and only bind calls it, after all seven lookups have returned non-null views.
   */
  private LayoutDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceItemStatus, @NonNull ImageView ivDeviceItemUrl,
      @NonNull ImageView ivMineBinji, @NonNull LinearLayout llDevNo, @NonNull TextView tvDevNo,
      @NonNull TextView tvDeviceItemName, @NonNull TextView tvDeviceItemStatus) {
    this.rootView = rootView;
    this.ivDeviceItemStatus = ivDeviceItemStatus;
    this.ivDeviceItemUrl = ivDeviceItemUrl;
    this.ivMineBinji = ivMineBinji;
    this.llDevNo = llDevNo;
    this.tvDevNo = tvDevNo;
    this.tvDeviceItemName = tvDeviceItemName;
    this.tvDeviceItemStatus = tvDeviceItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params written on the root element are not applied
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the view is added at most once, through the addView
    // call below. Passing true here as well would attach it a second time.
    View root = inflater.inflate(R.layout.layout_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run in the order the fields are declared. If both ll_dev_no and tv_dev_no are
    // missing, the search stops at ll_dev_no, so the exception names ll_dev_no only. Views found
    // before the missing one are dropped.
    missingId: {
      id = R.id.iv_device_item_status;
      ImageView ivDeviceItemStatus = (ImageView) rootView.findViewById(id);
      if (ivDeviceItemStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_item_url;
      ImageView ivDeviceItemUrl = (ImageView) rootView.findViewById(id);
      if (ivDeviceItemUrl == null) {
        break missingId;
      }

      id = R.id.iv_mine_binji;
      ImageView ivMineBinji = (ImageView) rootView.findViewById(id);
      if (ivMineBinji == null) {
        break missingId;
      }

      id = R.id.ll_dev_no;
      // findViewById returns the view as declared in the layout, so a different widget type under
      // this id throws ClassCastException here instead of breaking to the error path.
      LinearLayout llDevNo = (LinearLayout) rootView.findViewById(id);
      if (llDevNo == null) {
        break missingId;
      }

      id = R.id.tv_dev_no;
      TextView tvDevNo = (TextView) rootView.findViewById(id);
      if (tvDevNo == null) {
        break missingId;
      }

      id = R.id.tv_device_item_name;
      TextView tvDeviceItemName = (TextView) rootView.findViewById(id);
      if (tvDeviceItemName == null) {
        break missingId;
      }

      id = R.id.tv_device_item_status;
      TextView tvDeviceItemStatus = (TextView) rootView.findViewById(id);
      if (tvDeviceItemStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws before the binding is built.
      return new LayoutDeviceItemBinding((RelativeLayout) rootView, ivDeviceItemStatus,
          ivDeviceItemUrl, ivMineBinji, llDevNo, tvDevNo, tvDeviceItemName, tvDeviceItemStatus);
    }
    // getResourceName returns the id's full name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
