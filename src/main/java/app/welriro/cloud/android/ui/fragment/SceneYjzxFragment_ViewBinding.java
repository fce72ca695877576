/*
 * Binds the views of a SceneYjzxFragment layout into its fields and sends taps on the add-device
 * text to the fragment's onClick. The constructor does all of the lookups, and unbind undoes them,
 * including removing the click listener. unbind works once per binding.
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

public class SceneYjzxFragment_ViewBinding implements Unbinder {
  private SceneYjzxFragment target;

  /**
   * Keeps the raw view so unbind can still remove its listener after the fragment's field has been
   * set to null.
   */
  private View tvAddDeviceYjzxView;

  public SceneYjzxFragment_ViewBinding(final SceneYjzxFragment target, View source) {
    this.target = target;

    target.rvDeviceSonYjzx = Utils.findRequiredViewAsType(source, R.id.rv_device_son_yjzx, "field 'rvDeviceSonYjzx'", RecyclerView.class);
    target.refreshLayoutYjzx = Utils.findRequiredViewAsType(source, R.id.refreshLayout_yjzx, "field 'refreshLayoutYjzx'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain View first, so this one lookup serves both the typed field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_addDevice_yjzx, "field 'tvAddDeviceYjzx' and method 'onClick'");
    target.tvAddDeviceYjzx = Utils.castView(view, R.id.tv_addDevice_yjzx, "field 'tvAddDeviceYjzx'", TextView.class);
    tvAddDeviceYjzxView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so onClick is not fired
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llNodataYjzx = Utils.findRequiredViewAsType(source, R.id.ll_nodata_yjzx, "field 'llNodataYjzx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SceneYjzxFragment target = this.target;
    // A second unbind on the same binding throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeviceSonYjzx = null;
    target.refreshLayoutYjzx = null;
    target.tvAddDeviceYjzx = null;
    target.llNodataYjzx = null;

    tvAddDeviceYjzxView.setOnClickListener(null);
    tvAddDeviceYjzxView = null;
  }
}
