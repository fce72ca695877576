/*
 * Holds typed references to the three child views of the fragment_scene layout: an image, a
 * ViewPager and a SlidingTabLayout. The inflate overloads load the layout and defer to bind, which
 * either finds all three views by ID or throws, naming the first one missing.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentSceneBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout and casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceGd;

  @NonNull
  public final ViewPager sceneVp;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private FragmentSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceGd,
      @NonNull ViewPager sceneVp, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.ivDeviceGd = ivDeviceGd;
    this.sceneVp = sceneVp;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually. A null parent together with
    // attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order, iv_device_gd, scene_vp, then slidingTabLayout. If only
    // scene_vp is absent, the first check passes and the block exits with id equal to
    // R.id.scene_vp.
    missingId: {
      id = R.id.iv_device_gd;
      ImageView ivDeviceGd = rootView.findViewById(id);
      if (ivDeviceGd == null) {
        break missingId;
      }

      id = R.id.scene_vp;
      ViewPager sceneVp = rootView.findViewById(id);
      if (sceneVp == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new FragmentSceneBinding((LinearLayout) rootView, ivDeviceGd, sceneVp,
          slidingTabLayout);
    }
    // Reports the failed lookup by its resource name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
