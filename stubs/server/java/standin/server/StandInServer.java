/*
 * Stand-in for the app's backend server (the real one can't be had). A small HTTP server on
 * 127.0.0.1 (JDK HttpServer + Gson) that answers the app's calls with data held in memory
 * and seeded from yimi-seed.json. It also serves the seed's placeholder images ("img/<rrggbb>.png",
 * solid colour PNGs made in memory) and the files uploaded through api/uploadMoreImg.
 *
 *   StandInServer s = StandInServer.start(0);   // 0 = a free port
 *   s.baseUrl();                                // "http://127.0.0.1:PORT/"
 *   s.store();                                  // what the server now holds
 *   s.reset();                                  // fresh seed data again (logins stay valid)
 *   s.inFlight();                               // calls not yet answered
 *   s.stop();
 */
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    /** Every call (and reset) runs under this lock, against the store of that moment. */
    private final Object lock = new Object();
    private volatile Store store;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Router router = new Router();

    private StandInServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = Store.load(baseUrl);
        AccountApi.register(router);
        ContentApi.register(router);
        StoreApi.register(router);
        CartApi.register(router);
        VipApi.register(router);
        NotifierApi.register(router);
        CommunityApi.register(router);
        CategoryApi.register(router);
        RegionApi.register(router);
        ParcelApi.register(router);
        ShipOrderApi.register(router);
        CouponApi.register(router);
        PointApi.register(router);
    }

    /** Starts a fresh server (fresh seed data) on 127.0.0.1:{@code port}; 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            StandInServer s = new StandInServer(http, pool);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** Puts back fresh seed data: a new Store from the seed (changes and uploads are gone; tokens handed out stay valid). */
    public void reset() {
        synchronized (lock) {
            Store fresh = Store.load(baseUrl);
            fresh.keepTokens(store);
            store = fresh;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- one call

    /** How many calls have come in and not yet been answered. */
    public int inFlight() {
        return inFlight.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String[] segs = raw.replaceFirst("^/+", "").split("/");
            for (int i = 0; i < segs.length; i++) {
                segs[i] = Req.decode(segs[i]);
            }
            byte[] body = readAll(ex.getRequestBody());
            if (segs.length == 2 && "img".equals(segs[0])) {
                send(ex, 200, "image/png", png(segs[1]));
                return;
            }
            if (segs.length == 2 && "files".equals(segs[0])) {
                Store.Upload up = null;
                synchronized (lock) {
                    for (Store.Upload u : store.uploads) {
                        if (u.name.equals(segs[1])) {
                            up = u;
                        }
                    }
                }
                if (up == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, up.contentType, up.bytes);
                }
                return;
            }
            Map<String, String> vars = new HashMap<>();
            Router.Route route = router.find(ex.getRequestMethod(), segs, vars);
            JsonObject reply;
            if (route == null) {
                sendJson(ex, 404, Json.reply(404, "接口不存在"));
                return;
            }
            synchronized (lock) {
                Req q = new Req(ex.getRequestMethod(), store, baseUrl,
                        ex.getRequestHeaders().getFirst("Authorization"), vars,
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                try {
                    reply = route.handler.handle(q);
                } catch (Req.Denied d) {
                    reply = Json.reply(403, d.getMessage(), route.empty);
                } catch (Req.Fail f) {
                    reply = Json.reply(500, f.getMessage(), route.empty);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Json.reply(500, "服务器错误", route.empty);
                }
            }
            sendJson(ex, 200, reply);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject reply) throws IOException {
        send(ex, status, "application/json;charset=utf-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A 32x32 solid PNG whose colour is the first six hex digits of the name ("ff6699.png"). */
    private static byte[] png(String name) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(name.substring(0, 6), 16);
        } catch (RuntimeException e) {
            rgb = 0xcccccc;
        }
        int size = 32;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", pixels.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
