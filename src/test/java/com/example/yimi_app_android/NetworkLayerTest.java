package com.example.yimi_app_android;

import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The layers every screen calls: presenter -> model -> HttpUtils -> MyRxJava, with the reply (or the
 * failure) handed back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** What a screen would be handed. */
    private static class Replies implements IContact.IView {
        /**
         * Both fields stay null until the matching callback fires; the tests poll them to know a
         * reply has come.
         */
        String success;
        String error;

        @Override
        public void setSuccess(String s) {
            success = s;
        }

        @Override
        public void setError(String throwable) {
            error = throwable;
        }
    }

    @Before
    public void seed() {
        StandInSupport.fresh();
    }

    /**
     * Logs in as 13800000000 with no extra form fields and blocks until either callback fires.
     */
    private static Replies login(String password) {
        Replies login = new Replies();
        new PresenterImpl(login).setLogin("api/login", "13800000000", password, new HashMap<String, String>());
        // Waits on either field because a refused login also arrives through setSuccess, as a JSON
        // body with code 500, not through setError.
        waitUntil(() -> login.success != null || login.error != null);
        return login;
    }

    @Test
    public void tokenFromLoginGetsTheUser_wrongPasswordRefused() {
        Replies login = login("123456");
        JsonObject reply = new Gson().fromJson(login.success, JsonObject.class);
        // The token sits at data.token in the login reply and is passed as-is to the user-info
        // call.
        String token = reply.getAsJsonObject("data").get("token").getAsString();

        Replies user = new Replies();
        new PresenterImpl(user).setUserInfo("api/client/getLoginClient", token);
        waitUntil(() -> user.success != null);
        UserInfoBean bean = new Gson().fromJson(user.success, UserInfoBean.class);
        assertEquals(200, bean.getCode());
        assertEquals("YM1001", bean.getData().get(0).getClientNo());

        // The wrong password comes back as a normal reply, so success is parsed and its code and
        // msg are checked.
        JsonObject refused = new Gson().fromJson(login("654321").success, JsonObject.class);
        assertEquals(500, refused.get("code").getAsInt());
        assertEquals("账号或密码错误", refused.get("msg").getAsString());
    }

    /** The password goes in the form body, not in the address that server and proxy logs keep. */
    @Test
    public void loginSendsThePasswordInTheBody() throws Exception {
        String standIn = System.getProperty("yimi.base_url");
        String[] seen = new String[2];
        HttpServer probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.createContext("/", ex -> {
            seen[0] = ex.getRequestURI().toString();
            seen[1] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A length of -1 sends a 200 with no body; the test only needs what the probe
            // recorded, not a usable reply.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        probe.start();
        System.setProperty("yimi.base_url", "http://127.0.0.1:" + probe.getAddress().getPort() + "/");
        try {
            login("123456");
            // The request URI must not carry the password, while the form body must carry it as
            // password=123456.
            assertFalse(seen[0], seen[0].contains("123456"));
            assertTrue(seen[1], seen[1].contains("password=123456"));
        } finally {
            System.setProperty("yimi.base_url", standIn);
            probe.stop(0);
        }
    }

    @Test
    public void noServerAtTheSetAddress_failureReachesOnError() throws Exception {
        String standIn = System.getProperty("yimi.base_url");
        int closed;
        // Binding port 0 and closing the socket at once leaves a port that was just free and now
        // has nothing listening, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("yimi.base_url", "http://127.0.0.1:" + closed + "/");
        try {
            Replies user = new Replies();
            new PresenterImpl(user).setUserInfo("api/client/getLoginClient", "");
            waitUntil(() -> user.error != null);
            assertNull(user.success);
            // The failure text handed to setError is expected to contain the refused port, showing
            // the error came from the connection attempt.
            assertTrue(user.error, user.error.contains(String.valueOf(closed)));
        } finally {
            System.setProperty("yimi.base_url", standIn);
        }
    }
}
