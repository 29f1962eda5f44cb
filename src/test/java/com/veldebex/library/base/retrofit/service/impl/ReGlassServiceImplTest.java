/*
 * Runs ReGlassServiceImpl against the server that ServerSupport resets before each test. The first
 * test has verify return the task's detail, reads a 32-character expert token, and checks that the
 * expert's online state follows the login and then the logout. The second test looks up an unknown
 * task and checks that the server's status code and message reach the caller.
 */
package com.veldebex.library.base.retrofit.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.retrofit.utils.http.BizResult;
import com.veldebex.library.base.retrofit.utils.http.exception.ResultException;
import com.veldebex.moblie.ServerSupport;

import org.junit.Test;

public class ReGlassServiceImplTest extends ServerSupport {
    @Test
    public void verifiesATaskChecksTheExpertAndGetsAToken() {
        ReGlassServiceImpl glass = ReGlassServiceImpl.getInstance();
        String id = logIn("13800000013").getId();
        // The login returns the user id as a string, while the glass calls take it as an int.
        int uid = Integer.parseInt(id);
        OrderDetailBean task = glass.verify("glass-1", "101", "1.0").blockingFirst();
        assertEquals("101", task.getId());
        assertEquals("1号机组振动异常", task.getTitle());
        assertEquals("GD20240101", task.getNum());
        assertEquals(3001, task.getProfessId());

        assertTrue(glass.checkExperOnline(uid).blockingFirst());
        BizResult token = glass.getExperToken(uid).blockingFirst();
        assertEquals(200, token.status);
        assertEquals(32, token.data.length());
        // Logging out ends the session, so the next online check must turn false.
        ReAppServiceImpl.getInstance().loginOut(id).blockingFirst();
        assertFalse(glass.checkExperOnline(uid).blockingFirst());
    }

    @Test
    public void verifyingAnUnknownTaskFailsWithTheServersStatus() {
        try {
            ReGlassServiceImpl.getInstance().verify("glass-1", "999", "1.0").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // blockingFirst hands the error back wrapped in a RuntimeException, so the code and
            // message are read from its cause.
            assertEquals(404, ((ResultException) e.getCause()).getCode());
            assertEquals("工单不存在", e.getCause().getMessage());
        }
    }
}
