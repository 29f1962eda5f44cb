/*
 * Holds an order id and an integer video value. It writes them as "order#id#video" text for QR
 * codes and reads them back the same way. It can also pass them between Android components as a
 * Parcel.
 */
package com.veldebex.library.base.model.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

public class QROrder implements QRData,Parcelable {
    public String orderId;
    public int video;

    public static final String TYPE="order";
    @Override
    public String toQRString() {
        // For orderId "A1" and video 1 this yields "order#A1#1".
        return getQRType()+"#"+orderId+"#"+video;
    }

    @Override
    public void fromQRString(String qrString) {
        // Expects at least three '#'-separated parts. The type prefix at index 0 is not checked,
        // and fewer parts throw ArrayIndexOutOfBoundsException.
        String params[]= qrString.split("#");
        orderId=params[1];
        // A non-numeric third part throws NumberFormatException.
        video=Integer.parseInt(params[2]);
    }

    @Override
    public String getQRType() {
        return TYPE;
    }

    public QROrder(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.video);
    }

    /**
     * Fields are read in the same order that writeToParcel writes them.
     */
    protected QROrder(Parcel in) {
        this.orderId = in.readString();
        this.video = in.readInt();
    }

    public static final Creator<QROrder> CREATOR = new Creator<QROrder>() {
        @Override
        public QROrder createFromParcel(Parcel source) {
            return new QROrder(source);
        }

        @Override
        public QROrder[] newArray(int size) {
            return new QROrder[size];
        }
    };
}
