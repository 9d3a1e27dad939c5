/*
 * Covers MainPresenter as injected into TestActivity, and the Retrofit service and OkHttp client
 * from HttpModule, with InformServer running for each test. The tests check that the presenter
 * shares the component's service, results arrive only through the main looper, failures reach
 * onFailure, a destroyed activity drops its answer, and the url_name header rewrites the host.
 */
package com.obtaza.icmp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtaza.icmp.Await;
import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.bean.Data;
import com.obtaza.icmp.bean.Resond;
import com.obtaza.icmp.presenter.MainPresenter;
import com.obtaza.icmp.presenter.MainPresenter_Factory;
import com.obtaza.icmp.ui.TestActivity;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.InformServer;

/** TestActivity and its injected MainPresenter, and the app's Retrofit service. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    private InformServer server;

    @Before
    public void setUp() throws Exception {
        server = new InformServer(Paths.get("stubs/server/informs.txt"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void testActivityGetsPresenterAndPostsUser16() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(activity.mPresenter instanceof MainPresenter);
        // The presenter must get the same BaseApiService instance that the AppComponent hands out.
        assertSame(Icmp_Application.getAppComponent().retrofitHelper(), activity.mPresenter.apiService);
        // Setting up the activity must by itself send a request, which shows up in the logged
        // response body.
        Await.until("user 16's informs", () -> Await.logged("kwwl", "response.body().string()=={\"result\":\"success\",\"data\":[{\"id\":\"101\""));
    }

    @Test
    public void getVersionDeliversInformsOnMainThread() throws Exception {
        MainPresenter presenter = MainPresenter_Factory.newMainPresenter(
                Icmp_Application.getInstance(), Icmp_Application.getAppComponent().retrofitHelper());
        presenter.getVersion();
        // Sleeps until the main looper has a queued task, meaning the answer was posted back, or
        // until ten seconds pass. The looper is not drained while waiting.
        for (long end = System.nanoTime() + 10_000_000_000L; shadowOf(Looper.getMainLooper()).isIdle() && System.nanoTime() < end; ) {
            Thread.sleep(20);
        }
        // Nothing is logged yet because delivery waits on the main looper; only the idle call
        // below runs it.
        assertFalse(Await.logged("wzq", "onSuccess=="));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Await.logged("wzq", "onSuccess== [Resond{id=101, informTitle=停电通知"));
    }

    @Test
    public void getVersionFailureAndDestroyedActivity() throws Exception {
        server.stop();
        // Every request now gets a result of "nologin", which BaseObserver passes to onFailure as
        // its message.
        HttpServer failing = Await.answering("{\"result\":\"nologin\"}");
        try {
            ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
            controller.get().mPresenter.getVersion();
            Await.until("onFailure", () -> Await.logged("wzq", "onFailure==nologin"));

            controller = Robolectric.buildActivity(TestActivity.class).setup();
            controller.get().mPresenter.getVersion();
            // Destroying right after the call runs onDetach, which disposes the subscription
            // before its answer is delivered.
            controller.destroy();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one failure line is allowed, from the first activity; a second line would
            // mean the disposed observer still received its answer.
            assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("wzq").stream()
                    .filter(l -> l.msg.startsWith("onFailure==")).count());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void retrofitServiceParsesListAndUrlNameSwitchesHost() throws Exception {
        // A synchronous call to the running server, checking that Gson fills Data<Resond> with
        // both informs.
        Data<Resond> data = Icmp_Application.getAppComponent().retrofitHelper().getInformState2("16").execute().body();
        assertEquals("success", data.getResult());
        assertEquals(2, data.getData().size());
        assertEquals("停电通知", data.getData().get(0).getInformTitle());

        AtomicReference<Request> sent = new AtomicReference<>();
        // A network interceptor runs after the application interceptors, so it sees the request as
        // BaseUrlInterceptor left it.
        OkHttpClient client = new HttpModule().provideClient(new OkHttpClient.Builder()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.set(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        Request.Builder request = new Request.Builder()
                .url("http://portal.example/icmp/dahua/getInformState?userId=17");
        client.newCall(request.header("url_name", "http://server.example/other/").build()).execute().close();
        // Scheme, host and port come from the header, the path and query stay the same, and the
        // header is removed before sending.
        assertEquals("http://server.example/icmp/dahua/getInformState?userId=17", sent.get().url().toString());
        assertNull(sent.get().header("url_name"));

        // A header value that is not a URL must make the call throw IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> client.newCall(request.header("url_name", "not a url").build()).execute());
    }
}
