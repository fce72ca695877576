/*
 * Binds the activity_setting layout, rooted in a LinearLayout, to sixteen child views: one
 * ImageView, three LinearLayouts, eleven RelativeLayouts and one TextView. Either inflate overload
 * builds the tree and passes its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up the sixteen IDs in a fixed order and constructs the binding only if all
 * are present, so callers can use every field without null checks.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

/**
 * All fields are final and assigned only in the constructor, so a binding is tied to the one view
 * tree it was built from. Inflating again yields a new binding with new views.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingSwitch;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final LinearLayout llUserNick;

  @NonNull
  public final LinearLayout llUserTime;

  @NonNull
  public final RelativeLayout rlSettingAnquan;

  @NonNull
  public final RelativeLayout rlSettingGuanyu;

  @NonNull
  public final RelativeLayout rlSettingHuancun;

  @NonNull
  public final RelativeLayout rlSettingIp;

  @NonNull
  public final RelativeLayout rlSettingShengji;

  @NonNull
  public final RelativeLayout rlSettingTuichu;

  @NonNull
  public final RelativeLayout rlSettingWendu;

  @NonNull
  public final RelativeLayout rlSettingXiaoxi;

  @NonNull
  public final RelativeLayout rlSettingYinsiGuanli;

  @NonNull
  public final RelativeLayout rlSettingYinsiShezhi;

  @NonNull
  public final RelativeLayout rlSettingZiliao;

  @NonNull
  public final TextView tvHuncun;

  /**
   * Sixteen parameters, eleven of them RelativeLayout. The order here must line up with the
   * argument list at the end of bind, because a swap between same-typed views compiles without
   * error but binds the wrong view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSettingSwitch, @NonNull LinearLayout llUserHead,
      @NonNull LinearLayout llUserNick, @NonNull LinearLayout llUserTime,
      @NonNull RelativeLayout rlSettingAnquan, @NonNull RelativeLayout rlSettingGuanyu,
      @NonNull RelativeLayout rlSettingHuancun, @NonNull RelativeLayout rlSettingIp,
      @NonNull RelativeLayout rlSettingShengji, @NonNull RelativeLayout rlSettingTuichu,
      @NonNull RelativeLayout rlSettingWendu, @NonNull RelativeLayout rlSettingXiaoxi,
      @NonNull RelativeLayout rlSettingYinsiGuanli, @NonNull RelativeLayout rlSettingYinsiShezhi,
      @NonNull RelativeLayout rlSettingZiliao, @NonNull TextView tvHuncun) {
    this.rootView = rootView;
    this.ivSettingSwitch = ivSettingSwitch;
    this.llUserHead = llUserHead;
    this.llUserNick = llUserNick;
    this.llUserTime = llUserTime;
    this.rlSettingAnquan = rlSettingAnquan;
    this.rlSettingGuanyu = rlSettingGuanyu;
    this.rlSettingHuancun = rlSettingHuancun;
    this.rlSettingIp = rlSettingIp;
    this.rlSettingShengji = rlSettingShengji;
    this.rlSettingTuichu = rlSettingTuichu;
    this.rlSettingWendu = rlSettingWendu;
    this.rlSettingXiaoxi = rlSettingXiaoxi;
    this.rlSettingYinsiGuanli = rlSettingYinsiGuanli;
    this.rlSettingYinsiShezhi = rlSettingYinsiShezhi;
    this.rlSettingZiliao = rlSettingZiliao;
    this.tvHuncun = tvHuncun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated LinearLayout root.
    // Attaching is done by hand below, and parent's layout params are still applied.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each miss breaks out of this block with id holding the ID just looked up. For example, if
    // the first four lookups succeed and rl_setting_anquan is missing, id equals
    // R.id.rl_setting_anquan and the remaining eleven IDs are never searched.
    missingId: {
      // findViewById searches the whole tree under rootView, including rootView itself, so an ID
      // found at any depth satisfies the lookup.
      id = R.id.iv_setting_switch;
      ImageView ivSettingSwitch = rootView.findViewById(id);
      if (ivSettingSwitch == null) {
        break missingId;
      }

      id = R.id.ll_user_head;
      LinearLayout llUserHead = rootView.findViewById(id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_nick;
      LinearLayout llUserNick = rootView.findViewById(id);
      if (llUserNick == null) {
        break missingId;
      }

      id = R.id.ll_user_time;
      LinearLayout llUserTime = rootView.findViewById(id);
      if (llUserTime == null) {
        break missingId;
      }

      id = R.id.rl_setting_anquan;
      RelativeLayout rlSettingAnquan = rootView.findViewById(id);
      if (rlSettingAnquan == null) {
        break missingId;
      }

      id = R.id.rl_setting_guanyu;
      RelativeLayout rlSettingGuanyu = rootView.findViewById(id);
      if (rlSettingGuanyu == null) {
        break missingId;
      }

      id = R.id.rl_setting_huancun;
      RelativeLayout rlSettingHuancun = rootView.findViewById(id);
      if (rlSettingHuancun == null) {
        break missingId;
      }

      id = R.id.rl_setting_ip;
      RelativeLayout rlSettingIp = rootView.findViewById(id);
      if (rlSettingIp == null) {
        break missingId;
      }

      id = R.id.rl_setting_shengji;
      RelativeLayout rlSettingShengji = rootView.findViewById(id);
      if (rlSettingShengji == null) {
        break missingId;
      }

      id = R.id.rl_setting_tuichu;
      RelativeLayout rlSettingTuichu = rootView.findViewById(id);
      if (rlSettingTuichu == null) {
        break missingId;
      }

      id = R.id.rl_setting_wendu;
      RelativeLayout rlSettingWendu = rootView.findViewById(id);
      if (rlSettingWendu == null) {
        break missingId;
      }

      id = R.id.rl_setting_xiaoxi;
      RelativeLayout rlSettingXiaoxi = rootView.findViewById(id);
      if (rlSettingXiaoxi == null) {
        break missingId;
      }

      id = R.id.rl_setting_yinsi_guanli;
      RelativeLayout rlSettingYinsiGuanli = rootView.findViewById(id);
      if (rlSettingYinsiGuanli == null) {
        break missingId;
      }

      id = R.id.rl_setting_yinsi_shezhi;
      RelativeLayout rlSettingYinsiShezhi = rootView.findViewById(id);
      if (rlSettingYinsiShezhi == null) {
        break missingId;
      }

      id = R.id.rl_setting_ziliao;
      RelativeLayout rlSettingZiliao = rootView.findViewById(id);
      if (rlSettingZiliao == null) {
        break missingId;
      }

      id = R.id.tv_huncun;
      TextView tvHuncun = rootView.findViewById(id);
      if (tvHuncun == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivSettingSwitch, llUserHead,
          llUserNick, llUserTime, rlSettingAnquan, rlSettingGuanyu, rlSettingHuancun, rlSettingIp,
          rlSettingShengji, rlSettingTuichu, rlSettingWendu, rlSettingXiaoxi, rlSettingYinsiGuanli,
          rlSettingYinsiShezhi, rlSettingZiliao, tvHuncun);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // NullPointerException message reads like ...:id/tv_huncun instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
