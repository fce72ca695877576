/*
 * Holds one shared Retrofit service and turns each app request into a POST. Every public method
 * serializes its request object to a JSON RequestBody with JsonUtil.object2RequestBody, passes it
 * to the RetrofitApiService method with the same purpose, and returns that method's Flowable
 * unchanged. No subscribing, threading or result checking happens here. Methods typed
 * BlankHttpResponse match RxBlankDataUtil.handleResult, while the MainHttpResponse ones carry a
 * typed data entity. The service is built once, in the private constructor, the first time
 * getInstance is called.
 */
package app.welriro.cloud.android.http;

import android.content.Context;

import app.welriro.cloud.android.base.MainHttpResponse;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.model.req.ArmingReq;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.EditDeviceReq;
import app.welriro.cloud.android.model.req.HomeStatusReq;
import app.welriro.cloud.android.model.req.LoginUserReq;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.model.resp.DeviceUidResp;
import app.welriro.cloud.android.model.resp.HomeStatusResp;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.model.resp.VersionResp;
import app.welriro.cloud.android.utils.JsonUtil;

import io.reactivex.Flowable;

public class DataManager {

    /**
     * Assigned only in the constructor and read by every request method after that.
     */
    private RetrofitApiService mRetrofitService;
    
    /**
     * It is volatile so that a thread seeing a non-null instance also sees the fully built object,
     * including mRetrofitService; the double-checked locking in getInstance relies on this.
     */
    private static volatile DataManager instance;

    private DataManager(Context context) {

        mRetrofitService = RetrofitUtil.getInstance(context).getRetrofitApiService();

    }

    public static DataManager getInstance() {
        // The unsynchronized check lets every call after the first return without taking the lock.
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance.
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }


    //登录
    public Flowable<BlankHttpResponse> login(LoginUserReq loginUserReq) {
        // The same pattern holds for every method below: the request bean becomes the JSON body
        // and the Flowable comes back untouched, so the caller chooses the schedulers, the error
        // handling and the subscriber.
        return mRetrofitService.login(
                JsonUtil.object2RequestBody(loginUserReq));
    }

    //保存设备
    public Flowable<BlankHttpResponse> saveDevice(DeviceReq deviceReq) {
        return mRetrofitService.saveDevice(
                JsonUtil.object2RequestBody(deviceReq));
    }

    //获取所有的设备
    public Flowable<MainHttpResponse<DeviceResp>> deviceList(DeviceReq deviceReq) {
        return mRetrofitService.deviceList(
                JsonUtil.object2RequestBody(deviceReq));
    }

    //删除设备
    public Flowable<BlankHttpResponse> delDevice(DeviceReq deviceReq) {
        return mRetrofitService.delDevice(
                JsonUtil.object2RequestBody(deviceReq));
    }

    //保存ip
    public Flowable<BlankHttpResponse> saveIp(IpResp ipResp) {
        // The body here is an IpResp, the same model that ipList yields, rather than a request
        // type.
        return mRetrofitService.saveIp(
                JsonUtil.object2RequestBody(ipResp));
    }

    //获取所有ip
    public Flowable<MainHttpResponse<IpResp>> ipList(DeviceReq deviceReq) {
        // ipList takes a DeviceReq, not an ip-specific request type, and get_device_uid does the
        // same.
        return mRetrofitService.ipList(
                JsonUtil.object2RequestBody(deviceReq));
    }

    //保存userId
    public Flowable<BlankHttpResponse> saveUserId(UserNumReq userNumReq) {
        return mRetrofitService.saveUserId(
                JsonUtil.object2RequestBody(userNumReq));
    }

    //获取所有userId
    public Flowable<MainHttpResponse<UserNumResp>> userIdList(UserNumReq userNumReq) {
        return mRetrofitService.userIdList(
                JsonUtil.object2RequestBody(userNumReq));
    }

    //set_home_status
    public Flowable<BlankHttpResponse> setHomeStatus(HomeStatusReq homeStatusReq) {
        return mRetrofitService.setHomeStatus(
                JsonUtil.object2RequestBody(homeStatusReq));
    }

    //get_home_status
    public Flowable<MainHttpResponse<HomeStatusResp>> getHomeStatus(HomeStatusReq homeStatusReq) {
        return mRetrofitService.getHomeStatus(
                JsonUtil.object2RequestBody(homeStatusReq));
    }

    //布防
    public Flowable<BlankHttpResponse> arming(ArmingReq armingReq) {
        // arming, disarming and warning_notice all send an ArmingReq and differ only in the
        // endpoint they reach.
        return mRetrofitService.arming(
                JsonUtil.object2RequestBody(armingReq));
    }

    //撤防
    public Flowable<BlankHttpResponse> disarming(ArmingReq armingReq) {
        return mRetrofitService.disarming(
                JsonUtil.object2RequestBody(armingReq));
    }

    //报警
    public Flowable<BlankHttpResponse> warning_notice(ArmingReq armingReq) {
        return mRetrofitService.warning_notice(
                JsonUtil.object2RequestBody(armingReq));
    }

    //get_version
    public Flowable<MainHttpResponse<VersionResp>> get_version(VersionReq versionReq) {
        return mRetrofitService.get_version(
                JsonUtil.object2RequestBody(versionReq));
    }

    //get_device_uid
    public Flowable<MainHttpResponse<DeviceUidResp>> get_device_uid(DeviceReq deviceReq) {
        return mRetrofitService.get_device_uid(
                JsonUtil.object2RequestBody(deviceReq));
    }

    //编辑设备
    public Flowable<BlankHttpResponse> editDevice(EditDeviceReq editDeviceReq) {
        return mRetrofitService.editDevice(
                JsonUtil.object2RequestBody(editDeviceReq));
    }
}
