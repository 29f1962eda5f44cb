/*
 * Singleton that turns typed arguments into the signed, encrypted form the glass endpoints expect.
 * Each method puts its arguments in a map and serializes it to JSON with fastjson. It then
 * encrypts the JSON with the inherited Security, signs the ciphertext followed by the current
 * millisecond timestamp, and passes all three to the Retrofit proxy.
 */
package com.veldebex.library.base.retrofit.service.impl;

import com.alibaba.fastjson.JSON;
import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.retrofit.BaseReService;
import com.veldebex.library.base.retrofit.service.ReGlassService;
import com.veldebex.library.base.retrofit.utils.http.BizResult;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 *
 * 处理一些特殊的操作，比如构造特殊数据
 */

public class ReGlassServiceImpl extends BaseReService{

    private static ReGlassServiceImpl impl;

    private static ReGlassService service;

    private ReGlassServiceImpl() {
        // The constructor fills the static proxy, so getInstance must run before anything uses it.
        // The proxy comes from the default Retrofit, so its responses pass through the decrypting
        // interceptor.
        service = getDefaultRetrofit().create(ReGlassService.class);
    }

    public static  ReGlassServiceImpl getInstance(){
        if(impl==null){
            impl = new ReGlassServiceImpl();
        }
        return impl;
    }

    /**
     * 上传二维码
     * @param glassId
     * @param taskId
     * @param versionName
     * @return
     */
    public Observable<OrderDetailBean> verify(String glassId,String taskId,String versionName) {
        long timestamp = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("glassIdentify",glassId);
        params.put("taskId",taskId);
        params.put("version",versionName);
        String param =mSecurity.encrypt(JSON.toJSONString(params));
        // The signature covers param followed by the timestamp digits; for example, ciphertext
        // "Xy" with timestamp 1700 signs "Xy1700". The same timestamp is sent alongside.
        return service.verify(param,mSecurity.sign(param + timestamp),timestamp);
    }

    /**
     * 验证专家是否在线
     * @param uid
     * @return
     */
    public Observable<Boolean> checkExperOnline(int uid){
        long timestamp = System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();
        // uid is sent as a string, so 42 becomes {"uid":"42"} in the JSON.
        params.put("uid",uid+"");
        String param =mSecurity.encrypt(JSON.toJSONString(params));
        return service.checkExperOnline(param,mSecurity.sign(param + timestamp),timestamp);
    }
    public Observable<BizResult> getExperToken(int uid){
        long timestamp = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid",uid+"");
        String param =mSecurity.encrypt(JSON.toJSONString(params));
        return service.getExperToken(param,mSecurity.sign(param + timestamp),timestamp);
    }
}
