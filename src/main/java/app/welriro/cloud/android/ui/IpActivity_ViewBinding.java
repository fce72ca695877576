/*
 * Connects IpActivity to its layout: the constructor finds each view by id, stores it in the
 * activity's fields and sends taps on the back and save views to the activity's onClick through
 * debouncing listeners. unbind reverses all of this and can run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private IpActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, even for save, which
   * has no field on the activity.
   */
  private View headBarBackView;

  private View tvSaveView;

  public IpActivity_ViewBinding(IpActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IpActivity_ViewBinding(final IpActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method; it is used in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.edit_ip = Utils.findRequiredViewAsType(source, R.id.edit_ip, "field 'edit_ip'", EditText.class);
    target.edit_port = Utils.findRequiredViewAsType(source, R.id.edit_port, "field 'edit_port'", EditText.class);
    // Looked up only so it can get a click listener; the activity has no field for the save view.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IpActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity; any use of them after this
    // gets null.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.edit_ip = null;
    target.edit_port = null;

    // Listeners are removed so a later tap cannot call onClick on an activity that has been
    // unbound.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
