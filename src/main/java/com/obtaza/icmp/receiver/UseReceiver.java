/*
 * Broadcast receiver that starts AlarmService through the application context when
 * ACTION_USER_PRESENT arrives after the device is unlocked. Any other action, or a null action, is
 * ignored.
 */
package com.obtaza.icmp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.service.AlarmService;

public class UseReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("wzq", "intent ==");
        // 解锁后启动 AlarmService
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            Intent service =  new Intent(Icmp_Application.getInstance(),AlarmService.class);
            Icmp_Application.getInstance().startService(service);
        }
    }
}
