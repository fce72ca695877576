/*
 * Binds the activity_security layout, whose root is a LinearLayout, to three child views: one
 * LinearLayout and two RelativeLayouts. inflate creates the tree from the layout resource and
 * defers to bind. bind finds the three IDs in order and throws on the first absent one, so a
 * returned binding always has all fields set.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final RelativeLayout rlSecurityXiu;

  @NonNull
  public final RelativeLayout rlSecurityZhu;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserHead, @NonNull RelativeLayout rlSecurityXiu,
      @NonNull RelativeLayout rlSecurityZhu) {
    this.rootView = rootView;
    this.llUserHead = llUserHead;
    this.rlSecurityXiu = rlSecurityXiu;
    this.rlSecurityZhu = rlSecurityZhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The thrown message names whichever of ll_user_head, rl_security_xiu or rl_security_zhu is
    // missing first. For example, if only rl_security_zhu is absent, the first two lookups succeed
    // and id ends as R.id.rl_security_zhu.
    missingId: {
      id = R.id.ll_user_head;
      LinearLayout llUserHead = rootView.findViewById(id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.rl_security_xiu;
      RelativeLayout rlSecurityXiu = rootView.findViewById(id);
      if (rlSecurityXiu == null) {
        break missingId;
      }

      id = R.id.rl_security_zhu;
      RelativeLayout rlSecurityZhu = rootView.findViewById(id);
      if (rlSecurityZhu == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; none of the child lookups checks the root's type.
      return new ActivitySecurityBinding((LinearLayout) rootView, llUserHead, rlSecurityXiu,
          rlSecurityZhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
