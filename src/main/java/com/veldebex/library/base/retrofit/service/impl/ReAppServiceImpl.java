/*
 * Sends each app call through one scheme: post turns name/value pairs into a map, serialises it to
 * JSON with fastjson, encrypts it with the inherited mSecurity, signs the encrypted text joined
 * with the current millisecond timestamp, and passes param, sign and timestamp to a method of the
 * Retrofit ReAppService. The public methods only pick that service method and the pairs. The
 * Retrofit proxy is created once, in the private constructor reached through getInstance, and kept
 * in a static field that every call uses.
 */
package com.veldebex.library.base.retrofit.service.impl;

import com.alibaba.fastjson.JSON;
import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.model.app.UpdateBean;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.BaseReService;
import com.veldebex.library.base.retrofit.service.ReAppService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The app's calls: each posts its parameters as param (encrypted JSON), sign and timestamp.
 */
public class ReAppServiceImpl extends BaseReService {

    private static ReAppServiceImpl impl;

    /**
     * Static and set by the constructor, so post's method references only work once getInstance
     * has run.
     */
    private static ReAppService service;

    private interface Api<T> {
        Observable<T> call(String param, String sign, long timestamp);
    }

    private ReAppServiceImpl() {
        service = getDefaultRetrofit().create(ReAppService.class);
    }

    public static ReAppServiceImpl getInstance() {
        if (impl == null) {
            impl = new ReAppServiceImpl();
        }
        return impl;
    }

    /**
     * keyValues: name, value, name, value ...
     */
    private <T> Observable<T> post(Api<T> api, Object... keyValues) {
        // One timestamp is both signed and sent, so the server can check the sign against the same
        // number it receives.
        long timestamp = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        // keyValues must hold an even count; an odd count throws ArrayIndexOutOfBoundsException
        // when reading the last value. A repeated name keeps only its last value, as HashMap.put
        // replaces it.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        String param = mSecurity.encrypt(JSON.toJSONString(params));
        // The sign covers the encrypted text followed by the timestamp digits: param "abc" with
        // timestamp 1234 signs "abc1234".
        return api.call(param, mSecurity.sign(param + timestamp), timestamp);
    }

    public Observable<UserInfo> login(String phone, String code) {
        return post(service::login, "phone", phone, "code", code);
    }

    public Observable<String> getVerifyCode(String phone) {
        return post(service::getVerifyCode, "phone", phone);
    }

    public Observable<String> loginOut(String uid) {
        return post(service::loginOut, "uid", uid);
    }

    public Observable<UpdateBean> updateCheck(String versionName) {
        return post(service::updateCheck, "version", versionName);
    }

    /**
     * @param lastId the last order shown, "" for the first page
     */
    public Observable<List<OrderDetailBean>> getOrderList(String uid, int count, String lastId) {
        // count goes into the map as an Integer, so it reaches the JSON as a number, while an
        // empty lastId is sent as an empty string.
        return post(service::getOrderList, "uid", uid, "count", count, "lastId", lastId);
    }

    public Observable<List<OrderDetailBean>> getTaskRun(String uid, String id) {
        return post(service::getTaskRun, "uid", uid, "id", id);
    }

    public Observable<OrderDetailBean> getTaskDetail(String uid, String id) {
        return post(service::getTaskDetail, "uid", uid, "id", id);
    }

    public Observable<String> acceptTask(String uid, String id) {
        return post(service::acceptTask, "uid", uid, "id", id);
    }

    public Observable<String> closeTask(String uid, String id) {
        return post(service::closeTask, "uid", uid, "id", id);
    }
}
