/*
 * Lists the user's homes and opens HomeInfoActivity for a tapped home, passing its id as "homeId".
 * It also starts home creation and lets the user join a home with an invite code. The home list is
 * queried on every onResume, so the list is fetched again whenever the screen returns to the
 * foreground, and a successful join queries it again. Each successful query refills mHomeBeanList
 * and builds a new adapter over it. An empty result or an error shows the no-data image in place
 * of the list.
 */
package app.welriro.cloud.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.HomeMangerAdapter;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.popup.EditTextPopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeManageActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_home_mange)
    RecyclerView rvHomeMange;
    @BindView(R.id.tv_home_manger_add)
    TextView tvHomeMangerAdd;
    @BindView(R.id.tv_home_manger_join)
    TextView tvHomeMangerJoin;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * Item clicks index into this list by position, so it must match what the current adapter
     * displays.
     */
    List<HomeBean> mHomeBeanList = new ArrayList<>();
    HomeMangerAdapter mHomeMangerAdapter;

    @Override
    public void initView() {
        headBarTitle.setText("家庭管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initView means the list is queried again each time the
        // screen returns to the foreground.
        getHomeList();
    }

    private void getHomeList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // Zero homes shows the no-data image and hides the list; any other count does the
                // reverse.
                if (homeBeans.size() == 0) {
                    ivNodata.setVisibility(View.VISIBLE);
                    rvHomeMange.setVisibility(View.GONE);
                } else {
                    ivNodata.setVisibility(View.GONE);
                    rvHomeMange.setVisibility(View.VISIBLE);
                }
                mHomeBeanList.clear();
                mHomeBeanList.addAll(homeBeans);
                // A fresh adapter and layout manager are installed on every successful query
                // instead of notifying an existing adapter.
                initAdapter();
            }

            @Override
            public void onError(String errorCode, String error) {
                ToastUtils.show(error);
                // On error the list is hidden even when rows from an earlier successful query are
                // still held.
                ivNodata.setVisibility(View.VISIBLE);
                rvHomeMange.setVisibility(View.GONE);
            }
        });
    }

    private void initAdapter() {
        mHomeMangerAdapter = new HomeMangerAdapter(R.layout.layout_home_popup_item, mHomeBeanList);
        rvHomeMange.setLayoutManager(new LinearLayoutManager(this));
        rvHomeMange.setAdapter(mHomeMangerAdapter);
        mHomeMangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomeManageActivity.this, HomeInfoActivity.class);
                // The "homeId" key must match the one HomeInfoActivity reads with getLongExtra, or
                // that screen falls back to id 0.
                intent.putExtra("homeId", mHomeBeanList.get(position).getHomeId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_home_manger_add, R.id.tv_home_manger_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_home_manger_add:
                // A home created there reaches this list through the onResume refresh, not through
                // any result callback.
                startActivity(new Intent(this, CreateHomeActivity.class));
                break;
            case R.id.tv_home_manger_join:
                EditTextPopup ep = new EditTextPopup(this);
                ep.setTitle("请输入邀请码", "请输入邀请码");
                ep.setPopupGravity(Gravity.BOTTOM);
                ep.setType(1);
                ep.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                    @Override
                    public void onEditClick(String content) {
                        // The typed text is sent as the invite code without any checks; failures
                        // are shown only as a toast.
                        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(content, new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                ToastUtils.show(error);
                            }

                            @Override
                            public void onSuccess() {
                                // Re-querying after a join adds the newly joined home to the list.
                                getHomeList();
                            }
                        });
                    }
                });
                ep.showPopupWindow();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_manage;
    }
}
