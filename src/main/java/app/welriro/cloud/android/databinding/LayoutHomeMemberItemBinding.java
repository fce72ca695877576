/*
 * Binds the home member item layout under a RelativeLayout root. The head view is a project
 * CircleImageView, and the three labels hold name, phone and role. bind needs all four ids to be
 * present before it builds the binding.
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
import app.welriro.cloud.android.utils.CircleImageView;

public final class LayoutHomeMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircleImageView, not the platform ImageView. The layout element must be
   * that class for the cast in bind to work.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, and called only from bind after all four views have been found.
   */
  private LayoutHomeMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches, and the parent only supplies layout params.
    // Attaching happens once, below.
    View root = inflater.inflate(R.layout.layout_home_member_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMemberItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups run in order. If civ_head is missing, none of the three labels is looked up,
    // and the error names civ_head.
    missingId: {
      id = R.id.civ_head;
      // If civ_head refers to a different view class, the cast throws ClassCastException instead
      // of the missing-view error.
      CircleImageView civHead = (CircleImageView) rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new LayoutHomeMemberItemBinding((RelativeLayout) rootView, civHead, tvName, tvPhone,
          tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
