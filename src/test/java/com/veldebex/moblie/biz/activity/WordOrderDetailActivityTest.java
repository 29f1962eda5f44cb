/*
 * Drives the order detail screen under Robolectric against the server support this class extends,
 * logging in a test user first. The first test opens the working tab before the accept, so the
 * order list and running-task fragments already exist to react when the detail screen closes. It
 * then checks the list row, the flipper page and a reopened detail. The second test checks which
 * orders offer the 接单 button.
 */
package com.veldebex.moblie.biz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.biz.adapter.WorkOrderAdapter;
import com.veldebex.moblie.view.PullToRefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WordOrderDetailActivityTest extends ServerSupport {

    /**
     * The intent carries the order id under "id", and setup() takes the activity through create,
     * start and resume. The wait holds until the binding's detail is set, since the order loads
     * asynchronously.
     */
    private static WordOrderDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordOrderDetailActivity.class).putExtra("id", id);
        WordOrderDetailActivity activity = Robolectric.buildActivity(WordOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.getDetail() != null);
        return activity;
    }

    /**
     * Walks the tree depth-first, collecting the text of each shown TextView; buttons count
     * because they are TextView subclasses. isShown is false when the view or any ancestor is
     * hidden.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void acceptTakesTheOrderTellsTheListAndTheWorkingTabAndCloses() {
        UserInfo user = logIn("13800138003");
        FragmentManager fragments = openTab(R.id.navigation_dashboard, "working").getFragmentManager();
        ViewFlipper flipper = fragments.findFragmentByTag("working").getView().findViewById(R.id.viewflipper);
        // Waits until the list has drawn a row, so its data is loaded before the accept changes
        // it.
        waitFor(() -> fragments.findFragmentByTag("orderList").getView().findViewById(R.id.order_title) != null);

        WordOrderDetailActivity detail = open("101");
        List<String> shown = texts(detail.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("1号机组振动异常"));
        for (View view : detail.binding.getRoot().getTouchables()) {
            if (view instanceof Button && "接单".contentEquals(((Button) view).getText())) {
                view.performClick();
            }
        }
        // The detail screen closing marks the end of the accept.
        waitFor(detail::isFinishing);

        PullToRefreshRecycleView list = fragments.findFragmentByTag("orderList").getView().findViewById(R.id.recycle_view);
        OrderDetailBean taken = ((WorkOrderAdapter) list.getRefreshableView().getAdapter()).getData().get(0);
        assertEquals("正在进行", taken.getStateCn());
        waitFor(() -> flipper.getDisplayedChild() == 1);
        assertTrue(texts(flipper).contains("1号机组振动异常"));
        assertEquals(user.getName(), open("101").binding.userName.getText().toString());
    }

    @Test
    public void acceptShowsOnlyForAnOpenOrder() {
        logIn("13800138003");
        assertTrue(texts(open("102").binding.getRoot()).contains("接单"));
        assertFalse(texts(open("106").binding.getRoot()).contains("接单"));
    }
}
