/*
 * Holds typed references to the views of the fragment_mine layout. The inflate overloads load that
 * layout and delegate to bind, which looks up thirteen child views by ID in declaration order and
 * hands them, with the root, to the private constructor. A missing view stops the lookup at the
 * first gap and throws, so no instance is ever created with a null field. The class stores only
 * final references and has no other state.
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
import app.welriro.cloud.android.utils.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civMineHead;

  @NonNull
  public final ImageView ivMainHomeScan;

  @NonNull
  public final ImageView ivMainHomeSetting;

  @NonNull
  public final ImageView ivMineBinji;

  @NonNull
  public final LinearLayout llMineBdxd;

  @NonNull
  public final LinearLayout llMineTmjl;

  @NonNull
  public final LinearLayout llMineXatx;

  @NonNull
  public final RelativeLayout rlMineCjwt;

  @NonNull
  public final RelativeLayout rlMineJtgl;

  @NonNull
  public final RelativeLayout rlMineXxzx;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * Reachable only from bind, after all thirteen views were found non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civMineHead,
      @NonNull ImageView ivMainHomeScan, @NonNull ImageView ivMainHomeSetting,
      @NonNull ImageView ivMineBinji, @NonNull LinearLayout llMineBdxd,
      @NonNull LinearLayout llMineTmjl, @NonNull LinearLayout llMineXatx,
      @NonNull RelativeLayout rlMineCjwt, @NonNull RelativeLayout rlMineJtgl,
      @NonNull RelativeLayout rlMineXxzx, @NonNull RelativeLayout rlToobar,
      @NonNull TextView tvMineName, @NonNull TextView tvMinePhone) {
    this.rootView = rootView;
    this.civMineHead = civMineHead;
    this.ivMainHomeScan = ivMainHomeScan;
    this.ivMainHomeSetting = ivMainHomeSetting;
    this.ivMineBinji = ivMineBinji;
    this.llMineBdxd = llMineBdxd;
    this.llMineTmjl = llMineTmjl;
    this.llMineXatx = llMineXatx;
    this.rlMineCjwt = rlMineCjwt;
    this.rlMineJtgl = rlMineJtgl;
    this.rlMineXxzx = rlMineXxzx;
    this.rlToobar = rlToobar;
    this.tvMineName = tvMineName;
    this.tvMinePhone = tvMinePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching. The caller is
    // left to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and that
    // step requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The id variable is reassigned before each lookup, so after a break it names the view that
    // failed. For example, if tv_mine_phone is the only absent view, twelve lookups succeed and
    // the thirteenth breaks with id equal to R.id.tv_mine_phone.
    missingId: {
      id = R.id.civ_mine_head;
      CircleImageView civMineHead = rootView.findViewById(id);
      if (civMineHead == null) {
        break missingId;
      }

      id = R.id.iv_main_home_scan;
      ImageView ivMainHomeScan = rootView.findViewById(id);
      if (ivMainHomeScan == null) {
        break missingId;
      }

      id = R.id.iv_main_home_setting;
      ImageView ivMainHomeSetting = rootView.findViewById(id);
      if (ivMainHomeSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_binji;
      ImageView ivMineBinji = rootView.findViewById(id);
      if (ivMineBinji == null) {
        break missingId;
      }

      id = R.id.ll_mine_bdxd;
      LinearLayout llMineBdxd = rootView.findViewById(id);
      if (llMineBdxd == null) {
        break missingId;
      }

      id = R.id.ll_mine_tmjl;
      LinearLayout llMineTmjl = rootView.findViewById(id);
      if (llMineTmjl == null) {
        break missingId;
      }

      id = R.id.ll_mine_xatx;
      LinearLayout llMineXatx = rootView.findViewById(id);
      if (llMineXatx == null) {
        break missingId;
      }

      id = R.id.rl_mine_cjwt;
      RelativeLayout rlMineCjwt = rootView.findViewById(id);
      if (rlMineCjwt == null) {
        break missingId;
      }

      id = R.id.rl_mine_jtgl;
      RelativeLayout rlMineJtgl = rootView.findViewById(id);
      if (rlMineJtgl == null) {
        break missingId;
      }

      id = R.id.rl_mine_xxzx;
      RelativeLayout rlMineXxzx = rootView.findViewById(id);
      if (rlMineXxzx == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = rootView.findViewById(id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = rootView.findViewById(id);
      if (tvMinePhone == null) {
        break missingId;
      }

      // This return is reached only when no break fired, so every argument passed here is
      // non-null.
      return new FragmentMineBinding((LinearLayout) rootView, civMineHead, ivMainHomeScan,
          ivMainHomeSetting, ivMineBinji, llMineBdxd, llMineTmjl, llMineXatx, rlMineCjwt, rlMineJtgl,
          rlMineXxzx, rlToobar, tvMineName, tvMinePhone);
    }
    // Runs only after a break. The stored ID is converted to its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
