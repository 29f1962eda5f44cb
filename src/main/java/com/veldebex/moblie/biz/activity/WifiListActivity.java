/*
 * Lists the Wi-Fi networks from the device's last scan and returns the one the user taps to the
 * caller. onCreate asks PermissionUtils for the location permission, and the system's answer is
 * routed back through PermissionUtils to onPermissionGranted. Only then does initView build the
 * list. The picked ScanResult goes back in the result Intent under KEY_WIFI_INFO, which
 * WifiSettingActivity reads.
 */
package com.veldebex.moblie.biz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.adapter.BaseAdapter;
import com.veldebex.moblie.biz.adapter.WifiAdapter;
import com.veldebex.moblie.databinding.ActivityWifiListBinding;
import com.veldebex.moblie.util.PermissionUtils;

import java.util.List;

public class WifiListActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionGrant {
    public static final String KEY_WIFI_INFO = "wifi_info";
    ActivityWifiListBinding binding;
    private WifiManager wifiManager;
    List<ScanResult> list;
    WifiAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_list);
        requestLocationPermission();
    }


    private void initView() {

        binding.toolbar.setTitle("wifi列表");
        // The service is taken from the application context, so the manager holds no reference to
        // this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            // No new scan is started here, so the list holds whatever the last scan found and may
            // be empty.
            list = wifiManager.getScanResults();
            adapter = new WifiAdapter(this, list);
            binding.recycleView.setAdapter(adapter);
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int item, View view) {
                    Intent intent = new Intent();
                    // The position is resolved against the adapter's current data; ScanResult is
                    // Parcelable, so it fits in the Intent as is.
                    intent.putExtra(KEY_WIFI_INFO, adapter.getData().get(item));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            // With Wi-Fi off, only a toast is shown, the list stays empty and nothing is returned
            // to the caller.
            Toast.makeText(this, "wifi不可用", Toast.LENGTH_SHORT).show();
        }

    }

    public void requestLocationPermission() {
        // The request code selects the permission inside PermissionUtils and comes back in
        // onPermissionGranted.
        PermissionUtils.requestPermission(this, PermissionUtils.CODE_LOCATION, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils checks the grant results and receives this activity as the
        // PermissionGrant callback.
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // initView is called only from this callback, so without a grant the screen shows no list.
        initView();
    }
}
