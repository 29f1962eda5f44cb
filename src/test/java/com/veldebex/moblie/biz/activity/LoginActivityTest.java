/*
 * Drives LoginActivity under Robolectric against the server. A first launch shows the form, and a
 * saved user goes straight to MainActivity1. Send fetches a six-digit code and counts down one
 * step per second from 60. A malformed phone sends nothing, and a failing server toasts "获取验证码失败".
 * A correct code saves the UserInfo and opens the main screen. A missing or malformed code toasts
 * the same texts validCheckCode returns, and a well-formed but wrong code toasts "登录失败" and saves
 * nothing.
 */
package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.moblie.App;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.util.PrefUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerSupport {
    /**
     * Matches validPhone's pattern, so requests for it reach the server.
     */
    private static final String PHONE = "13800138000";

    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private Button sendButton(LoginActivity activity) {
        return activity.findViewById(R.id.button_verification);
    }

    private void type(LoginActivity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.username)).setText(phone);
        ((EditText) activity.findViewById(R.id.verification)).setText(code);
    }

    /**
     * The log-in button is found by its label among the touchable views, and every match is
     * clicked.
     */
    private void clickLogIn(LoginActivity activity) {
        for (View v : activity.binding.getRoot().getTouchables()) {
            if (v instanceof Button && "登录".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
    }

    @Test
    public void startsThroughTheApplicationOnTheLoginScreenAndSkipsItForASavedUser() {
        LoginActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("发送", sendButton(activity).getText().toString());
        assertTrue(activity.findViewById(R.id.username).isShown());
        assertTrue(activity.findViewById(R.id.verification).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // With a user saved, the next launch starts MainActivity1 and finishes itself.
        PrefUtils.putBean(logIn(PHONE));
        activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendGetsACodeAndCountsDownFromSixty() {
        LoginActivity activity = launch();
        type(activity, PHONE, "");
        sendButton(activity).performClick();
        // The countdown begins at "60" only after the code request has answered, so the looper
        // runs until then.
        waitFor(() -> "60".contentEquals(sendButton(activity).getText()));
        assertEquals(6, server.codeFor(PHONE).length());
        assertFalse(sendButton(activity).isClickable());
        // idleFor advances the looper's clock: 59 seconds after "60" the label is "1", and one
        // more second restores "发送" and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertEquals("1", sendButton(activity).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("发送", sendButton(activity).getText().toString());
        assertTrue(sendButton(activity).isClickable());
    }

    @Test
    public void aFailedSendToastsAndABadPhoneSendsNothing() throws InterruptedException {
        LoginActivity activity = launch();
        // Fails validPhone because its second digit is 2, outside 3 to 9.
        type(activity, "12345678901", "");
        sendButton(activity).performClick();
        // A real sleep plus an idle gives any request time to happen; no toast and no code on the
        // server show none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(server.codeFor("12345678901"));

        // Every request now gets a 500 reply; the finally block puts the GuideServer back as
        // dispatcher so the rest of the run gets normal replies.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500).setBody("down");
            }
        });
        try {
            type(activity, PHONE, "");
            sendButton(activity).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            server.server.setDispatcher(server);
        }
        assertEquals("获取验证码失败", ShadowToast.getTextOfLatestToast());
        // After the failure no countdown starts, so the label stays "发送".
        assertEquals("发送", sendButton(activity).getText().toString());
    }

    @Test
    public void logsInWithTheSentCode() {
        LoginActivity activity = launch();
        type(activity, PHONE, "");
        sendButton(activity).performClick();
        waitFor(() -> server.codeFor(PHONE) != null);
        type(activity, PHONE, server.codeFor(PHONE));
        clickLogIn(activity);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfo saved = PrefUtils.getBean(UserInfo.class);
        assertEquals("工程师8000", saved.getName());
    }

    @Test
    public void aBadCodeToastsTheCheckAndARefusedOneToastsLoginFailed() {
        LoginActivity activity = launch();
        type(activity, PHONE, "");
        // The format check toasts at once, with no request, so no waitFor is needed.
        clickLogIn(activity);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(activity, PHONE, "12a4");
        clickLogIn(activity);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());

        // Well-formed but never sent in this test, so the server refuses the login.
        type(activity, PHONE, "123456");
        clickLogIn(activity);
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PrefUtils.getBean(UserInfo.class));
        assertFalse(activity.isFinishing());
    }
}
