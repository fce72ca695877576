/*
 * Binds the activity_regist layout to eleven typed view fields: four EditText, two ImageView, one
 * LinearLayout and four TextView. Callers either call inflate, which builds the tree and passes
 * its root to bind, or call bind on a tree they already hold. bind resolves the IDs one after
 * another and constructs the binding only once all eleven are found, so every public field stays
 * non-null for the binding's lifetime.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRegistPassword;

  @NonNull
  public final EditText editRegistPasswordAgain;

  @NonNull
  public final EditText editRegistPhone;

  @NonNull
  public final EditText editRegistSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginYuan;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvLoginYhxy;

  @NonNull
  public final TextView tvLoginYszc;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * swap, e.g. editRegistPassword with editRegistPasswordAgain, compiles and silently binds the
   * wrong view.
   */
  private ActivityRegistBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRegistPassword, @NonNull EditText editRegistPasswordAgain,
      @NonNull EditText editRegistPhone, @NonNull EditText editRegistSmsCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoginYuan, @NonNull LinearLayout llYhxy,
      @NonNull TextView tvGoToLogin, @NonNull TextView tvLoginYhxy, @NonNull TextView tvLoginYszc,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.editRegistPassword = editRegistPassword;
    this.editRegistPasswordAgain = editRegistPasswordAgain;
    this.editRegistPhone = editRegistPhone;
    this.editRegistSmsCode = editRegistSmsCode;
    this.ivBack = ivBack;
    this.ivLoginYuan = ivLoginYuan;
    this.llYhxy = llYhxy;
    this.tvGoToLogin = tvGoToLogin;
    this.tvLoginYhxy = tvLoginYhxy;
    this.tvLoginYszc = tvLoginYszc;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // requires; parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // A null parent is allowed only when attachToParent is false, because parent is dereferenced
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if everything up
    // to edit_regist_phone exists but edit_regist_smsCode does not, id holds
    // R.id.edit_regist_smsCode when the block is left, and later IDs are never checked.
    missingId: {
      id = R.id.edit_regist_password;
      EditText editRegistPassword = rootView.findViewById(id);
      if (editRegistPassword == null) {
        break missingId;
      }

      id = R.id.edit_regist_password_again;
      EditText editRegistPasswordAgain = rootView.findViewById(id);
      if (editRegistPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edit_regist_phone;
      EditText editRegistPhone = rootView.findViewById(id);
      if (editRegistPhone == null) {
        break missingId;
      }

      id = R.id.edit_regist_smsCode;
      EditText editRegistSmsCode = rootView.findViewById(id);
      if (editRegistSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_yuan;
      ImageView ivLoginYuan = rootView.findViewById(id);
      if (ivLoginYuan == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = rootView.findViewById(id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.tv_goToLogin;
      TextView tvGoToLogin = rootView.findViewById(id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_yhxy;
      TextView tvLoginYhxy = rootView.findViewById(id);
      if (tvLoginYhxy == null) {
        break missingId;
      }

      id = R.id.tv_login_yszc;
      TextView tvLoginYszc = rootView.findViewById(id);
      if (tvLoginYszc == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to RelativeLayout, so a
      // layout with another root type throws ClassCastException.
      return new ActivityRegistBinding((RelativeLayout) rootView, editRegistPassword,
          editRegistPasswordAgain, editRegistPhone, editRegistSmsCode, ivBack, ivLoginYuan, llYhxy,
          tvGoToLogin, tvLoginYhxy, tvLoginYszc, tvPhoneCode);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException names the missing
    // view, e.g. one ending in id/tv_phone_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
