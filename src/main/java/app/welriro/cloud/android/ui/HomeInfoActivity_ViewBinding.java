/*
 * Connects HomeInfoActivity's view fields and its onClick handler to views in a layout tree, and
 * later disconnects them. The constructor finds each required view by id and casts it into the
 * matching target field. For the six clickable views it also installs a debouncing listener that
 * forwards to target.onClick, and it keeps those six views in its own fields. unbind nulls every
 * target field and removes the six listeners, and it can run only once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeInfoActivity_ViewBinding implements Unbinder {
  private HomeInfoActivity target;

  private View headBarBackBound;
  private View tvHomeInfoNameBound;
  private View tvHomeInfoRoomBound;
  private View tvHomeInfoAddressBound;
  private View tvCreatHomeOtherBound;
  private View tvDelHomeOkBound;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public HomeInfoActivity_ViewBinding(HomeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is not found under source; the description string names the field
   * for that error.
   */
  public HomeInfoActivity_ViewBinding(final HomeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one sequence: find, cast into the target field, remember in a Bound
    // field, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackBound = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to the
    // activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call, and no extra reference is kept.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_info_name, "field 'tvHomeInfoName' and method 'onClick'");
    target.tvHomeInfoName = Utils.castView(view, R.id.tv_home_info_name, "field 'tvHomeInfoName'", TextView.class);
    tvHomeInfoNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_info_room, "field 'tvHomeInfoRoom' and method 'onClick'");
    target.tvHomeInfoRoom = Utils.castView(view, R.id.tv_home_info_room, "field 'tvHomeInfoRoom'", TextView.class);
    tvHomeInfoRoomBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_info_address, "field 'tvHomeInfoAddress' and method 'onClick'");
    target.tvHomeInfoAddress = Utils.castView(view, R.id.tv_home_info_address, "field 'tvHomeInfoAddress'", TextView.class);
    tvHomeInfoAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tvFangjian = Utils.findRequiredViewAsType(source, R.id.tv_fangjian, "field 'tvFangjian'", TextView.class);
    target.rvCreatHome = Utils.findRequiredViewAsType(source, R.id.rv_creat_home, "field 'rvCreatHome'", RecyclerViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_home_other, "field 'tvCreatHomeOther' and method 'onClick'");
    target.tvCreatHomeOther = Utils.castView(view, R.id.tv_creat_home_other, "field 'tvCreatHomeOther'", TextView.class);
    tvCreatHomeOtherBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_home_ok, "field 'tvDelHomeOk' and method 'onClick'");
    target.tvDelHomeOk = Utils.castView(view, R.id.tv_del_home_ok, "field 'tvDelHomeOk'", TextView.class);
    tvDelHomeOkBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.tvHomeInfoName = null;
    target.tvHomeInfoRoom = null;
    target.tvHomeInfoAddress = null;
    target.ll01 = null;
    target.tvFangjian = null;
    target.rvCreatHome = null;
    target.tvCreatHomeOther = null;
    target.tvDelHomeOk = null;

    // Listeners are removed through the Bound fields because the target's own references were
    // nulled just above.
    headBarBackBound.setOnClickListener(null);
    headBarBackBound = null;
    tvHomeInfoNameBound.setOnClickListener(null);
    tvHomeInfoNameBound = null;
    tvHomeInfoRoomBound.setOnClickListener(null);
    tvHomeInfoRoomBound = null;
    tvHomeInfoAddressBound.setOnClickListener(null);
    tvHomeInfoAddressBound = null;
    tvCreatHomeOtherBound.setOnClickListener(null);
    tvCreatHomeOtherBound = null;
    tvDelHomeOkBound.setOnClickListener(null);
    tvDelHomeOkBound = null;
  }
}
