/*
 * Two transformers meant for compose. One moves the request off the main thread and back. The
 * other turns the server's envelope into either its data or an error.
 */
package app.welriro.cloud.android.http;

import app.welriro.cloud.android.base.MainHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava的线程调度 and unwrapping of MainHttpResponse replies.
 */
public class RxUtil {

    /**
     * Subscribes on the io pool and delivers on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> observable) {
                // The request runs on the io pool, and onNext and onError run on the main thread,
                // where views may be touched.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Code 1 emits the reply's data; any other code becomes an ApiException with the server's
     * code and msg.
     */
    public static <T> FlowableTransformer<MainHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MainHttpResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<MainHttpResponse<T>> httpResponseFlowable) {
                // flatMap maps each reply to its own Flowable. Errors from the network or from
                // parsing skip this function and arrive unchanged.
                return httpResponseFlowable.flatMap(new Function<MainHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(MainHttpResponse<T> response) {
                        // Example: {"code":0,"msg":"x"} yields ApiException(0, "x") and no item. A
                        // missing code reads as 0 and fails the same way.
                        if (response.getCode() == 1) {
                            return RxBlankDataUtil.createData(response.getData());
                        } else {
                            return Flowable.error(
                                    new ApiException(response.getCode(), response.getMsg()));
                        }
                    }
                });
            }
        };
    }
}
