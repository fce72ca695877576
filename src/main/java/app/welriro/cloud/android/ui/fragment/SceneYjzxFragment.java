/*
 * Shows the current home's scenes that have no conditions in a two-column grid, runs one after a
 * confirmation popup, and opens the scene service's add and edit screens. Each time the fragment
 * resumes or the list is pulled down, getSceneList fetches every scene of the current home,
 * refills the shared mSceneBeanList in place and redraws the adapter. The same response is then
 * checked by scene name. If any of the four conditional scenes exists while one of the three
 * arming scenes is missing, judgeScene builds the missing ones from fixed action templates and
 * createYjzxScene saves them. mSavesPending counts those saves, so the list is fetched again after
 * the last one answers. A current home id of 0 is treated as no home: loading, adding and editing
 * stop there.
 */
package app.welriro.cloud.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.SceneYjzxAdapter;
import app.welriro.cloud.android.base.SimpleFragment;
import app.welriro.cloud.android.popup.TipsPopup;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.scene.base.bean.SmartSceneBean;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SceneYjzxFragment extends SimpleFragment {
    /**
     * Looked up once in initView and may be null. Each use below checks it first, so a missing
     * service makes add and edit do nothing, with no message.
     */
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;
    /**
     * Request codes passed to the scene service's add and edit screens. onActivityResult tells the
     * two results apart by these values.
     */
    public static final int ADD_SCENE_REQUEST_CODE = 1001;
    public static final int EDIT_SCENE_REQUEST_CODE = 1002;
    private static final String ARG_PARAM1 = "title";
    private String title;
    /**
     * One popup is reused for every item. Each item click calls setTipsOk again, which sets the
     * text and confirm listener for the scene tapped.
     */
    TipsPopup mTipsPopup;
    @BindView(R.id.rv_device_son_yjzx)
    RecyclerView rvDeviceSonYjzx;
    @BindView(R.id.tv_addDevice_yjzx)
    TextView tvAddDeviceYjzx;
    @BindView(R.id.ll_nodata_yjzx)
    LinearLayout llNodataYjzx;
    SceneYjzxAdapter mSceneYjzxAdapter;
    /**
     * Backing list of the adapter, shared by reference. getSceneList clears and refills this same
     * object and the click handlers index it by adapter position, so replacing the reference would
     * leave the adapter and the handlers looking at a different list.
     */
    List<NormalScene> mSceneBeanList = new ArrayList<>();
    // Saves started by judgeScene that have not answered yet.
    int mSavesPending = 0;
    /**
     * initView uses this and the other bound views, so the bindings must be in place when
     * SimpleFragment calls initView.
     */
    @BindView(R.id.refreshLayout_yjzx)
    SmartRefreshLayout refreshLayoutYjzx;

    /**
     * Stores the argument under ARG_PARAM1; onCreate reads it back into title when the arguments
     * bundle is present.
     */
    public static SceneYjzxFragment newInstance(String param) {
        SceneYjzxFragment fragment = new SceneYjzxFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {
        // The popup is built here because it needs a context, which is not yet usable while fields
        // are initialised.
        mTipsPopup = new TipsPopup(getContext());
        mTipsPopup.setPopupGravity(Gravity.CENTER);
        initAdapter();
        // Resolved at runtime by interface name; the result can be null, which is why later uses
        // test it.
        iTuyaSceneBusinessService = MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        // Only pull-to-refresh is used. getSceneList still calls finishLoadMore along with
        // finishRefresh, so both states end however the request ends.
        refreshLayoutYjzx.setEnableLoadMore(false);
        refreshLayoutYjzx.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getSceneList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_yjzx;
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the add or edit screen or from another page
        // shows the current scene list without any other refresh call.
        getSceneList();
    }

    private void initAdapter() {
        // The adapter holds mSceneBeanList itself, so later changes to that list show after
        // notifyDataSetChanged.
        mSceneYjzxAdapter = new SceneYjzxAdapter(R.layout.layout_scene_yjzx_item, mSceneBeanList);
        // Two columns: with five scenes the grid shows rows of 2, 2 and 1.
        rvDeviceSonYjzx.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvDeviceSonYjzx.setAdapter(mSceneYjzxAdapter);
        mSceneYjzxAdapter.notifyDataSetChanged();
        // A tap on an item runs that scene only after the user confirms in the popup.
        mSceneYjzxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //一键执行
                NormalScene sceneBean = mSceneBeanList.get(position);
                // sceneBean is taken when the item is tapped and kept by the listener, so
                // confirming runs that scene even if the list is refilled while the popup is open.
                mTipsPopup.setTipsOk("是否执行" + sceneBean.getName() + "?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // Runs the scene through the SDK's execute service. The result arrives in
                        // the callback and is only shown as a toast; the list is not reloaded.
                        TuyaHomeSdk.getSceneServiceInstance()
                                .executeService()
                                .executeScene(sceneBean, new IResultCallback() {
                                    @Override
                                    public void onError(String code, String error) {
                                        ToastUtils.show("执行，一键执行失败，=" + error);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        ToastUtils.show("执行，一键执行成功");
                                    }
                                });
                    }
                });
                // Shown only after setTipsOk has set the text and listener for this scene.
                mTipsPopup.showPopupWindow();
            }
        });
        mSceneYjzxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, which draws mSceneBeanList, so the same index
                // gives the tapped scene.
                NormalScene sceneBean = mSceneBeanList.get(position);
                // Only the icon with id iv_yjzx_item_tanhao is handled; other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.iv_yjzx_item_tanhao:
                        //编辑场景
                        if (iTuyaSceneBusinessService != null) {
                            long currentHome = HomeModel.getCurrentHome(getActivity());
                            // Home id 0 means no current home. The edit screen is then not opened
                            // and no message is shown, unlike the add button, which shows a toast.
                            if (currentHome == 0) {
                                return;
                            }
                            // Opens the service's scene editor for this scene. The result comes
                            // back in onActivityResult under EDIT_SCENE_REQUEST_CODE.
                            iTuyaSceneBusinessService.editSceneBean(getActivity(), currentHome, sceneBean, EDIT_SCENE_REQUEST_CODE);
                        }
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_addDevice_yjzx)
    public void onClick() {
        // Tells the user that a home is needed when the current home id is 0; otherwise addScene
        // runs.
        if (HomeModel.getCurrentHome(getActivity()) == 0) {
            ToastUtils.show("请先创建或加入一个家庭");
        } else {
            addScene();
        }
    }

    /**
     * 添加场景
     */
    public void addScene() {
        // Checks the home again and also requires the service. When either check fails nothing
        // happens and no message is shown.
        if (iTuyaSceneBusinessService != null && HomeModel.getCurrentHome(getActivity()) != 0) {
            // The add screen reports back to onActivityResult under ADD_SCENE_REQUEST_CODE.
            iTuyaSceneBusinessService.addScene(getActivity(), HomeModel.getCurrentHome(getActivity()), ADD_SCENE_REQUEST_CODE);
        }
    }

    public void getSceneList() {
        // All scene loading is keyed to this home id, read fresh on every call.
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) {
            // With no home the pull indicator is still stopped, so a refresh never spins forever,
            // and the empty view replaces the grid.
            refreshLayoutYjzx.finishRefresh();
            refreshLayoutYjzx.finishLoadMore();
            llNodataYjzx.setVisibility(View.VISIBLE);
            rvDeviceSonYjzx.setVisibility(View.GONE);
        }else {
            // The request is asynchronous; the grid, the empty view and the creation check are all
            // updated inside the callbacks.
            TuyaHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(homeId, new com.tuya.smart.scene.api.IResultCallback<List<NormalScene>>() {
                @Override
                public void onSuccess(List<NormalScene> result) {
                    // The refresh indicator is stopped first, so it stops on every success path,
                    // including the early return for an empty result.
                    refreshLayoutYjzx.finishRefresh();
                    refreshLayoutYjzx.finishLoadMore();
                    // Logs the whole response as JSON.
                    LogMdf.LogE("场景列表==" + new Gson().toJson(result));
                    // An empty response shows the empty view and returns at once, so the creation
                    // check below runs only when at least one scene came back.
                    if (result.size()==0){
                        llNodataYjzx.setVisibility(View.VISIBLE);
                        rvDeviceSonYjzx.setVisibility(View.GONE);
                        return;
                    }else {
                        mSceneBeanList.clear();
                        // Keeps only scenes whose conditions are null, i.e. tap-to-run scenes.
                        // Scenes with conditions are left out of the grid but stay in result for
                        // the checks below.
                        for (int i = 0; i < result.size(); i++) {
                            NormalScene normalScene = result.get(i);
                            if (normalScene.getConditions()==null){
                                mSceneBeanList.add(normalScene);
                            }
                        }
                        // The filter can empty the list even when result was not; for example two
                        // scenes that both have conditions give an empty view here.
                        if (mSceneBeanList.size()==0){
                            llNodataYjzx.setVisibility(View.VISIBLE);
                            rvDeviceSonYjzx.setVisibility(View.GONE);
                        }else {
                            llNodataYjzx.setVisibility(View.GONE);
                            rvDeviceSonYjzx.setVisibility(View.VISIBLE);
                        }
                        // Redraws once after the list is rebuilt; both the grid and the empty view
                        // now match mSceneBeanList.
                        mSceneYjzxAdapter.notifyDataSetChanged();
                        // The three arming flags are set when that tap-to-run scene already
                        // exists, the other four when that conditional scene exists. Scene names
                        // must match exactly.
                        boolean haveDisarmScene=false;
                        boolean haveAwayArmScene=false;
                        boolean haveHomeArmScene=false;
                        boolean haveInfraredScene=false;
                        boolean haveDoorWindowScene=false;
                        boolean haveRanqiScene=false;
                        boolean haveYanWuScene=false;
                        // A name counts only with the matching condition state. For example a
                        // scene named as an arming scene that has conditions does not set its
                        // flag, so that arming scene is still treated as missing.
                        for (int i = 0; i < result.size(); i++) {
                            NormalScene normalScene = result.get(i);
                            if (normalScene.getName().equals("门窗")){
                                if (normalScene.getConditions()!=null){
                                    haveDoorWindowScene=true;
                                }
                            }
                            if (normalScene.getName().equals("红外")){
                                if (normalScene.getConditions()!=null){
                                    haveInfraredScene=true;
                                }
                            }
                            if (normalScene.getName().equals("燃气")){
                                if (normalScene.getConditions()!=null){
                                    haveRanqiScene=true;
                                }
                            }
                            if (normalScene.getName().equals("烟雾")){
                                if (normalScene.getConditions()!=null){
                                    haveYanWuScene=true;
                                }
                            }
                            //不需要创建布防操作
                            if (normalScene.getName().equals("外出布防")){
                                if (normalScene.getConditions()==null){
                                    haveAwayArmScene=true;
                                }
                            }

                            if (normalScene.getName().equals("居家布防")){
                                if (normalScene.getConditions()==null){
                                    haveHomeArmScene=true;
                                }
                            }

                            if (normalScene.getName().equals("撤防")){
                                if (normalScene.getConditions()==null){
                                    haveDisarmScene=true;
                                }
                            }
                        }
                        //创建布防操作
                        if (haveInfraredScene || haveDoorWindowScene || haveRanqiScene || haveYanWuScene){
                            // Creation needs at least one conditional scene and at least one
                            // missing arming scene. judgeScene gets the whole result rather than
                            // these flags and works them out again, so it can also record each
                            // scene's id.
                            if (!haveAwayArmScene || !haveHomeArmScene || !haveDisarmScene){
                                judgeScene(result, homeId);
                            }
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    refreshLayoutYjzx.finishRefresh();
                    refreshLayoutYjzx.finishLoadMore();
                    // Both callbacks end the refresh before doing anything else, so a failed load
                    // also stops the indicator. The error goes to showErrorToast with its code and
                    // message.
                    showErrorToast(errorCode, errorMessage);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and any result other than RESULT_OK, are ignored.
        switch (requestCode) {
            case ADD_SCENE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onAddSuc(data);
                }
                break;
            case EDIT_SCENE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onEditSuc(data);
                }
                break;
        }
    }

    private void onAddSuc(Intent data) {
        if (data != null) {
            // Reads the scene returned under the key SmartSceneBean when the result carries an
            // intent. A null intent is skipped.
            SmartSceneBean smartSceneBean = (SmartSceneBean) data.getSerializableExtra("SmartSceneBean");
        }
    }

    private void onEditSuc(Intent data) {
        if (data != null) {
            // Same handling as onAddSuc, for the edit screen's result.
            SmartSceneBean smartSceneBean = (SmartSceneBean) data.getSerializableExtra("SmartSceneBean");
        }
    }

    /**
     * Rescans result and remembers the id of each conditional scene; a later scene with the same
     * name replaces an earlier id. For each missing arming scene it builds one action per
     * conditional scene found and saves the new scene. The flags mean the same as in getSceneList.
     */
    private void judgeScene(List<NormalScene> result, long homeId) {
        // Each id is read only inside a block whose flag is true, and that flag is set on the same
        // line that sets the id, so any id put into an action comes from result.
        String sceneIdDOORS = "";
        boolean haveDoorWindowScene = false;
        String sceneIdHONGWAI = "";
        boolean haveInfraredScene = false;
        String sceneIdRANQI = "";
        boolean haveRanqiScene = false;
        String sceneIdYANWU = "";
        boolean haveYanWuScene = false;
        boolean haveAwayArmScene = false;
        boolean haveHomeArmScene = false;
        boolean haveDisarmScene = false;
        for (int i = 0; i < result.size(); i++) {
            NormalScene normalScene = result.get(i);
            //判断是否生成门窗场景；
            if (normalScene.getName().equals("门窗")) {
                if (normalScene.getConditions() != null) {
                    haveDoorWindowScene = true;
                    sceneIdDOORS = normalScene.getId();
                }
            }
            //判断是否生成红外场景
            if (normalScene.getName().equals("红外")) {
                if (normalScene.getConditions() != null) {
                    haveInfraredScene = true;
                    sceneIdHONGWAI = normalScene.getId();
                }
            }
            //判断是否生成燃气场景
            if (normalScene.getName().equals("燃气")) {
                if (normalScene.getConditions() != null) {
                    haveRanqiScene = true;
                    sceneIdRANQI = normalScene.getId();
                }
            }
            //判断是否生成烟雾场景
            if (normalScene.getName().equals("烟雾")) {
                if (normalScene.getConditions() != null) {
                    haveYanWuScene = true;
                    sceneIdYANWU = normalScene.getId();
                }
            }
            //不创建外出布防操作
            if (normalScene.getName().equals("外出布防")) {
                if (normalScene.getConditions() == null) {
                    haveAwayArmScene = true;
                }
            }

            //不创建居家布防操作
            if (normalScene.getName().equals("居家布防")) {
                if (normalScene.getConditions() == null) {
                    haveHomeArmScene = true;
                }
            }

            //不创建撤防操作
            if (normalScene.getName().equals("撤防")) {
                if (normalScene.getConditions() == null) {
                    haveDisarmScene = true;
                }
            }
        }
        // Same test as in getSceneList. The three blocks below are independent; each saves one
        // scene, so one call can start up to three saves.
        if (haveInfraredScene || haveDoorWindowScene || haveRanqiScene || haveYanWuScene) {
            if (!haveAwayArmScene) {
                // Each template holds four actions in a fixed order. The code picks them by index,
                // one per conditional scene found, and only entityId is changed; the other fields,
                // including the action id, are kept as written in the template.
                List<SceneAction> actionListWaiChu = null;
                Gson actionsGson = new Gson();
                // In this template every entry has actionExecutor ruleEnable.
                String strActionsWaiChu = "[\n" +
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
                // Gson builds new SceneAction objects from the string on every call, so changing
                // entityId below never affects another call or another template.
                actionListWaiChu = actionsGson.fromJson(strActionsWaiChu, new TypeToken<List<SceneAction>>() {
                }.getType());
                List<SceneAction> sceneTasksWaiChu = new ArrayList<>();
                // Tasks are added in the order infrared, door/window, haveRanqiScene,
                // haveYanWuScene, using template slots 0 to 3. Example: with only the door/window
                // and infrared scenes found, the list is slot 0 with sceneIdHONGWAI, then slot 1
                // with sceneIdDOORS; slots 2 and 3 are left out.
                if (haveInfraredScene) {
                    SceneAction sceneAction = actionListWaiChu.get(0);
                    sceneAction.getAction().setEntityId(sceneIdHONGWAI);
                    sceneTasksWaiChu.add(sceneAction);
                }
                if (haveDoorWindowScene) {
                    SceneAction sceneAction = actionListWaiChu.get(1);
                    sceneAction.getAction().setEntityId(sceneIdDOORS);
                    sceneTasksWaiChu.add(sceneAction);
                }
                if (haveRanqiScene) {
                    SceneAction sceneAction = actionListWaiChu.get(2);
                    sceneAction.getAction().setEntityId(sceneIdRANQI);
                    sceneTasksWaiChu.add(sceneAction);
                }
                if (haveYanWuScene) {
                    SceneAction sceneAction = actionListWaiChu.get(3);
                    sceneAction.getAction().setEntityId(sceneIdYANWU);
                    sceneTasksWaiChu.add(sceneAction);
                }
                //创建外出布防场景
                createYjzxScene(homeId, sceneTasksWaiChu, "外出布防", "F46F6F");
            }
            if (!haveHomeArmScene) {
                List<SceneAction> actionListJjbf = null;
                Gson actionsGson = new Gson();
                // In this template entry 0 has actionExecutor ruleDisable and entries 1 to 3 have
                // ruleEnable.
                String strActionsJjbf = "[\n" +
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
                actionListJjbf = actionsGson.fromJson(strActionsJjbf, new TypeToken<List<SceneAction>>() {
                }.getType());
                List<SceneAction> sceneTasksJjbf = new ArrayList<>();
                // Unlike the other two blocks, door/window takes slot 0 here and infrared takes
                // slot 1. The door/window scene therefore gets the ruleDisable entry while the
                // other scenes get ruleEnable. Example: with both found, the tasks are ruleDisable
                // on sceneIdDOORS, then ruleEnable on sceneIdHONGWAI.
                if (haveDoorWindowScene) {
                    SceneAction sceneAction = actionListJjbf.get(0);
                    sceneAction.getAction().setEntityId(sceneIdDOORS);
                    sceneTasksJjbf.add(sceneAction);
                }
                if (haveInfraredScene) {
                    SceneAction sceneAction = actionListJjbf.get(1);
                    sceneAction.getAction().setEntityId(sceneIdHONGWAI);
                    sceneTasksJjbf.add(sceneAction);
                }
                if (haveRanqiScene) {
                    SceneAction sceneAction = actionListJjbf.get(2);
                    sceneAction.getAction().setEntityId(sceneIdRANQI);
                    sceneTasksJjbf.add(sceneAction);
                }
                if (haveYanWuScene) {
                    SceneAction sceneAction = actionListJjbf.get(3);
                    sceneAction.getAction().setEntityId(sceneIdYANWU);
                    sceneTasksJjbf.add(sceneAction);
                }
                //创建居家布防场景
                createYjzxScene(homeId, sceneTasksJjbf, "居家布防", "F46F6F");
            }
            if (!haveDisarmScene){
                List<SceneAction> actionListBc = null;
                Gson actionsGson = new Gson();
                // In this template every entry has actionExecutor ruleDisable, so each conditional
                // scene found gets a ruleDisable action.
                String strActionsDisarm = "[\n" +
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
                actionListBc = actionsGson.fromJson(strActionsDisarm, new TypeToken<List<SceneAction>>() {
                }.getType());
                List<SceneAction> sceneTasksBc = new ArrayList<>();
                // Same slot order as the away-arm block: infrared 0, door/window 1, haveRanqiScene
                // 2, haveYanWuScene 3.
                if (haveInfraredScene) {
                    SceneAction sceneAction = actionListBc.get(0);
                    sceneAction.getAction().setEntityId(sceneIdHONGWAI);
                    sceneTasksBc.add(sceneAction);
                }
                if (haveDoorWindowScene) {
                    SceneAction sceneAction = actionListBc.get(1);
                    sceneAction.getAction().setEntityId(sceneIdDOORS);
                    sceneTasksBc.add(sceneAction);
                }
                if (haveRanqiScene) {
                    SceneAction sceneAction = actionListBc.get(2);
                    sceneAction.getAction().setEntityId(sceneIdRANQI);
                    sceneTasksBc.add(sceneAction);
                }
                if (haveYanWuScene) {
                    SceneAction sceneAction = actionListBc.get(3);
                    sceneAction.getAction().setEntityId(sceneIdYANWU);
                    sceneTasksBc.add(sceneAction);
                }
                //创建撤防场景
                createYjzxScene(homeId, sceneTasksBc, "撤防", "6AC873");
            }
        }
    }

    /**
     * Saves a scene with no conditions, so it counts as tap-to-run: getSceneList lists it and the
     * existence checks find it by name. displayColor is passed to setDisplayColor unchanged. Up to
     * three saves can be started by one judgeScene call; the list is reloaded once the last of them
     * has answered, if that one succeeded. The reload re-runs the creation check, which no longer
     * fires once all three names exist as tap-to-run scenes.
     */
    private void createYjzxScene(long homeId, List<SceneAction> sceneTasks, String sceneName, String displayColor) {
        // A new bean with no id; saveScene sends it to the given home, and the saved scene is
        // returned in onSuccess.
        NormalScene smartScene = new NormalScene();
        //名称
        smartScene.setName(sceneName);
        // 触发条件
        smartScene.setConditions(null);
        //需要执行的任务
        smartScene.setActions(sceneTasks);
        // Stored as given; nothing here checks or converts the value.
        smartScene.setDisplayColor(displayColor);
        //创建场景
        mSavesPending++;
        // The counter was raised just above, before the request starts, so it already includes
        // this save when any earlier save answers. Example: three saves take it from 0 to 3 before
        // any callback arrives.
        TuyaHomeSdk.getSceneServiceInstance().baseService().saveScene(homeId, smartScene, new com.tuya.smart.scene.api.IResultCallback<NormalScene>() {
            @Override
            public void onSuccess(NormalScene normalScene) {
                hideLoadingDialog();
                LogMdf.LogE("一键执行场景，" + normalScene.getName() + "==创建成功,开启状态=" + normalScene.isEnabled());
                // Decrement, then test. With three saves the counter goes 3, 2, 1, 0, and only the
                // answer that brings it to 0 calls getSceneList. If that last answer is a success,
                // the list reloads even when an earlier save failed.
                if (--mSavesPending == 0) {
                    getSceneList();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // A failed save still lowers the counter, so a later success can bring it to 0 and
                // reload the list.
                mSavesPending--;
                hideLoadingDialog();
                LogMdf.LogE("onError==" + errorMessage);
            }
        });
    }


}
