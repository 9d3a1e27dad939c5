/*
 * On each start, runs one inform check through BaseGet and schedules itself to start again
 * INTERVAL later. The check repeats for as long as each start sets the next alarm.
 */
package com.obtaza.icmp.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.obtaza.icmp.base.BaseGet;

/**
 * 每次启动查询一次通知，并设闹钟一分钟后再次启动
 */
public class AlarmService extends Service {

    private static final long INTERVAL = 60 * 1000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("wzq", "AlarmService onStartCommand");
        new BaseGet().getMessage("16");
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT matches the same PendingIntent every time, so
        // set replaces an earlier pending alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                new Intent(this, AlarmService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm counts from boot and wakes the device. InformCheckTest expects the trigger at
        // exactly now plus 60000 ms.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL, pendingIntent);
        return super.onStartCommand(intent, flags, startId);
    }
}
