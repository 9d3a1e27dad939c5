/*
 * Covers the inform check path around UseReceiver, BaseGet, AlarmService and NotificationS, with
 * InformServer started from the informs file and stopped after each test. The network cases wait
 * for log lines tagged "kwwl" or drain the looper, instead of reading return values. The
 * notification case posts directly and needs no server.
 */
package com.obtaza.icmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.obtaza.icmp.base.BaseGet;
import com.obtaza.icmp.notification.NotificationS;
import com.obtaza.icmp.receiver.UseReceiver;
import com.obtaza.icmp.service.AlarmService;
import com.obtaza.icmp.ui.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.InformServer;

/** UseReceiver, the inform check (BaseGet, AlarmService) and NotificationS. */
@RunWith(RobolectricTestRunner.class)
public class InformCheckTest {

    private Application app;
    private NotificationManager notifications;
    private InformServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        server = new InformServer(Paths.get("stubs/server/informs.txt"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void otherBroadcastStartsNothing() {
        // onReceive is called directly with a screen-on action, which must start no service.
        new UseReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void failedResultPostsNothing() throws Exception {
        // With an empty id, the test expects a logged result of "fail" and no notification.
        new BaseGet().getMessage("");
        Await.until("the failed result", () -> Await.logged("kwwl", "mBaseResponseBean-getResult == fail"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void bodyThatIsNotJsonPostsNothingAndCrashesNothing() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Swapping the default handler records an exception thrown on a background thread instead
        // of ending the run; finally restores the old handler.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        // Await.answering serves this HTML for every path and sets http.proxyPort to the server's
        // port.
        HttpServer page = Await.answering("<html>Service Unavailable</html>");
        try {
            new BaseGet().getMessage("16");
            // The wait ends either on a crash or on the log of a null result. The crash check
            // follows, so a crash fails the test instead of timing out.
            Await.until("the answer", () -> crash.get() != null || Await.logged("kwwl", "mBaseResponseBean-getResult == null"));
            assertNull(crash.get());
            assertEquals(0, shadowOf(notifications).size());
        } finally {
            page.stop(0);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void unreachableServerPostsNothingAndServiceSetsNextAlarm() throws Exception {
        // With the server stopped the request fails, yet the service must still set its next
        // alarm.
        server.stop();
        // Robolectric's clock does not advance on its own, so the trigger must equal this value
        // plus exactly one minute.
        long now = SystemClock.elapsedRealtime();
        Robolectric.buildService(AlarmService.class).create().startCommand(0, 1);
        // Gives the failing request time to finish before the looper is drained and notifications
        // are counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(now + 60 * 1000, alarm.getTriggerAtMs());
        assertEquals(AlarmService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationShowsNullsAsEmptyAndOpensItsInform() {
        // Null title and text must show as empty strings. The Intent must carry the id and
        // flag_notify 1, which MainActivity needs to open the detail page.
        new NotificationS().showNotification(null, null, "7");
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("flag_notify", 0));
        assertEquals("7", intent.getStringExtra("id"));
        assertTrue(shadowOf(notification.contentIntent).isActivity());
    }
}
