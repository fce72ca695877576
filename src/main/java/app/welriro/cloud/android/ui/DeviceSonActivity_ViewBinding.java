/*
 * Connects a DeviceSonActivity to its layout. The constructor finds each required view under the
 * source view and assigns it to the activity's fields. Taps on the back and query icons go through
 * debounced listeners to the activity's onClick(View), which tells the two apart by view id.
 * unbind clears the fields and both listeners, and it may run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceSonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a repeat call throws.
   */
  private DeviceSonActivity target;

  /**
   * This field and headBarQueryView are kept only so unbind can detach the two click listeners.
   */
  private View headBarBackView;

  private View headBarQueryView;

  @UiThread
  public DeviceSonActivity_ViewBinding(DeviceSonActivity target) {
    // Without a source, views are looked up under the decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSonActivity_ViewBinding(final DeviceSonActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws here, with a description naming the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'head_bar_back' and method 'onClick'");
    target.head_bar_back = Utils.castView(view, R.id.head_bar_back, "field 'head_bar_back'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id; both icons share
        // this path.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_bar_query, "field 'head_bar_query' and method 'onClick'");
    target.head_bar_query = Utils.castView(view, R.id.head_bar_query, "field 'head_bar_query'", ImageView.class);
    headBarQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dev_name = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tv_dev_name'", TextView.class);
    target.tv_device_status = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tv_device_status'", TextView.class);
    target.tv_device_status_txt = Utils.findRequiredViewAsType(source, R.id.tv_device_status_txt, "field 'tv_device_status_txt'", TextView.class);
    target.iv_dev_icon = Utils.findRequiredViewAsType(source, R.id.iv_dev_icon, "field 'iv_dev_icon'", ImageView.class);
    target.rv_dev = Utils.findRequiredViewAsType(source, R.id.rv_dev, "field 'rv_dev'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSonActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_bar_back = null;
    target.head_bar_query = null;
    target.tv_dev_name = null;
    target.tv_device_status = null;
    target.tv_device_status_txt = null;
    target.iv_dev_icon = null;
    target.rv_dev = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    headBarQueryView.setOnClickListener(null);
    headBarQueryView = null;
  }
}
