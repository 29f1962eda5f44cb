/*
 * Stand-in for the backend ("guide server", ApiUrl.BASE), which can't be had here: a small working
 * replacement written from the app's calls, on okhttp's MockWebServer. Test code only.
 */
package com.veldebex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldebex.library.base.retrofit.ApiUrl;
import com.veldebex.library.base.retrofit.utils.Security;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

/**
 * Every POST carries the form fields param (encrypted JSON), sign (of param + timestamp) and
 * timestamp. Replies are {code, message, content}: code 0 with content = the encrypted
 * {status, msg, data}; a refused call has a status other than 200, a wrong sign a code other than 0.
 * State comes from the requests: codes sent per phone, users made on first log-in, who is logged
 * in, and the tasks of tasks.json as they are accepted and closed.
 */
public class GuideServer extends Dispatcher {

    public static final String APK_PATH = "uploads/android/app.apk";
    private static final int FIRST_UID = 1001;
    private static GuideServer instance;

    public final MockWebServer server = new MockWebServer();
    /** What GET uploads/android/app.apk serves. */
    public final byte[] apk = new byte[8192];
    /** The latest versionCode and its log; tests may change them. */
    public int latestVersion;
    public String latestLog;

    private final Security security = new Security(ApiUrl.encKey, ApiUrl.signKey);
    private final Random random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Set<String> loggedIn = new HashSet<>();
    private JSONArray tasks;
    private int nextUid;

    private static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private GuideServer() {
        new Random(19).nextBytes(apk);
        apk[0] = 'P';
        apk[1] = 'K';
        reset();
    }

    /** Starts the server once per JVM (later calls return it) and points ApiUrl.BASE at it. */
    public static synchronized GuideServer start() {
        if (instance == null) {
            GuideServer s = new GuideServer();
            s.server.setDispatcher(s);
            try {
                s.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            instance = s;
        }
        ApiUrl.BASE = instance.server.url("/").toString();
        return instance;
    }

    /** Back to the first state: tasks reloaded, no codes, users or log-ins, version 2. */
    public synchronized void reset() {
        codes.clear();
        users.clear();
        loggedIn.clear();
        nextUid = FIRST_UID;
        latestVersion = 2;
        latestLog = "1. 修复已知问题\n2. 优化工单列表";
        try (InputStream in = GuideServer.class.getClassLoader().getResourceAsStream("tasks.json")) {
            tasks = JSON.parseArray(Okio.buffer(Okio.source(in)).readUtf8());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last code sent to this phone, or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/", "").replaceFirst("\\?.*", "");
        if ("GET".equals(request.getMethod())) {
            return APK_PATH.equals(path)
                    ? new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                            .setBody(new Buffer().write(apk))
                    : new MockResponse().setResponseCode(404);
        }
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : request.getBody().readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String param = form.get("param");
        if (param == null || form.get("timestamp") == null
                || !security.sign(param + form.get("timestamp")).equals(form.get("sign"))) {
            return envelope(401, "签名错误", null);
        }
        JSONObject p = null;
        try {
            p = JSON.parseObject(security.decrypt(param));
        } catch (RuntimeException ignored) {
        }
        if (p == null) {
            return envelope(400, "参数错误", null);
        }
        try {
            return result(200, "ok", handle(path, p));
        } catch (Refused r) {
            return result(r.status, r.getMessage(), null);
        }
    }

    private Object handle(String path, JSONObject p) {
        String uid = p.getString("uid");
        switch (path) {
            case "api/tool/sendCode": {
                String phone = p.getString("phone");
                if (phone == null || !phone.matches("\\d{11}")) {
                    throw new Refused(400, "手机号错误");
                }
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return null;
            }
            case "api/user/login": {
                String phone = p.getString("phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(p.getString("code"))) {
                    throw new Refused(400, "验证码错误");
                }
                JSONObject user = users.get(phone);
                if (user == null) {
                    String id = String.valueOf(nextUid++);
                    user = new JSONObject();
                    user.put("id", id);
                    user.put("name", "工程师" + phone.substring(phone.length() - 4));
                    user.put("num", "E" + id);
                    user.put("iocn", server.url("/uploads/avatar/" + id + ".png").toString());
                    users.put(phone, user);
                }
                loggedIn.add(user.getString("id"));
                return user;
            }
            case "api/user/logout":
                loggedIn.remove(uid);
                return null;
            case "api/tool/version": {
                JSONObject version = new JSONObject();
                version.put("version", latestVersion);
                version.put("log", latestLog);
                version.put("url", APK_PATH);
                return version;
            }
            case "api/user/task": {
                int count = p.getIntValue("count") > 0 ? p.getIntValue("count") : 15;
                String lastId = p.getString("lastId");
                int from = lastId == null || lastId.isEmpty() ? 0 : tasks.indexOf(task(lastId)) + 1;
                return new JSONArray(tasks.subList(from, Math.min(tasks.size(), from + count)));
            }
            case "api/user/taskRun": {
                JSONArray running = new JSONArray();
                for (Object o : tasks) {
                    JSONObject t = (JSONObject) o;
                    if ("1".equals(t.getString("status")) && t.getString("worker_id").equals(uid)) {
                        running.add(t);
                    }
                }
                return running;
            }
            case "api/user/taskInfo":
                return task(p.getString("id"));
            case "api/user/glass":
                return task(p.getString("taskId"));
            case "api/user/acceptTask": {
                JSONObject t = task(p.getString("id"));
                JSONObject user = loggedInUser(uid);
                if (!"0".equals(t.getString("status"))) {
                    throw new Refused(409, "工单已被接");
                }
                t.put("status", "1");
                t.put("worker_id", Integer.parseInt(uid));
                t.put("workerName", user.getString("name"));
                t.put("workerNum", user.getString("num"));
                t.put("workerIcon", user.getString("iocn"));
                return null;
            }
            case "api/user/closeTask": {
                JSONObject t = task(p.getString("id"));
                loggedInUser(uid);
                if (!"1".equals(t.getString("status")) || !t.getString("worker_id").equals(uid)) {
                    throw new Refused(409, "工单不在进行中");
                }
                t.put("status", "2");
                return null;
            }
            case "api/user/status":
                return loggedIn.contains(uid);
            case "api/user/token": {
                StringBuilder token = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    token.append(String.format("%02x", random.nextInt(256)));
                }
                return token.toString();
            }
            default:
                throw new Refused(404, "没有这个接口: " + path);
        }
    }

    private JSONObject task(String id) {
        for (Object o : tasks) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new Refused(404, "工单不存在");
    }

    private JSONObject loggedInUser(String uid) {
        if (loggedIn.contains(uid)) {
            for (JSONObject user : users.values()) {
                if (user.getString("id").equals(uid)) {
                    return user;
                }
            }
        }
        throw new Refused(401, "未登录");
    }

    /** The business result {status, msg, data}, encrypted into the envelope. */
    private MockResponse result(int status, String msg, Object data) {
        JSONObject result = new JSONObject();
        result.put("status", status);
        result.put("msg", msg);
        result.put("data", data);
        return envelope(0, "", security.encrypt(result.toJSONString()));
    }

    private MockResponse envelope(int code, String message, String content) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("message", message);
        body.put("content", content);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toJSONString());
    }
}
