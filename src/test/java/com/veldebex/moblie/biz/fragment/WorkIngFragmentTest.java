/*
 * Hosts the fragment in a plain AppCompatActivity with no server. It shows its built-in sample
 * order on flipper page 1 with a QR of a fixed link, and its QR observable turns any text into one
 * 800 by 800 bitmap.
 */
package com.veldebex.moblie.biz.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.veldebex.moblie.QrText;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkIngFragmentTest {

    @Test
    public void hostedItShowsItsSampleOrderAndItsQr() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkIngFragment fragment = new WorkIngFragment();
        // commitNow attaches the view at once, so the lookups below find it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("新疆风场No.234风机维修", ((TextView) host.findViewById(R.id.order_title)).getText().toString());
        assertEquals(1, ((ViewFlipper) host.findViewById(R.id.viewflipper)).getDisplayedChild());
        ImageView qr = host.findViewById(R.id.qrcode);
        ServerSupport.waitFor(() -> qr.getDrawable() != null);
        assertEquals("http://www.baidu.com", QrText.of(qr));

        // toList().blockingGet() waits for completion and gathers every emission, so the size
        // check proves exactly one bitmap.
        List<Bitmap> emitted = fragment.getQRCodeObservable("hello").toList().blockingGet();
        assertEquals(1, emitted.size());
        assertEquals(800, emitted.get(0).getWidth());
        assertEquals(800, emitted.get(0).getHeight());
        assertEquals("hello", QrText.of(emitted.get(0)));
    }
}
