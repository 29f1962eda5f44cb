/*
 * Retrofit contract for the glass endpoints. Each endpoint posts an encrypted param, its signature
 * and a timestamp, and ReGlassServiceImpl builds those fields.
 */
package com.veldebex.library.base.retrofit.service;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.retrofit.ApiUrl;
import com.veldebex.library.base.retrofit.utils.http.BizResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Contract for app
 */
public interface ReGlassService {
    @FormUrlEncoded
    @POST(ApiUrl.GLASS_VERIFY)
    Observable<OrderDetailBean> verify(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST(ApiUrl.GLASS_CHECK_EXPERT_ONLINE)
    Observable<Boolean> checkExperOnline(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

    /**
     * Decodes into BizResult because, for this endpoint, the interceptor passes on the whole
     * decrypted result rather than only its data part.
     */
    @FormUrlEncoded
    @POST(ApiUrl.GLASS_CHECK_TOKEN)
    Observable<BizResult> getExperToken(@Field("param") String param, @Field("sign") String sign, @Field("timestamp") long timestamp);

}
