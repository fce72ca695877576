/*
 * Holds typed references to the views of the fragment_scene_zd layout, a RelativeLayout holding an
 * empty-state container, a SmartRefreshLayout, a RecyclerView and a TextView. The inflate
 * overloads load the layout and pass its root to bind. bind resolves the four views by ID and
 * builds the instance, or throws for the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSceneZdBinding implements ViewBinding {
  /**
   * Root view, typed RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSceneSon;

  @NonNull
  public final TextView tvAddDevice;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private FragmentSceneZdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNodata,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSceneSon,
      @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.refreshLayout = refreshLayout;
    this.rvSceneSon = rvSceneSon;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneZdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_scene_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneZdBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Four lookups run in order. For example, if refreshLayout is absent, ll_nodata passes and the
    // block exits with id equal to R.id.refreshLayout.
    missingId: {
      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_scene_son;
      RecyclerView rvSceneSon = rootView.findViewById(id);
      if (rvSceneSon == null) {
        break missingId;
      }

      id = R.id.tv_addDevice;
      TextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      return new FragmentSceneZdBinding((RelativeLayout) rootView, llNodata, refreshLayout,
          rvSceneSon, tvAddDevice);
    }
    // Builds the error text from the resource name of the ID stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
