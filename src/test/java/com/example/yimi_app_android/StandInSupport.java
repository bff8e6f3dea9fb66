package com.example.yimi_app_android;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in server for the whole run, put back to its seed data by
 * fresh(), a login through the app's own login screen, and a wait that idles the main looper until
 * a reply has been handled.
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

    /** The server with its seed data back, as at the start of a test. */
    public static StandInServer fresh() {
        server().reset();
        return server;
    }

    /** Logs in through LoginActivity with a seeded account (password 123456); returns the token. */
    public static String login(String phone) {
        server();
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).setString("token", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !Util.getToken(RuntimeEnvironment.getApplication()).isEmpty());
        return Util.getToken(RuntimeEnvironment.getApplication());
    }

    /** The activity's fragment of exactly this class, once it is there (pages come in with the pager). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass() == type));
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == type)
                .map(type::cast).findFirst().get();
    }

    /**
     * Idles the main looper until the condition holds and every call the screens have sent has been
     * answered and handled (a screen often loads twice, in initData and onStart): replies arrive from
     * other threads first.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = condition.getAsBoolean() && server().inFlight() == 0 ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
