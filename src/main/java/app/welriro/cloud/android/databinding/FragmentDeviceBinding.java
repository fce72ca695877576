/*
 * Binds the fragment_device layout: a LinearLayout root holding an ImageView, a ViewPager and a
 * SlidingTabLayout. The inflate overloads create the tree and hand the root to bind, which
 * resolves the three IDs in order and throws on the first miss.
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

/**
 * Created only through bind, so all three child fields are non-null.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceGd;

  /**
   * A ViewPager from androidx; its type must match the view with ID jiuyuan_vp in the layout,
   * because bind assigns the found view straight to this type.
   */
  @NonNull
  public final ViewPager jiuyuanVp;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceGd,
      @NonNull ViewPager jiuyuanVp, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.ivDeviceGd = ivDeviceGd;
    this.jiuyuanVp = jiuyuanVp;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout after the lookups, so it must be this layout's root.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the ID that failed, and control continues to the
    // throw.
    missingId: {
      id = R.id.iv_device_gd;
      ImageView ivDeviceGd = rootView.findViewById(id);
      if (ivDeviceGd == null) {
        break missingId;
      }

      id = R.id.jiuyuan_vp;
      ViewPager jiuyuanVp = rootView.findViewById(id);
      if (jiuyuanVp == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, no path can still fail except the root cast below.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Runs only when all three views were found.
      return new FragmentDeviceBinding((LinearLayout) rootView, ivDeviceGd, jiuyuanVp,
          slidingTabLayout);
    }
    // Reports the missing view by resource name, for example the entry for jiuyuan_vp if the pager
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
