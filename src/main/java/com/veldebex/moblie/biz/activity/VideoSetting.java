/*
 * Lets the user pick one of eight video settings in a radio group and stores the choice as an
 * integer under KEY_VIDEO in PrefUtils. On start, the stored value (48 if none) is looked up in
 * VideoUtils.video to get the button to check. The listener is attached only after that check, so
 * the initial selection does not write back.
 */
package com.veldebex.moblie.biz.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;

import com.veldebex.library.base.biz.BaseActivity;
import com.veldebex.moblie.R;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.moblie.util.VideoUtils;

public class VideoSetting extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String KEY_VIDEO = "video_pre";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.check(VideoUtils.video.get(PrefUtils.getInt(KEY_VIDEO, 48)));
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button writes its own number; that number is what onCreate later looks up in
        // VideoUtils.video to check a button, so both places must agree. An id not listed writes
        // nothing.
        switch (checkedId) {
            case R.id.radio_1:
                PrefUtils.putInt(KEY_VIDEO, 43);
                break;
            case R.id.radio_2:
                PrefUtils.putInt(KEY_VIDEO, 45);
                break;
            case R.id.radio_3:
                PrefUtils.putInt(KEY_VIDEO, 47);
                break;
            case R.id.radio_4:
                PrefUtils.putInt(KEY_VIDEO, 48);
                break;
            case R.id.radio_5:
                PrefUtils.putInt(KEY_VIDEO, 50);
                break;
            case R.id.radio_6:
                PrefUtils.putInt(KEY_VIDEO, 52);
                break;
            case R.id.radio_7:
                PrefUtils.putInt(KEY_VIDEO, 54);
                break;
            case R.id.radio_8:
                PrefUtils.putInt(KEY_VIDEO, 55);
                break;
        }

    }
}
