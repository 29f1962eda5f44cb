/*
 * A user settings screen that shows the stored user profile, avatar and app version. A Presenter
 * bound to the layout handles Wi-Fi setup, video settings, update checks and logout. The update
 * check compares the installed version code with the server's and, when the server's is higher,
 * offers a download in a dialog. The download runs through Retrofit's enqueue, its body is written
 * to disk on a new thread, and then a Handler message starts the install. Logout calls the server
 * first, then clears the stored preferences, closes the host activity and opens LoginActivity.
 */
package com.veldebex.moblie.biz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.common.design.MaterialDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.veldebex.library.base.biz.BaseFragment;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.ReAppService;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.library.base.retrofit.utils.FileUtils;
import com.veldebex.moblie.BR;
import com.veldebex.moblie.R;
import com.veldebex.moblie.biz.activity.LoginActivity;
import com.veldebex.moblie.biz.activity.VideoSetting;
import com.veldebex.moblie.biz.activity.WifiSettingActivity;
import com.veldebex.moblie.databinding.FragmentUserBinding;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.moblie.util.StringUtils;
import com.veldebex.moblie.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFragment extends BaseFragment {

    FragmentUserBinding binding;
    /**
     * This is null when no user is stored, and the avatar load is then skipped.
     */
    UserInfo info;

    DisplayImageOptions options;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        initView();
        return binding.getRoot();
    }

    public void initView() {


        // The default icon is shown while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk and drawn with a corner radius of 90.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.defult_icon)
                .showImageForEmptyUri(R.mipmap.defult_icon)
                .showImageOnFail(R.mipmap.defult_icon)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(90))
                .build();

        // The layout's click handlers reach the methods below through the presenter variable.
        binding.setVariable(BR.presenter, new Presenter());
        // The version shown here is the same string that settingUpdate sends to the server.
        binding.versionView.getRightTextView().setText(StringUtils.getPackageVersion(getActivity()));

        // The user is read from preferences each time the view is created.
        info = PrefUtils.getBean(UserInfo.class);

        binding.setUser(info);

        if (info != null) {
            ImageLoader.getInstance().displayImage(info.getIocn(), binding.icon, options);
        }

    }


    /**
     * The no-argument Handler posts to the looper of the thread that builds the fragment. Any
     * message, whatever its what value, starts the APK install.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            FileUtils.installApk(getActivity());
        }
    };

    private void downLoadApk(String url) {
        ReAppServiceImpl.getInstance()
                .getDownLoadRetrofit()
                .create(ReAppService.class)
                .downLoad()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        // A response that is not successful sends no message, so no install
                        // starts.
                        if (response.isSuccessful()) {
                            // The write runs on a separate thread because it reads the whole
                            // response stream. Only a true result from writeResponseBodyToDisk
                            // sends the message that starts the install.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean success = FileUtils.writeResponseBodyToDisk(response.body(), getActivity());
                                    if (success) {
                                        handler.sendEmptyMessage(0);
                                    }
                                }
                            }).start();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // This runs when the request itself fails, for example when no connection
                        // is made.
                        Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * Presenter is an inner class, so its handlers can call startActivity and getActivity on the
     * enclosing fragment.
     */
    public class Presenter {

        public void settingWIFI(View view) {
            startActivity(new Intent(view.getContext(), WifiSettingActivity.class));
        }

        public void settingUpdate(View view) {
            ReAppServiceImpl.getInstance()
                    .updateCheck(StringUtils.getPackageVersion(getActivity()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateBean -> {
                                // A null result shows nothing at all.
                                if (updateBean != null) {
                                    // An equal or higher local version code counts as current. For
                                    // example, local 5 against server 5 shows the up-to-date
                                    // toast, while local 4 against 5 shows the dialog with the
                                    // server's log text.
                                    if (StringUtils.getPackageVersionCode(getActivity()) >= updateBean.getVersion()) {
                                        Toast.makeText(getActivity(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
                                    } else {

                                        new MaterialDialog.Builder(getActivity())
                                                .setTitle("提示")
                                                .setMessage(updateBean.getLog())
                                                .setPositiveButton(new MaterialDialog.OnClickListener() {
                                                    @Override
                                                    public boolean onClick(DialogInterface dialog, int which) {
                                                        Toast.makeText(getActivity(), "开始下载", Toast.LENGTH_SHORT).show();
                                                        downLoadApk(updateBean.getUrl());
                                                        return false;
                                                    }
                                                })
                                                .setNegativeButton(null)
                                                .show();
                                    }
                                }
                            },
                            error -> {
                                Toast.makeText(getActivity(), "网络出错", Toast.LENGTH_SHORT).show();
                                error.printStackTrace();
                            });
        }

        /**
         * Local cleanup runs only after the server accepts the logout. On error the stored data
         * stays, and only a toast is shown.
         */
        public void settingLoginOut(View view) {
            ReAppServiceImpl.getInstance()
                    .loginOut(Utils.getUid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                        // The preferences are cleared before LoginActivity starts, so the stored
                        // UserInfo is already gone when login begins.
                        PrefUtils.clear();
                        getActivity().finish();

                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }, error -> {
                        Toast.makeText(getActivity(), "网络出错", Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    });

        }


        public void settingVideo(View view) {
            startActivity(new Intent(getActivity(), VideoSetting.class));
        }
    }
}
