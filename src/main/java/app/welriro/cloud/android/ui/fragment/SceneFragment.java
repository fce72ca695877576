/*
 * Hosts the two scene pages in a ViewPager with a SlidingTabLayout, built fresh in initView from
 * the fixed mTitles array. mFragments is shared by the adapter, addScene, setData and
 * onActivityResult, and each of them depends on its order. Before initView runs the list is empty,
 * and the public entry points return without doing anything.
 */
package app.welriro.cloud.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleFragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Scenes tab: two pages, tap-to-run scenes (SceneYjzxFragment) and automations (SceneZdFragment).
 * MainActivity's add button and home switches reach the pages through addScene() and setData().
 */
public class SceneFragment extends SimpleFragment {

    @BindView(R.id.scene_vp)
    ViewPager sceneVp;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    /**
     * getPageTitle indexes this array by position, so it needs one entry for each page in
     * mFragments.
     */
    private final String[] mTitles = {"一键执行", "自动化"};
    /**
     * Index 0 is the SceneYjzxFragment page, index 1 the SceneZdFragment page.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * "title" is stored in the arguments but not read in this class.
     */
    public static SceneFragment newInstance(String title) {
        SceneFragment fragment = new SceneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene;
    }

    @Override
    protected void initView() {
        // Clearing first keeps the list at two entries if initView runs again for a recreated
        // view.
        mFragments.clear();
        mFragments.add(SceneYjzxFragment.newInstance(mTitles[0]));
        mFragments.add(SceneZdFragment.newInstance(mTitles[1]));
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        sceneVp.setAdapter(new ScenePagerAdapter(getChildFragmentManager()));
        // setViewPager reads the adapter's count and titles, so it has to come after setAdapter.
        slidingTabLayout.setViewPager(sceneVp);
    }

    /**
     * The pages load themselves in their own onResume.
     */
    @Override
    public void onLazyLoad() {
    }

    /**
     * Opens the add-scene screen of the page being shown.
     */
    public void addScene() {
        // Guards calls that arrive before initView has filled the list.
        if (mFragments.isEmpty()) {
            return;
        }
        // Any page other than 0 is routed to the automation page; with two pages that means page
        // 1.
        if (sceneVp.getCurrentItem() == 0) {
            ((SceneYjzxFragment) mFragments.get(0)).addScene();
        } else {
            ((SceneZdFragment) mFragments.get(1)).addScene();
        }
    }

    /**
     * Called after the current home changed: both pages reload. A page whose view does not exist
     * yet is skipped; it loads when it is first resumed.
     */
    public void setData() {
        if (mFragments.isEmpty()) {
            return;
        }
        // The casts depend on the order set in initView; swapping the pages makes them throw
        // ClassCastException.
        SceneYjzxFragment yjzxFragment = (SceneYjzxFragment) mFragments.get(0);
        if (yjzxFragment.getView() != null) {
            yjzxFragment.getSceneList();
        }
        SceneZdFragment zdFragment = (SceneZdFragment) mFragments.get(1);
        if (zdFragment.getView() != null) {
            zdFragment.getSceneList();
        }
    }

    /**
     * The scene add/edit screens are started on the activity, which forwards the result here; the
     * pages only get it (requests 1001/1002) through this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page receives every result, so each page has to ignore request codes it did not
        // start.
        for (Fragment fragment : mFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A non-static inner class, so it reads the enclosing fragment's mFragments and mTitles
     * directly.
     */
    private class ScenePagerAdapter extends FragmentPagerAdapter {
        public ScenePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the list: 0 before initView and 2 after.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
