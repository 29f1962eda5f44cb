/*
 * Shows one work order, whose id arrives in the launching Intent's "id" extra, and lets the user
 * accept it. onCreate reads the id, binds the layout, and sets up the Presenter and image options
 * in initView. It then fetches the detail for the current uid, binds it to the layout and loads
 * the user icon with ImageLoader. The Presenter's confirm sends the accept request; on success it
 * posts a WorkAccept event with the id on the default EventBus and then leaves the screen.
 */
package com.veldebex.moblie.biz.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.ActivityWorkOrderDetailBinding;
import com.veldebex.moblie.eventBean.WorkAccept;
import com.veldebex.moblie.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WordOrderDetailActivity extends BaseActivity {
    ActivityWorkOrderDetailBinding binding;
    String id;
    DisplayImageOptions options;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and the id is passed to both
        // server calls as is.
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_detail);
        initView();
        getDetail();
    }

    private void initView() {
        binding.toolbar.setTitle("订单详情");
        binding.setPresenter(new Presenter());
        // The options must exist before getDetail's success handler uses them, which is why
        // initView runs before the request starts.
        options = new DisplayImageOptions.Builder()
                //设置图片在下载期间显示的图片
                .showStubImage(R.mipmap.defult_icon)
                //设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(R.mipmap.defult_icon)
                //设置图片加载/解码过程中错误时候显示的图片
                .showImageOnFail(R.mipmap.defult_icon)
                //设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                //设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(90))//是否设置为圆角，弧度为多少
                .build();
    }

    private void getDetail() {
        ReAppServiceImpl.getInstance().getTaskDetail(Utils.getUid(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> {
                    // Binding the detail fills the layout fields, while the avatar from
                    // getUserIcon is loaded separately through ImageLoader with the rounded
                    // options.
                    binding.setDetail(detail);
                    ImageLoader.getInstance().displayImage(detail.getUserIcon(), binding.userIcon, options);
                }, error -> {
                    // On failure the fields stay empty and only a toast and stack trace report it.
                    Toast.makeText(this, "网络出错", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });
    }

    public class Presenter {
        public void confirm(View view) {
            ReAppServiceImpl.getInstance().acceptTask(Utils.getUid(), id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The event tells any WorkAccept subscriber which order was accepted,
                        // before onBackPressed closes this screen; on failure the error is only
                        // printed and the screen stays open.
                        EventBus.getDefault().post(new WorkAccept(id));
                        onBackPressed();
                    }, error -> {
                        error.printStackTrace();
                    });
        }
    }
}
