/*
 * Looks up the views of a YinsiActivity screen by id, stores them in the activity's fields, and
 * sends clicks on the back icon and the two row layouts to the activity's onClick. Every lookup is
 * required, so the constructor must run after the activity's layout is in place. unbind undoes the
 * work and may be called only once.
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

public class YinsiActivity_ViewBinding implements Unbinder {
  private YinsiActivity target;

  /**
   * Keeps the view that got a click listener so unbind can detach it later; the two fields below
   * do the same.
   */
  private View view7f0a03fa;

  private View view7f0a08e0;

  private View view7f0a08df;

  public YinsiActivity_ViewBinding(YinsiActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YinsiActivity_ViewBinding(final YinsiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a03fa = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run on the
    // main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds and casts in one call; a view of the wrong widget type throws instead of yielding
    // null.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.tvAboutBanben = Utils.findRequiredViewAsType(source, R.id.tv_about_banben, "field 'tvAboutBanben'", TextView.class);
    target.llUserHead = Utils.findRequiredViewAsType(source, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rlYinsi' and method 'onClick'");
    target.rlYinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rlYinsi'", RelativeLayout.class);
    view7f0a08e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutGengxin = Utils.findRequiredViewAsType(source, R.id.tv_about_gengxin, "field 'tvAboutGengxin'", TextView.class);
    target.llUserNick = Utils.findRequiredViewAsType(source, R.id.ll_user_nick, "field 'llUserNick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'onClick'");
    target.rlXieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rlXieyi'", RelativeLayout.class);
    view7f0a08df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YinsiActivity target = this.target;
    // A null target marks the bindings as already released, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.tvAboutBanben = null;
    target.llUserHead = null;
    target.rlYinsi = null;
    target.tvAboutGengxin = null;
    target.llUserNick = null;
    target.rlXieyi = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // classes.
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a08e0.setOnClickListener(null);
    view7f0a08e0 = null;
    view7f0a08df.setOnClickListener(null);
    view7f0a08df = null;
  }
}
