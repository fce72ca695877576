/*
 * Popup that lists homes so the user can pick one as a filter, marking the chosen home with a
 * check mark. setData copies the caller's homes into the popup's own list, which the adapter
 * shares by reference. It then looks up the stored current home id to decide which row is
 * highlighted. A row tap moves the highlight, hands the tapped home to the registered listener and
 * closes the popup. The constructor sets the content layout before initView runs, because every
 * view is looked up from that layout.
 */
package app.welriro.cloud.android.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *
 * 选择家庭用作筛选
 *
 */
public class HomePopup extends BasePopupWindow {

    RecyclerView rv_home_name;
    TextView tv_cancel;

    HomePopupAdapter mHomePopupAdapter;

    /**
     * Backing list for the adapter. setData replaces its contents in place and never the
     * reference, so the adapter built in initAdapter always draws the current data.
     */
    List<HomeBean> mHomeNameRespList = new ArrayList<HomeBean>();
    Context mContext;

    /**
     * Set only when a row is tapped, and holds the last home handed to the listener.
     */
    HomeBean mHomeNameResp;

    /**
     * Optional. When it is null, a tap still moves the highlight and dismisses the popup.
     */
    HomePopupListener mHomePopupListener;

    public HomePopup(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.layout_home_popup);
        initView();
    }

    private void initView() {
        rv_home_name = findViewById(R.id.tv_home_name);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Called last, so the list view has already been found when the adapter is attached to it.
        initAdapter();
    }

    /**
     * Expects a non-null list. Elements are copied, so later changes to the caller's list do not
     * reach the popup.
     */
    public void setData(List<HomeBean> data) {
        mHomeNameRespList.clear();
        mHomeNameRespList.addAll(data);
        // Redraws with the new rows first, so the list refreshes even when no highlight change
        // follows.
        mHomePopupAdapter.notifyDataSetChanged();
        // A stored id of 0 counts as no current home and selects the first row. For example, homes
        // with ids 11, 22 and 33 and a stored id of 22 highlight position 1. If the stored id is
        // non-zero but absent from the list, the loop ends without changing the earlier highlight.
        long currentHome = HomeModel.getCurrentHome(mContext);
        if (currentHome != 0) {
            for (int i = 0; i < mHomeNameRespList.size(); i++) {
                if (mHomeNameRespList.get(i).getHomeId() == currentHome) {
                    mHomePopupAdapter.setItemPosition(i);
                    mHomePopupAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else{
            mHomePopupAdapter.setItemPosition(0);
            mHomePopupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化家庭列表的adapter
     */
    private void initAdapter() {
        if (mHomeNameRespList != null) {
            rv_home_name.setLayoutManager(new LinearLayoutManager(mContext));
            mHomePopupAdapter = new HomePopupAdapter(R.layout.layout_home_popup_item, mHomeNameRespList);
            rv_home_name.setAdapter(mHomePopupAdapter);
            mHomePopupAdapter.notifyDataSetChanged();

            mHomePopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the shared list directly, which holds because the
                    // adapter displays that same list.
                    mHomeNameResp = mHomeNameRespList.get(position);
                    mHomePopupAdapter.setItemPosition(position);
                    mHomePopupAdapter.notifyDataSetChanged();
                    if (mHomePopupListener != null) {
                        // The listener runs before dismiss, while the popup is still showing.
                        mHomePopupListener.onItemClick(mHomeNameResp);
                    }
                    dismiss();
                }
            });
        }
    }

    public void setHomePopupListener(HomePopupListener homePopupListener) {
        mHomePopupListener = homePopupListener;
    }

    /**
     * Draws each home's name and decorates the selected row. The selection is a single index held
     * by the adapter and is not stored on the home objects.
     */
    private class HomePopupAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

        public int getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        /**
         * -1 matches no layout position, so every row is drawn plain until setData or a tap sets
         * an index.
         */
        int itemPosition = -1;

        public HomePopupAdapter(int layoutResId, List<HomeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeBean item) {
            // The layout position is compared with itemPosition, so the highlight follows the list
            // index and not the home id.
            int position = helper.getLayoutPosition();

            TextView textView = helper.getView(R.id.tv_home_popup_name);
            textView.setText(item.getName());

            ImageView imageView = helper.getView(R.id.iv_duihao);
            View view_line = helper.getView(R.id.view_line);
            if (position == itemPosition) {
                imageView.setVisibility(View.VISIBLE);
                // The flat colour is applied first. For the first and last rows, a rounded
                // drawable then replaces it.
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_EDF3FF));
                if (position == 0) {
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_edf3ff_half_5dp));
                }
                // This is checked after the first-row case, so in a one-item list the
                // bottom-rounded drawable wins. Take three rows with selection 1: the middle row
                // gets the check, the tinted colour and a visible divider. Row 2 gets the white
                // bottom-rounded drawable and no divider.
                if (position == getData().size() - 1) {
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_edf3ff_half_bom_5dp));
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
            } else {
                // Same corner and divider rules as the selected branch, with white backgrounds and
                // the check mark hidden.
                imageView.setVisibility(View.GONE);
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                if (position == 0) {
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_white_half_5dp));
                }
                if (position == getData().size() - 1) {
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_white_half_bom_5dp));
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public interface HomePopupListener {
        void onItemClick(HomeBean resp);
    }
}
