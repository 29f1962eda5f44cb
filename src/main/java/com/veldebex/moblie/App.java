/*
 * Process-wide setup run once before any activity: initialises PrefUtils with the application
 * context, then the global ImageLoader with its default configuration.
 */
package com.veldebex.moblie;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldebex.moblie.util.PrefUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefUtils.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
