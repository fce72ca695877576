/*
 * Binds the activity_change_password layout: a RelativeLayout root with three EditText inputs and
 * three TextViews. inflate turns the layout into views and calls bind, which resolves the six ids
 * in order and hands them to the private constructor, or throws a NullPointerException naming the
 * first id it did not find. Because construction goes only through bind, each field of a returned
 * binding refers to a view found in that root's tree.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRegistPassword;

  @NonNull
  public final EditText editRegistPasswordAgain;

  @NonNull
  public final EditText editRegistSmsCode;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRegistPassword, @NonNull EditText editRegistPasswordAgain,
      @NonNull EditText editRegistSmsCode, @NonNull TextView tvGoToLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.editRegistPassword = editRegistPassword;
    this.editRegistPasswordAgain = editRegistPasswordAgain;
    this.editRegistSmsCode = editRegistSmsCode;
    this.tvGoToLogin = tvGoToLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, addView is called on parent, so a null parent is not allowed in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its id.
    int id;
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

      // Example: if the layout has edit_regist_password and edit_regist_password_again but no
      // edit_regist_smsCode, id holds edit_regist_smsCode when the break runs and the message
      // names it; the TextView ids after it are not checked.
      id = R.id.edit_regist_smsCode;
      EditText editRegistSmsCode = rootView.findViewById(id);
      if (editRegistSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_goToLogin;
      TextView tvGoToLogin = rootView.findViewById(id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this binding to a layout whose root is that type.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, editRegistPassword,
          editRegistPasswordAgain, editRegistSmsCode, tvGoToLogin, tvPhone, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
