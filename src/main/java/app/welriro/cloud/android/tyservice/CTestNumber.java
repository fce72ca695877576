/*
 * Provides a device-detail cell that shows and edits a device's code number. onCreate reads the
 * current device and group ids from the detail-info micro service. onCreateView inflates the row,
 * and onBindView fills it from the device-number list cached on MyApplication and wires a click
 * that opens an EditTextPopup. When the user confirms, the entered code, the popup flags and the
 * DeviceBean are stored on MyApplication, and two integer events are posted on the default
 * EventBus. onCreate must run before onBindView, because deviceId is null until then.
 */
package app.welriro.cloud.android.tyservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.popup.EditTextPopup;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.archer.api.bean.ITYBaseData;
import com.tuya.smart.archer.api.cell.IArcherCell;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.tuyasmart_device_detail.api.IPluginDeviceDetailInfoService;
import com.tuyasmart.stencil.event.EventSender;

import kotlin.coroutines.Continuation;

import org.greenrobot.eventbus.EventBus;

public class CTestNumber implements IArcherCell {
    /**
     * Context kept from onCreate; the click handler builds the popup with it.
     */
    Context mContext;
    /**
     * Id of the device whose detail page hosts this cell; set in onCreate and used in onBindView
     * to fetch the DeviceBean.
     */
    String deviceId;
    Long groupId;

    @Nullable
    @Override
    public View onCreateView(ViewGroup viewGroup) {
        // attachToRoot is false, so the host container adds the row itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.detail_add_cell, viewGroup, false);
    }

    @Nullable
    @Override
    public ITYBaseData onBindView(View view) {
        final DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
        // Stays empty when no list is cached or no entry matches this device, so the row then
        // shows a blank value.
        String dev_number = "";
        if (MyApplication.getInstance().getDeviceNumResp() != null) {
            // Linear scan in which the first entry whose dev id equals the device's id wins; later
            // duplicates are never reached because of the break.
            for (int i = 0; i < MyApplication.getInstance().getDeviceNumResp().getList().size(); i++) {
                DeviceResp.ListDTO listDTO = MyApplication.getInstance().getDeviceNumResp().getList().get(i);
                if (listDTO.getDev_id().equals(deviceBean.getDevId())) {
                    dev_number = listDTO.getDev_number();
                    break;
                }
            }
        }
        TextView tv_left = view.findViewById(R.id.menu_list_title);
        TextView tv_right = view.findViewById(R.id.iv_more);
        tv_right.setText(dev_number);
        tv_left.setText("设备编码");
        // Effectively final copy so the anonymous listener can capture the number found above and
        // use it as the popup's initial text.
        String finalDev_number = dev_number;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTextPopup editTextPopup = new EditTextPopup(mContext);
                editTextPopup.setTitle(deviceBean.getName(), "请输入编码");
                // A device counts as a gateway when its category contains "wg" or its name
                // contains 网关; gateways get setEditInPut(6) and every other device gets 3.
                if (deviceBean.getDeviceCategory().contains("wg") || deviceBean.getName().contains("网关")) {
                    editTextPopup.setEditInPut(6);
                } else {
                    editTextPopup.setEditInPut(3);
                }
                editTextPopup.setContent(finalDev_number);
                editTextPopup.setPopupGravity(Gravity.BOTTOM);
                editTextPopup.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                    @Override
                    public void onEditClick(String content) {
                        // All values are written to MyApplication before either event is posted,
                        // so the shared state is already set when the events go out.
                        EventSender.closeBeforeActivity();
                        MyApplication.getInstance().setDev_number(content);
                        MyApplication.getInstance().setIs_biaoqian(editTextPopup.getIs_biaoqian());
                        MyApplication.getInstance().setIs_time_sector(editTextPopup.getIs_time_sector());
                        MyApplication.getInstance().setDev_id(deviceBean.getDevId());
                        MyApplication.getInstance().setDeviceBean(deviceBean);
                        EventBus.getDefault().post(100101);
                        EventBus.getDefault().post(100102);
                    }
                });
                editTextPopup.showPopupWindow();
            }
        });
        // No ITYBaseData is supplied; the row's content is set directly on the view above.
        return null;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Nullable
    @Override
    public Object show(@NonNull Continuation<? super Boolean> continuation) {
        // Returns true straight away without suspending on the continuation.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Context context) {
        // Runs before binding; the ids read here are the only source of deviceId.
        this.mContext = context;
        IPluginDeviceDetailInfoService detailInfoService = MicroServiceManager.getInstance()
                .findServiceByInterface(IPluginDeviceDetailInfoService.class.getName());
        deviceId = detailInfoService.getCurrentDevId();
        groupId = detailInfoService.getCurrentGroupId();
    }
}
