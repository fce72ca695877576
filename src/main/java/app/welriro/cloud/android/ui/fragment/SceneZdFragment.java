/*
 * Lists the current home's scenes that have conditions in a pull-to-refresh list. Tapping an item
 * opens the scene editor, the switch child enables or disables the scene, and the add button opens
 * the add-scene screen. initView builds the adapter and looks up the scene business service. After
 * that, onResume and every pull-down call getSceneList. getSceneList refills mSceneBeanList, which
 * is shared with the adapter, and switches between the list and the empty view. A home id of 0
 * means there is no current home, and each action that uses the home checks for it before going
 * on. Add and edit screens are started with request codes that onActivityResult later tells apart.
 */
package app.welriro.cloud.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.adapter.SceneZdAdapter;
import app.welriro.cloud.android.base.SimpleFragment;
import app.welriro.cloud.android.utils.LogMdf;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.scene.api.IResultCallback;
import com.tuya.smart.scene.base.bean.SmartSceneBean;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;

import java.util.ArrayList;
import java.util.List;

public class SceneZdFragment extends SimpleFragment {

    private String title;
    /**
     * Passed to the scene service when the add or edit screen is started, so onActivityResult can
     * tell which screen returned.
     */
    public static final int ADD_SCENE_REQUEST_CODE = 1001;
    public static final int EDIT_SCENE_REQUEST_CODE = 1002;
    /**
     * Stays null if MicroContext finds no implementation, and then adding and editing quietly do
     * nothing.
     */
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_scene_son)
    RecyclerView rvDeviceSon;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.tv_addDevice)
    TextView tvAddDevice;

    /**
     * This same instance is handed to the adapter, so it is changed in place (clear, then add) and
     * followed by notifyDataSetChanged rather than being replaced.
     */
    List<SceneBean> mSceneBeanList =new ArrayList<>();
    SceneZdAdapter mSceneZdAdapter;

    public SceneZdFragment() {

    }

    /**
     * The title goes into the arguments Bundle, and onCreate reads it back from there.
     */
    public static SceneZdFragment newInstance(String title) {
        SceneZdFragment fragment = new SceneZdFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_zd;
    }

    @Override
    protected void initView() {
        initAdapter();
        // Looked up after initAdapter has set the click listeners, which is fine because those
        // listeners check for null only when a tap happens.
        iTuyaSceneBusinessService =
                MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        // Only pull-down refresh is allowed, and it reloads the whole list rather than paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getSceneList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list shows changes made in the add or edit screens once
        // the fragment is visible again.
        getSceneList();
    }

    private void initAdapter() {
        mSceneZdAdapter = new SceneZdAdapter(R.layout.layout_scene_zd_item, mSceneBeanList);
        rvDeviceSon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDeviceSon.setAdapter(mSceneZdAdapter);
        mSceneZdAdapter.notifyDataSetChanged();
        mSceneZdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iTuyaSceneBusinessService != null) {
                    // The home id is read at tap time, so a home switch after the list loaded is
                    // used here.
                    final long homeId = HomeModel.getCurrentHome(getActivity());
                    if (homeId == 0) {
                        return;
                    }
                    // position indexes mSceneBeanList, which is the adapter's own data list, so
                    // the tapped row and the scene stay aligned.
                    iTuyaSceneBusinessService.editScene(getActivity(), homeId, mSceneBeanList.get(position), EDIT_SCENE_REQUEST_CODE);
                }
            }
        });
        mSceneZdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SceneBean bean = mSceneBeanList.get(position);
                switch (view.getId()) {
                    case R.id.iv_scene_zd_item_switch:
                        // Passes the opposite of the current state. For example, an enabled scene
                        // (isEnabled true) calls automation(id, false), which goes to
                        // disableAutomation.
                        automation(bean.getId(), !bean.isEnabled());
                        break;
                }
            }
        });
    }
    @OnClick({R.id.tv_addDevice})
    public void onClick() {
        // Checks the home here to show a toast. addScene checks again but returns silently,
        // because it is public and can be called directly.
        if (HomeModel.getCurrentHome(getActivity()) == 0) {
            ToastUtils.show("请先创建或加入一个家庭");
            return;
        }
        addScene();
    }
    public void addScene() {
        if (iTuyaSceneBusinessService != null) {
            if (HomeModel.getCurrentHome(getActivity()) == 0) {
                return;
            }
            iTuyaSceneBusinessService.addScene(getActivity(), HomeModel.getCurrentHome(getActivity()), ADD_SCENE_REQUEST_CODE);
        }
    }
    private void editScene() {
        long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId == 0) {
            return;
        }

        // Uses the full getSceneList rather than the simple list and opens the editor for the
        // first scene returned. An empty result does nothing.
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                if (result.isEmpty()) {
                    return;
                }
                SceneBean bean = result.get(0);
                if (iTuyaSceneBusinessService != null) {
                    iTuyaSceneBusinessService.editScene(getActivity(), homeId, bean, EDIT_SCENE_REQUEST_CODE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showErrorToast(errorCode, errorMessage);
            }
        });
    }
    public void getSceneList() {
        final long homeId = HomeModel.getCurrentHome(getActivity());
        if (homeId==0){
            // Stops both refresh indicators and shows the empty view even though no request is
            // made, so a pull-down with no home does not spin forever.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            llNodata.setVisibility(View.VISIBLE);
            rvDeviceSon.setVisibility(View.GONE);
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().getSimpleSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                // Both callbacks end the refresh, so the spinner stops whether the request
                // succeeds or fails.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                LogMdf.LogE("场景列表=="+new Gson().toJson(result));
                if (result.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    rvDeviceSon.setVisibility(View.GONE);
                }else {
                    mSceneBeanList.clear();
                    for (int i=0;i<result.size();i++){
                        SceneBean bean=result.get(i);
                        // Only scenes with non-null conditions are kept. For example, if three
                        // scenes come back and one has null conditions, two rows are shown. If all
                        // of them are dropped, the empty view is shown instead.
                        if (bean.getConditions() != null){
                            mSceneBeanList.add(bean);
                        }
                    }
                    if (mSceneBeanList.size()==0){
                        llNodata.setVisibility(View.VISIBLE);
                        rvDeviceSon.setVisibility(View.GONE);
                    }else {
                        llNodata.setVisibility(View.GONE);
                        rvDeviceSon.setVisibility(View.VISIBLE);
                    }
                    // The adapter is notified after the list is refilled, whichever view ends up
                    // visible.
                    mSceneZdAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showErrorToast(errorCode, errorMessage);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, as are request codes other than the two above.
        switch (requestCode){
            case ADD_SCENE_REQUEST_CODE:
                if (resultCode==Activity.RESULT_OK) {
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
        SmartSceneBean sceneBean = (SmartSceneBean) data.getSerializableExtra("SmartSceneBean");

    }

    private void onEditSuc(Intent data) {
        SmartSceneBean sceneBean = (SmartSceneBean) data.getSerializableExtra("SmartSceneBean");
    }

    private void automation(String smartSceneId,boolean isEnable) {
        // The loading indicator is shown before the request, and both callbacks on each branch
        // hide it again.
        showLoading();
        if (isEnable){
            TuyaHomeSdk.getSceneServiceInstance().baseService().enableAutomation(smartSceneId,new IResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    hideLoadingDialog();
                    ToastUtils.show("启用成功");
                    // Reloads the list after the change so each row's switch shows the scene's new
                    // enabled state.
                    getSceneList();
                }
                @Override
                public void onError(String errorCode, String errorMessage) {
                    hideLoadingDialog();
                    showErrorToast(errorCode, errorMessage);
                }
            });
        }else {
            TuyaHomeSdk.getSceneServiceInstance().baseService().disableAutomation(smartSceneId,new IResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    hideLoadingDialog();
                    ToastUtils.show("禁用成功");
                    getSceneList();
                }
                @Override
                public void onError(String errorCode, String errorMessage) {
                    showErrorToast(errorCode, errorMessage);
                    hideLoadingDialog();
                }
            });
        }
    }
    @Override
    public void onLazyLoad() {

    }


}
