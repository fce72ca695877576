/*
 * Shows the current home's devices in a two-column grid and lets the user open them, edit their
 * codes or add new ones. The device list arrives as JSON in the arguments and is parsed in
 * onCreate. onLazyLoad then asks the presenter for the home's server records, and showDeviceList
 * builds the adapter from both lists, matching them by device id. Saves from the code popup, the
 * activator flow and event 100102 each go through the presenter's saveDevice and then call the
 * host activity's onRefClick so it can reload. The host activity must implement
 * DeviceSonClickListener, which onAttach checks.
 */
package app.welriro.cloud.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.DeviceAdapter;
import app.welriro.cloud.android.base.BaseFragment;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.DeviceContract;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.popup.EditTextPopup;
import app.welriro.cloud.android.presenter.DevicePresenter;
import app.welriro.cloud.android.ui.DeviceSonActivity;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.activator.plug.mesosphere.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.plug.mesosphere.api.ITuyaDeviceActiveListener;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.infraredsubdev_storage_api.OnInfraredSubDevDisplaySettingsListener;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.tuyasmart_device_detail.api.IPluginInfraredSubDevDisplayService;

import java.util.ArrayList;
import java.util.List;

public class DeviceSonFragment extends BaseFragment<DevicePresenter> implements DeviceContract.DeviceView {

