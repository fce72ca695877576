/*
 * Wires SecurityActivity's annotated fields and its onClick handler to views found under a root
 * view. The constructor looks up each id as a required view and casts it to the field's type. For
 * the three clickable ids it keeps the view and installs a debouncing listener that forwards to
 * target.onClick. unbind then clears the fields and listeners, and it may run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecurityActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private SecurityActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View headBarBackView;

  private View rlSecurityXiuView;

  private View rlSecurityZhuView;

  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the description string names the field and the method.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so they are only looked up and cast.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.llUserHead = Utils.findRequiredViewAsType(source, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_security_xiu, "field 'rlSecurityXiu' and method 'onClick'");
    target.rlSecurityXiu = Utils.castView(view, R.id.rl_security_xiu, "field 'rlSecurityXiu'", RelativeLayout.class);
    rlSecurityXiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_security_zhu, "field 'rlSecurityZhu' and method 'onClick'");
    target.rlSecurityZhu = Utils.castView(view, R.id.rl_security_zhu, "field 'rlSecurityZhu'", RelativeLayout.class);
    rlSecurityZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.llUserHead = null;
    target.rlSecurityXiu = null;
    target.rlSecurityZhu = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    rlSecurityXiuView.setOnClickListener(null);
    rlSecurityXiuView = null;
    rlSecurityZhuView.setOnClickListener(null);
    rlSecurityZhuView = null;
  }
}
