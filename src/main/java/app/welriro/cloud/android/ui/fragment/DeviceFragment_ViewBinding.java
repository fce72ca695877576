/*
 * Fills DeviceFragment's jiuyuanVp and slidingTabLayout fields from the source view and attaches a
 * debounced click listener to iv_device_gd; unbind() clears the fields and removes the listener.
 * The constructor and unbind each run once, in that order. The fragment's onClick takes no
 * argument, so the clicked view is not passed on.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds DeviceFragment's pager and tab strip, and sends taps on the "more" icon iv_device_gd to
 * target.onClick. Each lookup throws if its id is missing.
 */
public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which clears it; a null value marks the binding as
   * already released.
   */
  private DeviceFragment target;

  private View ivDeviceGdView;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.jiuyuanVp = Utils.findRequiredViewAsType(source, R.id.jiuyuan_vp, "field 'jiuyuanVp'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // The icon has no field; the view is kept only so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_device_gd, "method 'onClick'");
    ivDeviceGdView = view;
    // The debouncing listener drops a click that closely follows another, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiuyuanVp = null;
    target.slidingTabLayout = null;

    // Removing the listener drops the view's reference to the anonymous class, and through it to
    // the fragment.
    ivDeviceGdView.setOnClickListener(null);
    ivDeviceGdView = null;
  }
}
