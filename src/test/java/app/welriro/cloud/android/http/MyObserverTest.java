/*
 * Checks that MyObserver's onError turns each kind of failure into its own toast, always hides the
 * view's loading indicator, and posts an EventBus event only for an HTTP 401. toastFor hands one
 * throwable to a fresh observer whose view counts hideLoading calls, drains the main looper, and
 * then reads the newest toast. The hidden counter and the events list build up over the whole
 * test, so the assertions depend on the order of the calls.
 */
package app.welriro.cloud.android.http;

import static org.junit.Assert.assertEquals;

import app.welriro.cloud.android.base.BaseView;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MyObserverTest {

    private int hidden;
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Integer event) {
        events.add(event);
    }

    private String toastFor(Throwable e) {
        new MyObserver<Object>(new BaseView() {
            @Override
            public void hideLoading() {
                hidden++;
            }
        }) {
        }.onError(e);
        // Runs the work posted to the main thread, so the toast exists before its text is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    private static HttpException http(int code) {
        // The body has a null media type and is empty, so only the status code differs between
        // calls.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void eachErrorKindShowsItsToastAndHidesLoading() {
        EventBus.getDefault().register(this);
        try {
            assertEquals("设备不存在", toastFor(new ApiException(0, "设备不存在")));
            assertEquals("数据解析失败", toastFor(new JsonParseException("bad")));
            assertEquals("网络连接失败", toastFor(new ConnectException()));
            assertEquals("证书验证失败", toastFor(new SSLHandshakeException("x")));
            assertEquals("网络错误", toastFor(http(500)));
            // None of the errors before the 401 may post an event.
            assertEquals("[]", events.toString());
            assertEquals("该账号已在其它地方登录，请重新登录。", toastFor(http(401)));
            assertEquals("[100100]", events.toString());
            assertEquals("网络异常", toastFor(new IllegalStateException()));
            // There are seven toastFor calls and each hides the loading once, including the
            // fallback for an unrecognised exception.
            assertEquals(7, hidden);
        } finally {
            // Unregistering in finally stops a failed assertion from leaving this instance
            // subscribed to the process-wide default bus.
            EventBus.getDefault().unregister(this);
        }
    }
}
