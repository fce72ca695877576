/*
 * Binds the avatar, name and phone fields of MineFragment and gives each of five clickable views a
 * debounced listener that calls target.onClick(view). The avatar is both stored in the fragment
 * and kept here. The edit icon, the settings icon and the two rows have no fields and are kept
 * only here. unbind() clears the fields, then detaches and drops all five listeners, and may run
 * once.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MineFragment's avatar, name and phone views and routes its five clickable views to
 * target.onClick. The clickable views are kept so unbind can detach their listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the same field guards against a second unbind.
   */
  private MineFragment target;

  /**
   * Kept apart from target.civMineHead because unbind nulls that field first and still has to
   * remove this view's listener.
   */
  private View civMineHeadView;

  private View ivMineBinjiView;

  private View ivMainHomeSettingView;

  private View rlMineJtglView;

  private View rlMineXxzxView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_mine_head, "field 'civMineHead' and method 'onClick'");
    // castView throws, naming the field, if the view found under this id is not a CircleImageView.
    target.civMineHead = Utils.castView(view, R.id.civ_mine_head, "field 'civMineHead'", CircleImageView.class);
    civMineHeadView = view;
    // All five views route to the same target.onClick, which tells them apart by the view it
    // receives. DebouncingOnClickListener drops a click that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on its id; the five listeners differ only in which view
        // they are attached to.
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and are not kept in this binder.
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    // MineFragment has no field for this icon, so the description names only the method; a missing
    // id is reported in those terms.
    view = Utils.findRequiredView(source, R.id.iv_mine_binji, "method 'onClick'");
    ivMineBinjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_home_setting, "method 'onClick'");
    ivMainHomeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_jtgl, "method 'onClick'");
    rlMineJtglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_xxzx, "method 'onClick'");
    rlMineXxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // target was copied to a local before this.target was nulled, which is what lets the rest of
    // unbind still reach the fragment.
    target.civMineHead = null;
    target.tvMineName = null;
    target.tvMinePhone = null;

    // Clearing the listeners stops the views from holding onto the fragment after unbind.
    civMineHeadView.setOnClickListener(null);
    civMineHeadView = null;
    ivMineBinjiView.setOnClickListener(null);
    ivMineBinjiView = null;
    ivMainHomeSettingView.setOnClickListener(null);
    ivMainHomeSettingView = null;
    rlMineJtglView.setOnClickListener(null);
    rlMineJtglView = null;
    rlMineXxzxView.setOnClickListener(null);
    rlMineXxzxView = null;
  }
}
