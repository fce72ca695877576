/*
 * Holds typed references to the views of the fragment_scene_yjzx layout, whose root is a
 * RelativeLayout. The inflate overloads load the layout and call bind. bind finds four child views
 * by ID, including a SmartRefreshLayout and a RecyclerView, and returns an instance only when all
 * four exist. Otherwise it throws, naming the first absent view.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSceneYjzxBinding implements ViewBinding {
  /**
   * Typed RelativeLayout instead of View; getRoot returns this narrower type, which Java allows
   * when overriding ViewBinding's method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNodataYjzx;

  @NonNull
  public final SmartRefreshLayout refreshLayoutYjzx;

  @NonNull
  public final RecyclerView rvDeviceSonYjzx;

  @NonNull
  public final TextView tvAddDeviceYjzx;

  /**
   * Private; instances come only from bind, so every field is guaranteed non-null.
   */
  private FragmentSceneYjzxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNodataYjzx, @NonNull SmartRefreshLayout refreshLayoutYjzx,
      @NonNull RecyclerView rvDeviceSonYjzx, @NonNull TextView tvAddDeviceYjzx) {
    this.rootView = rootView;
    this.llNodataYjzx = llNodataYjzx;
    this.refreshLayoutYjzx = refreshLayoutYjzx;
    this.rvDeviceSonYjzx = rvDeviceSonYjzx;
    this.tvAddDeviceYjzx = tvAddDeviceYjzx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneYjzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneYjzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching follows separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scene_yjzx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneYjzxBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // IDs are checked in field order. Whichever lookup first returns null breaks out with id still
    // set to that view's ID.
    missingId: {
      id = R.id.ll_nodata_yjzx;
      LinearLayout llNodataYjzx = rootView.findViewById(id);
      if (llNodataYjzx == null) {
        break missingId;
      }

      id = R.id.refreshLayout_yjzx;
      SmartRefreshLayout refreshLayoutYjzx = rootView.findViewById(id);
      if (refreshLayoutYjzx == null) {
        break missingId;
      }

      id = R.id.rv_device_son_yjzx;
      RecyclerView rvDeviceSonYjzx = rootView.findViewById(id);
      if (rvDeviceSonYjzx == null) {
        break missingId;
      }

      id = R.id.tv_addDevice_yjzx;
      TextView tvAddDeviceYjzx = rootView.findViewById(id);
      if (tvAddDeviceYjzx == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if bind is handed a view of
      // another type.
      return new FragmentSceneYjzxBinding((RelativeLayout) rootView, llNodataYjzx,
          refreshLayoutYjzx, rvDeviceSonYjzx, tvAddDeviceYjzx);
    }
    // getResourceName gives the name in package:type/entry form. A missing tv_addDevice_yjzx
    // therefore yields a message ending in id/tv_addDevice_yjzx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
