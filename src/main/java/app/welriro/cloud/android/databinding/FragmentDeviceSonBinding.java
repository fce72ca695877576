/*
 * Binds the fragment_device_son layout: a RelativeLayout root holding a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads end in bind, which
 * looks up the four IDs in order and, at the first one not found, throws with its resource name
 * instead of returning a binding.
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

/**
 * Instances come only from bind, so each field is a view that exists under the root.
 */
public final class FragmentDeviceSonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID ll_nodata; bind requires it to be present even though nothing here controls
   * its visibility.
   */
  @NonNull
  public final LinearLayout llNodata;

  /**
   * A SmartRefreshLayout from its library; the view with ID refreshLayout must be of this type for
   * the assignment in bind to hold.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeviceSon;

  @NonNull
  public final TextView tvAddDevice;

  private FragmentDeviceSonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNodata, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDeviceSon, @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.refreshLayout = refreshLayout;
    this.rvDeviceSon = rvDeviceSon;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used directly for the add.
   */
  @NonNull
  public static FragmentDeviceSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched for the four IDs and is then cast to RelativeLayout, so it must be this
   * layout's root.
   */
  @NonNull
  public static FragmentDeviceSonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips construction, so no binding is returned with a missing
    // view.
    missingId: {
      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_son;
      RecyclerView rvDeviceSon = rootView.findViewById(id);
      if (rvDeviceSon == null) {
        break missingId;
      }

      // The last required view; if tv_addDevice is missing, id holds R.id.tv_addDevice when the
      // error is raised.
      id = R.id.tv_addDevice;
      TextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new FragmentDeviceSonBinding((RelativeLayout) rootView, llNodata, refreshLayout,
          rvDeviceSon, tvAddDevice);
    }
    // Turns the failing ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
