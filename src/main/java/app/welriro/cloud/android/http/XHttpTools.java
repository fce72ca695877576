/*
 * Thin xUtils wrappers for one-off HTTP calls that pass the raw response text to a
 * xUtilsToolsListener. The two POST helpers flatten a bean into a fastjson JSONObject, keep only
 * the entries whose text is neither empty nor "null", and add each one as a string parameter.
 * postJsonString sends these as a raw JSON body and postFormDataString as ordinary POST
 * parameters. All three notify the listener only on success, and errors are only logged.
 */
package app.welriro.cloud.android.http;

import android.text.TextUtils;
import android.util.Log;

import app.welriro.cloud.android.utils.LogMdf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XHttpTools {

    xUtilsToolsListener mXUtilsToolsListener;

    //----------------------------------------------------------get

    /**
     * Get json
     *
     * @param url
     * @param xUtilsToolsListener
     */
    public static void getJsonString(String url, final xUtilsToolsListener xUtilsToolsListener) {

        RequestParams params = new RequestParams(url);
        // Only onSuccess reaches the listener. On failure the caller gets no call at all; the
        // error is only logged.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xHttp", "onSuccess-->result=" + result);
                if (xUtilsToolsListener != null) {
                    xUtilsToolsListener.jsonString(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("xHttp", "onError-->result=" + ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //----------------------------------------------------------post

    /**
     * Post json
     *
     * @param url
     * @param object
     * @param xUtilsToolsListener
     */
    public static void postJsonString(String url, Object object, final xUtilsToolsListener xUtilsToolsListener) {

        RequestParams params = new RequestParams(url);
        // object must be non-null and must convert to a JSONObject, meaning a bean or a map. A
        // null makes entrySet throw, and a value that fastjson turns into anything else fails this
        // cast.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(object);
        Iterator<Map.Entry<String, Object>> iterator = jsonObject.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // String.valueOf turns a null value into "null", so both null and empty fields are
            // dropped. For example, {name:"a", note:"", age:null, n:3} sends only name="a" and
            // n="3". A real string "NULL" is dropped too, because the match ignores case.
            if (!TextUtils.isEmpty(String.valueOf(entry.getValue())) &&
                    !"null".equalsIgnoreCase(String.valueOf(entry.getValue()))) {
                params.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Without this line the same parameters would be posted as form fields, and that is the
        // only difference from postFormDataString.
        params.setAsJsonContent(true);//采用raw的方式传递

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xHttp", "onSuccess-->result=" + result);
                if (xUtilsToolsListener != null) {
                    xUtilsToolsListener.jsonString(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // As with the GET, the listener is not told of the failure.
                Log.e("xHttp", "onError-->result=" + ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                LogMdf.LogE("onCancelled");
            }

            @Override
            public void onFinished() {
                LogMdf.LogE("onFinished");
            }
        });

    }

    /**
     * Post form data
     *
     * @param url
     * @param object
     * @param xUtilsToolsListener
     */
    public static void postFormDataString(String url, Object object, final xUtilsToolsListener xUtilsToolsListener) {

        RequestParams params = new RequestParams(url);
        // Uses the same flattening and filter as postJsonString, including its precondition that
        // object is non-null and a bean or map.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(object);
        Iterator<Map.Entry<String, Object>> iterator = jsonObject.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            if (!TextUtils.isEmpty(String.valueOf(entry.getValue())) &&
                    !"null".equalsIgnoreCase(String.valueOf(entry.getValue()))) {
                params.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xHttp", "onSuccess-->result=" + result);
                if (xUtilsToolsListener != null) {
                    xUtilsToolsListener.jsonString(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("xHttp", "onError-->result=" + ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                LogMdf.LogE("onCancelled");
            }

            @Override
            public void onFinished() {
                LogMdf.LogE("onFinished");
            }
        });

    }

    /**
     * Receives the response body as a String, and only from onSuccess; callers may pass null to
     * ignore the result.
     */
    public interface xUtilsToolsListener {
        void jsonString(String json);
    }
}
