/*
 * Holds typed references to the views of the fragment_home layout. Either inflate overload loads
 * the layout and passes its root to bind, which finds nine child views by ID in a fixed order and
 * then calls the private constructor. bind can also be used alone on a view inflated elsewhere. An
 * instance exists only after every lookup succeeded, so its public fields are never null.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

/**
 * 首页Fragment
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCf;

  @NonNull
  public final ImageView ivHomeJjbf;

  @NonNull
  public final ImageView ivHomeWcbf;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout rlHomeCf;

  @NonNull
  public final RelativeLayout rlHomeJjbf;

  @NonNull
  public final RelativeLayout rlHomeWcbf;

  @NonNull
  public final RecyclerView rvIpc;

  @NonNull
  public final TextView tvHomeGd;

  /**
   * Private, so bind is the only way to build an instance and each argument has already been
   * null-checked.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeCf,
      @NonNull ImageView ivHomeJjbf, @NonNull ImageView ivHomeWcbf,
      @NonNull LinearLayout llNodata, @NonNull RelativeLayout rlHomeCf,
      @NonNull RelativeLayout rlHomeJjbf, @NonNull RelativeLayout rlHomeWcbf,
      @NonNull RecyclerView rvIpc, @NonNull TextView tvHomeGd) {
    this.rootView = rootView;
    this.ivHomeCf = ivHomeCf;
    this.ivHomeJjbf = ivHomeJjbf;
    this.ivHomeWcbf = ivHomeWcbf;
    this.llNodata = llNodata;
    this.rlHomeCf = rlHomeCf;
    this.rlHomeJjbf = rlHomeJjbf;
    this.rlHomeWcbf = rlHomeWcbf;
    this.rvIpc = rvIpc;
    this.tvHomeGd = tvHomeGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds layout params from it
    // without adding the view. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, and id still holds
    // the failed ID. For example, if rv_ipc is the first absent view, the seven checks before it
    // pass and id equals R.id.rv_ipc when the block exits.
    missingId: {
      id = R.id.iv_home_cf;
      ImageView ivHomeCf = rootView.findViewById(id);
      if (ivHomeCf == null) {
        break missingId;
      }

      id = R.id.iv_home_jjbf;
      ImageView ivHomeJjbf = rootView.findViewById(id);
      if (ivHomeJjbf == null) {
        break missingId;
      }

      id = R.id.iv_home_wcbf;
      ImageView ivHomeWcbf = rootView.findViewById(id);
      if (ivHomeWcbf == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rl_home_cf;
      RelativeLayout rlHomeCf = rootView.findViewById(id);
      if (rlHomeCf == null) {
        break missingId;
      }

      id = R.id.rl_home_jjbf;
      RelativeLayout rlHomeJjbf = rootView.findViewById(id);
      if (rlHomeJjbf == null) {
        break missingId;
      }

      id = R.id.rl_home_wcbf;
      RelativeLayout rlHomeWcbf = rootView.findViewById(id);
      if (rlHomeWcbf == null) {
        break missingId;
      }

      id = R.id.rv_ipc;
      RecyclerView rvIpc = rootView.findViewById(id);
      if (rvIpc == null) {
        break missingId;
      }

      id = R.id.tv_home_gd;
      TextView tvHomeGd = rootView.findViewById(id);
      if (tvHomeGd == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivHomeCf, ivHomeJjbf, ivHomeWcbf,
          llNodata, rlHomeCf, rlHomeJjbf, rlHomeWcbf, rvIpc, tvHomeGd);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
