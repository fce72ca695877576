/*
 * Binds each home MemberBean to a row showing a circular avatar loaded from the head picture URL,
 * the nickname, the account and a role label. Only one role value produces a label; all the others
 * leave the role text empty.
 */
package app.welriro.cloud.android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.CircleImageView;
import app.welriro.cloud.android.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.MemberBean;

import java.util.List;

public class HomeMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {


    public HomeMemberAdapter(int layoutResId, @Nullable List<MemberBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        CircleImageView civHead = helper.getView(R.id.civ_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvRole = helper.getView(R.id.tv_role);
        GlideUtil.loadCircleImage(mContext,item.getHeadPic(),civHead);
        tvName.setText(item.getNickName());
        tvPhone.setText(item.getAccount());
        // Only role 2 gets the 家庭所有者 label. Every other value, including unknown ones, sets empty
        // text, which also clears text left behind in a recycled row.
        if (item.getRole() == 2){
            tvRole.setText("家庭所有者");
        }else {
            tvRole.setText("");
        }
    }
}
