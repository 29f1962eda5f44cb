package com.veldebex.moblie.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class StringUtils {

    /**
     * An 11-digit mainland mobile number. allowEmpty lets an empty value pass as well.
     */
    public static boolean validPhone(String phone, boolean allowEmpty) {
        if (TextUtils.isEmpty(phone)) {
            return allowEmpty;
        }
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Returns "" for a 4 to 6 digit code, otherwise the message to show.
     */
    public static String validCheckCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "请输入验证码";
        }
        return code.matches("\\d{4,6}") ? "" : "验证码格式不正确";
    }

    public static String getPackageVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getPackageVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
