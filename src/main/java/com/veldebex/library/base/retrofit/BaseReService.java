/*
 * Base for service classes. It lazily builds two Retrofit instances on the same base URL and gives
 * subclasses a Security helper for encrypting and signing request parameters. The default instance
 * sends responses through RetrofitLoggingInterceptor and converts them with fastjson into RxJava2
 * observables. The download instance leaves bodies untouched.
 */
package com.veldebex.library.base.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.veldebex.library.base.retrofit.converter.fastjson.FastJsonConverterFactory;
import com.veldebex.library.base.retrofit.utils.RetrofitLoggingInterceptor;
import com.veldebex.library.base.retrofit.utils.Security;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * implement for real service class
 */
public abstract class BaseReService {

    public static final String HEADER_ACCEPT = "application/vnd.appvendor.v1+json";

    protected Retrofit retrofit;
    protected Retrofit downLoadRetrofit;

    protected Security mSecurity=new Security(ApiUrl.encKey, ApiUrl.signKey);

    /**
     * Built on the first call and reused by this instance afterwards.
     */
    protected Retrofit getDefaultRetrofit() {
        if (retrofit == null) {
            // The interceptor decrypts and unwraps each response body before the fastjson
            // converter sees it.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new RetrofitLoggingInterceptor())
                    .build();

            retrofit = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(ApiUrl.BASE)
                    .build();
        }
        return retrofit;
    }

    public  Retrofit getDownLoadRetrofit() {
        if (downLoadRetrofit == null) {

            // This is a plain client with no interceptor, so raw bodies reach the caller
            // unchanged. With no converter factory added, only Retrofit's built-in types such as
            // ResponseBody fit as return types.
            OkHttpClient downLoadClient = new OkHttpClient.Builder().build();

            downLoadRetrofit = new Retrofit.Builder()
                    .client(downLoadClient)
                    .baseUrl(ApiUrl.BASE)
                    .build();
        }
        return downLoadRetrofit;
    }
}
