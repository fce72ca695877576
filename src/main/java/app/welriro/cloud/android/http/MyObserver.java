/*
 * Base RxJava subscriber for network calls. On onNext, onError and onComplete it hides the view's
 * loading indicator, provided a view was given. onError also maps the failure type to a toast, and
 * an HTTP 401 is additionally posted on EventBus as SimpleActivity.EVENT_LOGGED_IN_ELSEWHERE.
 */
package app.welriro.cloud.android.http;

import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.base.SimpleActivity;
import app.welriro.cloud.android.utils.LogMdf;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求错误统一处理（如：Http响应码 404\500、自定义服务器返回的错误信息等）
 */
public abstract class MyObserver<T> extends ResourceSubscriber<T> {

    /**
     * May be null, because every use is guarded; a subscriber built without a view simply skips
     * hideLoading.
     */
    private BaseView mView;

    public MyObserver(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onComplete() {
        if (mView != null) mView.hideLoading();
    }

    /**
     * 这里发生的错误，都将是请求网络出现的异常
     */
    @Override
    public void onError(Throwable e) {
        if (mView != null) mView.hideLoading();

        LogMdf.LogE(e.getMessage());

        // ApiException is checked first because RxBlankDataUtil.handleResult raises it when the
        // response code is not 1, and its server message is shown as is. A SocketTimeoutException
        // or UnknownHostException matches none of the branches below and gets the generic last
        // message.
        if (e instanceof ApiException) {
            //基本为后台返回的错误
            ToastUtils.show(((ApiException) e).getMsg());
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            //数据解析错误
            ToastUtils.show("数据解析失败");
        } else if (e instanceof ConnectException) {
            ToastUtils.show("网络连接失败");
        } else if (e instanceof SSLHandshakeException) {
            ToastUtils.show("证书验证失败");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                EventBus.getDefault().post(SimpleActivity.EVENT_LOGGED_IN_ELSEWHERE);
                ToastUtils.show("该账号已在其它地方登录，请重新登录。");
            } else {
                ToastUtils.show("网络错误");
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onNext(T t) {
        // Subclasses that override onNext must call super to keep hiding the loader once data
        // arrives.
        if (mView != null) mView.hideLoading();
    }

}
