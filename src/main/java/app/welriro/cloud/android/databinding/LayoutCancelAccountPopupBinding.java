/*
 * Turns the cancel-account popup layout into a binding object with typed fields. inflate builds
 * the view tree and passes it to bind. bind finds each required child by id and keeps the result
 * in final fields. getRoot returns the same LinearLayout those children were found under.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutCancelAccountPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to create an instance, which means every field has passed
   * bind's null check.
   */
  private LayoutCancelAccountPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll01, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, so a null
    // parent is allowed when not attaching.
    View root = inflater.inflate(R.layout.layout_cancel_account_popup, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws, so that call needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelAccountPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of the block, so only that id is
    // reported. A missing tv_cancel, for example, ends the search before tv_confirm is looked up.
    missingId: {
      id = R.id.ll_01;
      LinearLayout ll01 = (LinearLayout) rootView.findViewById(id);
      if (ll01 == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new LayoutCancelAccountPopupBinding((LinearLayout) rootView, ll01, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
