/*
 * Binds each DeviceBean to a plain row that shows only the device's icon and its name. The icon is
 * loaded through GlideUtil from the bean's icon URL using the adapter's context. The adapter keeps
 * no state of its own and registers no click targets.
 */
package app.welriro.cloud.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class DeviceSonAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public DeviceSonAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        ImageView ivDeviceIcon = helper.getView(R.id.iv_device_icon);
        TextView tvDeviceName = helper.getView(R.id.iv_device_name);
        GlideUtil.setImage(mContext,item.getIconUrl(),ivDeviceIcon);
        tvDeviceName.setText(item.getName());
    }
}
