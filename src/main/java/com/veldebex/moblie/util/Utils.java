/*
 * Reads the stored UserInfo from PrefUtils: getUid returns its id, or an empty string when none is
 * stored, and isLogin reports whether one exists.
 */
package com.veldebex.moblie.util;

import com.veldebex.library.base.model.app.UserInfo;

public class Utils {

    public static String getUid() {

        final UserInfo userInfo = PrefUtils.getBean(UserInfo.class);
        if (userInfo != null) {
            return userInfo.getId();
        }
        return "";
    }

    public static boolean isLogin() {

        final UserInfo userInfo = PrefUtils.getBean(UserInfo.class);
        return userInfo != null;
    }

}
