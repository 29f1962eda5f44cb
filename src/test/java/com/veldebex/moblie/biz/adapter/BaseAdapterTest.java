package com.veldebex.moblie.biz.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void anEmptyListShowsTheEmptyViewAndAFullPageHasANext() {
        WorkOrderAdapter adapter = new WorkOrderAdapter(RuntimeEnvironment.getApplication(), null);
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
        BaseAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), BaseAdapter.EMPTY_VIEW);
        assertTrue(adapter.isEmptyHoder(holder));
        assertFalse(adapter.hasNext());

        List<OrderDetailBean> page = orders(15);
        adapter.addData(page);
        assertTrue(adapter.hasNext());
        assertEquals(2, adapter.getCurrent());
        assertSame(page.get(14), adapter.getLast());
        assertFalse(adapter.isEmptyHoder(adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0)));

        adapter.addData(orders(3));
        assertFalse(adapter.hasNext());
        adapter.clearData();
        assertEquals(BaseAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
    }
}
