/*
 * Binds each SceneBean to a row showing the scene name, an enabled or disabled switch image, the
 * first condition's icon and up to two action icons. The switch image is registered as a
 * child-click target, so taps on it reach the adapter's child-click callback. getIcon maps a type
 * string to one of four round mipmap icons.
 */
package app.welriro.cloud.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.GlideUtil;
import app.welriro.cloud.android.utils.LogMdf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class SceneZdAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    public SceneZdAdapter(int layoutResId, @Nullable List<SceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        TextView tvSceneZdItemName = helper.getView(R.id.tv_scene_zd_item_name);
        ImageView ivSceneZdItem01 = helper.getView(R.id.iv_scene_zd_item_01);
        ImageView ivSceneZdItem02 = helper.getView(R.id.iv_scene_zd_item_02);
        ImageView ivSceneZdItem03 = helper.getView(R.id.iv_scene_zd_item_03);

        ImageView ivSceneZdItemSwitch = helper.getView(R.id.iv_scene_zd_item_switch);
        helper.addOnClickListener(R.id.iv_scene_zd_item_switch);
        tvSceneZdItemName.setText(item.getName());
        // Writes each row's enabled flag to the log through LogMdf every time the row is bound.
        LogMdf.LogE("====" + item.isEnabled());
        if (item.isEnabled()) {
            ivSceneZdItemSwitch.setImageResource(R.mipmap.switch_y);
        } else {
            ivSceneZdItemSwitch.setImageResource(R.mipmap.switch_n);
        }
        // Needs at least one condition and one action, because get(0) on an empty list throws.
        GlideUtil.setImage(mContext,item.getConditions().get(0).getIconUrl(),ivSceneZdItem01);

        // With two or more actions, the first two icons are shown and the third slot is made
        // visible; any actions past the second get no icon. With exactly one action, the third
        // slot is set to GONE. Setting visibility in both branches keeps recycled rows consistent.
        if (item.getActions().size() > 1) {
            ivSceneZdItem03.setVisibility(View.VISIBLE);
            GlideUtil.setImage(mContext,item.getActions().get(0).getDefaultIconUrl(),ivSceneZdItem02);
            GlideUtil.setImage(mContext,item.getActions().get(1).getDefaultIconUrl(),ivSceneZdItem03);
        }else {
            GlideUtil.setImage(mContext,item.getActions().get(0).getDefaultIconUrl(),ivSceneZdItem02);
            ivSceneZdItem03.setVisibility(View.GONE);
        }
    }


    /**
     * "appPushTrigger" maps to icon_yuan_xx, "delay" to icon_yuan_ys, "ruleEnable" to
     * icon_yuan_cj, and dpIssue, irIssue or irIssueVii to icon_yuan_sb. Any other string returns
     * 0, which is never a valid resource id. A null type throws NullPointerException at the first
     * equals.
     */
    private int getIcon(String type) {
        int res = 0;
        if (type.equals("appPushTrigger")) {
            //推送
            res = R.mipmap.icon_yuan_xx;
        } else if (type.equals("delay")) {
            res = R.mipmap.icon_yuan_ys;
        }else if (type.equals("ruleEnable")){
            res = R.mipmap.icon_yuan_cj;
        }
        else if (type.equals("dpIssue") || type.equals("irIssue") || type.equals("irIssueVii")){
            //设备
            res = R.mipmap.icon_yuan_sb;
        }

        return res;
    }
}
