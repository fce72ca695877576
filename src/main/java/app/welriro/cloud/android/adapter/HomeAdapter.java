/*
 * Fills each home-screen device row with the device name and a status text colored by whether the
 * device is online.
 */
package app.welriro.cloud.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        ImageView ivHomeItem = helper.getView(R.id.iv_home_item);
        TextView tvHomeItemName = helper.getView(R.id.tv_home_item_name);
        TextView tvHomeItemStatus = helper.getView(R.id.tv_home_item_status);
        tvHomeItemName.setText(item.getName());
        // Online rows get the green color_6AC873 label and offline rows the red color_red label.
        // Because both branches set text and color, recycled rows stay correct.
        if (item.getIsOnline()){
            tvHomeItemStatus.setText("设备在线");
            tvHomeItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_6AC873));

        }else {
            tvHomeItemStatus.setText("设备离线");
            tvHomeItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
    }
}
