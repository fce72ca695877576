/*
 * Connects SettingActivity's annotated fields to views in a layout and routes their clicks to its
 * onClick method. The constructor finds each id in the source view, casts the view to the field's
 * type and stores it on the target. Thirteen of the views also get a debouncing listener that
 * forwards the clicked view to target.onClick, and this class keeps those views in its own fields.
 * unbind reverses all of this: it nulls the nineteen target fields and detaches every listener,
 * and it can succeed only once because it clears target first.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private SettingActivity target;

  /**
   * Each View field of this kind holds a view that was given a click listener, kept only so unbind
   * can remove that listener again.
   */
  private View headBarBackView;

  private View rlSettingZiliaoView;

  private View rlSettingAnquanView;

  private View rlSettingShengjiView;

  private View rlSettingXiaoxiView;

  private View rlSettingWenduView;

  private View rlSettingGuanyuView;

  private View rlSettingYinsiShezhiView;

  private View rlSettingYinsiGuanliView;

  private View ivSettingSwitchView;

  private View rlSettingHuancunView;

  private View rlSettingTuichuView;

  private View rlSettingIpView;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set or the first required lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this field and method when the id is
    // absent from the layout, so a removed or renamed id fails at bind time rather than at the
    // first click.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws, naming the field, when the
    // layout holds another type.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A quick double tap on one row, or on two rows, therefore runs
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onClick can switch on its id; every clickable view
        // below is wired the same way.
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and attaches no listener.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.llUserHead = Utils.findRequiredViewAsType(source, R.id.ll_user_head, "field 'llUserHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_ziliao, "field 'rlSettingZiliao' and method 'onClick'");
    target.rlSettingZiliao = Utils.castView(view, R.id.rl_setting_ziliao, "field 'rlSettingZiliao'", RelativeLayout.class);
    rlSettingZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserNick = Utils.findRequiredViewAsType(source, R.id.ll_user_nick, "field 'llUserNick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_anquan, "field 'rlSettingAnquan' and method 'onClick'");
    target.rlSettingAnquan = Utils.castView(view, R.id.rl_setting_anquan, "field 'rlSettingAnquan'", RelativeLayout.class);
    rlSettingAnquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserTime = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'llUserTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_shengji, "field 'rlSettingShengji' and method 'onClick'");
    target.rlSettingShengji = Utils.castView(view, R.id.rl_setting_shengji, "field 'rlSettingShengji'", RelativeLayout.class);
    rlSettingShengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_xiaoxi, "field 'rlSettingXiaoxi' and method 'onClick'");
    target.rlSettingXiaoxi = Utils.castView(view, R.id.rl_setting_xiaoxi, "field 'rlSettingXiaoxi'", RelativeLayout.class);
    rlSettingXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_wendu, "field 'rlSettingWendu' and method 'onClick'");
    target.rlSettingWendu = Utils.castView(view, R.id.rl_setting_wendu, "field 'rlSettingWendu'", RelativeLayout.class);
    rlSettingWenduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_guanyu, "field 'rlSettingGuanyu' and method 'onClick'");
    target.rlSettingGuanyu = Utils.castView(view, R.id.rl_setting_guanyu, "field 'rlSettingGuanyu'", RelativeLayout.class);
    rlSettingGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yinsi_shezhi, "field 'rlSettingYinsiShezhi' and method 'onClick'");
    target.rlSettingYinsiShezhi = Utils.castView(view, R.id.rl_setting_yinsi_shezhi, "field 'rlSettingYinsiShezhi'", RelativeLayout.class);
    rlSettingYinsiShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yinsi_guanli, "field 'rlSettingYinsiGuanli' and method 'onClick'");
    target.rlSettingYinsiGuanli = Utils.castView(view, R.id.rl_setting_yinsi_guanli, "field 'rlSettingYinsiGuanli'", RelativeLayout.class);
    rlSettingYinsiGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_switch, "field 'ivSettingSwitch' and method 'onClick'");
    target.ivSettingSwitch = Utils.castView(view, R.id.iv_setting_switch, "field 'ivSettingSwitch'", ImageView.class);
    ivSettingSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_huancun, "field 'rlSettingHuancun' and method 'onClick'");
    target.rlSettingHuancun = Utils.castView(view, R.id.rl_setting_huancun, "field 'rlSettingHuancun'", RelativeLayout.class);
    rlSettingHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_tuichu, "field 'rlSettingTuichu' and method 'onClick'");
    target.rlSettingTuichu = Utils.castView(view, R.id.rl_setting_tuichu, "field 'rlSettingTuichu'", RelativeLayout.class);
    rlSettingTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvHuncun gets no listener; the activity writes its text in initView and when the cache is
    // cleared.
    target.tvHuncun = Utils.findRequiredViewAsType(source, R.id.tv_huncun, "field 'tvHuncun'", TextView.class);
    // The field keeps its underscore name rl_setting_ip, while the listener holder is named
    // rlSettingIpView; the error strings quote the field name, so a missing id points to that
    // field.
    view = Utils.findRequiredView(source, R.id.rl_setting_ip, "field 'rl_setting_ip' and method 'onClick'");
    target.rl_setting_ip = Utils.castView(view, R.id.rl_setting_ip, "field 'rl_setting_ip'", RelativeLayout.class);
    rlSettingIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checking before clearing makes a second unbind throw at once, before it could call
    // setOnClickListener on the listener views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; code that reads these fields after unbind gets
    // null.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.llUserHead = null;
    target.rlSettingZiliao = null;
    target.llUserNick = null;
    target.rlSettingAnquan = null;
    target.llUserTime = null;
    target.rlSettingShengji = null;
    target.rlSettingXiaoxi = null;
    target.rlSettingWendu = null;
    target.rlSettingGuanyu = null;
    target.rlSettingYinsiShezhi = null;
    target.rlSettingYinsiGuanli = null;
    target.ivSettingSwitch = null;
    target.rlSettingHuancun = null;
    target.rlSettingTuichu = null;
    target.tvHuncun = null;
    target.rl_setting_ip = null;

    // Each kept view has its listener set to null, so it no longer calls back into the activity,
    // before the reference itself is dropped.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    rlSettingZiliaoView.setOnClickListener(null);
    rlSettingZiliaoView = null;
    rlSettingAnquanView.setOnClickListener(null);
    rlSettingAnquanView = null;
    rlSettingShengjiView.setOnClickListener(null);
    rlSettingShengjiView = null;
    rlSettingXiaoxiView.setOnClickListener(null);
    rlSettingXiaoxiView = null;
    rlSettingWenduView.setOnClickListener(null);
    rlSettingWenduView = null;
    rlSettingGuanyuView.setOnClickListener(null);
    rlSettingGuanyuView = null;
    rlSettingYinsiShezhiView.setOnClickListener(null);
    rlSettingYinsiShezhiView = null;
    rlSettingYinsiGuanliView.setOnClickListener(null);
    rlSettingYinsiGuanliView = null;
    ivSettingSwitchView.setOnClickListener(null);
    ivSettingSwitchView = null;
    rlSettingHuancunView.setOnClickListener(null);
    rlSettingHuancunView = null;
    rlSettingTuichuView.setOnClickListener(null);
    rlSettingTuichuView = null;
    rlSettingIpView.setOnClickListener(null);
    rlSettingIpView = null;
  }
}
