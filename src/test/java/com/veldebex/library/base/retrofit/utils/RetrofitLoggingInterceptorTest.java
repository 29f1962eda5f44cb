/*
 * Feeds RetrofitLoggingInterceptor replies from a MockWebServer and checks what the caller
 * receives. Each reply is an envelope of code and message plus content, an encrypted JSON of
 * status, msg and data made with the same Security keys so the interceptor can decrypt it.
 * Successful replies are reduced to their data, or "{}" when data is null, except on
 * GLASS_CHECK_TOKEN, which keeps the whole decrypted result. A non-zero code, a non-200 status or
 * a body that is not JSON reaches the caller as a ResultException.
 */
package com.veldebex.library.base.retrofit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.veldebex.library.base.retrofit.ApiUrl;
import com.veldebex.library.base.retrofit.utils.http.exception.ResultException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitLoggingInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The client has this interceptor and no Retrofit on top, so the body read back is exactly
     * what the interceptor produced.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetrofitLoggingInterceptor()).build();
    private final Security security = new Security(ApiUrl.encKey, ApiUrl.signKey);

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * msg is derived from status, so 409 gives "msg of 409" and a test can tell which layer an
     * exception's message came from; a null status leaves content null.
     */
    private String envelope(int code, String message, Integer status, Object data) {
        JSONObject biz = new JSONObject();
        biz.put("status", status);
        biz.put("msg", "msg of " + status);
        biz.put("data", data);
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("message", message);
        body.put("content", status == null ? null : security.encrypt(biz.toJSONString()));
        return body.toJSONString();
    }

    private String post(String path, String reply) throws IOException {
        server.enqueue(new MockResponse().setBody(reply));
        Request request = new Request.Builder().url(server.url(path)).post(RequestBody.create(null, "")).build();
        return client.newCall(request).execute().body().string();
    }

    /**
     * Every refusal goes to the GET_TASK_DETAIL path, so only the envelope decides the outcome.
     */
    private void assertRefused(String reply, int code, String message) throws IOException {
        try {
            post("/" + ApiUrl.GET_TASK_DETAIL, reply);
            fail();
        } catch (ResultException e) {
            assertEquals(code, e.getCode());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void unwrapsTheDataOrForTheTokenTheWholeResult() throws IOException {
        JSONObject task = new JSONObject();
        task.put("id", "101");
        assertEquals("{\"id\":\"101\"}", post("/" + ApiUrl.GET_TASK_DETAIL, envelope(0, "", 200, task)));
        // A null data field still yields "{}" rather than an empty body.
        assertEquals("{}", post("/" + ApiUrl.ACCEPT_TASK, envelope(0, "", 200, null)));
        JSONObject whole = JSONObject.parseObject(post("/" + ApiUrl.GLASS_CHECK_TOKEN, envelope(0, "", 200, "tok-1")));
        assertEquals(200, whole.getIntValue("status"));
        assertEquals("tok-1", whole.getString("data"));
    }

    @Test
    public void refusalsAndUnreadableRepliesBecomeResultExceptions() throws IOException {
        // A non-zero outer code wins and carries the outer message; next, an outer code of 0 with
        // status 409 carries the inner msg; last, an HTML page maps to 9999.
        assertRefused(envelope(401, "签名错误", null, null), 401, "签名错误");
        assertRefused(envelope(0, "", 409, null), 409, "msg of 409");
        assertRefused("<html>502 Bad Gateway</html>", 9999, "json解析异常");
    }
}
