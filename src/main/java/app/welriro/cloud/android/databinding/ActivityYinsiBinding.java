/*
 * Binds the activity_yinsi layout: a LinearLayout root with two LinearLayouts, two RelativeLayouts
 * and two TextViews. Both inflate overloads create the tree and delegate to bind, which checks the
 * six IDs in declaration order and throws on the first one it cannot find, so a returned binding
 * never holds a null view.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

/**
 * Only bind can create an instance, so every field below is a view that was found under the root.
 */
public final class ActivityYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final LinearLayout llUserNick;

  @NonNull
  public final RelativeLayout rlXieyi;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final TextView tvAboutBanben;

  @NonNull
  public final TextView tvAboutGengxin;

  /**
   * Takes the views that bind resolved and stores them unchanged.
   */
  private ActivityYinsiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserHead,
      @NonNull LinearLayout llUserNick, @NonNull RelativeLayout rlXieyi,
      @NonNull RelativeLayout rlYinsi, @NonNull TextView tvAboutBanben,
      @NonNull TextView tvAboutGengxin) {
    this.rootView = rootView;
    this.llUserHead = llUserHead;
    this.llUserNick = llUserNick;
    this.rlXieyi = rlXieyi;
    this.rlYinsi = rlYinsi;
    this.tvAboutBanben = tvAboutBanben;
    this.tvAboutGengxin = tvAboutGengxin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but added to parent only when
   * attachToParent is true; passing true with a null parent fails at the add.
   */
  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched, including itself, for each ID and is finally cast to LinearLayout.
   */
  @NonNull
  public static ActivityYinsiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block jumps past the return to the error path, so partial results
    // are discarded.
    missingId: {
      // Each step sets id first, so after a break id names the view that was missing; for example,
      // a layout lacking rl_xieyi stops here at the third step with id equal to R.id.rl_xieyi.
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

      id = R.id.rl_xieyi;
      RelativeLayout rlXieyi = rootView.findViewById(id);
      if (rlXieyi == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = rootView.findViewById(id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.tv_about_banben;
      TextView tvAboutBanben = rootView.findViewById(id);
      if (tvAboutBanben == null) {
        break missingId;
      }

      id = R.id.tv_about_gengxin;
      TextView tvAboutGengxin = rootView.findViewById(id);
      if (tvAboutGengxin == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new ActivityYinsiBinding((LinearLayout) rootView, llUserHead, llUserNick, rlXieyi,
          rlYinsi, tvAboutBanben, tvAboutGengxin);
    }
    // Converts the integer ID to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
