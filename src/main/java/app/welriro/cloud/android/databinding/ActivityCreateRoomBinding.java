/*
 * Binds the activity_create_room layout: an EditText, an included toolbar wrapped as a
 * LayoutToolbarBinding, a LinearLayout and a TextView under a RelativeLayout root. bind checks
 * these four ids in order and throws on the first missing one. Its id names match ones used by the
 * create-home binding, but each lookup only searches this root's tree.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityCreateRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCreatHomeName;

  /**
   * Typed view of the included toolbar, produced by LayoutToolbarBinding.bind in bind below.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView tvCreatHomeOk;

  private ActivityCreateRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCreatHomeName, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull LinearLayout ll01, @NonNull TextView tvCreatHomeOk) {
    this.rootView = rootView;
    this.editCreatHomeName = editCreatHomeName;
    this.layoutToolbar = layoutToolbar;
    this.ll01 = ll01;
    this.tvCreatHomeOk = tvCreatHomeOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only; attaching is left to addView, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_creat_home_name;
      EditText editCreatHomeName = rootView.findViewById(id);
      if (editCreatHomeName == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View since it is only handed to LayoutToolbarBinding.bind, whose result
      // is what the field keeps.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.tv_creat_home_ok;
      TextView tvCreatHomeOk = rootView.findViewById(id);
      if (tvCreatHomeOk == null) {
        break missingId;
      }

      return new ActivityCreateRoomBinding((RelativeLayout) rootView, editCreatHomeName,
          binding_layoutToolbar, ll01, tvCreatHomeOk);
    }
    // id still holds the failed lookup; with tv_creat_home_ok missing, the message ends in
    // id/tv_creat_home_ok, after the three earlier ids were resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
