package com.veldebex.moblie.biz.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.biz.activity.MainActivity1;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WorkIngFragment1Test extends ServerSupport {

    /** The working tab of MainActivity1, as the bottom navigation opens it. */
    static WorkIngFragment1 open() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("working") != null);
        return (WorkIngFragment1) main.getSupportFragmentManager().findFragmentByTag("working");
    }

    static String qrText(WorkIngFragment1 fragment) throws Exception {
        waitFor(() -> fragment.binding.qrcode.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) fragment.binding.qrcode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsTheRunningTaskWithItsQrAndStopClosesIt() throws Exception {
        UserInfo user = logIn("13800138004");
        ReAppServiceImpl.getInstance().acceptTask(user.getId(), "103").blockingFirst();
        WorkIngFragment1 fragment = open();
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 1);
        assertEquals("order#103#48", qrText(fragment));

        fragment.binding.stop.performClick();
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 0);
        assertEquals("已结束", ReAppServiceImpl.getInstance().getTaskDetail(user.getId(), "103").blockingFirst().getStateCn());
    }

    @Test
    public void pullingDownReloadsTheRunningTask() {
        UserInfo user = logIn("13800138004");
        WorkIngFragment1 fragment = open();
        waitFor(() -> !fragment.binding.refresh.isRefreshing());
        assertEquals(0, fragment.binding.viewflipper.getDisplayedChild());

        ReAppServiceImpl.getInstance().acceptTask(user.getId(), "104").blockingFirst();
        fragment.onRefresh();
        waitFor(() -> fragment.binding.viewflipper.getDisplayedChild() == 1);
        assertEquals("104", fragment.taskId);
    }
}
