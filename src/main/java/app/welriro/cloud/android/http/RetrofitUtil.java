/*
 * Builds the OkHttp client and Retrofit once and hands every caller the same RetrofitApiService
 * proxy.
 */
package app.welriro.cloud.android.http;

import android.content.Context;

import app.welriro.cloud.android.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the backend at R.string.base_url, with Gson bodies and Flowable
 * results.
 */
public class RetrofitUtil {

    /**
     * volatile, so a thread that sees the reference also sees the fully built instance. The
     * double-checked getInstance relies on this.
     */
    private static volatile RetrofitUtil instance;

    private final RetrofitApiService mRetrofitApiService;

    private RetrofitUtil(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Retrofit refuses a base URL that does not end in a slash, so the base_url resource must
        // keep one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mRetrofitApiService = retrofit.create(RetrofitApiService.class);
    }

    /**
     * Only the first caller's context is used, and only to read the base URL string. It is not
     * stored, so an Activity can be passed.
     */
    public static RetrofitUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil(context);
                }
            }
        }
        return instance;
    }

    public RetrofitApiService getRetrofitApiService() {
        return mRetrofitApiService;
    }
}
