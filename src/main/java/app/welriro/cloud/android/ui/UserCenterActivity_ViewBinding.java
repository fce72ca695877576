/*
 * Connects UserCenterActivity's annotated fields to the views in its layout and routes clicks on
 * the back button and four rows to its onClick. The constructor looks up each view by id and
 * assigns it to the activity; unbind undoes this by clearing those fields and the listeners. The
 * binding keeps its own references to the five clickable views, so unbind can still detach their
 * listeners after the activity's fields are cleared.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  private View headBarBackView;

  private View llUserHeadView;

  private View llUserNickView;

  private View llUserTimeView;

  private View llUserNumView;

  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in the message, when the id is
    // missing from the layout, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a double tap opens only one picker or popup. Each accepted click passes the view to onClick,
    // where the view's id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one step, with no stored reference for
    // unbinding.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_head, "field 'llUserHead' and method 'onClick'");
    target.llUserHead = Utils.castView(view, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    llUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserNike = Utils.findRequiredViewAsType(source, R.id.tv_user_nike, "field 'tvUserNike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_nick, "field 'llUserNick' and method 'onClick'");
    target.llUserNick = Utils.castView(view, R.id.ll_user_nick, "field 'llUserNick'", LinearLayout.class);
    llUserNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_time, "field 'llUserTime' and method 'onClick'");
    target.llUserTime = Utils.castView(view, R.id.ll_user_time, "field 'llUserTime'", LinearLayout.class);
    llUserTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_num, "field 'llUserNum' and method 'onClick'");
    target.llUserNum = Utils.castView(view, R.id.ll_user_num, "field 'llUserNum'", LinearLayout.class);
    llUserNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.civHead = null;
    target.llUserHead = null;
    target.tvUserNike = null;
    target.llUserNick = null;
    target.tvUserTime = null;
    target.llUserTime = null;
    target.tvUserNum = null;
    target.llUserNum = null;

    // Clearing the listeners releases the anonymous listeners that reference the activity, so
    // views still held elsewhere no longer keep it.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    llUserHeadView.setOnClickListener(null);
    llUserHeadView = null;
    llUserNickView.setOnClickListener(null);
    llUserNickView = null;
    llUserTimeView.setOnClickListener(null);
    llUserTimeView = null;
    llUserNumView.setOnClickListener(null);
    llUserNumView = null;
  }
}
