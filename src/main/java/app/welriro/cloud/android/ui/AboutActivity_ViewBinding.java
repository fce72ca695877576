/*
 * Connects AboutActivity to its layout. The constructor finds each view by id, casts it, and
 * stores it in the activity's field. It also gives the five clickable views debounced listeners
 * that pass the tapped view to AboutActivity.onClick. Those five views are kept here so that
 * unbind can remove their listeners after clearing the activity's fields. unbind works once; a
 * second call throws.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null until unbind runs. Its null check is what makes a second unbind fail.
   */
  private AboutActivity target;

  /**
   * The click views are stored only so unbind can detach their listeners later.
   */
  private View headBarBackClick;

  private View tvAboutBanbenClick;

  private View tvAboutGengxinClick;

  private View llUserNickClick;

  private View llUserPhoneClick;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so it has to be called after the activity
    // has set its content.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClick = view;
    // The debouncing listener drops repeated rapid clicks before calling target.onClick. Any
    // filtering by view id happens in onClick's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call, and no reference to them
    // is kept here.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_banben, "field 'tvAboutBanben' and method 'onClick'");
    target.tvAboutBanben = Utils.castView(view, R.id.tv_about_banben, "field 'tvAboutBanben'", TextView.class);
    tvAboutBanbenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserHead = Utils.findRequiredViewAsType(source, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_about_gengxin, "field 'tvAboutGengxin' and method 'onClick'");
    target.tvAboutGengxin = Utils.castView(view, R.id.tv_about_gengxin, "field 'tvAboutGengxin'", TextView.class);
    tvAboutGengxinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_nick, "field 'llUserNick' and method 'onClick'");
    target.llUserNick = Utils.castView(view, R.id.ll_user_nick, "field 'llUserNick'", LinearLayout.class);
    llUserNickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "field 'llUserPhone' and method 'onClick'");
    target.llUserPhone = Utils.castView(view, R.id.ll_user_phone, "field 'llUserPhone'", LinearLayout.class);
    llUserPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so later use of any of
    // them fails with a NullPointerException.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.tvAboutBanben = null;
    target.llUserHead = null;
    target.tvAboutGengxin = null;
    target.llUserNick = null;
    target.tvUserTime = null;
    target.llUserPhone = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through the target.
    headBarBackClick.setOnClickListener(null);
    headBarBackClick = null;
    tvAboutBanbenClick.setOnClickListener(null);
    tvAboutBanbenClick = null;
    tvAboutGengxinClick.setOnClickListener(null);
    tvAboutGengxinClick = null;
    llUserNickClick.setOnClickListener(null);
    llUserNickClick = null;
    llUserPhoneClick.setOnClickListener(null);
    llUserPhoneClick = null;
  }
}
