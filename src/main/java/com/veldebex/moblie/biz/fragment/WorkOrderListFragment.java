/*
 * Shows the user's work orders in a pull-to-refresh RecyclerView, loaded page by page. Pulling
 * down sets page to 1 and re-enables both pull directions; pulling up asks for more orders, using
 * the id of the last loaded order as the cursor. A response replaces the adapter's list when page
 * is 1 and appends to it otherwise, and pull-up is turned off once the adapter reports no next
 * page. A WorkAccept event sets the matching order's state to "1" in place, and tapping an order
 * opens its detail screen.
 */
package com.veldebex.moblie.biz.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.veldebex.library.base.biz.BaseFragment;
import com.veldebex.library.base.model.app.OrderDetailBean;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.activity.WordOrderDetailActivity;
import com.veldebex.moblie.biz.adapter.BaseAdapter;
import com.veldebex.moblie.biz.adapter.WorkOrderAdapter;
import com.veldebex.moblie.databinding.FragmentOrderListBinding;
import com.veldebex.moblie.eventBean.WorkAccept;
import com.veldebex.moblie.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderListFragment extends BaseFragment {
    FragmentOrderListBinding binding;
    /**
     * getData calls info.getId(), so a user must be stored in preferences before this view is
     * created.
     */
    private UserInfo info;
    List<OrderDetailBean> list = new ArrayList<>();
    private WorkOrderAdapter adapter;
    /**
     * The value is only compared with 1. A value of 1 makes the next response replace the list,
     * and any other value makes it append.
     */
    private int page = 1;
    /**
     * Pending requests are cleared in onDestroyView, so no response reaches a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        initView();
        // The first load has no cursor, and page starts at 1, so it replaces the list.
        getData("");
        return binding.getRoot();
    }

    private void initView() {
        info = PrefUtils.getBean(UserInfo.class);
        EventBus.getDefault().register(this);

        // A null list gives the adapter its own empty list, so the empty notice shows until the
        // first load.
        adapter = new WorkOrderAdapter(getContext(), null);

        binding.recycleView.getRefreshableView().setAdapter(adapter);
        binding.recycleView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                // Switching back to BOTH restores pull-up after an earlier last page turned it
                // off.
                binding.recycleView.setMode(PullToRefreshBase.Mode.BOTH);

                getData("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // For example, 15 loaded rows gives page 2, so the next response appends. With no
                // rows, getCurrent gives 1 and the response replaces the list instead.
                page = adapter.getCurrent();

                // The last order's id is the cursor for the next batch, and an empty string is
                // sent when no order is loaded.
                getData(adapter.getLast() == null ? "" : adapter.getLast().getId());

            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int item, View view) {

                Intent intent = new Intent(getActivity(), WordOrderDetailActivity.class);
                // item is the position captured when the row was bound, and it indexes the
                // adapter's live list.
                intent.putExtra("id", adapter.getData().get(item).getId());
                startActivity(intent);
            }
        });

    }


    private void getData(String id) {
        // Each request asks for adapter.getPageSize() orders, 15 by default, that come after the
        // given id.
        disposables.add(ReAppServiceImpl.getInstance()
                .getOrderList(info.getId(), adapter.getPageSize(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailBeans -> {
                    // The refresh indicator is stopped first on both the success and the error
                    // path.
                    binding.recycleView.onRefreshComplete();

                    if (page == 1) {
                        // Clearing first makes addData see a start position of 0, so it redraws
                        // the whole list instead of inserting rows.
                        adapter.clearData();
                    }

                    adapter.addData(detailBeans);

                    // hasNext reflects only this batch, so a batch smaller than the page size ends
                    // pull-up.
                    if (!adapter.hasNext()) {
                        binding.recycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }, error -> {
                    binding.recycleView.onRefreshComplete();

                    Toast.makeText(getActivity(), "网络出错", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }));

    }

    @Subscribe
    public void onWorkAccept(WorkAccept event) {
        // TextUtils.isEmpty treats both null and "" as empty, so such events are ignored.
        if (!TextUtils.isEmpty(event.getId())) {

            if (adapter.getData().size() > 0) {

                // Every order with a matching id is updated, and each changed row is redrawn on
                // its own.
                for (int i = 0; i < adapter.getData().size(); i++) {

                    if (event.getId().equals(adapter.getData().get(i).getId())) {
                        adapter.getData().get(i).setState("1");
                        adapter.notifyItemChanged(i);
                    }
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // clear, unlike dispose, leaves the CompositeDisposable usable, so requests from a
        // recreated view can still be added to it.
        disposables.clear();
    }

}
