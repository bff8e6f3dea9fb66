package com.example.yimi_app_android;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in server for the whole run (HttpUtils keeps the base URL it
 * first reads), and a wait that idles the main looper until a reply has been handled.
 */
public final class StandInSupport {
    private static StandInServer server;

    private StandInSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("yimi.base_url", server.baseUrl());
        }
        return server;
    }

    /** Idles the main looper until the condition holds; replies arrive from other threads first. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
