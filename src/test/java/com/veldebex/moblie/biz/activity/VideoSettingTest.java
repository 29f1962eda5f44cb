/*
 * Checks VideoSetting end to end. With nothing stored, radio_4 is checked; clicking radio_6 stores
 * 52 under KEY_VIDEO, and a new screen shows radio_6 checked. After task 101 is accepted, the QR
 * on the "working" tab reads "order#101#52".
 */
package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;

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

    /**
     * Each call builds a new activity, so the checked button reflects what is stored.
     */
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
        ImageView qrcode = openTab(R.id.navigation_dashboard, "working").getView().findViewById(R.id.qrcode);
        // The QR image is drawn asynchronously, so the looper runs until a drawable appears.
        waitFor(() -> qrcode.getDrawable() != null);
        assertEquals("order#101#52", QrText.of(qrcode));
    }
}
