/*
 * Checks WorkOrderAdapter's paging and empty-view rows directly, with no RecyclerView, and uses an
 * observer to prove that its change notifications add up to its real row count. Each test
 * registers Announced right after construction, so the baseline is the single empty-view row, and
 * calls check after changing the data.
 */
package com.veldebex.moblie.biz.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.veldebex.library.base.model.app.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    private static List<OrderDetailBean> orders(int count) {
        List<OrderDetailBean> orders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            orders.add(new OrderDetailBean());
        }
        return orders;
    }

    /** The row count that the adapter's notifications tell a RecyclerView; each change must lie within it. */
    private static class Announced extends RecyclerView.AdapterDataObserver {
        private final RecyclerView.Adapter<?> adapter;
        /**
         * The row count a RecyclerView would know from the notifications alone; it starts at the
         * adapter's count when the observer registers.
         */
        private int count;

        Announced(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            count = adapter.getItemCount();
            adapter.registerAdapterDataObserver(this);
        }

        @Override
        public void onChanged() {
            count = adapter.getItemCount();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // A changed range must end inside the announced rows: with 3 announced, a change from
            // 1 for 2 rows passes and one from 2 for 2 rows fails.
            assertTrue(positionStart + itemCount <= count);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            count += itemCount;
        }

        void check() {
            assertEquals(adapter.getItemCount(), count);
        }
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndAFullPageHasANext() {
        // With a null list the adapter shows one empty-view row.
        WorkOrderAdapter adapter = new WorkOrderAdapter(RuntimeEnvironment.getApplication(), null);
        Announced announced = new Announced(adapter);
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
        BaseAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), BaseAdapter.EMPTY_VIEW);
        assertTrue(adapter.isEmptyHolder(holder));
        assertFalse(adapter.hasNext());

        List<OrderDetailBean> page = orders(15);
        adapter.addData(page);
        announced.check();
        // Fifteen orders count as a full page here, so another page is expected and the page
        // counter moves to 2.
        assertTrue(adapter.hasNext());
        assertEquals(2, adapter.getCurrent());
        assertSame(page.get(14), adapter.getLast());
        assertFalse(adapter.isEmptyHolder(adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0)));

        // Three orders are fewer than a page, so no further page is expected.
        adapter.addData(orders(3));
        announced.check();
        assertFalse(adapter.hasNext());
        adapter.clearData();
        assertEquals(BaseAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
    }

    @Test
    public void anInsertTellsTheRowsItAddsAndMoves() {
        WorkOrderAdapter adapter = new WorkOrderAdapter(RuntimeEnvironment.getApplication(), null);
        Announced announced = new Announced(adapter);
        // Before this insert the announced count is 1, the empty-view row, so check passes only if
        // the notifications bring that count to what getItemCount then reports.
        adapter.insert(0, new OrderDetailBean(), true);
        announced.check();
        adapter.insert(1, new OrderDetailBean(), true);
        adapter.insert(2, new OrderDetailBean(), true);
        announced.check();
    }
}
