/*
 * Assigns SceneFragment's sceneVp and slidingTabLayout from the inflated view on construction and
 * sets both back to null in unbind(). It attaches no click listeners, so there is nothing else to
 * detach, and target is the only reference it keeps.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds SceneFragment's pager and tab strip. Each lookup throws if its id is missing.
 */
public class SceneFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the guard in unbind() checks for that null.
   */
  private SceneFragment target;

  public SceneFragment_ViewBinding(SceneFragment target, View source) {
    this.target = target;

    target.sceneVp = Utils.findRequiredViewAsType(source, R.id.scene_vp, "field 'sceneVp'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    SceneFragment target = this.target;
    // A second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneVp = null;
    target.slidingTabLayout = null;
  }
}
