/*
 * Wraps the activity_home_info layout under a RelativeLayout root, exposing a nested
 * LayoutToolbarBinding, a LinearLayout, a RecyclerViewForScrollView and six text views. inflate
 * creates the tree and passes it to bind. bind finds each id in order, builds the toolbar binding
 * from the included view, and returns one object holding all of them or throws naming the first id
 * missing.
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
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;

public final class ActivityHomeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final RecyclerViewForScrollView rvCreatHome;

  @NonNull
  public final TextView tvCreatHomeOther;

  @NonNull
  public final TextView tvDelHomeOk;

  @NonNull
  public final TextView tvFangjian;

  @NonNull
  public final TextView tvHomeInfoAddress;

  @NonNull
  public final TextView tvHomeInfoName;

  @NonNull
  public final TextView tvHomeInfoRoom;

  private ActivityHomeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout ll01,
      @NonNull RecyclerViewForScrollView rvCreatHome, @NonNull TextView tvCreatHomeOther,
      @NonNull TextView tvDelHomeOk, @NonNull TextView tvFangjian,
      @NonNull TextView tvHomeInfoAddress, @NonNull TextView tvHomeInfoName,
      @NonNull TextView tvHomeInfoRoom) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.ll01 = ll01;
    this.rvCreatHome = rvCreatHome;
    this.tvCreatHomeOther = tvCreatHomeOther;
    this.tvDelHomeOk = tvDelHomeOk;
    this.tvFangjian = tvFangjian;
    this.tvHomeInfoAddress = tvHomeInfoAddress;
    this.tvHomeInfoName = tvHomeInfoName;
    this.tvHomeInfoRoom = tvHomeInfoRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params because attachToRoot is false; attaching happens
    // through addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only passed to LayoutToolbarBinding.bind, which decides
      // what type it must be.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything LayoutToolbarBinding.bind throws ends this
      // method before ll_01 and the later ids are checked.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_01;
      LinearLayout ll01 = (LinearLayout) rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      // A view found under this id that is not a RecyclerViewForScrollView makes the cast throw
      // ClassCastException instead of the missing-view error.
      id = R.id.rv_creat_home;
      RecyclerViewForScrollView rvCreatHome = (RecyclerViewForScrollView) rootView.findViewById(id);
      if (rvCreatHome == null) {
        break missingId;
      }

      id = R.id.tv_creat_home_other;
      TextView tvCreatHomeOther = (TextView) rootView.findViewById(id);
      if (tvCreatHomeOther == null) {
        break missingId;
      }

      id = R.id.tv_del_home_ok;
      TextView tvDelHomeOk = (TextView) rootView.findViewById(id);
      if (tvDelHomeOk == null) {
        break missingId;
      }

      id = R.id.tv_fangjian;
      TextView tvFangjian = (TextView) rootView.findViewById(id);
      if (tvFangjian == null) {
        break missingId;
      }

      id = R.id.tv_home_info_address;
      TextView tvHomeInfoAddress = (TextView) rootView.findViewById(id);
      if (tvHomeInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_info_name;
      TextView tvHomeInfoName = (TextView) rootView.findViewById(id);
      if (tvHomeInfoName == null) {
        break missingId;
      }

      id = R.id.tv_home_info_room;
      TextView tvHomeInfoRoom = (TextView) rootView.findViewById(id);
      if (tvHomeInfoRoom == null) {
        break missingId;
      }

      return new ActivityHomeInfoBinding((RelativeLayout) rootView, binding_layoutToolbar, ll01,
          rvCreatHome, tvCreatHomeOther, tvDelHomeOk, tvFangjian, tvHomeInfoAddress, tvHomeInfoName,
          tvHomeInfoRoom);
    }
    // For example, if tv_fangjian is absent, id still holds R.id.tv_fangjian after the break and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
