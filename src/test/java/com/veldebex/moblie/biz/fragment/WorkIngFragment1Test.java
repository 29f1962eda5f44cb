/*
 * Checks the running-task tab for a fixed test user whose tasks are accepted straight through the
 * app service, either before the tab opens or while it is open. Flipper page 1 shows a running
 * task and page 0 shows none. The tests reach page 1 through the first load, a manual refresh, and
 * an accept event after the view was rebuilt.
 */
package com.veldebex.moblie.biz.fragment;

import static org.junit.Assert.assertEquals;


import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.QrText;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.eventBean.WorkAccept;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;

public class WorkIngFragment1Test extends ServerSupport {

    @Test
    public void showsTheRunningTaskWithItsQrAndStopClosesIt() {
        UserInfo user = logIn("13800138004");
        // Accepting before the tab opens means its first load already finds task 103.
        ReAppServiceImpl.getInstance().acceptTask(user.getId(), "103").blockingFirst();
        WorkIngFragment1 fragment = openTab(R.id.navigation_dashboard, "working");
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 1);
        waitFor(() -> fragment.binding.qrcode.getDrawable() != null);
        // The QR image is checked by the text QrText.of reads back from it.
        assertEquals("order#103#48", QrText.of(fragment.binding.qrcode));

        fragment.binding.stop.performClick();
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 0);
        // Stopping must also end the task on the server.
        assertEquals("已结束", ReAppServiceImpl.getInstance().getTaskDetail(user.getId(), "103").blockingFirst().getStateCn());
    }

    @Test
    public void pullingDownReloadsTheRunningTask() {
        UserInfo user = logIn("13800138004");
        WorkIngFragment1 fragment = openTab(R.id.navigation_dashboard, "working");
        // The refresh spinner stopping shows the first load is over.
        waitFor(() -> !fragment.binding.refresh.isRefreshing());
        assertEquals(0, fragment.binding.viewflipper.getDisplayedChild());

        ReAppServiceImpl.getInstance().acceptTask(user.getId(), "104").blockingFirst();
        // Task 104 was accepted without the tab knowing, so only this refresh can show it.
        fragment.onRefresh();
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 1);
        assertEquals("104", fragment.taskId);
    }

    @Test
    public void aRecreatedViewStillReloadsOnAnAccept() {
        UserInfo user = logIn("13800138004");
        WorkIngFragment1 fragment = openTab(R.id.navigation_dashboard, "working");
        recreateView(fragment);
        waitFor(() -> !fragment.binding.refresh.isRefreshing());
        assertEquals(0, fragment.binding.viewflipper.getDisplayedChild());

        ReAppServiceImpl.getInstance().acceptTask(user.getId(), "105").blockingFirst();
        // After recreateView the fragment must still receive WorkAccept events on the bus.
        EventBus.getDefault().post(new WorkAccept("105"));
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 1);
        assertEquals("105", fragment.taskId);
    }
}
