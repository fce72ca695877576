/*
 * Binds the activity_cancel_account layout, whose RelativeLayout root holds the two TextViews
 * tvGoToLogin and tvTime. Instances come only from bind, reached directly or through either
 * inflate overload, and bind throws rather than return a binding with a missing view.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvTime;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoToLogin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGoToLogin = tvGoToLogin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent; addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_goToLogin;
      TextView tvGoToLogin = rootView.findViewById(id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      // tv_time is only looked up once tv_goToLogin has been found, so when both are missing the
      // error names tv_goToLogin.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs the inflated root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, tvGoToLogin, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
