/*
 * Shows a gateway device together with its sub-devices. initView reads the gateway's id, icon,
 * name and online flag from the launching intent, then starts two requests: the gateway's
 * sub-device list from the Tuya SDK, and the user's server device list from the presenter, whose
 * records supply device numbers. Every loaded sub-device gets a device listener, and a removal
 * reported there triggers a server-side delete followed by a reload. Tapping a sub-device or the
 * query icon stores the matching device number on the application object before routing to the
 * "panelMore" page. Event 100101 saves a device with the stored number, which then refreshes the
 * device list.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.DeviceSonAdapter;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.DeviceContract;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.presenter.DevicePresenter;
import app.welriro.cloud.android.tyservice.PanelMoreItemClickServiceImp;
import app.welriro.cloud.android.tyservice.PanelMoreMenuServiceImpl;
import app.welriro.cloud.android.utils.GlideUtil;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreItemClickService;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreMenuService;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSonActivity extends BaseActivity<DevicePresenter> implements DeviceContract.DeviceView {
    @BindView(R.id.head_bar_back)
    ImageView head_bar_back;
    @BindView(R.id.head_bar_query)
    ImageView head_bar_query;
    @BindView(R.id.iv_dev_icon)
    ImageView iv_dev_icon;
    @BindView(R.id.tv_dev_name)
    TextView tv_dev_name;
    @BindView(R.id.tv_device_status)
    TextView tv_device_status;
    @BindView(R.id.tv_device_status_txt)
    TextView tv_device_status_txt;
    @BindView(R.id.rv_dev)
    RecyclerView rv_dev;
    /**
     * Rebuilt after each successful sub-device load over mDeviceBeanList, which is cleared and
     * refilled in place rather than replaced.
     */
    DeviceSonAdapter mDeviceSonAdapter;
    /**
     * When this is missing or empty, no sub-device request is made.
     */
    String devId;
    String iconUrl;
    String devName;
    /**
     * A missing extra reads as false, so the header then shows the offline text and grey colour.
     */
    boolean isOnline;
    /**
     * The rows of the list; position in this list is the adapter position used by the item click.
     */
    List<DeviceBean> mDeviceBeanList = new ArrayList<>();
    /**
     * Server device records used only to look up dev_number by dev_id. It stays empty until
     * showDeviceList runs, so a tap before then stores an empty number.
     */
    List<DeviceResp.ListDTO> mListDTOS=new ArrayList<>();
    /**
     * One handle per sub-device of the latest load, each with a registered listener. All are
     * unregistered on reload and in onDestroy.
     */
    List<ITuyaDevice> mDevices = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_son;
    }

    @Override
    public void initView() {
        //设置状态栏
        setTooBarSetting();
        devId = getIntent().getStringExtra("devId");
        iconUrl = getIntent().getStringExtra("iconUrl");
        devName = getIntent().getStringExtra("devName");
        isOnline=getIntent().getBooleanExtra("isOnline",false);
        // Only the sub-device fetch depends on the gateway id; the header below is filled either
        // way.
        if (!TextUtils.isEmpty(devId)) {
            getSubDevList(devId);
        }
        tv_dev_name.setText(devName);
        if(isOnline){
            tv_device_status_txt.setText("设备在线");
            tv_device_status.setTextColor(getResources().getColor(R.color.color_53B663));
        }else{
            tv_device_status_txt.setText("设备离线");
            tv_device_status.setTextColor(getResources().getColor(R.color.color_666));
        }
        GlideUtil.setImage(this, iconUrl, iv_dev_icon);
        //请求设备列表，获取编号
        DeviceReq req=new DeviceReq();
        req.setUid(MyApplication.getLoginUser().getUid());
        // The result arrives in showDeviceList, which fills mListDTOS.
        mPresenter.deviceList(req);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops SDK listener callbacks from reaching this finishing activity.
        for (ITuyaDevice device : mDevices) {
            device.unRegisterDevListener();
        }
        super.onDestroy();
    }

    /**
     * 获取子设备列表
     *
     * @param devId
     */
    private void getSubDevList(String devId) {
        // The loading dialog is hidden in both callbacks, so it closes on success and on error.
        showDialog();
        TuyaHomeSdk.newGatewayInstance(devId).getSubDevList(new ITuyaDataCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> result) {
                hideLoadingDialog();
                LogMdf.LogE("网关子设备个数==" + result.size());
                // Every returned sub-device gets its own listener, so a removal or data-point
                // change on any of them reaches this screen. The previous load's listeners go
                // first.
                for (ITuyaDevice device : mDevices) {
                    device.unRegisterDevListener();
                }
                mDevices.clear();
                for (int i = 0; i < result.size(); i++) {
                    DeviceBean bean = result.get(i);
                    registerDevListener(bean.getDevId());
                }
                // Clearing and refilling the same list object keeps it in step with the adapter
                // that initAdapter builds over it.
                mDeviceBeanList.clear();
                mDeviceBeanList.addAll(result);
                initAdapter();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On error the list keeps whatever it showed before, and nothing is reported to
                // the user.
                hideLoadingDialog();
            }
        });
    }

    private void initAdapter() {
        // This runs after every load, so the layout manager and adapter are replaced each time.
        rv_dev.setLayoutManager(new LinearLayoutManager(this));
        mDeviceSonAdapter = new DeviceSonAdapter(R.layout.layout_device_son_item, mDeviceBeanList);
        SpacesItemDecoration divider = new SpacesItemDecoration(this, RecyclerView.VERTICAL);
        divider.setDivider(R.drawable.recycleview_one_line);
        // The count check keeps repeated loads from stacking one extra divider each time.
        if (rv_dev.getItemDecorationCount() == 0) {
            rv_dev.addItemDecoration(divider);
        }
        rv_dev.setAdapter(mDeviceSonAdapter);
        mDeviceSonAdapter.notifyDataSetChanged();
        mDeviceSonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceBean bean = mDeviceBeanList.get(position);
                DeviceResp.ListDTO dto=null;
                // Linear search by dev_id, where the first match wins. For example, a tapped
                // sub-device "a" with a server record "a" at index 2 stores index 2's dev_number.
                for(int i=0;i<mListDTOS.size();i++){
                    if(mListDTOS.get(i).getDev_id().equals(bean.getDevId())){
                        dto=mListDTOS.get(i);
                        break;
                    }
                }
                if(dto!=null){
                    MyApplication.getInstance().setDev_number(dto.getDev_number());
                }else{
                    // Reset to empty so a sub-device with no server record does not carry the
                    // number from an earlier tap.
                    MyApplication.getInstance().setDev_number("");
                }
                UrlBuilder urlBuilder = new UrlBuilder(DeviceSonActivity.this, "panelMore");
                Bundle bundle = new Bundle();
                bundle.putString("extra_panel_dev_id", bean.getDevId());
                bundle.putString("extra_panel_name", bean.getName());
                urlBuilder.putExtras(bundle);
                UrlRouter.execute(urlBuilder);
                // Each tap registers new menu and item-click service implementations with the Tuya
                // wrapper.
                TuyaWrapper.registerService(PanelMoreMenuService.class, new PanelMoreMenuServiceImpl());
                TuyaWrapper.registerService(PanelMoreItemClickService.class, new PanelMoreItemClickServiceImp());
            }
        });
    }

    @OnClick(value = {R.id.head_bar_back, R.id.head_bar_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.head_bar_query:
                //跳转网关控制面板
                MyApplication.getInstance().setDev_number("");
                for (DeviceResp.ListDTO dto : mListDTOS) {
                    if (dto.getDev_id().equals(devId)) {
                        MyApplication.getInstance().setDev_number(dto.getDev_number());
                        break;
                    }
                }
                UrlBuilder urlBuilder = new UrlBuilder(this, "panelMore");
                Bundle bundle = new Bundle();
                bundle.putString("extra_panel_dev_id", devId);
                bundle.putString("extra_panel_name", devName);
                urlBuilder.putExtras(bundle);
                UrlRouter.execute(urlBuilder);
                break;
        }
    }

    @Override
    public void onBaseEvent(Integer refresh) {
        super.onBaseEvent(refresh);
        // Other event codes are handled only by the base class. The save request takes dev_id and
        // dev_number from the application object, not from this screen, and sends an empty name.
        if (refresh == 100101) {
            //获取到设备编号
            LogMdf.LogE("EVENT_CLICK_NUMBER_ONE="+MyApplication.getInstance().getDev_number());
            DeviceReq req=new DeviceReq();
            req.setUid(MyApplication.getLoginUser().getUid());
            req.setDev_id(MyApplication.getInstance().getDev_id());
            req.setDev_name("");
            req.setDev_number(MyApplication.getInstance().getDev_number());
            // Success arrives in showSaveDeviceStatus, which fetches the device list again.
            mPresenter.saveDevice(req);
        }
    }

    /**
     * 注册设备监听，监听DP点及设备在线状态
     */
    private void registerDevListener(String devId) {
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(devId);
        // Added before registering, so onDestroy and the next reload can unregister it.
        mDevices.add(device);
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                LogMdf.LogE("registerDevListener,DP发生变化，devId=" + devId + "  ,dpStr=" + dpStr);
                try {
                    JSONObject jsonObject = new JSONObject(dpStr);
                    // optString returns an empty string when key "1" is absent, and the check
                    // below skips that case. For example, {"1":"3"} shows the toast, while
                    // {"1":"2"} or {"2":"3"} does nothing.
                    String one = jsonObject.optString("1");
                    if (!TextUtils.isEmpty(one)) {
                        if (one.equals("3")) {
                            ToastUtils.show("开始上报");
                        }
                    }
                } catch (JSONException e) {
                    // Malformed data-point text is only logged; the listener keeps running.
                    e.printStackTrace();
                }
            }

            @Override
            public void onRemoved(String devId) {
                //设备移除回调
                LogMdf.LogE("设备移除回调");
                // The dialog is closed by the sub-device reload that a successful delete starts,
                // as long as devId is set.
                showDialog();
                DeviceReq req=new DeviceReq();
                req.setUid(MyApplication.getLoginUser().getUid());
                req.setDev_id(devId);
                // Removes the server record for the sub-device the SDK reported removed; success
                // arrives in showDelDeviceStatus.
                mPresenter.delDevice(req);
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

    @Override
    public void showSaveDeviceStatus() {
       // Runs after saveDevice succeeds; fetching the list again keeps the numbers in mListDTOS
       // current.
       DeviceReq req=new DeviceReq();
        req.setUid(MyApplication.getLoginUser().getUid());
        mPresenter.deviceList(req);
    }

    @Override
    public void showDeviceList(DeviceResp deviceResp) {
        mListDTOS.clear();
        // Replaces the whole lookup table with the latest server list before it is handed to the
        // application object.
        mListDTOS.addAll( deviceResp.getList());
        MyApplication.setmListDTOList(mListDTOS);
    }

    @Override
    public void showDelDeviceStatus() {
        LogMdf.LogE("DeviceSonActivity删除成功");
        // Reloading drops the removed device from the list and registers listeners again for the
        // devices that remain.
        if(!TextUtils.isEmpty(devId)){
            getSubDevList(devId);
        }
    }
}
