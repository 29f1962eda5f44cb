/*
 * Retrofit contract for the app's account, update-check, task and APK download endpoints. Each
 * POST sends the same three form fields, param, sign and timestamp. ReGlassServiceImpl fills these
 * fields for its own endpoints with encrypted JSON, a signature and the current time. Observable
 * return types rely on the RxJava2 adapter, and typed results rely on the interceptor's
 * unwrapping, both of which only the default Retrofit in BaseReService installs.
 */
package com.veldebex.library.base.retrofit.service;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.model.app.UpdateBean;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.ApiUrl;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * Contract for app
 */
public interface ReAppService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL. With the current BASE, which has no path part, the result matches the
     * other endpoints.
     */
    @FormUrlEncoded
    @POST("/" + ApiUrl.LOGIN)
    Observable<UserInfo> login(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.LOGIN_OUT)
    Observable<String> loginOut(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.GET_VERIFY_CODE)
    Observable<String> getVerifyCode(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.UPDATE)
    Observable<UpdateBean> updateCheck(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    /**
     * Both task-list endpoints decode into a list because the interceptor passes on only the data
     * part of the decrypted result.
     */
    @FormUrlEncoded
    @POST(ApiUrl.GET_TASK_LIST)
    Observable<List<OrderDetailBean>> getOrderList(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.GET_TASK_RUN)
    Observable<List<OrderDetailBean>> getTaskRun(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.GET_TASK_DETAIL)
    Observable<OrderDetailBean> getTaskDetail(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.ACCEPT_TASK)
    Observable<String> acceptTask(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.STOP_WORK)
    Observable<String> closeTask(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);


    @Streaming
    @GET("uploads/android/app.apk")
    Call<ResponseBody> downLoad();

}
