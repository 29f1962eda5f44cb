/*
 * Covers the order-list tab of MainActivity1: paging in 15-order pages, pulling to reload, error
 * handling, opening an order, and behaviour when the view is rebuilt or the screen closes
 * mid-load. Pull gestures are simulated by calling the fragment's refresh listener directly. The
 * two tests that replace the mock server's dispatcher restore it in a finally block, so later
 * requests go back to the normal handler.
 */
package com.veldebex.moblie.biz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.biz.activity.MainActivity1;
import com.veldebex.moblie.biz.activity.WordOrderDetailActivity;
import com.veldebex.moblie.biz.adapter.WorkOrderAdapter;
import com.veldebex.moblie.eventBean.WorkAccept;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WorkOrderListFragmentTest extends ServerSupport {

    /**
     * Builds and resumes the main activity, then finds the list by its fragment tag orderList; the
     * tests wait for its data after this returns.
     */
    private WorkOrderListFragment open() {
        return (WorkOrderListFragment) Robolectric.buildActivity(MainActivity1.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("orderList");
    }

    private static List<String> ids(WorkOrderListFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (OrderDetailBean order : ((WorkOrderAdapter) fragment.binding.recycleView.getRefreshableView().getAdapter()).getData()) {
            ids.add(order.getId());
        }
        return ids;
    }

    /** What a pull gesture ends in: the listener the fragment gave the list. */
    @SuppressWarnings("unchecked")
    private static PullToRefreshBase.OnRefreshListener2<RecyclerView> pull(WorkOrderListFragment fragment) throws Exception {
        // Reads the private mOnRefreshListener2 field of PullToRefreshBase by reflection, so the
        // test can end a pull without performing the gesture.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        return (PullToRefreshBase.OnRefreshListener2<RecyclerView>) listener.get(fragment.binding.recycleView);
    }

    @Test
    public void showsFifteenOrdersAPageLoadsTheNextAfterTheLastIdAndReloads() throws Exception {
        logIn("13800138002");
        WorkOrderListFragment fragment = open();
        // The first page holds ids 101 to 115.
        waitFor(() -> ids(fragment).size() == 15);
        assertEquals("101", ids(fragment).get(0));
        assertEquals("115", ids(fragment).get(14));
        RecyclerView list = fragment.binding.recycleView.getRefreshableView();
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("1号机组振动异常", ((TextView) list.getChildAt(0).findViewById(R.id.order_title)).getText().toString());
        assertEquals("状态：未开始", ((TextView) list.getChildAt(0).findViewById(R.id.order_state)).getText().toString());

        // Pulling up asks for the page after the last id, 115; the server returns 5 more orders,
        // starting at 116, for 20 in all.
        pull(fragment).onPullUpToRefresh(fragment.binding.recycleView);
        waitFor(() -> ids(fragment).size() == 20);
        assertEquals("116", ids(fragment).get(15));
        // A page short of 15 means there are no more pages, so pulling up is switched off.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, fragment.binding.recycleView.getMode());

        pull(fragment).onPullDownToRefresh(fragment.binding.recycleView);
        waitFor(() -> ids(fragment).size() == 15);
        // Reloading replaces the list with the first page and turns pulling up back on.
        assertEquals(PullToRefreshBase.Mode.BOTH, fragment.binding.recycleView.getMode());
    }

    @Test
    public void aFailedLoadToastsAndLeavesTheEmptyView() {
        logIn("13800138002");
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request fails with HTTP 500 while this dispatcher is set.
                return new MockResponse().setResponseCode(500);
            }
        });
        WorkOrderListFragment fragment;
        try {
            fragment = open();
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            server.server.setDispatcher(server);
        }
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
        RecyclerView list = fragment.binding.recycleView.getRefreshableView();
        waitFor(() -> list.getChildCount() == 1);
        // The single remaining row is the empty view.
        assertTrue(list.getChildAt(0).findViewById(R.id.textView1).isShown());
    }

    @Test
    public void aTapOpensTheOrdersDetail() {
        logIn("13800138002");
        WorkOrderListFragment fragment = open();
        RecyclerView list = fragment.binding.recycleView.getRefreshableView();
        waitFor(() -> ids(fragment).size() == 15 && list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(WordOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 holds order 102, so its id goes in the intent.
        assertEquals("102", detail.getStringExtra("id"));
    }

    @Test
    public void aRecreatedViewReloadsAndStillHearsAccepts() {
        logIn("13800138002");
        WorkOrderListFragment fragment = open();
        waitFor(() -> ids(fragment).size() == 15);
        // recreateView rebuilds the fragment's view, and the list must load its 15 orders again.
        recreateView(fragment);
        waitFor(() -> ids(fragment).size() == 15);

        EventBus.getDefault().post(new WorkAccept("103"));
        WorkOrderAdapter adapter = (WorkOrderAdapter) fragment.binding.recycleView.getRefreshableView().getAdapter();
        // Order 103 sits at index 2. Its state is checked right after post with no wait, so the
        // update must be made before post returns.
        assertEquals("1", adapter.getData().get(2).getState());
    }

    @Test
    public void aScreenClosedWhileTheListLoadsDropsTheAnswer() throws Exception {
        logIn("13800138002");
        CountDownLatch closed = new CountDownLatch(1);
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Holds each request until the screen is closed, at most 10 seconds, then fails
                // it.
                closed.await(10, TimeUnit.SECONDS);
                return new MockResponse().setResponseCode(500);
            }
        });
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber are collected here instead of being
        // thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Robolectric.buildActivity(MainActivity1.class).setup().pause().stop().destroy();
            closed.countDown();
            // Gives the failed response time to come back, then idle runs any work it queued on
            // the main looper.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.server.setDispatcher(server);
            RxJavaPlugins.setErrorHandler(null);
        }
        if (!errors.isEmpty()) {
            // Any error that reached the handler fails the test, reported by its first one.
            fail(errors.get(0).toString());
        }
    }
}
