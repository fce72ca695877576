/*
 * Runs once per process, before any screen. It stores itself for the static getInstance, starts
 * xUtils, the toast library and push, and registers the panel services with TuyaWrapper. Screens
 * add and remove themselves on activityList, which removeAllActivity and exitApp use to close
 * everything. Static fields hold login and server state for the whole process. Instance fields
 * hold values one screen stages for the next. None of them is cleared here, so each keeps its last
 * value until it is set again or the process ends.
 */
package app.welriro.cloud.android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Process;
import android.os.SystemClock;

import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.tyservice.CTestNumber;
import app.welriro.cloud.android.tyservice.PanelMoreItemClickServiceImp;
import app.welriro.cloud.android.tyservice.PanelMoreMenuServiceImpl;
import app.welriro.cloud.android.tyservice.PushHelper;

import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreItemClickService;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreMenuService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.tuyasmart_device_detail.api.StandInDeviceDetailActivity;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: sets up the libraries, the panel services and the device-detail cell, keeps the
 * activity stack, and holds the values the screens stage for each other.
 */
public class MyApplication extends Application {

    private static final long FAST_CLICK_INTERVAL = 1000;

    /**
     * Set first thing in onCreate, so the libraries started after it can already reach
     * getInstance. setmListDTOList relies on it being set.
     */
    private static MyApplication instance;
    /**
     * Process-wide and kept only in memory, so after the process restarts it is null until set
     * again.
     */
    private static User loginUser;
    private static IpResp.DataDTO ipResp;
    private static UserNumResp.UserNumRespDTO userNumRespDTO;
    private static String APP_Url;

    /**
     * Screens in the order they registered. An entry leaves only through removeActivity or
     * removeAllActivity.
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * elapsedRealtime of the last allowed call; 0 means there has been none yet.
     */
    private long lastClickTime;

    // staged by the device screens, the panel menu and the device-detail cell before they save a number
    private String dev_number;
    private String dev_id;
    /**
     * Both flags stay 0 until a screen stages them.
     */
    private int is_biaoqian;
    private int is_time_sector;
    private DeviceBean deviceBean;
    private DeviceResp deviceNumResp;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        ToastUtils.init(this);
        PushHelper.preInit(this);
        PushHelper.init(this);
        // the panel's more-menu and the device-detail page find the app's parts here
        TuyaWrapper.registerService(PanelMoreMenuService.class, new PanelMoreMenuServiceImpl());
        TuyaWrapper.registerService(PanelMoreItemClickService.class, new PanelMoreItemClickServiceImp());
        StandInDeviceDetailActivity.registerCell(CTestNumber.class);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every open screen. */
    public void removeAllActivity() {
        // Iterates a copy, so activityList can change while screens are finishing without breaking
        // the loop. clear then empties the list at once, because finish only schedules each close.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /** Finishes every open screen and ends the process. */
    public void exitApp() {
        removeAllActivity();
        Process.killProcess(Process.myPid());
    }

    /** True when enough time has passed since the last allowed call. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A call inside the 1000 ms window is refused and does not move the window. With calls at
        // 0, 400 and 1200 ms after the first, the results are true, false, true, because the
        // refused call leaves lastClickTime at the first call. The lastClickTime != 0 test lets
        // the very first call through.
        if (now - lastClickTime < FAST_CLICK_INTERVAL && lastClickTime != 0) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static User getLoginUser() {
        return loginUser;
    }

    public static void setLoginUser(User user) {
        loginUser = user;
    }

    public static IpResp.DataDTO getIpResp() {
        return ipResp;
    }

    public static void setIpResp(IpResp.DataDTO dataDTO) {
        ipResp = dataDTO;
    }

    public static UserNumResp.UserNumRespDTO getUserNumRespDTO() {
        return userNumRespDTO;
    }

    public static void setUserNumRespDTO(UserNumResp.UserNumRespDTO dto) {
        userNumRespDTO = dto;
    }

    public static String getAPP_Url() {
        return APP_Url;
    }

    public static void setAPP_Url(String url) {
        APP_Url = url;
    }

    /** The gateway screen's device numbers: kept where the device-detail cell reads them. */
    public static void setmListDTOList(List<DeviceResp.ListDTO> list) {
        // Always replaces deviceNumResp with a new DeviceResp that holds only the list. Whatever
        // else the previous one held is dropped.
        DeviceResp resp = new DeviceResp();
        resp.setList(list);
        instance.setDeviceNumResp(resp);
    }

    public String getDev_number() {
        return dev_number;
    }

    public void setDev_number(String dev_number) {
        this.dev_number = dev_number;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public int getIs_biaoqian() {
        return is_biaoqian;
    }

    public void setIs_biaoqian(int is_biaoqian) {
        this.is_biaoqian = is_biaoqian;
    }

    public int getIs_time_sector() {
        return is_time_sector;
    }

    public void setIs_time_sector(int is_time_sector) {
        this.is_time_sector = is_time_sector;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public DeviceResp getDeviceNumResp() {
        return deviceNumResp;
    }

    public void setDeviceNumResp(DeviceResp deviceNumResp) {
        this.deviceNumResp = deviceNumResp;
    }
}
