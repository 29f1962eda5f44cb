/*
 * Stores a downloaded update package and starts its installation: writeResponseBodyToDisk streams
 * a Retrofit response body into one fixed file and reports success as a boolean, and installApk
 * then points an ACTION_VIEW intent at that same file. Both find the file through apkFile, so the
 * write has to succeed before installApk is called.
 */
package com.veldebex.library.base.retrofit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * The downloaded update: written to app.apk in the app's external files dir (its files dir when
 * there is no external storage), then handed to the package installer.
 */
public class FileUtils {

    private static File apkFile(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal storage.
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), "app.apk");
    }

    public static boolean writeResponseBodyToDisk(ResponseBody body, Context context) {
        // FileOutputStream truncates any earlier app.apk; try-with-resources closes both streams
        // whether the copy ends normally or by an exception.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile(context))) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // On a read or write error the file may hold a partial download, and the false result
            // is the only signal not to install it.
            return false;
        }
    }

    public static void installApk(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile(context)), "application/vnd.android.package-archive");
        // Needed when context is not an Activity, such as the application context, since starting
        // an activity from outside one requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
