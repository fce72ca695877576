/*
 * Drives the home screen's arming panel and its list of camera devices. setData keeps only the
 * home's devices whose category is "sp" and shows them in the list. Tapping a row opens a camera
 * panel for that device id. The three arming buttons share one path: a confirm popup, then a
 * device and user-code check through the presenter that returns in showDeviceUid, then the scene
 * steps that find a matching no-condition scene (or create and then run it), and finally
 * setHomeStatus, whose success triggers a new status query. The queried status is kept in
 * homeStatus, which blocks repeating the active mode and decides the button highlights in
 * showGetHomeStatus.
 */
package app.welriro.cloud.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.HomeAdapter;
import app.welriro.cloud.android.base.BaseFragment;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.HomeFgContract;
import app.welriro.cloud.android.http.XHttpTools;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.HomeStatusReq;
import app.welriro.cloud.android.model.req.PythonReq;
import app.welriro.cloud.android.model.resp.DeviceUidResp;
import app.welriro.cloud.android.model.resp.HomeStatusResp;
import app.welriro.cloud.android.popup.TipsPopup;
import app.welriro.cloud.android.presenter.HomeFgPresenter;
import app.welriro.cloud.android.ui.UserCenterActivity;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.scene.api.IResultCallback;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter-backed view: requests go out through mPresenter, and results come back through the
 * HomeFgView callbacks at the end of the class. Status codes are 1 disarm, 2 home arm and 3 away
 * arm, and the same number travels as type through the button handler, the scene methods and
 * setHomeStatus.
 */
public class HomeFragment extends BaseFragment<HomeFgPresenter> implements HomeFgContract.HomeFgView {

    @BindView(R.id.rv_ipc)
    RecyclerView rvIpc;
    /**
     * Passed to mHomeAdapter when the adapter is created. setData clears and refills this same
     * object and then notifies the adapter, and item clicks index into it by adapter position, so
     * it should not be swapped for a new list.
     */
    List<DeviceBean> deviceList = new ArrayList<>();
    HomeAdapter mHomeAdapter;

