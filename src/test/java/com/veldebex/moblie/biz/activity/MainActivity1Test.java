package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;

import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Logs in, builds MainActivity1 and walks its bottom navigation through three items, checking the
 * toolbar title and which fragment is visible each time. It then recreates the activity and checks
 * that the new instance comes back on the last tab, with the same title, selected item and visible
 * fragment.
 */
public class MainActivity1Test extends ServerSupport {

    private static String title(MainActivity1 activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void navigationSwitchesTheTabsAndARecreatedActivityKeepsItsTab() {
        logIn("13800138001");
        ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class).setup();
        MainActivity1 activity = controller.get();
        assertEquals("工单", title(activity));
        assertTrue(activity.workOrderListFragment.isVisible());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        // The tab switch shows its fragment asynchronously, so the looper runs until it is
        // visible.
        waitFor(() -> activity.workIngFragment.isVisible());
        assertEquals("进行中", title(activity));
        assertFalse(activity.workOrderListFragment.isVisible());

        navigation.setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> activity.userFragment.isVisible());
        assertEquals("我的", title(activity));
        assertFalse(activity.workIngFragment.isVisible());

        // recreate destroys the activity and builds a fresh instance from the saved state.
        controller.recreate();
        MainActivity1 recreated = controller.get();
        // A different object proves the tab was restored from saved state, not kept in memory.
        assertNotSame(activity, recreated);
        assertEquals("我的", title(recreated));
        assertTrue(recreated.userFragment.isVisible());
        assertEquals(R.id.navigation_notifications, ((BottomNavigationView) recreated.findViewById(R.id.navigation)).getSelectedItemId());
        assertFalse(recreated.workOrderListFragment.isVisible());
    }
}
