/*
 * Binds AddDeviceActivity's back and scan icons, one more icon and three RecyclerViews from its
 * layout. Only the back and scan icons get debounced click listeners that call
 * AddDeviceActivity.onClick, and only those two views are kept for later cleanup. unbind clears
 * all six activity fields and both listeners, and it can run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to refuse a second call.
   */
  private AddDeviceActivity target;

  private View ivBackClick;

  private View ivScanClick;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Searches from the decor view, so the activity's content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four views are found and cast in one step each and have no listeners.
    target.ivSszw = Utils.findRequiredViewAsType(source, R.id.iv_sszw, "field 'ivSszw'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivScan = null;
    target.ivSszw = null;
    target.rvType = null;
    target.rvName = null;
    target.rvDevice = null;

    // Detaching the listeners stops views that outlive the activity from keeping it reachable
    // through target.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivScanClick.setOnClickListener(null);
    ivScanClick = null;
  }
}
