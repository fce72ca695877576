/*
 * Connects MainActivity to its layout. The tab layout and the toolbar container are only stored in
 * fields. The home name, the reminder icon and the add icon are stored and also given debouncing
 * listeners that call the activity's onClick. unbind clears the fields and detaches the listeners,
 * and throws if called a second time.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the check that stops a second unbind.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listeners on the three clickable views.
   */
  private View tvMainHomeNameView;

  private View ivMainHomeTixingView;

  private View ivMainHomeAddView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so binding needs the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // CommonTabLayout comes from the FlycoTabLayout library; this binding stores it and adds no
    // listener.
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_main_home_name, "field 'tvMainHomeName' and method 'onClick'");
    target.tvMainHomeName = Utils.castView(view, R.id.tv_main_home_name, "field 'tvMainHomeName'", TextView.class);
    tvMainHomeNameView = view;
    // All three clickable views share the activity's single onClick, which has to switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_home_tixing, "field 'ivMainHomeTixing' and method 'onClick'");
    target.ivMainHomeTixing = Utils.castView(view, R.id.iv_main_home_tixing, "field 'ivMainHomeTixing'", ImageView.class);
    ivMainHomeTixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_home_add, "field 'ivMainHomeAdd' and method 'onClick'");
    target.ivMainHomeAdd = Utils.castView(view, R.id.iv_main_home_add, "field 'ivMainHomeAdd'", ImageView.class);
    ivMainHomeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar container is looked up after the clickable views and only stored, with no
    // listener.
    target.rlToobar = Utils.findRequiredViewAsType(source, R.id.rl_toobar, "field 'rlToobar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each listener is removed and its view reference dropped.
    target.commentLayout = null;
    target.tvMainHomeName = null;
    target.ivMainHomeTixing = null;
    target.ivMainHomeAdd = null;
    target.rlToobar = null;

    // Removing the listener keeps a late tap from calling onClick on the unbound activity.
    tvMainHomeNameView.setOnClickListener(null);
    tvMainHomeNameView = null;
    ivMainHomeTixingView.setOnClickListener(null);
    ivMainHomeTixingView = null;
    ivMainHomeAddView.setOnClickListener(null);
    ivMainHomeAddView = null;
  }
}
