/*
 * Collects a room name, posts it as a selected RoomModel on EventBus's default bus for a
 * subscriber such as CreateHomeActivity.onBaseEvent, then closes. An empty or blank name is
 * refused with a toast, and the screen stays open.
 */
package app.welriro.cloud.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.model.RoomModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CreateRoomActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.edit_creat_home_name)
    EditText editCreatHomeName;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_creat_home_ok)
    TextView tvCreatHomeOk;

    @Override
    public void initView() {
        headBarTitle.setText("添加房间");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_room;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_creat_home_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_creat_home_ok:
                String roomName = editCreatHomeName.getText().toString().trim();
                // trim() turns a name of only spaces into an empty string, which isEmpty then
                // rejects.
                if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.show("请输入房间名称");
                    return;
                }
                // Hand the new room back to the home screen
                RoomModel mRoomModel = new RoomModel();
                // Marked selected so the home screen includes this room when it gathers the
                // selected names on confirm.
                mRoomModel.setSelect(true);
                mRoomModel.setName(roomName);
                EventBus.getDefault().post(mRoomModel);
                finish();
                break;
        }
    }


}
