/*
 * Interceptor that logs each request's timing and raw body, then unwraps the server's two-layer
 * envelope so Retrofit converters see only the business payload. The outer HttpResult must have
 * code 0. Its content is decrypted with Security and parsed as BizResult, whose status must be
 * 200. On success the response body is replaced with the decrypted data part, or with the whole
 * decrypted result for the token endpoint; once the body is read, any other outcome throws
 * ResultException.
 */
package com.veldebex.library.base.retrofit.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veldebex.library.base.retrofit.ApiUrl;
import com.veldebex.library.base.retrofit.utils.http.BizResult;
import com.veldebex.library.base.retrofit.utils.http.HttpResult;
import com.veldebex.library.base.retrofit.utils.http.exception.ResultException;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RetrofitLoggingInterceptor implements Interceptor {
    public static final String TAG = "RetrofitLogging";
    public static final String EMPTY_DATA = "{}";

    /**
     * Built from the same two ApiUrl keys as BaseReService's Security.
     */
    private Security security;

    public RetrofitLoggingInterceptor() {
        security = new Security(ApiUrl.encKey, ApiUrl.signKey);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        String loggingStr = "";

        String method = request.method();

        long t1 = System.nanoTime();
        try {
            // Only POST requests get their URL in the log; other methods log the timing alone.
            if (method.compareToIgnoreCase("post") == 0) {
                loggingStr += String.format("request\n%s\n" , request.url() );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // string() reads the body, which can be consumed only once, so each successful path
        // returns a new body built from the decrypted text.
        String bodyString = response.body().string();

        loggingStr += String.format(Locale.getDefault(), "response\ntime: %.1fms" ,
                (t2 - t1) / 1e6d);
        Log.d(TAG, loggingStr);
        Log.d(TAG, bodyString);

        HttpResult httpResult = null;
        try {
            // A body that is not JSON throws here and ends in the 9999 parse error below.
            httpResult = JSON.parseObject(bodyString, HttpResult.class);

            if (httpResult.code ==0) {

                // server payload is encrypted; decrypt before unwrapping the business result
                String res = security.decrypt(httpResult.content);

                Log.d(TAG, request.url().toString());

                BizResult result = JSON.parseObject(res, BizResult.class);
                // For example, status 401 with msg "expired" becomes ResultException(401, null,
                // "expired"), which the first catch rethrows unchanged.
                if (result.status != 200) {
                    throw new ResultException(result.status, null, result.msg);
                } else {
                    // the token endpoint gets the whole decrypted result, others only its data part
                    if (request.url().toString().contains(ApiUrl.GLASS_CHECK_TOKEN)) {
                        return response.newBuilder()
                                .body(ResponseBody.create(response.body().contentType(), TextUtils.isEmpty(res) ? EMPTY_DATA : res))
                                .build();
                    } else {
                        // An empty data part becomes "{}", so the converter still receives a JSON
                        // object.
                        return response.newBuilder()
                                .body(ResponseBody.create(response.body().contentType(), TextUtils.isEmpty(result.data) ? EMPTY_DATA : result.data))
                                .build();
                    }

                }

            }
        } catch (ResultException re) {
            throw re;
        } catch (Exception e) {
            // not json data
            e.printStackTrace();
        }

        // httpResult is set as soon as the outer parse succeeds. A non-zero code, or any later
        // decrypt or inner parse failure, therefore ends here with the outer code and message.
        // Only an outer parse failure reaches the 9999 error.
        if (httpResult != null) {
            throw new ResultException(httpResult.code, null, httpResult.message);
        }
        //解析异常
        throw new ResultException(9999, null, "json解析异常");
    }

}
