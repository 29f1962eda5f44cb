/*
 * Signs a user in with a phone number and a code requested from the server. On start, a UserInfo
 * already stored in PrefUtils sends the user straight to MainActivity1. The layout's buttons call
 * the inner Presenter, which validates input through StringUtils before calling the private
 * getCode or login methods. Those methods run the ReAppServiceImpl request on the io scheduler and
 * handle the result on the main thread. A successful code request starts a Handler countdown on
 * the send button, and a successful login stores the returned UserInfo so the next launch skips
 * this screen.
 */
package com.veldebex.moblie.biz.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.databinding.ActivityLoginBinding;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.moblie.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {


    ActivityLoginBinding binding;
    /**
     * COUNT is the countdown length in one-second ticks; count is the live value and is reset to
     * COUNT when a countdown ends, so the next request starts again from 60.
     */
    private int COUNT = 60;
    private int count = COUNT;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message either shows the current number and schedules the next tick one second
            // later, or, at zero, restores the button. Example: from 60 the button shows 60, 59 …
            // 1, and the 61st message puts back the send text and makes it clickable.
            if (count > 0) {
                binding.buttonVerification.setClickable(false);
                binding.buttonVerification.setText("" + count);
                count--;
                sendEmptyMessageDelayed(0, 1000);
            } else {
                binding.buttonVerification.setText("发送");
                binding.buttonVerification.setClickable(true);
                count = COUNT;
            }
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setPresneter(new Presenter());
        // If a user was saved by an earlier successful login, this forwards to MainActivity1 and
        // finishes, so the form is not used.
        checkLogin();
    }

    private void checkLogin() {
        UserInfo bean = PrefUtils.getBean(UserInfo.class);
        if (bean != null) {
            startActivity(new Intent(LoginActivity.this,MainActivity1.class));
            finish();
        }
    }



    public class Presenter {
        public void login(View view) {
            // The phone must pass first; validCheckCode returns an error message, and only an
            // empty message lets login run, otherwise that message is shown as a toast.
            if (StringUtils.validPhone(binding.username.getText().toString().trim(),false)) {
                String msg = StringUtils.validCheckCode(binding.verification.getText().toString().trim());
                if (TextUtils.isEmpty(msg)) {
                    LoginActivity.this.login(binding.username.getText().toString().trim(), binding.verification.getText().toString().trim());
                } else {
                    Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

        }

        public void getCode(View view) {
            if (StringUtils.validPhone(binding.username.getText().toString().trim(),false)) {
                LoginActivity.this.getCode(binding.username.getText().toString().trim());
            }
        }
    }

    private void getCode(String phone) {
        ReAppServiceImpl.getInstance().getVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The countdown starts only after the server accepts the request;
                    // sendEmptyMessage delivers the first tick at once.
                    handler.sendEmptyMessage(0);
                }, error -> {
                    error.printStackTrace();
                    Toast.makeText(LoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                });

    }

    private void login(String userName, String passWord) {
        ReAppServiceImpl.getInstance().login(userName, passWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // Saving the user here is what lets checkLogin skip this screen on the next
                    // start.
                    PrefUtils.putBean(userInfo);
                    startActivity(new Intent(LoginActivity.this, MainActivity1.class));
                    finish();
                }, error -> {
                    Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every pending message stops a running countdown from touching the binding after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
