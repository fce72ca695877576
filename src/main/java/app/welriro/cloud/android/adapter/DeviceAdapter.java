/*
 * Binds each Tuya DeviceBean row to its icon, name, online state and a device-number row. The
 * number is looked up in a separately supplied list, matched by device id rather than by position.
 * setNumberList has to be called before any row is bound, because convert walks numberList on
 * every bind. The number row is a child-click target and is shown only for gateway-like devices or
 * devices with a node id.
 */
package app.welriro.cloud.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /**
     * Device-number records matched to rows by dev id, so their order and size need not follow the
     * adapter's data list.
     */
    List<DeviceResp.ListDTO> numberList;

    public List<DeviceResp.ListDTO> getNumberList() {
        return numberList;
    }

    public void setNumberList(List<DeviceResp.ListDTO> numberList) {
        this.numberList = numberList;
    }

    public DeviceAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        ImageView ivDeviceUrl = helper.getView(R.id.iv_device_item_url);
        TextView tvDeviceName = helper.getView(R.id.tv_device_item_name);
        ImageView ivDeviceStatus = helper.getView(R.id.iv_device_item_status);
        TextView tvDeviceStatus = helper.getView(R.id.tv_device_item_status);
        LinearLayout llDevNo = helper.getView(R.id.ll_dev_no);
        TextView tvDevNo = helper.getView(R.id.tv_dev_no);
        GlideUtil.setImage(mContext,item.getIconUrl(),ivDeviceUrl);
        tvDeviceName.setText(item.getName());
        // Registers the number row for the adapter's item-child click callback, so taps on it are
        // reported apart from taps on the whole row.
        helper.addOnClickListener(R.id.ll_dev_no);

        // Both branches set text and color, so a recycled row never keeps the previous device's
        // status color.
        if (item.getIsOnline()){
            tvDeviceStatus.setText("设备在线");
            tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.color_6AC873));

        }else {
            tvDeviceStatus.setText("设备离线");
            tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }

        // Linear search where the first match wins: if two records share a dev id, the earlier
        // one's number is shown.
        DeviceResp.ListDTO devNo = null;
        for (int i = 0; i < numberList.size(); i++) {
            DeviceResp.ListDTO deviceModel = numberList.get(i);
            if (item.getDevId().equals(deviceModel.getDev_id())){
                devNo = deviceModel;
                break;
            }

        }
        // Clearing the text on no match stops a recycled row from showing another device's number.
        if (devNo != null){
            tvDevNo.setText(devNo.getDev_number());
        }else {
            tvDevNo.setText("");
        }

        // Example: a category of "wg01", or a name containing 网关, shows the row. Otherwise a
        // non-empty node id shows it, and a null or "" node id hides it with GONE so it takes no
        // space.
        if (item.getDeviceCategory().indexOf("wg") != -1 || item.getName().contains("网关")){
            llDevNo.setVisibility(View.VISIBLE);
        }else {
            if (!TextUtils.isEmpty(item.getNodeId())){
                llDevNo.setVisibility(View.VISIBLE);
            }else {
                llDevNo.setVisibility(View.GONE);
            }

        }


    }
}
