/*
 * Binds each HomeBean of the list to one row. BaseQuickAdapter calls convert for every row it
 * shows, and convert reads the row's position, the home's name and id, and the size of the
 * adapter's current list. The current home is looked up through HomeModel on every bind, so a row
 * follows it only when the row is bound again.
 */
package app.welriro.cloud.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

/**
 * Home row of the home-management list (layout_home_popup_item, as in HomePopup): the home's
 * name, a tick on the current home, and a divider under every row but the last.
 */
public class HomeMangerAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    public HomeMangerAdapter(int layoutResId, @Nullable List<HomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        int position = helper.getLayoutPosition();

        TextView textView = helper.getView(R.id.tv_home_popup_name);
        textView.setText(item.getName());

        ImageView imageView = helper.getView(R.id.iv_duihao);
        // Only rows whose id equals the current home id show the tick. GONE rather than INVISIBLE
        // means the hidden tick takes no space.
        imageView.setVisibility(item.getHomeId() == HomeModel.getCurrentHome(mContext) ? View.VISIBLE : View.GONE);

        View viewLine = helper.getView(R.id.view_line);
        // With three homes, rows 0 and 1 keep the divider and row 2 loses it. The check runs at
        // bind time against the list size at that moment.
        viewLine.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
