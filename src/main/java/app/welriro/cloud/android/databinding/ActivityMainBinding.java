/*
 * Binds the activity_main layout to typed references for its RelativeLayout root and six child
 * views. inflate builds the tree from the layout resource and hands its root to bind. bind looks
 * up the six IDs in a fixed order and constructs the binding only when all are found, so every
 * public field is non-null. Otherwise it throws, naming the first ID it could not find.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.MyViewPager;

import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout commentLayout;

  @NonNull
  public final ImageView ivMainHomeAdd;

  @NonNull
  public final ImageView ivMainHomeTixing;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final TextView tvMainHomeName;

  @NonNull
  public final MyViewPager viewPageMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout commentLayout, @NonNull ImageView ivMainHomeAdd,
      @NonNull ImageView ivMainHomeTixing, @NonNull RelativeLayout rlToobar,
      @NonNull TextView tvMainHomeName, @NonNull MyViewPager viewPageMain) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivMainHomeAdd = ivMainHomeAdd;
    this.ivMainHomeTixing = ivMainHomeTixing;
    this.rlToobar = rlToobar;
    this.tvMainHomeName = tvMainHomeName;
    this.viewPageMain = viewPageMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which is what bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if comment_layout is found but iv_main_home_add is not, id equals
    // R.id.iv_main_home_add at the throw.
    missingId: {
      id = R.id.comment_layout;
      CommonTabLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_main_home_add;
      ImageView ivMainHomeAdd = rootView.findViewById(id);
      if (ivMainHomeAdd == null) {
        break missingId;
      }

      id = R.id.iv_main_home_tixing;
      ImageView ivMainHomeTixing = rootView.findViewById(id);
      if (ivMainHomeTixing == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = rootView.findViewById(id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.tv_main_home_name;
      TextView tvMainHomeName = rootView.findViewById(id);
      if (tvMainHomeName == null) {
        break missingId;
      }

      id = R.id.viewPage_main;
      MyViewPager viewPageMain = rootView.findViewById(id);
      if (viewPageMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, commentLayout, ivMainHomeAdd,
          ivMainHomeTixing, rlToobar, tvMainHomeName, viewPageMain);
    }
    // Converts the integer ID to its resource name, so the message names the view, e.g. one ending
    // in id/viewPage_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
