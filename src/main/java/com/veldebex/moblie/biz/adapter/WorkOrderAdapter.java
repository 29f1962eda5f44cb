/*
 * Lists work orders in item_work_order rows by handing each OrderDetailBean to the row's data
 * binding. The empty notice and the click wiring come from BaseAdapter.
 */
package com.veldebex.moblie.biz.adapter;

import android.content.Context;

import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.ItemWorkOrderBinding;

import java.util.List;

public class WorkOrderAdapter extends BaseAdapter<OrderDetailBean, BaseAdapter.MyViewHolder> {

    public WorkOrderAdapter(Context context, List<OrderDetailBean> list) {
        super(context, list, R.layout.item_work_order);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (!isEmptyHolder(holder)){

            ItemWorkOrderBinding binding = (ItemWorkOrderBinding) holder.binding;

            // The layout reads its fields from this item through data binding, so no views are set
            // by hand here.
            binding.setItem(this.list.get(position));

        }
    }

}
