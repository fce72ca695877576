/*
 * Connects DeviceSonFragment to its layout. The constructor looks up the list, the empty-state
 * layout, the refresh layout and the add button, stores them in the fragment's fields, and sends
 * debounced taps on the add button to target.onClick() without the view. unbind() nulls those four
 * fields and detaches the listener, so the fragment must not use them afterwards.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds DeviceSonFragment's views and its add-device click handler. Each required lookup throws
 * if the id is missing. unbind() reverses the binding and may run only once.
 */
public class DeviceSonFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value marks the binding as already released.
   */
  private DeviceSonFragment target;

  private View tvAddDeviceView;

  public DeviceSonFragment_ViewBinding(final DeviceSonFragment target, View source) {
    this.target = target;

    View view;
    target.rvDeviceSon = Utils.findRequiredViewAsType(source, R.id.rv_device_son, "field 'rvDeviceSon'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The raw view is also kept so unbind() can remove the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_addDevice, "field 'tvAddDevice' and method 'onClick'");
    // castView checks that the found view really is a TextView and throws with the given
    // description otherwise, so a change of view type fails at bind time rather than later.
    target.tvAddDevice = Utils.castView(view, R.id.tv_addDevice, "field 'tvAddDevice'", TextView.class);
    tvAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // calling the fragment until unbind() removes it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSonFragment target = this.target;
    // A second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, and any of its code that runs later must
    // check them.
    target.rvDeviceSon = null;
    target.llNodata = null;
    target.refreshLayout = null;
    target.tvAddDevice = null;

    tvAddDeviceView.setOnClickListener(null);
    tvAddDeviceView = null;
  }
}
