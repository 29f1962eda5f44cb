/*
 * Shows the user's current running task, if there is one, together with a QR code for it, and lets
 * the user stop it. A ViewFlipper switches between child 0 (no task) and child 1 (task details).
 * getRunTask runs on every resume, on swipe refresh and on each WorkAccept event; it shows the
 * first task returned and keeps its id in taskId. The QR bitmap is built on the io scheduler from
 * that id and the stored video setting. The stop button closes the task whose id was loaded last.
 */
package com.veldebex.moblie.biz.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.veldebex.library.base.biz.BaseFragment;
import com.veldebex.library.base.model.qrcode.QROrder;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.activity.VideoSetting;
import com.veldebex.moblie.databinding.FragmentWorkingBinding;
import com.veldebex.moblie.eventBean.WorkAccept;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.moblie.util.Utils;
import com.zxing.support.library.qrcode.QRCodeEncode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkIngFragment1 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentWorkingBinding binding;

    /**
     * This stays empty until a task loads, so pressing stop before that sends an empty id.
     */
    String taskId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_working, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.refresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // The fragment is its own listener, so a swipe calls onRefresh.
        binding.refresh.setOnRefreshListener(this);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // This registration is undone in onDestroyView.
        EventBus.getDefault().register(this);

        binding.stop.setOnClickListener(v -> {
            ReAppServiceImpl.getInstance()
                    .closeTask(Utils.getUid(), taskId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                // After the server closes the task, the no-task child is shown without fetching
                // again.
                binding.viewflipper.setDisplayedChild(0);
            }, error -> {
                error.printStackTrace();
            });

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is turned on before the fetch, and both the success and the error path turn
        // it off.
        binding.refresh.setRefreshing(true);
        getRunTask();
    }

    private void getRunTask() {
        ReAppServiceImpl.getInstance()
                .getTaskRun(Utils.getUid(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tasks -> {
                    // A null or empty result counts as no running task. Otherwise only the first
                    // task is shown.
                    if (tasks != null && tasks.size() > 0) {

                        binding.viewflipper.setDisplayedChild(1);
                        binding.setDetail(tasks.get(0));

                        taskId = tasks.get(0).getId();

                        // The QR code is rebuilt on every successful load, so it follows the
                        // current task and video setting.
                        getQR(taskId);

                    } else {

                        binding.viewflipper.setDisplayedChild(0);
                    }
                    binding.refresh.setRefreshing(false);
                }, error -> {
                    error.printStackTrace();
                    // On a failed fetch the screen falls back to the no-task child.
                    binding.viewflipper.setDisplayedChild(0);
                    binding.refresh.setRefreshing(false);
                });
    }

    private void getQR(String taskId) {
        Observable
                .<Bitmap>create(e -> {

                    // 创建一个QRCodeEncode的构造者
                    QRCodeEncode.Builder builder = new QRCodeEncode.Builder();

                    builder.setBackgroundColor(0xffffff)
                            .setOutputBitmapHeight(800)
                            .setOutputBitmapWidth(800)          // 设置生成位图的宽度
                            .setOutputBitmapPadding(1);       // 四周边缘间隙、空白，不设置默认到二维码到边缘近乎没有空隙

                    QROrder order = new QROrder();
                    order.orderId = taskId;
                    // The value comes from the preference stored under VideoSetting.KEY_VIDEO, or
                    // 48 when none is stored, so each new code reflects the latest video setting.
                    order.video = PrefUtils.getInt(VideoSetting.KEY_VIDEO, 48);


                    // The encoded text is whatever QROrder.toQRString produces from the order
                    // filled in above.
                    String content = order.toQRString();

                    QRCodeEncode qrCodeEncode = builder.build();

                    // 生成二维码，但是像这种复杂的生成二维码最好放在子线程中去操作

                    Bitmap qrCodeBitmap = qrCodeEncode.encode(content);

                    // The Observable emits exactly one bitmap and then completes.
                    e.onNext(qrCodeBitmap);
                    e.onComplete();

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap != null) {
                        binding.qrcode.setImageBitmap(bitmap);
                    }
                }, throwable -> {
                    // Any exception thrown while encoding arrives here on the main thread.
                    Toast.makeText(getActivity(), "网络出错", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });



    }


    /**
     * With EventBus's default thread mode this runs on the posting thread. getRunTask switches
     * threads itself, so that is fine.
     */
    @Subscribe
    public void onWorkAccept(WorkAccept event){
        getRunTask();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The swipe gesture has already shown the spinner, and getRunTask hides it again.
     */
    @Override
    public void onRefresh() {
        getRunTask();
    }
}
