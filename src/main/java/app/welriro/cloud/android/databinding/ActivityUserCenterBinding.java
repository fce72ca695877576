/*
 * Binds the activity_user_center layout: a LinearLayout root with a CircleImageView, four
 * LinearLayout rows and three TextViews. The inflate overloads build the view tree and pass its
 * root to bind, which finds each ID in turn and stops at the first missing one with an error that
 * names it. The result holds final references only.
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
import app.welriro.cloud.android.utils.CircleImageView;

/**
 * Obtained only from bind, so every field holds a view that was actually found under the root.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * The root that was passed to bind, typed as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView; bind assigns whatever view has ID civ_head to this
   * type, so that view in the layout must be a CircleImageView.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final LinearLayout llUserNick;

  @NonNull
  public final LinearLayout llUserNum;

  @NonNull
  public final LinearLayout llUserTime;

  @NonNull
  public final TextView tvUserNike;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Plain field assignment in the order bind supplies; it repeats no lookups.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull LinearLayout llUserHead, @NonNull LinearLayout llUserNick,
      @NonNull LinearLayout llUserNum, @NonNull LinearLayout llUserTime,
      @NonNull TextView tvUserNike, @NonNull TextView tvUserNum, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llUserHead = llUserHead;
    this.llUserNick = llUserNick;
    this.llUserNum = llUserNum;
    this.llUserTime = llUserTime;
    this.tvUserNike = tvUserNike;
    this.tvUserNum = tvUserNum;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked; parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because it is cast to LinearLayout once all lookups
   * succeed.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_user_head;
      LinearLayout llUserHead = rootView.findViewById(id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_nick;
      LinearLayout llUserNick = rootView.findViewById(id);
      if (llUserNick == null) {
        break missingId;
      }

      id = R.id.ll_user_num;
      LinearLayout llUserNum = rootView.findViewById(id);
      if (llUserNum == null) {
        break missingId;
      }

      id = R.id.ll_user_time;
      LinearLayout llUserTime = rootView.findViewById(id);
      if (llUserTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nike;
      TextView tvUserNike = rootView.findViewById(id);
      if (tvUserNike == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityUserCenterBinding((LinearLayout) rootView, civHead, llUserHead, llUserNick,
          llUserNum, llUserTime, tvUserNike, tvUserNum, tvUserTime);
    }
    // The resource name of the last ID tried, for example the entry for tv_user_time if only that
    // one was missing, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
