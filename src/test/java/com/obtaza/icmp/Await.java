package com.obtaza.icmp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Waits, at most ten seconds, for the app's background work, running the main looper between looks;
 * and starts a server that answers every request with one body, for the app's failure paths.
 */
public final class Await {

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // 10_000_000_000 ns is ten seconds. Polling every 20 ms gives about 500 looks, and each
        // look runs posted main-thread work first.
        for (long end = System.nanoTime() + 10_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Prefix match over the messages ShadowLog holds for this tag.
     */
    public static boolean logged(String tag, String start) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** Starts a loopback server answering 200 with this body and points the proxy setting at it. */
    public static HttpServer answering(String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same 200 body, whatever the request.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Port 0 picks a free port, and its number is published through the http.proxyPort system
        // property.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
