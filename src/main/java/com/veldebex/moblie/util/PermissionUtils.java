package com.veldebex.moblie.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class PermissionUtils {

    public static final int CODE_LOCATION = 5;

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * The permission a request code stands for, or null for an unknown code.
     */
    private static String permissionOf(int requestCode) {
        switch (requestCode) {
            case CODE_LOCATION:
                // A Wi-Fi scan needs location access.
                return Manifest.permission.ACCESS_COARSE_LOCATION;
        }
        return null;
    }

    /**
     * A permission already held calls back at once; otherwise the system is asked and the answer
     * arrives in the activity's onRequestPermissionsResult.
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        String permission = permissionOf(requestCode);
        if (permission == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        if (permissionOf(requestCode) == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        } else {
            Toast.makeText(activity, "权限被拒绝", Toast.LENGTH_SHORT).show();
        }
    }
}
