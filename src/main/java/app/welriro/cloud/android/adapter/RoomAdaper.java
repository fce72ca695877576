/*
 * Shows each RoomModel's name with a check-mark image chosen from its isSelect flag. Selection
 * lives in the model, so changing what is shown means changing the flag and rebinding the row.
 */
package app.welriro.cloud.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.model.RoomModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomAdaper extends BaseQuickAdapter<RoomModel, BaseViewHolder> {

    public RoomAdaper(int layoutResId, @Nullable List<RoomModel> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, RoomModel item) {

        ImageView ivRoomNameItem = helper.getView(R.id.iv_room_name_item);
        TextView tvRoomNameItem = helper.getView(R.id.tv_room_name_item);
        tvRoomNameItem.setText(item.getName());
        // Selected rows get icon_duihao_y and all others icon_duihao_n. Setting the image in both
        // branches keeps recycled rows from showing a stale mark.
        if (item.isSelect()) {
            ivRoomNameItem.setImageResource(R.mipmap.icon_duihao_y);
        } else {
            ivRoomNameItem.setImageResource(R.mipmap.icon_duihao_n);
        }


    }
}
