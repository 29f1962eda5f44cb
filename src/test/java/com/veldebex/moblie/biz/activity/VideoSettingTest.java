package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.BottomNavigationView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.QrText;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoSettingTest extends ServerSupport {

    private RadioGroup openGroup() {
        return Robolectric.buildActivity(VideoSetting.class).setup().get().findViewById(R.id.radio_group);
    }

    @Test
    public void showsTheStoredChoiceStoresANewOneAndTheRunningTaskQrCarriesIt() {
        RadioGroup group = openGroup();
        assertEquals(R.id.radio_4, group.getCheckedRadioButtonId());
        group.findViewById(R.id.radio_6).performClick();
        assertEquals(52, PrefUtils.getInt(VideoSetting.KEY_VIDEO, 0));
        assertEquals(R.id.radio_6, openGroup().getCheckedRadioButtonId());

        String uid = logIn("13800000011").getId();
        ReAppServiceImpl.getInstance().acceptTask(uid, "101").blockingFirst();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        waitFor(() -> main.findViewById(R.id.qrcode) != null
                && ((ImageView) main.findViewById(R.id.qrcode)).getDrawable() != null);
        assertEquals("order#101#52", QrText.of((ImageView) main.findViewById(R.id.qrcode)));
    }
}
