/*
 * Holds the running Application and the app-wide AppComponent in static fields for code that has
 * no Context. It also registers a receiver for the user-present broadcast when the process starts.
 */
package com.obtaza.icmp.app;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.obtaza.icmp.base.AppComponent;
import com.obtaza.icmp.base.AppModule;
import com.obtaza.icmp.base.DaggerAppComponent;
import com.obtaza.icmp.receiver.UseReceiver;

public class Icmp_Application extends Application {

    private static Icmp_Application instance;
    private static AppComponent appComponent;

    public static Icmp_Application getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // BaseMvpActivity.getActivityComponent reads this field, and it would get null before this
        // assignment runs.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Android 8 起清单里注册的 ACTION_USER_PRESENT 收不到，需要动态注册
        registerReceiver(new UseReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT));
    }
}