    @BindView(R.id.rv_device_son)
    RecyclerView rvDeviceSon;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_addDevice)
    TextView tvAddDevice;

    /**
     * Set from the host activity in onAttach; every reload request goes through it.
     */
    DeviceSonClickListener mDeviceSonClickListener;
    /**
     * Keeps the last activator listener registered by onClick so the next tap and onDestroy can
     * remove it.
     */
    ITuyaDeviceActiveListener mActiveListener;

    private String deviceListJson;
    /**
     * The same list object is handed to the adapter, so it must be changed in place rather than
     * reassigned once the adapter exists.
     */
    List<DeviceBean> mDeviceBeanList = new ArrayList<>();
    /**
     * Copy of the server records passed to the last initAdapter call.
     */
    List<DeviceResp.ListDTO> selfDevList = new ArrayList<>();
    DeviceAdapter mDeviceAdapter;
    /**
     * Stays -1 until initView reads the current home, and is sent with every list and save
     * request.
     */
    long home_id = -1;

    public interface DeviceSonClickListener {
        void onRefClick();
    }

    /**
     * The JSON is stored under the key "title", which onCreate reads back.
     */
    public static DeviceSonFragment newInstance(String deviceListJson) {
        DeviceSonFragment fragment = new DeviceSonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", deviceListJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceListJson = getArguments().getString("title");
            if (!TextUtils.isEmpty(deviceListJson)) {
                Gson gson = new Gson();
                // The JSON must be a list of DeviceBean. With no arguments or an empty string, the
                // empty list from the field initializer is kept.
                mDeviceBeanList = gson.fromJson(deviceListJson, new TypeToken<List<DeviceBean>>() {
                }.getType());
            }
        }
    }

    @Override
    protected void initView() {
        // Read here so that onLazyLoad, the popup's record matching and every save use the same
        // home.
        home_id = HomeModel.getCurrentHome(getActivity());

        IPluginInfraredSubDevDisplayService infraredSubDevDisplayService = MicroServiceManager.getInstance().findServiceByInterface(IPluginInfraredSubDevDisplayService.class.getName());

        // This listener only logs display-setting changes; nothing in the fragment reacts to them.
        infraredSubDevDisplayService.registerInfraredSubDevDisplaySettingsListener(new OnInfraredSubDevDisplaySettingsListener() {

            @Override
            public void onDisplaySettingsChanged(Long homeId, String devId, Boolean shown) {
                Log.e("MDF", " changed homeId: " + homeId + " devId" + devId + " show" + shown);
            }

            @Override
            public void onDisplaySettingsRemoved(Long homeId, String devId) {
                Log.e("MDF", " removed homeId: " + homeId + " devId" + devId);
            }
        });

        // Only pull-to-refresh is used; load-more stays disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload is done by the host. The spinner is closed after a fixed 1500 ms, not
                // when new data arrives.
                if (mDeviceSonClickListener != null) {
                    mDeviceSonClickListener.onRefClick();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        DeviceReq deviceReq = new DeviceReq();
        deviceReq.setUid(MyApplication.getLoginUser().getUid());
        deviceReq.setHome_id(home_id);
        mPresenter.deviceList(deviceReq);
    }

    /**
     * Replaces the contents in place, so an existing adapter sees the new devices after
     * notifyDataSetChanged. Before initAdapter runs, only the list is updated.
     */
    public void setDeviceBeanList(List<DeviceBean> deviceBeanList) {
        mDeviceBeanList.clear();
        mDeviceBeanList.addAll(deviceBeanList);
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new adapter on each call, pairing the SDK devices in mDeviceBeanList with the
     * server records in numberList that carry each device's code.
     */
    private void initAdapter(List<DeviceResp.ListDTO> numberList) {
        LogMdf.LogE("mDeviceBeanList==" + mDeviceBeanList.size());
        selfDevList.clear();
        selfDevList.addAll(numberList);
        for (int i = 0; i < mDeviceBeanList.size(); i++) {
            DeviceBean mDeviceBean = mDeviceBeanList.get(i);
            LogMdf.LogE("设备名称=：" + mDeviceBean.getName() + ",设备简称=：" + mDeviceBean.getDeviceCategory() + ",MAC=" + mDeviceBean.getMac());
        }


        mDeviceAdapter = new DeviceAdapter(R.layout.layout_device_item, mDeviceBeanList);
        mDeviceAdapter.setNumberList(numberList);
        // Two columns per row.
        rvDeviceSon.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvDeviceSon.setAdapter(mDeviceAdapter);

        mDeviceAdapter.notifyDataSetChanged();
        mDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDeviceBeanList, the same list the adapter shows.
                DeviceBean mDeviceBean = mDeviceBeanList.get(position);
                DeviceResp.ListDTO mResp = null;
                // Linear search taking the first record whose dev id matches. If none matches, the
                // stored code is reset to an empty string so the previous tap's code is not
                // carried over.
                for (int i = 0; i < numberList.size(); i++) {
                    DeviceResp.ListDTO item = numberList.get(i);
                    if (item.getDev_id().equals(mDeviceBean.getDevId())) {
                        mResp = item;
                        break;
                    }
                }
                if (mResp != null) {
                    MyApplication.getInstance().setDev_number(mResp.getDev_number());
                } else {
                    MyApplication.getInstance().setDev_number("");
                }
                // A gateway opens its own screen with its sub-devices.
                if (mDeviceBean.getDeviceCategory().indexOf("wg") != -1 || mDeviceBean.getName().contains("网关")) {
                    startActivity(new Intent(getActivity(), DeviceSonActivity.class).putExtra("devId", mDeviceBean.getDevId())
                            .putExtra("iconUrl", mDeviceBean.getIconUrl()).putExtra("devName", mDeviceBean.getName())
                            .putExtra("isOnline", mDeviceBean.getIsOnline()));
                    return;
                }
                // Devices that are not gateways open their control panel through the SDK's panel
                // service.
                AbsPanelCallerService service = MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
                service.goPanelWithCheckAndTip(getActivity(), mDeviceBean.getDevId());
            }
        });
        mDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceBean mDeviceBean = mDeviceBeanList.get(position);
                // Only taps on the code area are handled; other child views are ignored.
                if (view.getId() == R.id.ll_dev_no) {
                    DeviceResp.ListDTO mResp = null;
                    for (int i = 0; i < numberList.size(); i++) {
                        DeviceResp.ListDTO item = numberList.get(i);
                        // Unlike the item click, a record must also belong to the current home.
                        // home_id is compared as text, so for example 12 must match "12".
                        if (("" + home_id).equals(item.getHome_id()) && item.getDev_id().equals(mDeviceBean.getDevId())) {
                            mResp = item;
                            break;
                        }
                    }

                    EditTextPopup editTextPopup = new EditTextPopup(getActivity());
                    editTextPopup.setTitle(mDeviceBean.getName(), "请输入编码");
                    // Devices that fail the gateway test get input setting 3, and gateways get 6.
                    if(mDeviceBean.getDeviceCategory().indexOf("wg")==-1&&!mDeviceBean.getName().contains("网关")) {
                        editTextPopup.setEditInPut(3);
                    }else{
                        editTextPopup.setEditInPut(6);
                    }
                    // The popup is prefilled only when a matching record exists; otherwise it
                    // opens with empty fields.
                    if (mResp != null) {
                        editTextPopup.setIs_biaoqian(mResp.getIs_biaoqian());
                        editTextPopup.setIs_time_sector(mResp.getIs_time_sector());
                        editTextPopup.setContent(mResp.getDev_number());
                    }
                    editTextPopup.setPopupGravity(Gravity.BOTTOM);
                    editTextPopup.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                        @Override
                        public void onEditClick(String content) {
                            DeviceReq mDeviceReq = new DeviceReq();
                            mDeviceReq.setUid(MyApplication.getLoginUser().getUid());
                            mDeviceReq.setDev_id(mDeviceBean.getDevId());
                            mDeviceReq.setDev_name(mDeviceBean.getName());
                            mDeviceReq.setDev_number(content);
                            // Both flags are read from the popup at confirm time, so any changes
                            // the user made in it are saved.
                            mDeviceReq.setIs_biaoqian(editTextPopup.getIs_biaoqian());
                            mDeviceReq.setIs_time_sector(editTextPopup.getIs_time_sector());
                            mDeviceReq.setHome_id(home_id);
                            // This is the same gateway test the item click uses. Gateway saves
                            // also carry the device's MAC.
                            if(mDeviceBean.getDeviceCategory().indexOf("wg")==-1&&!mDeviceBean.getName().contains("网关")) {
                                mDeviceReq.setIs_gateway("0");
                            }else{
                                mDeviceReq.setIs_gateway("1");
                                mDeviceReq.setGateway_mac(mDeviceBean.getMac());
                            }
                            mPresenter.saveDevice(mDeviceReq);
                            // The reload is requested as soon as the save is sent, without waiting
                            // for showSaveDeviceStatus.
                            if (mDeviceSonClickListener != null) {
                                mDeviceSonClickListener.onRefClick();
                            }
                        }
                    });
                    editTextPopup.showPopupWindow();
                }
            }
        });
        // The empty state depends on the SDK device list, not on how many server records came
        // back.
        if (mDeviceBeanList.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            rvDeviceSon.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            rvDeviceSon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the activator flow, then registers a listener for the devices it adds in place of
     * the one an earlier tap registered.
     */
    @OnClick(R.id.tv_addDevice)
    public void onClick() {
        // The assignment inside addListener keeps the new listener so that a later tap or
        // onDestroy can remove it.
        TuyaDeviceActivatorManager.INSTANCE.startDeviceActiveAction(getActivity());
        TuyaDeviceActivatorManager.INSTANCE.removeListener(mActiveListener);
        TuyaDeviceActivatorManager.INSTANCE.addListener(mActiveListener = new ITuyaDeviceActiveListener() {
            @Override
            public void onDevicesAdd(List<String> list) {
                LogMdf.LogE("onDevicesAdd--DeviceSonFragment");
                StringBuilder sb = new StringBuilder();
                // Each added id is read from the SDK's device cache and saved to the server with
                // an empty code and both flags set to 0.
                for (String id : list) {
                    sb.append("add device success, id: " + id);
                    sb.append("\n");
                    DeviceBean mDeviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);

                    DeviceReq mDeviceReq = new DeviceReq();
                    mDeviceReq.setUid(MyApplication.getLoginUser().getUid());
                    mDeviceReq.setDev_id(id);
                    mDeviceReq.setHome_id(home_id);
                    mDeviceReq.setDev_name(mDeviceBean.getName());
                    mDeviceReq.setDev_number("");
                    mDeviceReq.setIs_biaoqian(0);
                    mDeviceReq.setIs_time_sector(0);

                    if(mDeviceBean.getDeviceCategory().indexOf("wg")==-1&&!mDeviceBean.getName().contains("网关")) {
                        mDeviceReq.setIs_gateway("0");
                    }else{
                        mDeviceReq.setIs_gateway("1");
                        mDeviceReq.setGateway_mac(mDeviceBean.getMac());
                    }
                    mPresenter.saveDevice(mDeviceReq);
                }

                // The reload is requested once, after all the added devices have been saved.
                if (mDeviceSonClickListener != null) {
                    mDeviceSonClickListener.onRefClick();
                }
                LogMdf.LogE("添加设备" + sb);
            }

            @Override
            public void onRoomDataUpdate() {
                LogMdf.LogE("房间设备信息是否有变更，刷新房间信息");
            }

            @Override
            public void onOpenDevicePanel(String s) {
                LogMdf.LogE("可以打开设备的面板==" + s);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the activator listener so it no longer calls back into this fragment after
        // it is destroyed.
        TuyaDeviceActivatorManager.INSTANCE.removeListener(mActiveListener);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement DeviceSonClickListener; any other host makes the
            // fragment throw when attached.
            mDeviceSonClickListener = (DeviceSonClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onMixSettingSelectListener");
        }
    }

    @Override
    public void showSaveDeviceStatus() {
        LogMdf.LogE("设备保存成功");
    }

    @Override
    public void showDeviceList(DeviceResp deviceResp) {
        LogMdf.LogE("查询设备列表成功" + deviceResp.getList().size());
        // Rebuilds the grid from the returned records and keeps the whole response in the
        // application object as well.
        initAdapter(deviceResp.getList());
        MyApplication.getInstance().setDeviceNumResp(deviceResp);
    }

    @Override
    public void showDelDeviceStatus() {
        LogMdf.LogE("删除设备成功");
    }

    @Override
    public void onBaseEvent(Integer refresh) {
        super.onBaseEvent(refresh);
        // This save takes the dev id, DeviceBean, code and flags from the application object
        // rather than from this fragment's lists, so those values must be set before the event is
        // posted.
        if (refresh == 100102) {//编码
            LogMdf.LogE("EVENT_CLICK_NUMBER_TWO=" + MyApplication.getInstance().getDev_number());
            DeviceReq mDeviceReq = new DeviceReq();
            DeviceBean mDeviceBean = MyApplication.getInstance().getDeviceBean();
            mDeviceReq.setUid(MyApplication.getLoginUser().getUid());
            mDeviceReq.setDev_id(MyApplication.getInstance().getDev_id());
            mDeviceReq.setDev_name(mDeviceBean.getName());
            mDeviceReq.setDev_number(MyApplication.getInstance().getDev_number());
            mDeviceReq.setIs_biaoqian(MyApplication.getInstance().getIs_biaoqian());
            mDeviceReq.setIs_time_sector(MyApplication.getInstance().getIs_time_sector());
            mDeviceReq.setHome_id(home_id);
            if(mDeviceBean.getDeviceCategory().indexOf("wg")==-1&&!mDeviceBean.getName().contains("网关")) {
                mDeviceReq.setIs_gateway("0");
            }else{
                mDeviceReq.setIs_gateway("1");
                mDeviceReq.setGateway_mac(mDeviceBean.getMac());
            }
            mPresenter.saveDevice(mDeviceReq);

            if (mDeviceSonClickListener != null) {
                mDeviceSonClickListener.onRefClick();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_son;
    }
}
