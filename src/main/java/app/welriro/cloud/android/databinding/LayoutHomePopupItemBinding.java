/*
 * Binds one row of the home popup list. The row is a LinearLayout with a check-style image, a name
 * label and a divider view. bind needs all three ids to be present. inflate is the usual entry
 * point when a row is created.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutHomePopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuihao;

  @NonNull
  public final TextView tvHomePopupName;

  /**
   * Kept as a plain View, so the layout can use any widget type for this id.
   */
  @NonNull
  public final View viewLine;

  private LayoutHomePopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuihao,
      @NonNull TextView tvHomePopupName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDuihao = ivDuihao;
    this.tvHomePopupName = tvHomePopupName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view is attached only when some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When a parent is given, its layout params still
    // apply to the row.
    View root = inflater.inflate(R.layout.layout_home_popup_item, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attaching requires a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePopupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups run in order, and the first null one is named in the error. A missing
    // tv_home_popup_name, for example, means view_line is never looked up.
    missingId: {
      id = R.id.iv_duihao;
      ImageView ivDuihao = (ImageView) rootView.findViewById(id);
      if (ivDuihao == null) {
        break missingId;
      }

      id = R.id.tv_home_popup_name;
      TextView tvHomePopupName = (TextView) rootView.findViewById(id);
      if (tvHomePopupName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed, so only a missing view_line can stop bind at this step, never its type.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws.
      return new LayoutHomePopupItemBinding((LinearLayout) rootView, ivDuihao, tvHomePopupName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
