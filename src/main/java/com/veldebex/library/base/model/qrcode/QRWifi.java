/*
 * Holds a Wi-Fi network's name, password and capabilities. It writes them as
 * "wifi#name|password|capabilities" text for QR codes and parses that text back. It can also pass
 * them between Android components as a Parcel.
 */
package com.veldebex.library.base.model.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * wifi#name|password|capabilities
 */
public class QRWifi implements QRData, Parcelable {
    public String name;
    public String psw;
    public String capabilities;

    public static final String TYPE = "wifi";

    @Override
    public String toQRString() {
        // Null fields are appended as the text "null", so they come back from fromQRString as the
        // string "null".
        return getQRType()+"#"+name+"|"+psw+"|"+capabilities;
    }

    @Override
    public void fromQRString(String qrString) {
        String temp[]=qrString.split("#");
        // The pipe is escaped because split takes a regex. The -1 limit keeps trailing empty
        // parts, so "wifi#Home||" still yields three entries: an empty password and empty
        // capabilities. With fewer than three pipe-separated parts, the reads below throw
        // ArrayIndexOutOfBoundsException.
        String wifiInfo[]=temp[1].split("\\|", -1);
        name=wifiInfo[0];
        psw=wifiInfo[1];
        capabilities=wifiInfo[2];
    }

    @Override
    public String getQRType() {
        return TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.psw);
        dest.writeString(this.capabilities);
    }

    public QRWifi() {
    }

    /**
     * Fields are read in the same order that writeToParcel writes them.
     */
    protected QRWifi(Parcel in) {
        this.name = in.readString();
        this.psw = in.readString();
        this.capabilities = in.readString();
    }

    public static final Parcelable.Creator<QRWifi> CREATOR = new Parcelable.Creator<QRWifi>() {
        @Override
        public QRWifi createFromParcel(Parcel source) {
            return new QRWifi(source);
        }

        @Override
        public QRWifi[] newArray(int size) {
            return new QRWifi[size];
        }
    };
}
