/*
 * Handles taps on the panel's more-menu items for a device. Only the item whose action id equals
 * R.id.c_test_number is acted on; other ids and all group taps do nothing. For that item it opens
 * the same code-entry popup as CTestNumber, then stores the entered code, the popup flags and the
 * device on MyApplication and posts the two integer events. The id matches the one
 * PanelMoreMenuServiceImpl puts into its menu bean.
 */
package app.welriro.cloud.android.tyservice;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.IdRes;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.popup.EditTextPopup;

import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreItemClickService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispec.list.plug.text.TextBean;
import com.tuyasmart.stencil.event.EventSender;

import org.greenrobot.eventbus.EventBus;

public class PanelMoreItemClickServiceImp extends PanelMoreItemClickService {

    @Override
    public void devClickItem(Context context, @IdRes int actionId, TextBean data, DeviceBean currentDevice, boolean shouldRefresh) {
        if (actionId == R.id.c_test_number) {
            EditTextPopup editTextPopup = new EditTextPopup(context);
            editTextPopup.setTitle(currentDevice.getName(),"请输入编码");
            // indexOf != -1 is the same test as contains: gateway-like devices get input setting 6
            // and all others get 3.
            if (currentDevice.getDeviceCategory().indexOf("wg") != -1
                    ||currentDevice.getName().contains("网关")) {
                editTextPopup.setEditInPut(6);
            } else {
                editTextPopup.setEditInPut(3);
            }
            // Unlike CTestNumber, setContent is never called here, so the popup opens without the
            // current code filled in.
            editTextPopup.setPopupGravity(Gravity.BOTTOM);
            editTextPopup.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                @Override
                public void onEditClick(String content) {
                    // Same steps as CTestNumber except that the dev id is set before the popup
                    // flags; every value is written before the events are posted.
                    EventSender.closeBeforeActivity();
                    MyApplication.getInstance().setDev_number(content);
                    MyApplication.getInstance().setDev_id(currentDevice.getDevId());
                    MyApplication.getInstance().setIs_biaoqian(editTextPopup.getIs_biaoqian());
                    MyApplication.getInstance().setIs_time_sector(editTextPopup.getIs_time_sector());
                    MyApplication.getInstance().setDeviceBean(currentDevice);
                    EventBus.getDefault().post(100101);
                    EventBus.getDefault().post(100102);
                }
            });
            editTextPopup.showPopupWindow();
        }
    }

    @Override
    public void groupClickItem(Context context, int actionId, TextBean data, GroupBean currentGroup, boolean shouldRefresh) {

    }
}
