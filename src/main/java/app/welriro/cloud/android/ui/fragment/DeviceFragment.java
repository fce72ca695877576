/*
 * Shows the devices of the current home as swipeable tabs: one tab for all devices and one tab per
 * room. The first lazy load calls getHomeDetail, which asks the Tuya SDK for the home and passes
 * the result to setData. setData rebuilds the room list and the page fragments in step, so index i
 * in both lists is the same tab. Each call installs a new adapter and page listener, and the
 * selected position is tracked in currentItem.
 */
package app.welriro.cloud.android.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleFragment;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceFragment extends SimpleFragment {

    @BindView(R.id.jiuyuan_vp)
    ViewPager jiuyuanVp;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    /**
     * Read from the arguments in onCreate; it stays null if the fragment was made without them.
     */
    private String title;
    
    /**
     * Parallel to mRoomBeanList: the adapter takes pages from here and tab titles from the other
     * list at the same index.
     */
    private ArrayList<Fragment> deviceFragments = new ArrayList<>();
    private List<RoomBean> mRoomBeanList = new ArrayList<>();
    DeviceAdapter mDeviceAdapter;

    public static DeviceFragment newInstance(String title) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public void onLazyLoad() {
        getHomeDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initView() {

    }
    /**
     * Updated by the page listener set in setData; setData does not reset it itself.
     */
    int currentItem = 0;
    ViewPager.OnPageChangeListener mPageChangeListener;
    public void setData(HomeBean homeBean) {
        // Both lists are cleared together so they keep the same length, which the adapter relies
        // on.
        mRoomBeanList.clear();
        deviceFragments.clear();
        
        // A synthetic entry with room id 0 and a fixed label heads the list and holds every device
        // of the home, so a home with two rooms yields three tabs.
        RoomBean roomBean=new RoomBean();
        roomBean.setName("全部设备");
        roomBean.setRoomId(0l);
        roomBean.setDeviceList(homeBean.getDeviceList());
        mRoomBeanList.add(roomBean);
        mRoomBeanList.addAll(homeBean.getRooms());
        for (int i = 0; i < mRoomBeanList.size(); i++) {
            // Each page gets its device list serialized as JSON; page 0 uses the home's full list,
            // the same one given to the synthetic entry.
            if (i==0)
            deviceFragments.add(DeviceSonFragment.newInstance(new Gson().toJson(homeBean.getDeviceList())));
            else
            deviceFragments.add(DeviceSonFragment.newInstance(new Gson().toJson(mRoomBeanList.get(i).getDeviceList())));
        }
        mDeviceAdapter = new DeviceAdapter(getChildFragmentManager());
        jiuyuanVp.setAdapter(mDeviceAdapter);
        // Must follow setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        slidingTabLayout.setViewPager(jiuyuanVp);
        mDeviceAdapter.notifyDataSetChanged();
        // Keeps every room page alive while swiping, so changing tabs does not rebuild them.
        jiuyuanVp.setOffscreenPageLimit(deviceFragments.size());
        // Detaches the listener added by the previous call so that repeated loads do not stack
        // listeners.
        jiuyuanVp.removeOnPageChangeListener(mPageChangeListener);
        jiuyuanVp.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // After 500 ms, if there is at least one room tab, the pager moves to page 1 and back to
        // 0. This leaves the all-devices tab selected and currentItem at 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (deviceFragments.size() > 1) {
                    jiuyuanVp.setCurrentItem(1);
                    jiuyuanVp.setCurrentItem(0);
                }
            }
        }, 500);
    }

    @OnClick(R.id.iv_device_gd)
    public void onClick() {
        // Opens the family management screen through the Tuya URL router.
        UrlRouter.execute(UrlRouter.makeBuilder(getActivity(), "family_manage"));
    }


    // 获取家庭详情信息
    public void getHomeDetail() {
        // A stored home id of 0 means no home is chosen. In that case nothing is requested and no
        // loading indicator is shown.
        long currentHome = HomeModel.getCurrentHome(getActivity());
        if (currentHome != 0) {
            showLoading();
            TuyaHomeSdk.newHomeInstance(currentHome).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean homeBean) {
                    // The loading indicator is hidden on both outcomes before the result is
                    // handled.
                    hideLoadingDialog();
                    setData(homeBean);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    hideLoadingDialog();
                    showErrorToast(errorCode, errorMsg);
                }
            });
        }

    }


    /**
     * Count, titles and pages all come from the two parallel lists at the same index.
     */
    private class DeviceAdapter extends FragmentStatePagerAdapter {
        public DeviceAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return deviceFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mRoomBeanList.get(position).getName();
        }
        @Override
        public Fragment getItem(int position) {
            return deviceFragments.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
        @Override
        public int getItemPosition(Object object) {
            // Reports every page as unchanged, so notifyDataSetChanged keeps the pages it has
            // already created.
            return POSITION_UNCHANGED;
        }
    }

    private void registerDevListener(String devId) {
        // Listens for data point changes on one device; the other events are only logged.
        ITuyaDevice mDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mDevice.registerDevListener(new IDevListener() {


            @Override
            public void onDpUpdate(String devId, String dpStr) {
                LogMdf.LogE("registerDevListener,DP发生变化，devId=" + devId + "  ,dpStr=" + dpStr);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(dpStr);
                    // Reads data point "1" from the JSON payload; a value of "3" shows a toast,
                    // any other or missing value is ignored, and malformed JSON is only printed.
                    String dp = jsonObject.optString("1");
                    if (!TextUtils.isEmpty(dp)) {
                        if (dp.equals("3")) {
                            ToastUtils.show("开始上报");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRemoved(String devId) {
                LogMdf.LogE("registerDevListener,onRemoved");
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                LogMdf.LogE("registerDevListener,onStatusChanged");
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                LogMdf.LogE("registerDevListener,onNetworkStatusChanged");

            }

            @Override
            public void onDevInfoUpdate(String devId) {
                LogMdf.LogE("registerDevListener,onDevInfoUpdate");
            }
        });

    }
}
