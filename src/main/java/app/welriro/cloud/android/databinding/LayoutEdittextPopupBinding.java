/*
 * Binds the popup layout with a text input. It has a title, an edit field, a close icon, two more
 * image and container pairs, and cancel and confirm labels. inflate builds the tree and passes it
 * to bind. bind checks all eleven child ids one at a time and builds the binding only if all of
 * them exist. The fields are final and public, so callers read the views from them directly.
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

public final class LayoutEdittextPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in the binding. Code that wants the text the user typed reads it from
   * here.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView iv24;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNeiBu;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl24;

  @NonNull
  public final RelativeLayout rlNeiBu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eleven children in the same order bind finds them. Reordering the parameters means
   * changing the call in bind to match.
   */
  private LayoutEdittextPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView iv24, @NonNull ImageView ivClose,
      @NonNull ImageView ivNeiBu, @NonNull LinearLayout ll01, @NonNull RelativeLayout rl01,
      @NonNull RelativeLayout rl24, @NonNull RelativeLayout rlNeiBu, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.iv24 = iv24;
    this.ivClose = ivClose;
    this.ivNeiBu = ivNeiBu;
    this.ll01 = ll01;
    this.rl01 = rl01;
    this.rl24 = rl24;
    this.rlNeiBu = rlNeiBu;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() wherever the
    // popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the manual addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edittext_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eleven lookups, each guarded the same way. The order decides which id the error names. For
    // example, if both rl_24 and tv_title are missing, the search stops at rl_24, the seventh
    // lookup, and tv_title is never looked up.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_24;
      ImageView iv24 = (ImageView) rootView.findViewById(id);
      if (iv24 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_neiBu;
      ImageView ivNeiBu = (ImageView) rootView.findViewById(id);
      if (ivNeiBu == null) {
        break missingId;
      }

      id = R.id.ll_01;
      // ll_01 and rl_01 are separate ids with different view types, so each has its own lookup and
      // cast.
      LinearLayout ll01 = (LinearLayout) rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.rl_01;
      RelativeLayout rl01 = (RelativeLayout) rootView.findViewById(id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl_24;
      RelativeLayout rl24 = (RelativeLayout) rootView.findViewById(id);
      if (rl24 == null) {
        break missingId;
      }

      id = R.id.rl_neiBu;
      RelativeLayout rlNeiBu = (RelativeLayout) rootView.findViewById(id);
      if (rlNeiBu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must be a RelativeLayout for this cast to
      // work.
      return new LayoutEdittextPopupBinding((RelativeLayout) rootView, editContent, iv24, ivClose,
          ivNeiBu, ll01, rl01, rl24, rlNeiBu, tvCancel, tvConfirm, tvTitle);
    }
    // Reached only through break, and id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