    @BindView(R.id.tv_home_gd)
    TextView tvHomeGd;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.rl_home_wcbf)
    RelativeLayout rlHomeWcbf;//外出布防
    @BindView(R.id.iv_home_wcbf)
    ImageView ivHomeWcbf;

    @BindView(R.id.rl_home_cf)
    RelativeLayout rlHomeCf;//撤防
    @BindView(R.id.iv_home_cf)
    ImageView ivHomeCf;

    @BindView(R.id.rl_home_jjbf)
    RelativeLayout rlHomeJjbf;//居家布防
    @BindView(R.id.iv_home_jjbf)
    ImageView ivHomeJjbf;

    /**
     * One popup serves every confirmation in this class. Each use calls setTipsOk with its own
     * text and OK action just before showPopupWindow.
     */
    TipsPopup mTipsPopup;

    /**
     * Both listeners are the host activity, cast in onAttach. The first is told to refresh after a
     * status query made with isRef true. The second is asked to open the device screen when no
     * gateway is set.
     */
    DeviceSonFragment.DeviceSonClickListener mDeviceSonClickListener;
    HomeClickListener mHomeClickListener;

    /**
     * Filled from the "title" argument in onCreate; it stays null if the fragment was built
     * without arguments.
     */
    private String title;
    /**
     * Starts at 0, which matches none of the duplicate checks in onClick and renders all three
     * buttons unselected. It changes only when a status query result arrives in showGetHomeStatus.
     */
    private int homeStatus = 0; //1撤防，2居家布防，3外出布防

    public interface HomeClickListener {
        //跳转到设备界面
        void onJumpDeviceClick();
    }

    /**
     * The title is stored in the arguments Bundle rather than in a field, so Android restores it
     * when it re-creates the fragment; onCreate reads it back.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and title then keeps
        // its default.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the popup, the adapter and the list setup once per view. Until this has run,
     * mHomeAdapter is null, so setData skips its work and any data passed that early is dropped.
     */
    @Override
    protected void initView() {
        mTipsPopup = new TipsPopup(getContext());
        mTipsPopup.setPopupGravity(Gravity.CENTER);

        mHomeAdapter = new HomeAdapter(R.layout.layout_home_item, deviceList);

        rvIpc.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getActivity(), 1);
        decoration.setDivider(R.drawable.recycleview_one_line);
        rvIpc.addItemDecoration(decoration);
        rvIpc.setAdapter(mHomeAdapter);

        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes deviceList directly. The device id is sent as
                // extra_camera_uuid to the camera_panel_2 route.
                DeviceBean toLink = deviceList.get(position);

                Bundle mBundle = new Bundle();
                mBundle.putString("extra_camera_uuid", toLink.getDevId());
                UrlRouter.execute(new UrlBuilder(getActivity(), "camera_panel_2").putExtras(mBundle));
            }
        });
    }

    /***
     * 查询布防状态
     * @param isRef
     */
    public void getHomeStatus(boolean isRef) {
        // A home id of 0 means there is no current home; the query is skipped and the buttons keep
        // their last state. isRef is passed through unchanged and comes back in showGetHomeStatus,
        // where true also triggers the host's refresh.
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) return;

        HomeStatusReq req = new HomeStatusReq();
        // The id is sent as a decimal string, e.g. a home id of 12345 becomes "12345".
        req.setHome_id(homeId + "");
        mPresenter.getHomeStatus(isRef, req);
    }

    /***
     * 设置布防状态, 1撤防，2居家布防，3外出布防
     * @param status
     */
    private void setHomeStatus(int status) {
        // Sends the same status by two separate requests: the presenter call, whose success
        // arrives in showSetHomeStatus, and a form post to alarm_status_url, whose reply is only
        // logged. Neither request waits for the other. A failure of the form post does not block
        // the presenter path.
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) return;

        HomeStatusReq req = new HomeStatusReq();
        req.setHome_id(homeId + "");
        req.setStatus(status);
        mPresenter.setHomeStatus(req);

        PythonReq post = new PythonReq();
        post.setHome_id(homeId + "");
        // getLoginUser() must return a logged-in user here. The user's uid goes with the home id
        // and the status number as text.
        post.setUid(MyApplication.getLoginUser().getUid());
        post.setText(status);
        XHttpTools.postFormDataString(getString(R.string.alarm_status_url), post, new XHttpTools.xUtilsToolsListener() {
            @Override
            public void jsonString(String jsonString) {
                LogMdf.LogE(jsonString);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-queries with isRef true, so the host activity is also asked to refresh.
        getHomeStatus(true);
        homeIsVisibleToUser = true;
    }

    /**
     * Starts false and is set true only in onResume; nothing in this class sets it back. After the
     * first resume, every later visible hint therefore queries again.
     */
    private boolean homeIsVisibleToUser = false;

    /****
     * onResume之后才响应
     * 用于fragment是否可见，tab切换时刷新布防状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions must hold: the tab has just become visible, and the fragment has resumed
        // at least once. This keeps a visibility hint that comes before the first resume from
        // querying.
        if (isVisibleToUser && homeIsVisibleToUser) {
            LogMdf.LogE("HomeFragment--->>可见");
            getHomeStatus(true);
        }
    }

    /**
     * Rebuilds the list from homeBean and keeps only devices whose trimmed category equals "sp".
     * For example, categories "sp", " sp " and "dj" keep the first two. homeBean, its device list
     * and each device's category must be non-null, because trim() is called on the category.
     */
    public void setData(HomeBean homeBean) {
        if (mHomeAdapter != null) {
            deviceList.clear();
            for (int i = 0; i < homeBean.getDeviceList().size(); i++) {
                DeviceBean mBean = homeBean.getDeviceList().get(i);
                if (mBean.getDeviceCategory().trim().equals("sp")) {
                    deviceList.add(mBean);
                }
            }

            // An empty result shows the no-data layout instead of the list, and any other count
            // shows the list.
            if (deviceList.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
                rvIpc.setVisibility(View.GONE);
            } else {
                llNodata.setVisibility(View.GONE);
                rvIpc.setVisibility(View.VISIBLE);
            }

            // Uses a full refresh, because the list was cleared and refilled rather than edited
            // item by item.
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 1    //一键撤防
     * 2    //一键布防，家居布防
     * 3    //一键布防，外出布防
     */
    @OnClick({R.id.rl_home_wcbf, R.id.rl_home_cf, R.id.rl_home_jjbf, R.id.tv_home_gd})
    public void onClick(View view) {
        // Every button needs a current home. With id 0 the click is ignored before any popup or
        // toast appears.
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) return;

        switch (view.getId()) {
            case R.id.rl_home_cf:
                // Compares against the last queried status, so pressing the active mode again
                // shows a toast and sends nothing. If no query has returned yet, homeStatus is 0
                // and every button goes on to the confirm popup.
                if (homeStatus == 1) {
                    ToastUtils.show("提示请勿重复撤防。");
                    return;
                }

                // Only the OK action starts work. It asks the presenter for the home's device and
                // user-code info with type 1, and the answer arrives in showDeviceUid carrying
                // that same type.
                mTipsPopup.setTipsOk("是否执行撤防?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeviceReq req = new DeviceReq();
                        req.setUid(MyApplication.getLoginUser().getUid());
                        // The home id is the one read when the button was pressed, so it is used
                        // even if the current home changes before OK is tapped.
                        req.setHome_id(homeId);
                        mPresenter.get_device_uid(1, req);
                    }
                });
                mTipsPopup.showPopupWindow();
                break;

            case R.id.rl_home_jjbf:
                if (homeStatus == 2) {
                    ToastUtils.show("提示请勿重复布防。");
                    return;
                }

                // Same flow as disarm, with type 2 for home arming.
                mTipsPopup.setTipsOk("是否执行居家布防?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeviceReq req = new DeviceReq();
                        req.setUid(MyApplication.getLoginUser().getUid());
                        req.setHome_id(homeId);
                        mPresenter.get_device_uid(2, req);
                    }
                });
                mTipsPopup.showPopupWindow();
                break;

            case R.id.rl_home_wcbf:
                if (homeStatus == 3) {
                    ToastUtils.show("提示请勿重复布防。");
                    return;
                }

                // Same flow as disarm, with type 3 for away arming.
                mTipsPopup.setTipsOk("是否执行外出布防?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeviceReq req = new DeviceReq();
                        req.setUid(MyApplication.getLoginUser().getUid());
                        req.setHome_id(homeId);
                        mPresenter.get_device_uid(3, req);
                    }
                });
                mTipsPopup.showPopupWindow();
                break;
        }
    }

    /***
     * 查询家庭场景列表，已有对应的一键布撤防场景就执行，否则去创建
     */
    private void getSceneList(int type) {
        // Shows the loading dialog here; both callbacks below hide it, and so do the later steps
        // of the chain.
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) return;

        showLoading();
        // Fetches every scene of the home and considers only scenes with null conditions, meaning
        // ones that run by hand, named 外出布防, 居家布防 or 撤防. Names must match exactly, without
        // trimming.
        TuyaHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(homeId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> result) {
                hideLoadingDialog();
                boolean isWcbf = false;
                boolean isDisarm = false;
                boolean isJjbf = false;
                NormalScene mWcScene = null, mJjScene = null, mCfScene = null;
                // If several scenes share one of these names, the last one in the list is the one
                // kept.
                for (int i = 0; i < result.size(); i++) {
                    NormalScene mScene = result.get(i);

                    if (mScene.getName().equals("外出布防") && mScene.getConditions() == null) {
                        isWcbf = true;
                        mWcScene = mScene;
                    }
                    if (mScene.getName().equals("居家布防") && mScene.getConditions() == null) {
                        isJjbf = true;
                        mJjScene = mScene;
                    }
                    if (mScene.getName().equals("撤防") && mScene.getConditions() == null) {
                        isDisarm = true;
                        mCfScene = mScene;
                    }
                }

                // Runs the scene that matches type if it exists. For example, type 2 with a
                // no-condition 居家布防 scene present runs that scene at once. Type 2 without one goes
                // to getSceneListToYjzx, which creates the missing scenes and runs the new 居家布防
                // scene when its save succeeds.
                if (type == 3 && isWcbf) {
                    newExecuteScene(type, mWcScene); //执行
                } else if (type == 1 && isDisarm) {
                    newExecuteScene(type, mCfScene); //执行
                } else if (type == 2 && isJjbf) {
                    newExecuteScene(type, mJjScene); //执行
                } else {
                    getSceneListToYjzx(type); //创建
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }

    /***
     * 根据已有的传感器场景，创建缺少的一键布撤防场景
     */
    private void getSceneListToYjzx(int type) {
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) return;

        // Fetches the scene list again rather than reusing the one from getSceneList. Scenes fall
        // into two groups: scenes with conditions named 门窗, 红外, 燃气 or 烟雾, whose ids become the
        // targets of the new actions, and no-condition arming scenes, which are only checked for
        // presence.
        TuyaHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(homeId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> result) {
                hideLoadingDialog();
                String mMcId = "";
                String mHwId = "";
                String mRqId = "";
                String mYwId = "";
                boolean isMc = false;
                boolean isHw = false;
                boolean isRq = false;
                boolean isYw = false;

                boolean isWcbf = false;
                boolean isJjbf = false;
                boolean isDisarm = false;
                for (int i = 0; i < result.size(); i++) {
                    NormalScene mScene = result.get(i);

                    if (mScene.getName().equals("门窗") && mScene.getConditions() != null) {
                        mMcId = mScene.getId();
                        isMc = true;
                    }
                    if (mScene.getName().equals("红外") && mScene.getConditions() != null) {
                        mHwId = mScene.getId();
                        isHw = true;
                    }
                    if (mScene.getName().equals("燃气") && mScene.getConditions() != null) {
                        mRqId = mScene.getId();
                        isRq = true;
                    }
                    if (mScene.getName().equals("烟雾") && mScene.getConditions() != null) {
                        mYwId = mScene.getId();
                        isYw = true;
                    }

                    if (mScene.getName().equals("外出布防") && mScene.getConditions() == null) {
                        isWcbf = true;
                    }
                    if (mScene.getName().equals("居家布防") && mScene.getConditions() == null) {
                        isJjbf = true;
                    }
                    if (mScene.getName().equals("撤防") && mScene.getConditions() == null) {
                        isDisarm = true;
                    }
                }

                // Nothing is created unless at least one of the four sensor scenes exists. With
                // none of them, the press ends here: no scene runs, no status changes and no
                // message is shown.
                if (isHw || isMc || isRq || isYw) {
                    //0，外出布防，开红外门窗燃气和烟雾
                    if (!isWcbf) {
                        // Parses a fixed four-item action template. For this scene every item is
                        // ruleEnable, and each entityId from the template is overwritten below
                        // before the action is used.
                        Gson gson = new Gson();
                        String tasksStr = "[\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"yAXvDM2gpgVf55Ai\",\n" +
                                "                        \"id\":\"fEMwop76C52jtWoAxIfp\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"onCeg2i9h4EcfQmL\",\n" +
                                "                        \"id\":\"ub6kjFb2jQHhcjSfQtOZ\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"Ef9ilShnXoMXHJvw\",\n" +
                                "                        \"id\":\"UnxLbTQ0178igNbF4anp\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"wISq9cKGddgh0zcU\",\n" +
                                "                        \"id\":\"RF5sKEAhRktZHOTAAn8N\"\n" +
                                "                    }\n" +
                                "                }\n" +
                                "            ]";
                        Type listType = new TypeToken<List<SceneAction>>() {
                        }.getType();
                        List<SceneAction> sceneAction = gson.fromJson(tasksStr, listType);

                        // Keeps only actions for sensor scenes that exist, by template index 0 to
                        // 3 for 红外, 门窗, 燃气 and 烟雾, and points each one at that scene's id.
                        // Example: with only 门窗 and 烟雾 found, the task list holds items 1 and 3,
                        // aimed at mMcId and mYwId.
                        List<SceneAction> mTaskList = new ArrayList<>();
                        if (isHw) {
                            SceneAction hw = sceneAction.get(0);
                            hw.getAction().setEntityId(mHwId);
                            mTaskList.add(hw);
                        }
                        if (isMc) {
                            SceneAction mc = sceneAction.get(1);
                            mc.getAction().setEntityId(mMcId);
                            mTaskList.add(mc);
                        }
                        if (isRq) {
                            SceneAction rq = sceneAction.get(2);
                            rq.getAction().setEntityId(mRqId);
                            mTaskList.add(rq);
                        }
                        if (isYw) {
                            SceneAction yw = sceneAction.get(3);
                            yw.getAction().setEntityId(mYwId);
                            mTaskList.add(yw);
                        }
                        // All three missing scenes can be created in one press, each with its own
                        // save call. createYjzxScene runs a new scene only if its name matches
                        // type, so a type 1 press still saves this scene but does not run it.
                        createYjzxScene(type, homeId, mTaskList, "外出布防", "F46F6F");
                    }

                    //1，居家布防，关门窗，开红外燃气和烟雾
                    if (!isJjbf) {
                        // In this template, index 0 is ruleDisable and index 1 to 3 are
                        // ruleEnable. Home arming therefore turns the 门窗 rule off and the 红外, 燃气
                        // and 烟雾 rules on.
                        Gson gson = new Gson();
                        String tasksStr = "[\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleDisable\",\n" +
                                "                        \"entityId\":\"yAXvDM2gpgVf55Ai\",\n" +
                                "                        \"id\":\"2IzdYdq95j2CxA58Wh7V\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"onCeg2i9h4EcfQmL\",\n" +
                                "                        \"id\":\"YOXR3y1F8QeUh380SK6X\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"Ef9ilShnXoMXHJvw\",\n" +
                                "                        \"id\":\"2mkzGrGhSvFiKAxodycl\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleEnable\",\n" +
                                "                        \"entityId\":\"wISq9cKGddgh0zcU\",\n" +
                                "                        \"id\":\"DP6vPzctmtNqxm7X9G0a\"\n" +
                                "                    }\n" +
                                "                }\n" +
                                "            ]";
                        Type listType = new TypeToken<List<SceneAction>>() {
                        }.getType();
                        List<SceneAction> sceneAction = gson.fromJson(tasksStr, listType);

                        // The index order differs from the away template: here 0 is 门窗 and 1 is
                        // 红外. Swapping them would change which sensor rule gets turned off.
                        List<SceneAction> mTaskList = new ArrayList<>();

                        if (isMc) {
                            SceneAction mc = sceneAction.get(0);
                            mc.getAction().setEntityId(mMcId);
                            mTaskList.add(mc);
                        }

                        if (isHw) {
                            SceneAction hw = sceneAction.get(1);
                            hw.getAction().setEntityId(mHwId);
                            mTaskList.add(hw);
                        }

                        if (isRq) {
                            SceneAction rq = sceneAction.get(2);
                            rq.getAction().setEntityId(mRqId);
                            mTaskList.add(rq);
                        }

                        if (isYw) {
                            SceneAction yw = sceneAction.get(3);
                            yw.getAction().setEntityId(mYwId);
                            mTaskList.add(yw);
                        }
                        createYjzxScene(type, homeId, mTaskList, "居家布防", "F46F6F");
                    }

                    //2，撤防，关红外门窗燃气和烟雾
                    if (!isDisarm) {
                        // Every item is ruleDisable, so disarming turns off all four sensor rules.
                        // The index order is 红外, 门窗, 燃气, 烟雾, the same as the away template.
                        Gson gson = new Gson();
                        String tasksStr = "[\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleDisable\",\n" +
                                "                        \"entityId\":\"yAXvDM2gpgVf55Ai\",\n" +
                                "                        \"id\":\"tLtl4MK9V3SVU3b8XAdY\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleDisable\",\n" +
                                "                        \"entityId\":\"onCeg2i9h4EcfQmL\",\n" +
                                "                        \"id\":\"9wlWfnhFr8GqaOkCJhDb\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleDisable\",\n" +
                                "                        \"entityId\":\"Ef9ilShnXoMXHJvw\",\n" +
                                "                        \"id\":\"J3wXFFqlzVOphp7TBFGk\"\n" +
                                "                    }\n" +
                                "                },\n" +
                                "                {\n" +
                                "                    \"mExt\":{\n" +
                                "                        \"defaultIconUrl\":\"https://images.tuyacn.com/smart/rule/app_default/ty_scene_default_auto_icon.png\",\n" +
                                "                        \"devDelMark\":false,\n" +
                                "                        \"i18nTime\":0,\n" +
                                "                        \"isDevOnline\":false\n" +
                                "                    },\n" +
                                "                    \"action\":{\n" +
                                "                        \"actionExecutor\":\"ruleDisable\",\n" +
                                "                        \"entityId\":\"wISq9cKGddgh0zcU\",\n" +
                                "                        \"id\":\"bvwid1W8ehyppYVtmJXL\"\n" +
                                "                    }\n" +
                                "                }\n" +
                                "            ]";
                        Type listType = new TypeToken<List<SceneAction>>() {
                        }.getType();
                        List<SceneAction> sceneAction = gson.fromJson(tasksStr, listType);

                        List<SceneAction> mTaskList = new ArrayList<>();
                        if (isHw) {
                            SceneAction hw = sceneAction.get(0);
                            hw.getAction().setEntityId(mHwId);
                            mTaskList.add(hw);
                        }
                        if (isMc) {
                            SceneAction mc = sceneAction.get(1);
                            mc.getAction().setEntityId(mMcId);
                            mTaskList.add(mc);
                        }
                        if (isRq) {
                            SceneAction rq = sceneAction.get(2);
                            rq.getAction().setEntityId(mRqId);
                            mTaskList.add(rq);
                        }
                        if (isYw) {
                            SceneAction yw = sceneAction.get(3);
                            yw.getAction().setEntityId(mYwId);
                            mTaskList.add(yw);
                        }
                        // The disarm scene is saved with colour 6AC873, and both arming scenes
                        // with F46F6F.
                        createYjzxScene(type, homeId, mTaskList, "撤防", "6AC873");
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }

    /**
     * 创建一键布撤防场景，创建成功后执行与type对应的场景
     */
    private void createYjzxScene(int type, long homeId, List<SceneAction> mTaskList, String name, String color) {
        // The scene is built with null conditions, so the no-condition checks in both scene
        // listings find it later. Later presses then run it directly instead of creating another
        // copy.
        NormalScene normalScene = new NormalScene();
        normalScene.setName(name);
        normalScene.setConditions(null);
        normalScene.setActions(mTaskList);
        normalScene.setDisplayColor(color);
        // Saved under homeId. The scene returned by the save, not the local object, is the one run
        // on success.
        TuyaHomeSdk.getSceneServiceInstance().baseService().saveScene(homeId, normalScene, new IResultCallback<NormalScene>() {
            @Override
            public void onSuccess(NormalScene normalScene) {
                hideLoadingDialog();
                LogMdf.LogE("一键执行场景，" + normalScene.getName() + "==创建成功,开启状态=" + normalScene.isEnabled());
                // The returned name is compared after trim(). A scene created for a different type
                // stays saved but is not run.
                if (type == 3 && normalScene.getName().trim().equals("外出布防")) {
                    newExecuteScene(type, normalScene);
                } else if (type == 1 && normalScene.getName().trim().equals("撤防")) {
                    newExecuteScene(type, normalScene);
                } else if (type == 2 && normalScene.getName().trim().equals("居家布防")) {
                    newExecuteScene(type, normalScene);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure the dialog is hidden and the error shown; no scene runs and the
                // status stays unchanged.
                hideLoadingDialog();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }

    /**
     * Runs an arming scene. Only a successful run records type as the home's arming status.
     */
    private void newExecuteScene(int type, NormalScene normalScene) {
        // On failure only a toast with the message appears, and homeStatus and the buttons stay as
        // they were. On success the chain continues: setHomeStatus, then showSetHomeStatus, then a
        // new query that redraws the buttons.
        TuyaHomeSdk.getSceneServiceInstance().executeService().executeScene(normalScene, new com.tuya.smart.sdk.api.IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show("执行，一键执行失败，=" + errorMessage);
            }

            @Override
            public void onSuccess() {
                LogMdf.LogE("执行，一键执行成功");
                setHomeStatus(type);
            }
        });
    }

    /**
     * The host activity must implement both DeviceSonFragment.DeviceSonClickListener and
     * HomeClickListener. If either cast fails, attaching throws a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mDeviceSonClickListener = (DeviceSonFragment.DeviceSonClickListener) activity;
            mHomeClickListener = (HomeClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onMixSettingSelectListener");
        }
    }

    /**
     * Left empty; status loading is driven by onResume and setUserVisibleHint instead.
     */
    @Override
    public void onLazyLoad() {
    }

    /**
     * Stores the status first, so the duplicate checks in onClick see it, then highlights exactly
     * one button: 1 green disarm, 2 yellow home arm, 3 red away arm. Any other value, such as 0,
     * shows all three white with unselected icons. getActivity() must be non-null, so this expects
     * the fragment to still be attached.
     */
    @Override
    public void showGetHomeStatus(boolean isRef, HomeStatusResp resp) {
        homeStatus = resp.getStatus();
        if (resp.getStatus() == 1) {
            rlHomeWcbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeWcbf.setImageResource(R.mipmap.icon_bufang_y);
            rlHomeCf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_green));
            ivHomeCf.setImageResource(R.mipmap.icon_chefang);
            rlHomeJjbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeJjbf.setImageResource(R.mipmap.icon_jujia_bufang_y);

        } else if (resp.getStatus() == 2) {
            rlHomeWcbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeWcbf.setImageResource(R.mipmap.icon_bufang_y);
            rlHomeCf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeCf.setImageResource(R.mipmap.icon_chefang_y);
            rlHomeJjbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_yello));
            ivHomeJjbf.setImageResource(R.mipmap.icon_jujia_bufang_n);

        } else if (resp.getStatus() == 3) {
            rlHomeWcbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_red));
            ivHomeWcbf.setImageResource(R.mipmap.icon_bufang);
            rlHomeCf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeCf.setImageResource(R.mipmap.icon_chefang_y);
            rlHomeJjbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeJjbf.setImageResource(R.mipmap.icon_jujia_bufang_y);

        } else {
            rlHomeWcbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeWcbf.setImageResource(R.mipmap.icon_bufang_y);
            rlHomeCf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeCf.setImageResource(R.mipmap.icon_chefang_y);
            rlHomeJjbf.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_oval_white));
            ivHomeJjbf.setImageResource(R.mipmap.icon_jujia_bufang_y);
        }

        // The host refresh runs only when isRef is true and a listener was set in onAttach.
        if (mDeviceSonClickListener != null && isRef) {
            mDeviceSonClickListener.onRefClick();
        }
    }

    /**
     * Re-queries with isRef true, so the buttons and the host both show the status as reported
     * back by the server rather than the type that was just sent.
     */
    @Override
    public void showSetHomeStatus() {
        LogMdf.LogE("设置家庭布撤防状态成功");
        getHomeStatus(true);
    }

    /**
     * Checked before any scene work. Missing device info leads to a gateway prompt whose OK opens
     * the device screen through the host. Missing user-code info leads to a prompt whose OK opens
     * UserCenterActivity. Only with both present does getSceneList(type) run. The device check
     * comes first, so a user missing both sees only the gateway prompt.
     */
    @Override
    public void showDeviceUid(int type, DeviceUidResp resp) {
        if (resp.getDevice_info() == null) {
            mTipsPopup.setTipsOk("请设置网关设备编码", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mHomeClickListener != null) {
                        mHomeClickListener.onJumpDeviceClick();
                    }
                }
            });
            mTipsPopup.showPopupWindow();

        } else if (resp.getUser_code_info() == null) {
            mTipsPopup.setTipsOk("请到我的-设置-个人资料中设置用户编号", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), UserCenterActivity.class);
                    startActivity(intent);
                }
            });
            mTipsPopup.showPopupWindow();

        } else {
            getSceneList(type);
        }
    }

}
