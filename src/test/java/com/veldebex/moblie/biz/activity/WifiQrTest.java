/*
 * Runs under plain Robolectric, and each test starts with Wi-Fi on and two scan results fed to the
 * WifiManager shadow. The first test follows WifiSettingActivity's select button into
 * WifiListActivity and picks the second row, then delivers the result back. There it checks that
 * no QR appears without a password and that one with the password reads back "wifi#Plant-B|s3cret
 * pw|[WPA-PSK-TKIP][ESS]". The others check that Wi-Fi off toasts "wifi不可用" and sets no adapter.
 * They also check that without location access the picker asks first, toasts "权限被拒绝" on denial,
 * and lists both networks once granted.
 */
package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldebex.moblie.QrText;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiQrTest {
    /**
     * The permission PermissionUtils maps CODE_LOCATION to.
     */
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final Application app = RuntimeEnvironment.getApplication();
    private WifiManager wifi;

    @Before
    public void scanResults() {
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Plant-A", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Plant-B", "00:11:22:33:44:66", "[WPA-PSK-TKIP][ESS]", -60, 2437)));
    }

    /**
     * A RecyclerView creates its rows only after measure and layout; a fixed 1000 by 2000 box
     * leaves room for both rows, and without it getChildCount would be 0.
     */
    private RecyclerView list(WifiListActivity activity) {
        RecyclerView view = activity.binding.recycleView;
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    @Test
    public void picksAScannedNetworkAndMakesItsQrOnlyWithAPassword() {
        WifiSettingActivity setting = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        setting.binding.select.performClick();
        // The started intent is reused to build the picker and again to deliver its result.
        Intent asked = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(WifiListActivity.class.getName(), asked.getComponent().getClassName());

        // Granted before the picker is built, so PermissionUtils calls back at once and the list
        // fills during setup.
        shadowOf(app).grantPermissions(LOCATION);
        WifiListActivity picker = Robolectric.buildActivity(WifiListActivity.class, asked).setup().get();
        RecyclerView rows = list(picker);
        assertEquals(2, rows.getChildCount());
        assertEquals("Plant-A", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        rows.getChildAt(1).performClick();
        ShadowActivity picked = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, picked.getResultCode());

        shadowOf(setting).receiveResult(asked, Activity.RESULT_OK, picked.getResultIntent());
        assertEquals("Plant-B", setting.binding.select.getText().toString());
        setting.binding.genQrcode.performClick();
        // Nothing should appear, so there is no condition to wait on; the looper runs for a fixed
        // 500 ms before checking that no image was drawn.
        long settled = System.currentTimeMillis() + 500;
        ServerSupport.waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(setting.binding.qrcode.getDrawable());
        setting.binding.wifiPsw.setText("s3cret pw");
        setting.binding.genQrcode.performClick();
        ServerSupport.waitFor(() -> setting.binding.qrcode.getDrawable() != null);
        // The third field is Plant-B's capabilities, so the picked row, not the first one,
        // supplied them.
        assertEquals("wifi#Plant-B|s3cret pw|[WPA-PSK-TKIP][ESS]", QrText.of(setting.binding.qrcode));
    }

    @Test
    public void wifiOffToastsAndListsNothing() {
        shadowOf(app).grantPermissions(LOCATION);
        wifi.setWifiEnabled(false);
        WifiListActivity picker = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        assertEquals("wifi不可用", ShadowToast.getTextOfLatestToast());
        assertNull(picker.binding.recycleView.getAdapter());
    }

    @Test
    public void withoutThePermissionItAsksAndListsOnlyOnceGranted() {
        WifiListActivity picker = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        assertEquals(LOCATION, request.requestedPermissions[0]);
        assertNull(picker.binding.recycleView.getAdapter());

        // Calling onRequestPermissionsResult directly stands for the system's answer; a denial
        // toasts and lists nothing.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(picker.binding.recycleView.getAdapter());

        // Also granted in the shadow app, so any later check in the activity finds the permission
        // held.
        shadowOf(app).grantPermissions(LOCATION);
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, list(picker).getChildCount());
    }
}
