/*
 * Holds a public, mutable static map from integer keys to radio-button view ids, filled once when
 * the class loads; looking up any other key returns null.
 */
package com.veldebex.moblie.util;

import com.veldebex.moblie.R;

import java.util.HashMap;
import java.util.Map;

public class VideoUtils {

    public static Map<Integer, Integer> video = new HashMap<>();

    static {

        video.put(43, R.id.radio_1);
        video.put(45, R.id.radio_2);
        video.put(47, R.id.radio_3);
        video.put(48, R.id.radio_4);
        video.put(50, R.id.radio_5);
        video.put(52, R.id.radio_6);
        video.put(54, R.id.radio_7);
        video.put(55, R.id.radio_8);
    }
}
