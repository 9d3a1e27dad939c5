/*
 * Walks the app through startup, the launcher screen, unlocking, the inform check and tapping a
 * notification, and prints each step. Each step depends on the one before: the unlock broadcast
 * must start AlarmService, the service's check against InformServer must post the notifications,
 * and tapping one must open MainActivity on a detail page. The server is started from the informs
 * file before each test and stopped after it.
 */
package com.obtaza.icmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.common.Constant;
import com.obtaza.icmp.service.AlarmService;
import com.obtaza.icmp.ui.MainActivity;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.InformServer;

/**
 * The run: the app in Robolectric as a phone runs it, against the inform server stand-in, printing
 * what a person would see.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunTest {

    private InformServer server;

    @Before
    public void setUp() throws Exception {
        // Sends android.util.Log output to stdout, so the app's logs appear between the printed
        // steps.
        ShadowLog.stream = System.out;
        server = new InformServer(Paths.get("stubs/server/informs.txt"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appStartsShowsLoginAndNotifiesInformsAfterUnlock() throws Exception {
        // 1 the app starts from its manifest
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's Application before the test runs, so the static
        // instance must be that same object.
        assertSame(app, Icmp_Application.getInstance());
        System.out.println("== app started: " + app.getClass().getName());

        // 2 the launcher screen opens the login page
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(Constant.PACKAGE_NAME);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        String page = openedPage(launch);
        System.out.println("== launcher screen shows: " + page);
        assertEquals(Constant.LOGIN, page);
        // The login address must use HTTPS.
        assertTrue(page.startsWith("https://"));

        // 3 unlocking the phone starts AlarmService
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The broadcast is delivered on the main looper, so the looper must be drained before the
        // started service is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        System.out.println("== unlocked, started: " + service.getComponent().getShortClassName());
        // Robolectric records startService without running the service, so the service is built
        // here and its onStartCommand is called directly.
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);

        // 4 the inform check posts one notification per new inform
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Await.until drains the looper between looks until at least two notifications exist, or
        // fails after ten seconds.
        Await.until("two notifications", () -> shadowOf(manager).getAllNotifications().size() >= 2);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        HashSet<String> titles = new HashSet<>();
        for (Notification notification : notifications) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            titles.add(title);
            System.out.println("== notification: " + title + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
        // The titles are compared as a set because posting order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("停电通知", "Meeting \"weekly\"")), titles);
        assertEquals(2, notifications.size());

        // 5 a notification opens its inform's page
        Notification first = notifications.get(0);
        Intent content = shadowOf(first.contentIntent).getSavedIntent();
        page = openedPage(content);
        System.out.println("== tapping \"" + first.extras.getString(Notification.EXTRA_TITLE) + "\" shows: " + page);
        // Maps the tapped notification's title to the id expected in its URL, since either inform
        // may be first.
        String id = first.extras.getString(Notification.EXTRA_TITLE).equals("停电通知") ? "101" : "102";
        assertEquals(Constant.INFORMDETAIL + "id=" + id, page);
    }

    private static String openedPage(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // MainActivity sets the WebView as its content view, so it is the first child of
        // android.R.id.content.
        WebView webView = (WebView) activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
