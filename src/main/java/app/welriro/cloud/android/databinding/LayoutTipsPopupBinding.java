/*
 * Gives typed access to the four TextViews of layout_tips_popup, held under a LinearLayout root.
 * Both inflate overloads create the tree and route it through bind. bind finds each TextView by
 * id, stops at the first absent one, and otherwise builds the binding.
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

public final class LayoutTipsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsOut;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTipsTitleFu;

  @NonNull
  public final TextView tvTipsWait;

  private LayoutTipsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsOut,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvTipsTitleFu, @NonNull TextView tvTipsWait) {
    this.rootView = rootView;
    this.tvTipsOut = tvTipsOut;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsTitleFu = tvTipsTitleFu;
    this.tvTipsWait = tvTipsWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root keeps its own layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tips_popup, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break leaves the block with id naming the lookup that returned null; reaching the return
    // skips the error path entirely.
    missingId: {
      id = R.id.tv_tips_out;
      TextView tvTipsOut = rootView.findViewById(id);
      if (tvTipsOut == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // findViewById also matches the root itself and searches all descendants, so these ids may
      // sit at any depth in the layout.
      id = R.id.tv_tips_title_fu;
      TextView tvTipsTitleFu = rootView.findViewById(id);
      if (tvTipsTitleFu == null) {
        break missingId;
      }

      id = R.id.tv_tips_wait;
      TextView tvTipsWait = rootView.findViewById(id);
      if (tvTipsWait == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTipsPopupBinding((LinearLayout) rootView, tvTipsOut, tvTipsTitle,
          tvTipsTitleFu, tvTipsWait);
    }
    // Reports, for example, tv_tips_wait when the first three views were found and that one was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
