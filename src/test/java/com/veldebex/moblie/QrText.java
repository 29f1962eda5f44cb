/*
 * Decodes a QR bitmap with ZXing, the way a scanner would. It copies the ARGB pixels into an int
 * array, wraps them in a luminance source and a hybrid binarizer, and reads the code with
 * QRCodeReader. Any decode failure becomes an AssertionError, so the calling test fails with a
 * message. The ImageView overload needs a BitmapDrawable.
 */
package com.veldebex.moblie;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** Reads back the text of a QR bitmap, as a scanner would. */
public final class QrText {
    public static String of(ImageView view) {
        return of(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    public static String of(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Taking a stride equal to w packs the rows with no gaps, as RGBLuminanceSource expects.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code in the bitmap", e);
        }
    }
}
