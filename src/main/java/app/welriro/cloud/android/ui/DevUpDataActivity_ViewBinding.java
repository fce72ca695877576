/*
 * Connects a DevUpDataActivity to its views. The constructor finds each required view under the
 * source view and stores it in the activity's fields, and it sends taps on the back icon to the
 * activity's no-argument onClick. unbind undoes all of this and can run only once.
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

public class DevUpDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, which is how a repeat call is detected.
   */
  private DevUpDataActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View headBarBackView;

  @UiThread
  public DevUpDataActivity_ViewBinding(DevUpDataActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevUpDataActivity_ViewBinding(final DevUpDataActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, the lookup throws, and the description names both the field and the
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so one tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.rv_dev = Utils.findRequiredViewAsType(source, R.id.rv_dev, "field 'rv_dev'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevUpDataActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.rv_dev = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
