/*
 * Binds the activity_create_home layout, including an included toolbar that is wrapped in its own
 * LayoutToolbarBinding rather than kept as a raw view. inflate builds the tree and calls bind.
 * bind resolves eight ids in order, turns the toolbar view into a nested binding as soon as it is
 * found, and passes everything to the private constructor. Any absent id ends the lookups and
 * throws, so a returned binding never holds a view that was not found.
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
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;

public final class ActivityCreateHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCreatHomeName;

  /**
   * Nested binding for the included toolbar, built from the view found under layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout ll01;

  /**
   * Custom RecyclerView subtype; the layout must declare this class or a subclass at
   * rv_creat_home, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewForScrollView rvCreatHome;

  @NonNull
  public final TextView tvCreatHomeAddress;

  @NonNull
  public final TextView tvCreatHomeOk;

  @NonNull
  public final TextView tvCreatHomeOther;

  @NonNull
  public final TextView tvFangjian;

  private ActivityCreateHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCreatHomeName, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull LinearLayout ll01, @NonNull RecyclerViewForScrollView rvCreatHome,
      @NonNull TextView tvCreatHomeAddress, @NonNull TextView tvCreatHomeOk,
      @NonNull TextView tvCreatHomeOther, @NonNull TextView tvFangjian) {
    this.rootView = rootView;
    this.editCreatHomeName = editCreatHomeName;
    this.layoutToolbar = layoutToolbar;
    this.ll01 = ll01;
    this.rvCreatHome = rvCreatHome;
    this.tvCreatHomeAddress = tvCreatHomeAddress;
    this.tvCreatHomeOk = tvCreatHomeOk;
    this.tvCreatHomeOther = tvCreatHomeOther;
    this.tvFangjian = tvFangjian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHomeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_creat_home_name;
      EditText editCreatHomeName = rootView.findViewById(id);
      if (editCreatHomeName == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only passed on to LayoutToolbarBinding.bind, whose
      // result is what gets stored.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound before ll_01 is looked up, so this call runs even if a later id turns out to be
      // missing.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.rv_creat_home;
      RecyclerViewForScrollView rvCreatHome = rootView.findViewById(id);
      if (rvCreatHome == null) {
        break missingId;
      }

      id = R.id.tv_creat_home_address;
      TextView tvCreatHomeAddress = rootView.findViewById(id);
      if (tvCreatHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_creat_home_ok;
      TextView tvCreatHomeOk = rootView.findViewById(id);
      if (tvCreatHomeOk == null) {
        break missingId;
      }

      id = R.id.tv_creat_home_other;
      TextView tvCreatHomeOther = rootView.findViewById(id);
      if (tvCreatHomeOther == null) {
        break missingId;
      }

      id = R.id.tv_fangjian;
      TextView tvFangjian = rootView.findViewById(id);
      if (tvFangjian == null) {
        break missingId;
      }

      // The root cast needs activity_create_home to have a RelativeLayout root.
      return new ActivityCreateHomeBinding((RelativeLayout) rootView, editCreatHomeName,
          binding_layoutToolbar, ll01, rvCreatHome, tvCreatHomeAddress, tvCreatHomeOk,
          tvCreatHomeOther, tvFangjian);
    }
    // Reached only by a break, with id naming the lookup that failed; a missing tv_fangjian yields
    // a message ending in id/tv_fangjian after all seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
