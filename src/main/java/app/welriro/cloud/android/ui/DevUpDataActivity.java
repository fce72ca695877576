/*
 * Lists the devices of the current home and opens firmware upgrade for a tapped device. initView
 * loads the home details through the Tuya SDK; on success the device list is refilled, and
 * initAdapter attaches the adapter and its click handler. A tap looks up the OTA caller service,
 * then either starts its upgrade screen or shows a toast that the device cannot be upgraded. If
 * the current home id is 0, nothing loads.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.DeviceSonAdapter;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.panel.ota.service.AbsOtaCallerService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备升级
 */
public class DevUpDataActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.rv_dev)
    RecyclerView rv_dev;

    /**
     * Backs mDeviceSonAdapter directly, so a clicked position indexes this list.
     */
    List<DeviceBean> mDeviceBeanList = new ArrayList<>();
    DeviceSonAdapter mDeviceSonAdapter;

    @Override
    public void initView() {
        headBarTitle.setText("设备升级");
        getHomeDetail();

    }

    private void initAdapter() {
        rv_dev.setLayoutManager(new LinearLayoutManager(DevUpDataActivity.this));
        mDeviceSonAdapter = new DeviceSonAdapter(R.layout.layout_device_son_item, mDeviceBeanList);
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        rv_dev.addItemDecoration(decoration);
        rv_dev.setAdapter(mDeviceSonAdapter);
        mDeviceSonAdapter.notifyDataSetChanged();
        mDeviceSonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceBean mDeviceBean = mDeviceBeanList.get(position);
                navigateToOtaUpgrade(mDeviceBean.getDevId());
            }
        });
    }

    private void navigateToOtaUpgrade(String devId) {
        // The service is found by its interface's class name; when the lookup returns null, the
        // tap does nothing.
        AbsOtaCallerService absOtaCallerService = MicroContext.getServiceManager().findServiceByInterface(AbsOtaCallerService.class.getName());
        if (absOtaCallerService != null) {
            // Support is checked per device; a device without upgrade support gets a short toast
            // instead of the upgrade screen.
            if (absOtaCallerService.isSupportUpgrade(devId)) {
                absOtaCallerService.goFirmwareUpgrade(this, devId);
            } else {
                ToastUtil.shortToast(this, "当前设备不支持固件升级");
            }
        }
    }

    private void getHomeDetail() {
        long homeId = HomeModel.getCurrentHome(DevUpDataActivity.this);
        // Zero means no current home: the method returns before showing the dialog, so no adapter
        // is attached and the list stays empty.
        if (homeId == 0) {
            return;
        }
        // The loading dialog is hidden in both callbacks, so it is dismissed on success and on
        // error.
        showDialog();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                hideLoadingDialog();
                LogMdf.LogE("房间信息=" + new Gson().toJson(bean));
                // Clearing before addAll replaces the list rather than appending to it when the
                // details load again.
                mDeviceBeanList.clear();
                mDeviceBeanList.addAll(bean.getDeviceList());
                // Building the adapter here means it is created with the loaded devices already in
                // the list.
                initAdapter();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMsg);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dev_up_data;
    }


    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

}
