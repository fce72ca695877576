/*
 * Holds typed references to the four TextViews of the layout_agreement_popup layout, under a
 * LinearLayout root. The inflate overloads load the layout and pass it to bind. bind looks up each
 * TextView by ID and returns the binding, or throws for the first one missing.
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

public final class LayoutAgreementPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementN;

  @NonNull
  public final TextView tvAgreementY;

  @NonNull
  public final TextView tvYhxyPopup;

  @NonNull
  public final TextView yhxyTitle;

  /**
   * Only bind constructs this class, once all four TextViews are known to exist.
   */
  private LayoutAgreementPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementN, @NonNull TextView tvAgreementY, @NonNull TextView tvYhxyPopup,
      @NonNull TextView yhxyTitle) {
    this.rootView = rootView;
    this.tvAgreementN = tvAgreementN;
    this.tvAgreementY = tvAgreementY;
    this.tvYhxyPopup = tvYhxyPopup;
    this.yhxyTitle = yhxyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent influences only layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_agreement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The four IDs are checked in order. For example, if only yhxy_title is missing, three lookups
    // succeed and id is R.id.yhxy_title when the block exits.
    missingId: {
      id = R.id.tv_agreement_N;
      TextView tvAgreementN = rootView.findViewById(id);
      if (tvAgreementN == null) {
        break missingId;
      }

      id = R.id.tv_agreement_Y;
      TextView tvAgreementY = rootView.findViewById(id);
      if (tvAgreementY == null) {
        break missingId;
      }

      id = R.id.tv_yhxy_popup;
      TextView tvYhxyPopup = rootView.findViewById(id);
      if (tvYhxyPopup == null) {
        break missingId;
      }

      id = R.id.yhxy_title;
      TextView yhxyTitle = rootView.findViewById(id);
      if (yhxyTitle == null) {
        break missingId;
      }

      return new LayoutAgreementPopupBinding((LinearLayout) rootView, tvAgreementN, tvAgreementY,
          tvYhxyPopup, yhxyTitle);
    }
    // Reached only through a break, and reports the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
