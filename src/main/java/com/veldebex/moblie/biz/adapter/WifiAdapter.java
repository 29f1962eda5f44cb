/*
 * Lists Wi-Fi scan results in item_wifi_list rows, each row showing the network's SSID. The empty
 * state and the click wiring come from BaseAdapter.
 */
package com.veldebex.moblie.biz.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.ItemWifiListBinding;

import java.util.List;

public class WifiAdapter extends BaseAdapter<ScanResult, BaseAdapter.MyViewHolder> {

    public WifiAdapter(Context context, List<ScanResult> list) {
        super(context, list, R.layout.item_wifi_list);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (!isEmptyHolder(holder)){
            ItemWifiListBinding binding = (ItemWifiListBinding) holder.binding;
           // position can index the list directly because data rows exist only when the list is
           // non-empty.
           binding.name.setText(this.list.get(position).SSID);

        }
    }
}
