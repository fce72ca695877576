/*
 * Binds CancelAccountActivity's back icon, title, query icon, time text and confirm text from its
 * layout. Both the back icon and the confirm text get debounced listeners that call
 * CancelAccountActivity.onClick, and those two views are kept so unbind can detach the listeners.
 * unbind clears all five fields and both listeners, and a second call throws.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private CancelAccountActivity target;

  private View headBarBackClick;

  /**
   * This is the tv_goToLogin view, kept only so its listener can be removed in unbind.
   */
  private View goToLoginClick;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the id is missing from the view tree it throws, and the message names
    // the field and onClick.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept here.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    goToLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // Only the first unbind passes this check, because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.tvTime = null;
    target.tvGoToLogin = null;

    // Removing the listeners means any view that outlives this binding no longer points to the
    // activity.
    headBarBackClick.setOnClickListener(null);
    headBarBackClick = null;
    goToLoginClick.setOnClickListener(null);
    goToLoginClick = null;
  }
}
