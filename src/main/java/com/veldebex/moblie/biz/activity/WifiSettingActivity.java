/*
 * Builds a QR code for joining a Wi-Fi network. The select button opens WifiListActivity for a
 * result, and the returned ScanResult supplies the SSID and capabilities. The generate button
 * combines them with the typed password into a QRWifi and encodes its string form as an 800 by 800
 * bitmap on the io scheduler. The bitmap is shown on the main thread, and generation waits until a
 * network is picked and the password field is not empty.
 */
package com.veldebex.moblie.biz.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.library.base.model.qrcode.QRWifi;
import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.ActivityWifiSettingBinding;
import com.zxing.support.library.qrcode.QRCodeEncode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WifiSettingActivity extends BaseActivity implements View.OnClickListener {
    ActivityWifiSettingBinding binding;
    /**
     * Holds the network picked in WifiListActivity; it stays null until one comes back, which
     * keeps getQR from doing anything.
     */
    ScanResult result;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_setting);
        binding.select.setOnClickListener(this);
        binding.genQrcode.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result carrying data is taken as the picked
        // network.
        if (resultCode == Activity.RESULT_OK && data != null) {
            result = data.getParcelableExtra(WifiListActivity.KEY_WIFI_INFO);
            binding.select.setText(result.SSID);
        }
    }

    private void getQR(String psw) {
        // An empty password or no picked network makes the click silently do nothing.
        if (!TextUtils.isEmpty(psw) && result != null) {
            // subscribeOn applies to this create block, so building and encoding the bitmap runs
            // on an io thread, and only the display step runs on the main thread.
            Observable.<Bitmap>create(e -> {
                QRCodeEncode.Builder builder = new QRCodeEncode.Builder();
                builder.setBackgroundColor(0xFFFFFF)
                        .setOutputBitmapHeight(800)
                        .setOutputBitmapWidth(800)
                        .setOutputBitmapPadding(1);
                QRWifi wifi = new QRWifi();
                wifi.name = result.SSID;
                wifi.psw = psw;
                wifi.capabilities = result.capabilities;
                QRCodeEncode encode = builder.build();
                // The QR content is exactly what QRWifi.toQRString builds from the SSID, password
                // and capabilities.
                Bitmap bitmap = encode.encode(wifi.toQRString());
                e.onNext(bitmap);
                e.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        // A null bitmap leaves the previous image in place; errors are only
                        // printed.
                        if (bitmap != null) {
                            binding.qrcode.setImageBitmap(bitmap);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select:
                // Request code 1 is the only one started here; onActivityResult handles the
                // returned Intent.
                startActivityForResult(new Intent(this, WifiListActivity.class), 1);
                break;
            case R.id.gen_qrcode:
                getQR(binding.wifiPsw.getText().toString());
                break;

        }
    }
}
