/*
 * Shows one home's name, room count, geo name and member list, lets the user rename the home, and
 * copies an invitation code to the clipboard. initView reads the home id from the launching intent
 * and issues two asynchronous home-SDK queries: one for the home detail and one for the member
 * list. The detail callback stores the HomeBean in mHomeBean, and the rename flow reads its id,
 * coordinates and geo name from there. A successful rename re-runs the detail query, and a
 * successful member query goes on to request the invitation list, which is only logged.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.HomeMemberAdapter;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.popup.EditTextPopup;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;
import app.welriro.cloud.android.utils.SpacesItemDecoration;
import app.welriro.cloud.android.utils.ToolUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.sdk.home.bean.InviteListResponseBean;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeInfoActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.tv_home_info_name)
    TextView tvHomeInfoName;
    @BindView(R.id.tv_home_info_room)
    TextView tvHomeInfoRoom;
    @BindView(R.id.tv_home_info_address)
    TextView tvHomeInfoAddress;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_fangjian)
    TextView tvFangjian;
    @BindView(R.id.rv_creat_home)
    RecyclerViewForScrollView rvCreatHome;
    @BindView(R.id.tv_creat_home_other)
    TextView tvCreatHomeOther;
    @BindView(R.id.tv_del_home_ok)
    TextView tvDelHomeOk;
    /**
     * Falls back to 0 when the launching intent has no "homeId" extra, and that value is still
     * passed to every query that uses this field.
     */
    long homeId;
    /**
     * The adapter holds this same list instance, so the member callback clears and refills it in
     * place rather than replacing it.
     */
    List<MemberBean> mMemberBeanList = new ArrayList<>();
    HomeMemberAdapter mHomeMemberAdapter;
    /**
     * Stays null until getHomeDetail succeeds; the rename listener checks it, and updateHome
     * dereferences it for the home id.
     */
    HomeBean mHomeBean;

    @Override
    public void initView() {
        headBarTitle.setText("家庭信息");
        homeId = getIntent().getLongExtra("homeId", 0);
        // The adapter has to exist before the member query's callback runs, because that callback
        // calls notifyDataSetChanged on mHomeMemberAdapter.
        initAdapter();
        getHomeDetail(homeId);
        queryMemberList(homeId);
    }

    /**
     * Binds the member adapter to mMemberBeanList with a vertical LinearLayoutManager and a
     * single-line divider drawable between rows.
     */
    private void initAdapter() {
        mHomeMemberAdapter = new HomeMemberAdapter(R.layout.layout_home_member_item, mMemberBeanList);
        rvCreatHome.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration divider = new SpacesItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDivider(R.drawable.recycleview_one_line);
        rvCreatHome.addItemDecoration(divider);
        rvCreatHome.setAdapter(mHomeMemberAdapter);
        // The list is still empty at this point; rows appear only after queryMemberList refills
        // it.
        mHomeMemberAdapter.notifyDataSetChanged();
        mHomeMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler receives every annotated click; room, address and delete clicks reach it but
     * match no case, so nothing happens for them.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_home_info_name, R.id.tv_home_info_room, R.id.tv_home_info_address, R.id.tv_creat_home_other, R.id.tv_del_home_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_creat_home_other:
                // Asks the SDK for an invitation message for homeId; the callback toasts and
                // copies its content to the clipboard.
                getInvitationMessage();
                break;
            case R.id.tv_home_info_name:
                EditTextPopup ep = new EditTextPopup(this);
                ep.setTitle("修改家庭名称", "请输入家庭名称");
                ep.setPopupGravity(Gravity.BOTTOM);
                ep.setType(1);
                ep.setEditTextPopupListener(new EditTextPopup.EditTextPopupListener() {
                    @Override
                    public void onEditClick(String content) {
                        // If the detail query has not succeeded yet, the typed name is dropped and
                        // no update is sent.
                        if (mHomeBean != null) {
                            // Only the name comes from the user; longitude, latitude and geo name
                            // are taken from the last loaded HomeBean and sent back unchanged.
                            updateHome(content, mHomeBean.getLon(), mHomeBean.getLat(), mHomeBean.getGeoName());
                        }
                    }
                });
                ep.showPopupWindow();
                break;
        }
    }

    //查询家庭详情
    private void getHomeDetail(long homeId) {
        // Every showDialog here is matched by hideLoadingDialog in both the success and the error
        // callback.
        showDialog();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                mHomeBean = bean;
                hideLoadingDialog();
                LogMdf.LogE("房间信息=" + new Gson().toJson(bean));
                tvHomeInfoName.setText(bean.getName());
                // The room label is the size of the returned rooms list followed by a suffix, so a
                // home with 3 rooms shows "3" and then that suffix.
                tvHomeInfoRoom.setText(bean.getRooms().size() + "个房间");
                tvHomeInfoAddress.setText(bean.getGeoName());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMsg);
            }
        });
    }

    //修改家庭名称
    private void updateHome(String name, double lon, double lat, String geoName) {
        showDialog();
        // Uses mHomeBean's id rather than the homeId field, so it must only be called once
        // mHomeBean is set, as the rename listener ensures.
        TuyaHomeSdk.newHomeInstance(mHomeBean.getHomeId()).updateHome(name, lon, lat, geoName, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                hideLoadingDialog();
                // Re-querying refreshes the three labels and replaces mHomeBean with the updated
                // bean.
                getHomeDetail(mHomeBean.getHomeId());
            }
        });
    }

    //查询家庭成员
    private void queryMemberList(long homeId) {
        TuyaHomeSdk.getMemberInstance().queryMemberList(homeId, new ITuyaGetMemberListCallback() {
            @Override
            public void onSuccess(List<MemberBean> memberBeans) {
                // Clear then addAll keeps the list shared with the adapter, and the single notify
                // redraws it.
                mMemberBeanList.clear();
                mMemberBeanList.addAll(memberBeans);
                mHomeMemberAdapter.notifyDataSetChanged();
                // The invitation list is requested only after the member query succeeds, so a
                // member error skips it.
                getInvitationList();
            }

            @Override
            public void onError(String errorCode, String error) {
                ToastUtils.show("查询家庭成员失败：" + error);
            }
        });
    }

    private void getInvitationMessage() {
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(homeId,
                new ITuyaDataCallback<InviteMessageBean>() {
                    @Override
                    public void onSuccess(InviteMessageBean result) {
                        LogMdf.LogE("查询添加家庭成员邀请码=" + new Gson().toJson(result));
                        ToastUtils.show("邀请码已复制到剪切板");
                        // The toast is shown before the copy call runs.
                        ToolUtils.copyContentToClipboard(HomeInfoActivity.this, result.getInvitationMsgContent());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                });
    }

    //查询邀请消息记录
    private void getInvitationList() {
        // A successful result is only written to the log; only a failure reaches the user, as a
        // toast.
        TuyaHomeSdk.getMemberInstance().getInvitationList(homeId, new ITuyaDataCallback<List<InviteListResponseBean>>() {
            @Override
            public void onSuccess(List<InviteListResponseBean> invitations) {
                LogMdf.LogE("查询邀请成员记录=" + new Gson().toJson(invitations));
            }

            @Override
            public void onError(String errorCode, String error) {
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_home_info;
    }
}
