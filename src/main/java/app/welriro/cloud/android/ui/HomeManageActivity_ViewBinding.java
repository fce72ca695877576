/*
 * Connects HomeManageActivity's seven view fields to views found by id in a layout tree. Three of
 * those views also get debouncing listeners that forward to the activity's onClick. Those three
 * views are kept in Bound fields so unbind can remove their listeners after nulling every target
 * field.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeManageActivity_ViewBinding implements Unbinder {
  private HomeManageActivity target;

  private View headBarBackBound;
  private View tvHomeMangerAddBound;
  private View tvHomeMangerJoinBound;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public HomeManageActivity_ViewBinding(HomeManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, and the description string names the field in
   * that error.
   */
  public HomeManageActivity_ViewBinding(final HomeManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackBound = view;
    // Clicks pass through the debouncing listener, which drops rapid repeats before calling
    // target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvHomeMange = Utils.findRequiredViewAsType(source, R.id.rv_home_mange, "field 'rvHomeMange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_manger_add, "field 'tvHomeMangerAdd' and method 'onClick'");
    target.tvHomeMangerAdd = Utils.castView(view, R.id.tv_home_manger_add, "field 'tvHomeMangerAdd'", TextView.class);
    tvHomeMangerAddBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_manger_join, "field 'tvHomeMangerJoin' and method 'onClick'");
    target.tvHomeMangerJoin = Utils.castView(view, R.id.tv_home_manger_join, "field 'tvHomeMangerJoin'", TextView.class);
    tvHomeMangerJoinBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so they are cast straight into their fields and no reference
    // is kept.
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeManageActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rvHomeMange = null;
    target.tvHomeMangerAdd = null;
    target.tvHomeMangerJoin = null;
    target.headBarQuery = null;
    target.ivNodata = null;

    // The Bound fields still hold the clickable views after the target fields are nulled, which is
    // why listener removal goes through them.
    headBarBackBound.setOnClickListener(null);
    headBarBackBound = null;
    tvHomeMangerAddBound.setOnClickListener(null);
    tvHomeMangerAddBound = null;
    tvHomeMangerJoinBound.setOnClickListener(null);
    tvHomeMangerJoinBound = null;
  }
}
