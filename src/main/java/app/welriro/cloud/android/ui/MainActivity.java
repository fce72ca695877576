/*
 * Hosts the app's five-tab main screen: a tab bar and a ViewPager show the fragments in
 * mFragments, and the top toolbar changes with each tab. It keeps one "current home", stored
 * through HomeModel, in step with the Tuya home SDK. Each home list or detail load passes the
 * loaded HomeBean to the home, device and scene fragments and re-registers a status listener for
 * every device. Device adds, removals and renames reported by Tuya callbacks are copied to the
 * app's own server through the presenter, whose results come back through the MainView methods. At
 * start it also registers for push through Umeng and, depending on the phone's ROM, Huawei, vivo
 * or Xiaomi, and asks the server for a newer app version.
 */
package app.welriro.cloud.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.BaseActivity;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.contract.MainContract;
import app.welriro.cloud.android.http.XHttpTools;
import app.welriro.cloud.android.model.TabEntity;
import app.welriro.cloud.android.model.req.AlarmReq;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.EditDeviceReq;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.model.resp.VersionResp;
import app.welriro.cloud.android.popup.HomePopup;
import app.welriro.cloud.android.popup.TipsPopup;
import app.welriro.cloud.android.presenter.MainPresenter;
import app.welriro.cloud.android.tyservice.LoadingDialogFragment;
import app.welriro.cloud.android.tyservice.LoadingService;
import app.welriro.cloud.android.ui.fragment.DeviceFragment;
import app.welriro.cloud.android.ui.fragment.DeviceSonFragment;
import app.welriro.cloud.android.ui.fragment.HomeFragment;
import app.welriro.cloud.android.ui.fragment.MineFragment;
import app.welriro.cloud.android.ui.fragment.SceneFragment;
import app.welriro.cloud.android.ui.fragment.ShopFragment;
import app.welriro.cloud.android.utils.APKVersionCodeUtils;
import app.welriro.cloud.android.utils.DateUtil;
import app.welriro.cloud.android.utils.LogMdf;
import app.welriro.cloud.android.utils.PermissionsUtil;
import app.welriro.cloud.android.utils.RomUtil;
import app.welriro.cloud.android.utils.SharedUtil;
import app.welriro.cloud.android.utils.ToolUtils;
import app.welriro.cloud.android.utils.ViewFindUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.activator.plug.mesosphere.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.plug.mesosphere.api.ITuyaDeviceActiveListener;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView, DeviceSonFragment.DeviceSonClickListener, HomeFragment.HomeClickListener {
    /**
     * Tab bar whose positions must match mFragments and mTitles, because the same index is used to
     * select a page, a title and a fragment cast.
     */
    @BindView(R.id.comment_layout)
    CommonTabLayout commentLayout;
    @BindView(R.id.iv_main_home_tixing)
    ImageView ivMainHomeTixing;
    @BindView(R.id.iv_main_home_add)
    ImageView ivMainHomeAdd;
    @BindView(R.id.tv_main_home_name)
    TextView tvMainHomeName;
    @BindView(R.id.rl_toobar)
    RelativeLayout rlToobar;
    /**
     * Looked up in initView rather than bound by ButterKnife, so it is null until initView has
     * run.
     */
    ViewPager mViewPager;
    private View mDecorView;//获取decorView
    /**
     * Pages indexed by tab position: 0 home, 1 device, 2 scene, 3 shop, 4 mine. Other methods cast
     * entries by index, such as get(1) to DeviceFragment, so changing this order breaks those
     * casts. The adapter's instantiateItem overwrites entries with the fragments it actually
     * shows.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles, also passed to each fragment's newInstance and returned as page titles; both
     * icon arrays need one entry per title, in the same order.
     */
    private String[] mTitles = {"安防", "设备", "场景", "商城", "我的"};
    private int[] mIconSelectIds = {
            R.mipmap.main_anfang_y, R.mipmap.main_shebei_y,
            R.mipmap.main_changjing_y, R.mipmap.main_shangcheng_y, R.mipmap.main_wode_y};
    private int[] mIconUnselectIds = {
            R.mipmap.main_anfang_n, R.mipmap.main_shebei_n,
            R.mipmap.main_changjing_n, R.mipmap.main_shangcheng_n, R.mipmap.main_wode_n};
    /**
     * Page last selected in onPageSelected; it decides what the add button does and whether Back
     * first goes back in the shop web view.
     */
    private int currentItem = 0;
    HomePopup mHomePopup;
    /**
     * Set to true just before a home detail load so that its success handler also refreshes the
     * device and scene fragments. It is reset to false after every successful load, so plain
     * reloads such as the one in onResume refresh only the home fragment.
     */
    private boolean switchHome = false;
    /**
     * Replaced with the device list of each successfully loaded home.
     */
    List<DeviceBean> mDeviceBeanList = new ArrayList<>();
    /**
     * Device handles that have a listener registered here; all of them are unregistered before
     * each re-registration and in onDestroy, so each device has at most one listener from this
     * screen.
     */
    List<ITuyaDevice> mDevices = new ArrayList<>();
    /**
     * The activator listener currently added; it is replaced on each add-button press on the
     * device page and removed in onDestroy.
     */
    ITuyaDeviceActiveListener mActiveListener;
    /**
     * Time of the last Back press that showed the exit toast; a second press within 2000 ms of it
     * exits the app.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // setTooBarSetting also runs again on every page change, so each page starts from the same
        // toolbar settings before its own visibility changes are applied.
        setTooBarSetting();

        mHomePopup = new HomePopup(MainActivity.this);
        mHomePopup.setPopupGravity(Gravity.BOTTOM);
        mFragments.add(HomeFragment.newInstance(mTitles[0]));
        mFragments.add(DeviceFragment.newInstance(mTitles[1]));
        mFragments.add(SceneFragment.newInstance(mTitles[2]));
        mFragments.add(ShopFragment.newInstance(mTitles[3]));
        mFragments.add(MineFragment.newInstance(mTitles[4]));
        // Builds one tab entity per title with its selected and unselected icons; a title without
        // a matching icon index would throw here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.viewPage_main);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With five pages, a limit of 5 keeps every other page attached, so the adapter seldom
        // destroys fragments and the references kept in mFragments stay in use.
        mViewPager.setOffscreenPageLimit(5);
        commentLayout.setTabData(mTabEntities);
        // Tab taps move the pager, and the page listener below moves the tab highlight, so tab and
        // page stay in step whether the user taps or swipes.
        commentLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("TAG", "onTabReselect: " + position);
            }
        });

        //ViewPager Listener
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Toolbar per page: page 0 hides the add button, 1 shows both buttons, 2 hides the
                // reminder button, 3 and 4 hide the whole toolbar, and 3 also calls setStatusBar.
                currentItem = position;
                commentLayout.setCurrentTab(position);

                setTooBarSetting();
                if (position == 0) {
                    rlToobar.setVisibility(View.VISIBLE);
                    ivMainHomeAdd.setVisibility(View.GONE);
                    ivMainHomeTixing.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    rlToobar.setVisibility(View.VISIBLE);
                    ivMainHomeAdd.setVisibility(View.VISIBLE);
                    ivMainHomeTixing.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rlToobar.setVisibility(View.VISIBLE);
                    ivMainHomeAdd.setVisibility(View.VISIBLE);
                    ivMainHomeTixing.setVisibility(View.GONE);
                } else if (position == 3) {
                    setStatusBar();
                    rlToobar.setVisibility(View.GONE);
                } else if (position == 4) {
                    rlToobar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);
        // Passing false means no picker is shown: the stored current home is loaded, or the first
        // home in the list when none is stored.
        getHomeList(false);

        // Asks the server for the alarm receiver address; showIpList stores the answer for toAlarm
        // to use later.
        DeviceReq deviceReq = new DeviceReq();
        deviceReq.setUid(MyApplication.getLoginUser().getUid());
        mPresenter.getIpList(deviceReq);

        LogMdf.LogE("Uid==" + TuyaHomeSdk.getUserInstance().getUser().getUid());

        //友盟推送
        if (MyApplication.getLoginUser() != null) {

            // The Umeng alias is the login uid with alias type "TUYA_SMART". Only after the alias
            // is set successfully is that uid registered with Tuya push under the "umeng" channel;
            // a failed alias leaves the Tuya side unregistered.
            PushAgent.getInstance(this).setAlias(MyApplication.getLoginUser().getUid(), "TUYA_SMART", new UPushAliasCallback() {
                @Override
                public void onMessage(boolean status, String msg) {
                    LogMdf.LogE("setAlias=" + status + ",message=" + msg);
                    if (status) {
                        TuyaHomeSdk.getPushInstance().registerDevice(MyApplication.getLoginUser().getUid(), "umeng", new IResultCallback() {

                            @Override
                            public void onError(String code, String error) {
                                LogMdf.LogE("涂鸦注册友盟推送失败=" + code + ",error=" + error);
                            }

                            @Override
                            public void onSuccess() {
                                LogMdf.LogE("涂鸦注册友盟推送成功");
                            }
                        });
                    }
                }
            });

            // The ROM checks are exclusive and run in the order Huawei, vivo, Xiaomi; on any other
            // ROM only the Umeng registration above applies.
            if (RomUtil.isEmui()) {
                // 华为推送：子线程获取token后注册到涂鸦
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A token is registered with Tuya only when it is non-empty. An
                        // ApiException is only printed, so a failed token request leaves Huawei
                        // push unregistered for this launch.
                        try {
                            String appId = "YOUR_HMS_APP_ID";
                            String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                            if (!TextUtils.isEmpty(token)) {
                                LogMdf.LogE("get token:" + token);
                                TuyaHomeSdk.getPushInstance().registerDevice(token, "huawei", new IResultCallback() {
                                    @Override
                                    public void onError(String code, String error) {
                                        LogMdf.LogE("registerDevice error: " + code + "   " + error);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        LogMdf.LogE("register push token success");
                                    }
                                });
                            }
                        } catch (ApiException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (RomUtil.isVivo()) {
                // The vivo regId is only checked for being non-empty; the alias then bound is the
                // Tuya user uid, not the regId, and registerDevice passes that same uid on to
                // Tuya.
                String vivo_token = PushClient.getInstance(MyApplication.getInstance()).getRegId();
                LogMdf.LogE("vivo_token=:" + vivo_token);
                if (!TextUtils.isEmpty(vivo_token)) {
                    registerDevice(this, TuyaHomeSdk.getUserInstance().getUser().getUid());
                }
            } else if (RomUtil.isMiui()) {
                // 初始化push推送服务
                if (ToolUtils.shouldInit(this)) {
                    MiPushClient.registerPush(this, "", "");
                }
                //打开Log
                Logger.setLogger(this, new LoggerInterface() {
                    @Override
                    public void setTag(String tag) {
                        LogMdf.LogE("setTag==" + tag);
                    }

                    @Override
                    public void log(String content, Throwable t) {
                        LogMdf.LogE("11111log==" + content);
                    }

                    @Override
                    public void log(String content) {
                        LogMdf.LogE("22222log==" + content);
                    }
                });
            }
        }

        // The result arrives in showVersion, which decides whether to offer an update.
        mPresenter.get_version(new VersionReq());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        long msgId = intent.getLongExtra("vivo_push_messageId", -1);

        //获取处理
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = bundle.getString(key);
            }
        }

        //Activity跳转后Extra获取处理
        Intent kIntent = getIntent(); // gets the previously created
        // intent
        if (kIntent != null) {
            String key1 = kIntent.getStringExtra("key1");
            int key2 = kIntent.getIntExtra("key2", -1); // -1是默认值
        }
    }


    //注册
    public void registerDevice(Context context, final String regId) {
        PushClient.getInstance(context).bindAlias(regId, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state != 0) {
                    LogMdf.LogE("set regId error [" + state + "]");
                } else {
                    registerAliasToTuya(regId);
                    LogMdf.LogE("set regId success");
                }
            }
        });
    }

    //注册
    private void registerAliasToTuya(String regId) {
        TuyaHomeSdk.getPushInstance().registerDevice(regId, "vivo", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogMdf.LogE("register device failed" + code + "   " + error);
            }

            @Override
            public void onSuccess() {
                LogMdf.LogE("VIVO推送消息注册到涂鸦-->>成功");
            }
        });
    }


    @OnClick({R.id.tv_main_home_name, R.id.iv_main_home_tixing, R.id.iv_main_home_add})
    public void onClick(View view) {
        // The home name opens the home picker, the reminder icon opens the "messageCenter" route,
        // and the add icon acts on the current page.
        switch (view.getId()) {
            case R.id.tv_main_home_name://切换家庭
                getHomeList(true);
                break;
            case R.id.iv_main_home_tixing:
                UrlRouter.execute(new UrlBuilder(MainActivity.this, "messageCenter"));
                break;
            case R.id.iv_main_home_add:
                // The code treats 0 as "no current home", so nothing can be added before a home
                // exists.
                long homeId = HomeModel.INSTANCE.getCurrentHome(this);
                if (homeId == 0) {
                    ToastUtils.show("请先创建或加入一个家庭");
                    return;
                }
                if (currentItem == 1) {
                    // Activation starts first, then the previous listener is removed before the
                    // new one is added, so repeated presses never leave several listeners that
                    // would each save the same device.
                    TuyaDeviceActivatorManager.INSTANCE.startDeviceActiveAction(this);
                    TuyaDeviceActivatorManager.INSTANCE.removeListener(mActiveListener);
                    TuyaDeviceActivatorManager.INSTANCE.addListener(mActiveListener = new ITuyaDeviceActiveListener() {
                        @Override
                        public void onDevicesAdd(List<String> devIds) {
                            LogMdf.LogE("MainActivity--onDevicesAdd");
                            StringBuilder stringBuilder = new StringBuilder();
                            // Each new device id becomes a save request built from Tuya's cached
                            // DeviceBean. A device counts as a gateway when its category contains
                            // "wg" or its name contains the gateway word; only gateways also send
                            // their MAC.
                            for (String devId : devIds) {
                                stringBuilder.append("add device success, id: " + devId);
                                stringBuilder.append("\n");

                                DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);

                                DeviceReq deviceReq = new DeviceReq();
                                deviceReq.setUid(MyApplication.getLoginUser().getUid());
                                deviceReq.setDev_id(devId);
                                deviceReq.setDev_name(deviceBean.getName());
                                deviceReq.setDev_number("");
                                deviceReq.setHome_id(homeId);
                                deviceReq.setIs_biaoqian(0);
                                deviceReq.setIs_time_sector(0);
                                if (deviceBean.getDeviceCategory().indexOf("wg") != -1 || deviceBean.getName().contains("网关")) {
                                    //网关
                                    deviceReq.setIs_gateway("1");
                                    deviceReq.setGateway_mac(deviceBean.getMac());
                                } else {
                                    //非网关
                                    deviceReq.setIs_gateway("0");
                                }
                                mPresenter.saveDevice(deviceReq);

                            }
                            // This homeId is read again rather than taken from the click, so the
                            // reload targets whatever home is current when activation ends.
                            // Setting switchHome makes the device and scene fragments receive the
                            // new device list.
                            long homeId = HomeModel.INSTANCE.getCurrentHome(MainActivity.this);
                            if (homeId != 0) {
                                switchHome = true;
                                getHomeDetail(homeId);
                            }
                            LogMdf.LogE("添加设备" + stringBuilder);
                        }

                        @Override
                        public void onRoomDataUpdate() {
                            LogMdf.LogE("房间设备信息是否有变更，刷新房间信息");
                        }

                        @Override
                        public void onOpenDevicePanel(String devId) {
                            LogMdf.LogE("可以打开设备的面板==" + devId);
                        }
                    });
                } else if (currentItem == 2) {
                    // The cast relies on page 2 being the SceneFragment in mFragments.
                    SceneFragment sceneFragment = (SceneFragment) mFragments.get(currentItem);
                    if (sceneFragment != null)
                        sceneFragment.addScene();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen returns, the current home is reloaded and the user-number list is
        // requested again. switchHome is not set here, so only the home fragment is refreshed
        // unless an earlier request left the flag set.
        long homeId = HomeModel.INSTANCE.getCurrentHome(this);
        if (homeId != 0) {
            getHomeDetail(homeId);

            UserNumReq userNumReq = new UserNumReq();
            userNumReq.setUid(MyApplication.getLoginUser().getUid());
            mPresenter.getUserIdList(userNumReq);
        }
    }

    @Override
    public void onRefClick() {
        ToastUtils.debugShow("刷新数据");
        long homeId = HomeModel.INSTANCE.getCurrentHome(this);
        if (homeId != 0) {
            switchHome = true;
            getHomeDetail(homeId);
        }
    }

    @Override
    public void showSaveDeviceStatus() {
        LogMdf.LogE("保存设备成功");
    }

    @Override
    public void showDelDeviceStatus() {
        LogMdf.LogE("设备删除成功");
        long homeId = HomeModel.INSTANCE.getCurrentHome(this);
        if (homeId != 0) {
            switchHome = true;
            getHomeDetail(homeId);
        }
    }


    @Override
    public void showIpList(IpResp ipResp) {
        // Stored globally; toAlarm builds its URL from the ip and port of this value.
        MyApplication.setIpResp(ipResp.getData());
    }

    @Override
    public void showUserIdList(UserNumResp userNumResp) {
        // Picks the entry whose home_id string equals the current home id, so a home id of 123
        // matches "123". The first match wins and stops the loop; when nothing matches, the
        // previously stored entry is left unchanged.
        if (userNumResp == null || userNumResp.getData() == null) return;
        long homeId = HomeModel.INSTANCE.getCurrentHome(this);
        for (int i = 0; i < userNumResp.getData().size(); i++) {
            UserNumResp.UserNumRespDTO userNumRespDTO = userNumResp.getData().get(i);
            if (userNumRespDTO.getHome_id().equals("" + homeId)) {
                MyApplication.setUserNumRespDTO(userNumRespDTO);
                LogMdf.LogE("当前房间号=" + homeId + ",用户编号=" + userNumRespDTO.getUser_id());
                return;
            }
        }
    }

    @Override
    public void showVersion(VersionResp resp) {
        // A result of 1 from compareVersion is treated as "server version newer than installed".
        // On confirm, permissions are requested; when they are granted, the download URL is saved
        // under "url" in shared preferences before the download starts. A permanent denial shows a
        // toast, and a one-time denial does nothing.
        if (APKVersionCodeUtils.compareVersion(resp.getNewversion(), APKVersionCodeUtils.getVerName(MainActivity.this)) == 1) {
            //有新版本
            TipsPopup mTipsPopup = new TipsPopup(MainActivity.this);
            mTipsPopup.setPopupGravity(Gravity.CENTER);
            mTipsPopup.setTipsOk("发现新版本，是否更新?", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionsUtil.multiplePermission(MainActivity.this, PermissionsUtil.app_perms, new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            SharedUtil.putString(MainActivity.this, "url", resp.getDownloadurl());
                            downloadNewVersionFromServer();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.show("请到应用权限界面打开存储权限");
                            }
                        }
                    });
                }
            });
            mTipsPopup.showPopupWindow();
        }
    }


    @Override
    public void showEditDeviceStatus() {
        LogMdf.LogE("修改用户信息成功");
    }

    //获取新版本
    private void downloadNewVersionFromServer() {
        // The APK goes to a fixed path under the external cache dir; any file already there is
        // deleted first, so an earlier download is never left in place.
        MyApplication.setAPP_Url(getExternalCacheDir() + "/download/zjyun.apk");
        if (new File(MyApplication.getAPP_Url()).exists()) {
            new File(MyApplication.getAPP_Url()).delete();
        }
        LoadingService.startApkDownload(MainActivity.this);
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        new LoadingDialogFragment().show(getSupportFragmentManager(), "LoadingDialog");
    }


    @Override
    public void onJumpDeviceClick() {
        commentLayout.setCurrentTab(1);
        mViewPager.setCurrentItem(1);
    }

    //监听键盘点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the shop page first goes back in its web view while it has history. Otherwise a
        // double press is needed. Example: a press at t=10000 shows the toast and sets
        // exitTime=10000; a press at 11500 differs by 1500 ≤ 2000 and exits; a press at 12500
        // instead differs by 2500 and shows the toast again. Because exitTime starts at 0, the
        // first press always shows the toast.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //商城界面的网页可回退时先回退网页
            if (currentItem == 3) {
                ShopFragment shopFragment = (ShopFragment) mFragments.get(currentItem);
                if (shopFragment.getBridgeWebView().canGoBack()) {
                    shopFragment.getBridgeWebView().goBack();
                    return true;
                }
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitApp();
            }
            return true;
        }
        // Every key other than Back is handled by the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes every device listener and the activator listener, so no callbacks reach this
        // activity after it is destroyed.
        for (ITuyaDevice device : mDevices) {
            device.unRegisterDevListener();
        }
        TuyaDeviceActivatorManager.INSTANCE.removeListener(mActiveListener);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogMdf.LogE("onActivityResult+EDIT_SCENE_REQUEST_CODE");
        // Every result is sent on to every fragment the support fragment manager holds, so each
        // fragment must check requestCode itself and ignore results that are not its own.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onHomeListener(boolean isAdd, long homeId) {
        // A newly added home is loaded only when no home is current yet. Removing the current home
        // clears the stored id and reloads the list, which then falls back to the first home.
        super.onHomeListener(isAdd, homeId);
        LogMdf.LogE("家庭状态==" + isAdd + ",homeID=" + homeId);
        long currHomeId = HomeModel.INSTANCE.getCurrentHome(this);
        if (isAdd) {
            if (currHomeId == 0) {
                getHomeDetail(homeId);
            }
        } else {
            if (homeId == currHomeId) {
                HomeModel.INSTANCE.clear(this);
                getHomeList(false);
            }
        }
    }

    /**
     * The loading dialog is hidden on both success and error. An empty list only shows a toast and
     * sets no home. With isShowPop, picking a home in the popup sets switchHome before loading it;
     * without it, the stored home or the first one is loaded.
     */
    private void getHomeList(boolean isShowPop) {
        showDialog();
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                hideLoadingDialog();
                if (homeBeans.size() == 0) {
                    ToastUtils.show("家庭数据为空，请到家庭管理创建家庭信息");
                } else {
                    if (isShowPop) {
                        if (mHomePopup != null) {
                            mHomePopup.setData(homeBeans);
                            mHomePopup.showPopupWindow();
                            mHomePopup.setHomePopupListener(new HomePopup.HomePopupListener() {
                                @Override
                                public void onItemClick(HomeBean bean) {
                                    switchHome = true;
                                    getHomeDetail(bean.getHomeId());
                                }
                            });
                        }
                    } else {
                        long homeId = HomeModel.INSTANCE.getCurrentHome(MainActivity.this);
                        if (homeId != 0)
                            getHomeDetail(homeId);
                        else
                            getHomeDetail(homeBeans.get(0).getHomeId());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                hideLoadingDialog();
                MainActivity.this.showErrorToast(errorCode, error);
            }
        });
    }

    private void getHomeDetail(long homeId) {
        // When MyApplication's isFastClick check returns false the load is dropped without any
        // callback, so switchHome stays as it was until a later load succeeds.
        if (!MyApplication.getInstance().isFastClick()) {
            LogMdf.LogE("时间太短-->> 禁止调用家庭信息接口");
            return;
        }
        LogMdf.LogE("-->>开始调用获取家庭信息接口");
        showDialog();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                hideLoadingDialog();
                LogMdf.LogE("房间信息-->>" + new Gson().toJson(bean));
                TuyaHomeSdk.newHomeInstance(bean.getHomeId());
                // Stores the loaded home as current; every other current-home read in this class
                // goes through HomeModel, so it follows this value.
                HomeModel.INSTANCE.setCurrentHome(MainActivity.this, bean.getHomeId());
                tvMainHomeName.setText(bean.getName());

                // Tells the Tuya business bundle's family service about the new home so that its
                // own screens, such as the message center route, use the same home.
                setCurrentFamily(bean);

                // The home fragment is always updated and asked to read its status again; the
                // device and scene fragments only when switchHome was set.
                DeviceFragment deviceFragment = (DeviceFragment) mFragments.get(1);
                if (deviceFragment != null) {
                    if (switchHome) {
                        deviceFragment.setData(bean);
                    }
                }

                HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
                if (homeFragment != null) {
                    homeFragment.setData(bean);
                    homeFragment.getHomeStatus(false);
                }

                SceneFragment sceneFragment = (SceneFragment) mFragments.get(2);
                if (sceneFragment != null) {
                    if (switchHome) {
                        sceneFragment.setData();
                    }
                }


                // Reset only here, on success, so the flag covers exactly one successful load.
                switchHome = false;


                // Rebuilds the device listeners for the new device list: old handles are
                // unregistered and cleared first, so a device kept across reloads is not listened
                // to twice.
                mDeviceBeanList.clear();
                mDeviceBeanList.addAll(bean.getDeviceList());
                for (ITuyaDevice device : mDevices) {
                    device.unRegisterDevListener();
                }
                mDevices.clear();
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    final DeviceBean deviceBean = bean.getDeviceList().get(i);
                    registerDevListener(deviceBean.getDevId());
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                MainActivity.this.showErrorToast(errorCode, errorMsg);
            }
        });
    }

    //设置当前家庭实体
    public void setCurrentFamily(HomeBean homeBean) {
        // The service is looked up by interface class name; the code assumes it is present.
        AbsBizBundleFamilyService bizBundleFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        bizBundleFamilyService.shiftCurrentFamily(homeBean.getHomeId(), homeBean.getName());
    }

    private void registerDevListener(String devId) {
        // Each handle is kept in mDevices so that it is unregistered on the next reload or in
        // onDestroy.
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(devId);
        mDevices.add(device);
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                LogMdf.LogE("设备DP监听，devId：" + devId + ",dp" + dpStr);
                HomeFragment homeFragment = (HomeFragment) mFragments.get(0);
            }

            @Override
            public void onRemoved(String devId) {
                LogMdf.LogE("registerDevListener,onRemoved");
                showDialog();
                DeviceReq deviceReq = new DeviceReq();
                deviceReq.setUid(MyApplication.getLoginUser().getUid());
                deviceReq.setDev_id(devId);
                mPresenter.delDevice(deviceReq);
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                LogMdf.LogE("registerDevListener,onStatusChanged");
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                LogMdf.LogE("registerDevListener,onNetworkStatusChanged");
            }

            @Override
            public void onDevInfoUpdate(String devId) {
                getDeviceBean(devId);
            }
        });
    }

    //处理设备重命名接口
    private void getDeviceBean(String devId) {
        // Sends the name from Tuya's cached DeviceBean to the server together with the current
        // home id, then reloads the home without switchHome, so only the home fragment is
        // refreshed.
        long homeId = HomeModel.INSTANCE.getCurrentHome(this);
        if (homeId != 0) {

            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);

            EditDeviceReq editDeviceReq = new EditDeviceReq();
            editDeviceReq.setDev_name(deviceBean.getName());
            editDeviceReq.setUid(MyApplication.getLoginUser().getUid());
            editDeviceReq.setHome_id("" + homeId);
            editDeviceReq.setDev_id(deviceBean.getDevId());
            mPresenter.editDevice(editDeviceReq);

            getHomeDetail(homeId);
        }
    }

    //接警发送网关接口
    private void toAlarm(String CID, String mac, String alarmCode, String discriminatingCode) {
        String url = String.format("http://%s:%s/receiver/gateway", MyApplication.getIpResp().getIp(), MyApplication.getIpResp().getPort());
        AlarmReq alarmReq = new AlarmReq();
        alarmReq.setAccount(CID);
        alarmReq.setDate(DateUtil.getStringDate());
        alarmReq.setEvent(alarmCode);
        alarmReq.setMac(mac);
        if (MyApplication.getUserNumRespDTO() != null)
            alarmReq.setUserID(MyApplication.getUserNumRespDTO().getUser_id());
        alarmReq.setZoneID(discriminatingCode);
        XHttpTools.postJsonString(url, alarmReq, new XHttpTools.xUtilsToolsListener() {
            @Override
            public void jsonString(String jsonStr) {
                LogMdf.LogE(jsonStr);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Serves the pages straight from mFragments, with titles from mTitles.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        // A recreated screen gets back the pages its fragment manager kept; the list then holds those.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writing the shown fragment back keeps the index-based casts elsewhere in this class
            // pointing at the fragments that are actually visible.
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Apart from the default removal, this only logs the position.
            super.destroyItem(container, position, object);
            LogMdf.LogE("destroyItem==" + position);
        }

    }
}
