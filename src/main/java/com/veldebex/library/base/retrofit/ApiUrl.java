/*
 * Constants for the networking layer: endpoint paths, the keys given to Security for encrypting
 * and signing, certificate resources with their hosts, and the server base URL.
 */
package com.veldebex.library.base.retrofit;

import com.veldebex.library.base.R;

/**
 * 项目信息
 *
 */

public class ApiUrl {

    /**
     * Paths have no leading slash, so Retrofit resolves them against BASE, which ends with a
     * slash.
     */
    public static final String GLASS_VERIFY = "api/user/glass";
    public static final String GLASS_CHECK_EXPERT_ONLINE = "api/user/status";
    public static final String GLASS_CHECK_TOKEN = "api/user/token";
    public static final String LOGIN = "api/user/login";
    public static final String LOGIN_OUT = "api/user/logout";
    public static final String GET_TASK_LIST = "api/user/task";
    public static final String GET_TASK_DETAIL = "api/user/taskInfo";
    public static final String GET_TASK_RUN = "api/user/taskRun";

    public static final String GET_VERIFY_CODE = "api/tool/sendCode";
    //检查更新
    public static final String UPDATE = "api/tool/version";

    //接单
    public static final String ACCEPT_TASK = "api/user/acceptTask";
    //关闭工单
    public static final String STOP_WORK = "api/user/closeTask";

    public static final String KEY_ACCEPT="Accept";

    /**
     * BaseReService and RetrofitLoggingInterceptor both build their Security from these two keys,
     * so request encryption and response decryption use the same pair.
     */
    public static final String encKey = "ENC_KEY_PLACEHLD";
    public static final String signKey = "SIGN_KEY_PLCHLDR";

    //https证书
    public static final int[] certificates = new int[]{
            R.raw.lee
    };
    //需要添加信赖证书的域名
    public static final String[] hosts = {
            "https://work.example"
    };

    /**
     * Not final. BaseReService reads it only when it first builds each Retrofit, so a later change
     * does not reach instances already built.
     */
    public static String BASE = "https://www.guide-server.example/";
}
