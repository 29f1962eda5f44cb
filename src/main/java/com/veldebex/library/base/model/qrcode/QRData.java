/*
 * Contract for objects that turn into, and are read back from, a QR text string that starts with
 * their type.
 */
package com.veldebex.library.base.model.qrcode;

public interface QRData {

    public String toQRString();

    public void fromQRString(String qrString);

    public String getQRType();

}
