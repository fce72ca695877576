/*
 * Declares the server API for Retrofit: each method is a POST whose body is a ready-made
 * RequestBody sent without conversion, under a fixed JSON Content-Type header. The return type
 * decides the decoding. BlankHttpResponse is used for calls that only report a code and message,
 * and MainHttpResponse<T> for calls that return a data entity. DataManager wraps each method
 * one-to-one and builds each body with JsonUtil.
 */
package app.welriro.cloud.android.http;

import app.welriro.cloud.android.base.MainHttpResponse;
import app.welriro.cloud.android.model.resp.DeviceResp;
import app.welriro.cloud.android.model.resp.DeviceUidResp;
import app.welriro.cloud.android.model.resp.HomeStatusResp;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.model.resp.VersionResp;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RetrofitApiService {

    //登录
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/save")
    Flowable<BlankHttpResponse> login(@Body RequestBody body);

    //保存设备
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/saveDevice")
    Flowable<BlankHttpResponse> saveDevice(@Body RequestBody body);

    //获取所有的设备
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/deviceList")
    Flowable<MainHttpResponse<DeviceResp>> deviceList(@Body RequestBody body);

    //删除设备
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/delDevice")
    Flowable<BlankHttpResponse> delDevice(@Body RequestBody body);

    //保存ip
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/saveIp")
    Flowable<BlankHttpResponse> saveIp(@Body RequestBody body);

    //获取所有ip
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("/api/user/ipList")
    Flowable<MainHttpResponse<IpResp>> ipList(@Body RequestBody body);

    //保存userId
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/saveUserId")
    Flowable<BlankHttpResponse> saveUserId(@Body RequestBody body);

    //获取所有userId
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/userIdList")
    Flowable<MainHttpResponse<UserNumResp>> userIdList(@Body RequestBody body);

    //set_home_status
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/set_home_status")
    Flowable<BlankHttpResponse> setHomeStatus(@Body RequestBody body);

    //get_home_status
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/get_home_status")
    Flowable<MainHttpResponse<HomeStatusResp>> getHomeStatus(@Body RequestBody body);

    //arming
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/arming")
    Flowable<BlankHttpResponse> arming(@Body RequestBody body);

    //disarming
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/disarming")
    Flowable<BlankHttpResponse> disarming(@Body RequestBody body);

    //安全警告
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/warning_notice")
    Flowable<BlankHttpResponse> warning_notice(@Body RequestBody body);

    //get_version
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/version/get_version")
    Flowable<MainHttpResponse<VersionResp>> get_version(@Body RequestBody body);

    //get_device_uid
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/get_device_uid")
    Flowable<MainHttpResponse<DeviceUidResp>> get_device_uid(@Body RequestBody body);

    //编辑设备
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("api/user/editDevice")
    Flowable<BlankHttpResponse> editDevice(@Body RequestBody body);
}
