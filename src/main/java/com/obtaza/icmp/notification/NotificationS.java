/*
 * Posts a heads-up notification that opens MainActivity when tapped and carries the caller's id as
 * an extra. On Android O and later it registers a high-importance channel with lights, vibration
 * and no sound, then builds the notification with the platform builder. Older versions use
 * NotificationCompat and mark the notification ongoing. The notification id and the PendingIntent
 * request code both come from the current time, so each call posts a separate notification instead
 * of replacing the previous one.
 */
package com.obtaza.icmp.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.obtaza.icmp.R;
import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.ui.MainActivity;

public class NotificationS {

    long[] pattern = {1000, 1000, 1000, 1000, 1000};

    public void showNotification(String title,String msg,String notify_id) {

        // Casting the millisecond clock to int gives values that differ between calls made in
        // different milliseconds and may be negative; the same value serves as request code and
        // notification id.
        int notify_id_int= (int) System.currentTimeMillis();
        Log.e("wzq","showNotification - notifyid ==="+notify_id);
        Intent intent = new Intent(Icmp_Application.getInstance(), MainActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("flag_notify", 1);
        // MainActivity receives flag_notify=1 and the caller's id string as extras.
        intent.putExtra("id", notify_id);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, but with a per-call
        // request code such a match is rare, so each notification keeps its own id extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(Icmp_Application.getInstance(), notify_id_int, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) Icmp_Application.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channel-icmp";
            String channelName = "Notification";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Registering the same channel id again on later calls does not change the light,
            // sound or vibration settings it was first created with.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // Sound is turned off at channel level, and on O and later the channel's settings
            // decide sound.
            channel.setSound(null, null);

            channel.enableVibration(true);
            long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(vibrationPattern);
            notificationManager.createNotificationChannel(channel);
            // A null title or message becomes an empty string, and the full-screen intent lets the
            // notification show as a heads-up or launch directly.
            Notification.Builder builder1 = new Notification.Builder(Icmp_Application.getInstance())
                    .setChannelId(CHANNEL_ID)
                    .setContentTitle(title==null?"":title)
                    .setContentText(msg==null?"":msg)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.mipmap.icmp_icon);
            notification = builder1.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Icmp_Application.getInstance())
                    .setContentTitle(title==null?"":title)
                    .setContentText(msg==null?"":msg)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icmp_icon)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setFullScreenIntent(pendingIntent, true)
                    .setOngoing(true)
                    .setChannelId("channel-icmp");
            notification = builder.build();
        }
        // DEFAULT_ALL asks for default sound, vibration and lights, but on O and later the channel
        // settings above take precedence.
        notification.defaults = Notification.DEFAULT_ALL;
        Log.e("kwwl", ".notifyid()==" + notify_id_int);
        notificationManager.notify(notify_id_int, notification);
    }


}
