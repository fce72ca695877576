/*
 * Gives typed, final references to the views in the activity_about layout, which has a
 * LinearLayout root. Both inflate overloads build the tree and hand its root to bind, which looks
 * up six children by id and either returns a filled binding or throws, naming the first id it did
 * not find. The private constructor is called only from bind, so every instance has all fields
 * non-null.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final LinearLayout llUserNick;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final TextView tvAboutBanben;

  @NonNull
  public final TextView tvAboutGengxin;

  @NonNull
  public final TextView tvUserTime;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserHead,
      @NonNull LinearLayout llUserNick, @NonNull LinearLayout llUserPhone,
      @NonNull TextView tvAboutBanben, @NonNull TextView tvAboutGengxin,
      @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.llUserHead = llUserHead;
    this.llUserNick = llUserNick;
    this.llUserPhone = llUserPhone;
    this.tvAboutBanben = tvAboutBanben;
    this.tvAboutGengxin = tvAboutGengxin;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build root layout params from, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params from
    // that parent. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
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

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = rootView.findViewById(id);
      if (llUserPhone == null) {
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

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ActivityAboutBinding((LinearLayout) rootView, llUserHead, llUserNick, llUserPhone,
          tvAboutBanben, tvAboutGengxin, tvUserTime);
    }
    // Reached only through a break, with id still set to the lookup that failed; a missing
    // tv_user_time gives a message ending in id/tv_user_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
