/*
 * Wraps the activity_login layout under a RelativeLayout root, holding two EditText fields, one
 * ImageView and five text views. inflate creates the tree and passes it to bind. bind looks up the
 * eight ids in field order and returns a binding with all of them, or throws naming the first id
 * not found. References are final and public, so callers read views straight from the binding.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final EditText editLoginPhone;

  @NonNull
  public final ImageView ivLoginYuan;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginRegist;

  @NonNull
  public final TextView tvLoginYhxy;

  @NonNull
  public final TextView tvLoginYszc;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editLoginPassword, @NonNull EditText editLoginPhone,
      @NonNull ImageView ivLoginYuan, @NonNull TextView tvGoToLogin,
      @NonNull TextView tvLoginForget, @NonNull TextView tvLoginRegist,
      @NonNull TextView tvLoginYhxy, @NonNull TextView tvLoginYszc) {
    this.rootView = rootView;
    this.editLoginPassword = editLoginPassword;
    this.editLoginPhone = editLoginPhone;
    this.ivLoginYuan = ivLoginYuan;
    this.tvGoToLogin = tvGoToLogin;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginRegist = tvLoginRegist;
    this.tvLoginYhxy = tvLoginYhxy;
    this.tvLoginYszc = tvLoginYszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, using only the layout params from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the explicit addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The password field is checked before the phone field, so a tree missing both reports
      // edit_login_password.
      id = R.id.edit_login_password;
      EditText editLoginPassword = (EditText) rootView.findViewById(id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      EditText editLoginPhone = (EditText) rootView.findViewById(id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_yuan;
      ImageView ivLoginYuan = (ImageView) rootView.findViewById(id);
      if (ivLoginYuan == null) {
        break missingId;
      }

      // A view under this id that is not a TextView makes the cast throw ClassCastException rather
      // than the missing-view error.
      id = R.id.tv_goToLogin;
      TextView tvGoToLogin = (TextView) rootView.findViewById(id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      TextView tvLoginForget = (TextView) rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_regist;
      TextView tvLoginRegist = (TextView) rootView.findViewById(id);
      if (tvLoginRegist == null) {
        break missingId;
      }

      id = R.id.tv_login_yhxy;
      TextView tvLoginYhxy = (TextView) rootView.findViewById(id);
      if (tvLoginYhxy == null) {
        break missingId;
      }

      id = R.id.tv_login_yszc;
      TextView tvLoginYszc = (TextView) rootView.findViewById(id);
      if (tvLoginYszc == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, editLoginPassword, editLoginPhone,
          ivLoginYuan, tvGoToLogin, tvLoginForget, tvLoginRegist, tvLoginYhxy, tvLoginYszc);
    }
    // If, say, only tv_login_yszc is absent, the seven earlier lookups succeed, id is left at
    // R.id.tv_login_yszc, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
