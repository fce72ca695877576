/*
 * Binds each NormalScene into a tile with a background color taken from the scene, its name and
 * its cover icon. The iv_yjzx_item_tanhao image is registered as a child-click target, so taps on
 * it are reported apart from taps on the tile.
 */
package app.welriro.cloud.android.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.scene.model.NormalScene;

import java.util.List;

public class SceneYjzxAdapter extends BaseQuickAdapter<NormalScene, BaseViewHolder> {


    public SceneYjzxAdapter(int layoutResId, @Nullable List<NormalScene> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalScene item) {
        helper.addOnClickListener(R.id.iv_yjzx_item_tanhao);
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);
        TextView tvYjzxItemName = helper.getView(R.id.tv_yjzx_item_name);
        ImageView ivYjzxItemTubiao = helper.getView(R.id.iv_yjzx_item_tubiao);
        ImageView ivYjzxItemTanhao = helper.getView(R.id.iv_yjzx_item_tanhao);

        // The display color is expected as bare hex digits, so "FF5A5A" becomes "#FF5A5A".
        // Color.parseColor throws IllegalArgumentException if the joined string is not a valid
        // color, which ends the bind for that row.
        rlBg.setBackgroundColor(Color.parseColor("#"+item.getDisplayColor()));
        tvYjzxItemName.setText(item.getName());
        GlideUtil.setImage(mContext,item.getCoverIcon(),ivYjzxItemTubiao);
    }

}
