/*
 * Lets the user name a new home, choose its rooms, and create it through the Tuya home manager.
 * initView seeds six preset rooms, all selected, into mRoomModelList, which backs the adapter. Row
 * taps flip a room's selection, and RoomModel events, such as the one CreateRoomActivity posts,
 * append more rooms. On confirm, the trimmed name and the selected room names go to createHome,
 * which closes the screen on success and shows the SDK error otherwise.
 */
package app.welriro.cloud.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.RoomAdaper;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.model.RoomModel;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateHomeActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.edit_creat_home_name)
    EditText editCreatHomeName;
    @BindView(R.id.tv_creat_home_address)
    TextView tvCreatHomeAddress;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_fangjian)
    TextView tvFangjian;
    @BindView(R.id.rv_creat_home)
    RecyclerViewForScrollView rvCreatHome;
    @BindView(R.id.tv_creat_home_other)
    TextView tvCreatHomeOther;
    @BindView(R.id.tv_creat_home_ok)
    TextView tvCreatHomeOk;


    /**
     * Shows mRoomModelList directly, so every change to that list needs notifyDataSetChanged to
     * reach the screen.
     */
    RoomAdaper mRoomAdaper;
    String[] roomName = {"客厅", "主卧", "次卧", "餐厅", "厨房", "书房"};
    List<RoomModel> mRoomModelList = new ArrayList<>();

    /**
     * Both coordinates stay 0 and geoName stays fixed; nothing in this class changes them before
     * createHome sends them.
     */
    long lon = 0;
    long lat = 0;
    private String geoName = "芝麻墩街道";

    @Override
    public void initView() {
        headBarTitle.setText("创建家庭");
        // Each preset name becomes a selected RoomModel, so if the user taps nothing, all six
        // rooms are sent on confirm.
        for (int i = 0; i < roomName.length; i++) {
            RoomModel mRoomModel = new RoomModel();
            mRoomModel.setName(roomName[i]);
            mRoomModel.setSelect(true);
            mRoomModelList.add(mRoomModel);
        }
        mRoomAdaper = new RoomAdaper(R.layout.layout_room_item, mRoomModelList);

        rvCreatHome.setLayoutManager(new LinearLayoutManager(this));
        rvCreatHome.setAdapter(mRoomAdaper);
        mRoomAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mRoomModelList because the adapter was built on that same
                // list; for example, tapping the second row deselects it, and confirming then
                // sends five names.
                RoomModel mRoomModel = mRoomModelList.get(position);
                if (mRoomModel.isSelect()) {
                    mRoomModel.setSelect(false);
                } else {
                    mRoomModel.setSelect(true);
                }
                mRoomAdaper.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind(this) searches the window's decor view, so it relies on the content view being set
        // by the time it runs.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_home;
    }


    @OnClick({R.id.head_bar_back, R.id.tv_creat_home_other, R.id.tv_creat_home_ok, R.id.tv_creat_home_address})
    public void onClick(View view) {
        // All four listed ids share this handler, which picks the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_creat_home_other:
                startActivity(new Intent(CreateHomeActivity.this, CreateRoomActivity.class));
                break;
            case R.id.tv_creat_home_ok:
                // Trimming turns a name of only spaces into an empty string, so the name is
                // rejected with a toast and nothing is sent.
                String homeName = editCreatHomeName.getText().toString().trim();
                if (TextUtils.isEmpty(homeName)) {
                    ToastUtils.show("请填写家庭名称");
                    return;
                }
                List<String> roomNames = new ArrayList<>();
                // Walks the list in display order, so rooms appended from events come after the
                // presets in the request.
                for (int i = 0; i < mRoomModelList.size(); i++) {
                    if (mRoomModelList.get(i).isSelect()) {
                        roomNames.add(mRoomModelList.get(i).getName());
                        LogMdf.LogE("房间名称==" + mRoomModelList.get(i).getName());
                    }
                }
                createHome(homeName, roomNames);
                break;
        }
    }


    private void createHome(String name, List<String> rooms) {
        // The call runs asynchronously, and only onSuccess closes the screen; on error the user
        // stays here with their input intact.
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, lon, lat, geoName, rooms, new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                ToastUtils.show("创建成功");
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showErrorToast(errorCode, errorMsg);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(RoomModel mRoomModel) {
        if (mRoomModel != null) {
            mRoomModelList.add(mRoomModel);
            mRoomAdaper.notifyDataSetChanged();
        }
    }

}
