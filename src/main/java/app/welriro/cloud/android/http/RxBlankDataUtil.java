/*
 * RxJava helpers for the request chain. rxSchedulerHelper moves subscription to the io scheduler
 * and delivery to the Android main thread. handleResult turns a BlankHttpResponse whose code is
 * not 1 into an ApiException error and re-emits successes through createData.
 */
package app.welriro.cloud.android.http;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava的线程调度
 */

public class RxBlankDataUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> observable) {
                // subscribeOn decides where Retrofit's call runs and observeOn decides where the
                // subscriber runs, so MyObserver's toasts and hideLoading happen on the main
                // thread.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 这里与MainHttpResponse的区别于BlankHttpResponse，BlankHttpResponse不包含详细的数据实体类
     */
    public static FlowableTransformer<BlankHttpResponse, BlankHttpResponse> handleResult() {
        return new FlowableTransformer<BlankHttpResponse, BlankHttpResponse>() {
            @Override
            public Flowable<BlankHttpResponse> apply(Flowable<BlankHttpResponse> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<BlankHttpResponse, Flowable<BlankHttpResponse>>() {
                    @Override
                    public Flowable<BlankHttpResponse> apply(BlankHttpResponse blankHttpResponse) {
                        // Code 1 is success and any other code is an error. For example, code 0
                        // with a server message ends the stream in onError with ApiException(0,
                        // msg), so the subscriber's onNext never runs and MyObserver toasts msg.
                        if (blankHttpResponse.getCode() == 1) {
                            return createData(blankHttpResponse);
                        } else {
                            return Flowable.error(
                                    new ApiException(
                                            blankHttpResponse.getCode(),
                                            blankHttpResponse.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Flowable<T> createData(final T t) {

        return Flowable.create(new FlowableOnSubscribe<T>() {

            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    // RxJava 2 forbids null items, so a null t becomes an error rather than an
                    // emitted value.
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);

    }
}
