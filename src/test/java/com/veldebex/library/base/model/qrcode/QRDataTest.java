/*
 * Checks that QROrder and QRWifi survive both their QR string form and a Parcel round trip. The
 * parcelled helper writes an object into a fresh Parcel, rewinds it, reads it back through the
 * CREATOR and recycles the Parcel. The expected strings pin the formats "order#id#video" and
 * "wifi#name|psw|capabilities".
 */
package com.veldebex.library.base.model.qrcode;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRDataTest {

    private static <T> T parcelled(Parcelable data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void orderGoesToItsQrStringAndBackAndThroughAParcel() {
        QROrder order = new QROrder();
        order.orderId = "101";
        order.video = 52;
        assertEquals("order#101#52", order.toQRString());
        QROrder read = new QROrder();
        read.fromQRString(order.toQRString());
        QROrder copy = parcelled(order, QROrder.CREATOR);
        // The copy read from the string and the copy read from the Parcel must match the same
        // values.
        for (QROrder o : new QROrder[]{read, copy}) {
            assertEquals("101", o.orderId);
            assertEquals(52, o.video);
        }
    }

    @Test
    public void wifiGoesToItsQrStringAndBackAndThroughAParcel() {
        QRWifi wifi = new QRWifi();
        wifi.name = "风场-Wi-Fi";
        wifi.psw = "s3cret pw";
        wifi.capabilities = "[WPA2-PSK-CCMP][ESS]";
        // The non-ASCII name, the hyphen and the space in the password appear in the string
        // unescaped.
        assertEquals("wifi#风场-Wi-Fi|s3cret pw|[WPA2-PSK-CCMP][ESS]", wifi.toQRString());
        QRWifi read = new QRWifi();
        read.fromQRString(wifi.toQRString());
        QRWifi copy = parcelled(wifi, QRWifi.CREATOR);
        for (QRWifi w : new QRWifi[]{read, copy}) {
            assertEquals(wifi.name, w.name);
            assertEquals(wifi.psw, w.psw);
            assertEquals(wifi.capabilities, w.capabilities);
        }

        // An open network: the two empty fields after the bars come back as empty strings, not
        // null.
        QRWifi open = new QRWifi();
        open.fromQRString("wifi#Guest||");
        assertEquals("Guest", open.name);
        assertEquals("", open.psw);
        assertEquals("", open.capabilities);
    }
}
