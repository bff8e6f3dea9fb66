/*
 * Stand-in for the app's backend server (the real one can't be had): routes method + path
 * template ("api/store/cart/upNum/{cartId}/{num}") to a handler. A path known under another verb
 * is still served when only one route has that path (verb tolerance).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    interface Handler {
        JsonObject handle(Req q);
    }

    static final class Route {
        final List<String> verbs;
        final String[] segs;
        final JsonObject empty;
        final Handler handler;

        Route(String verbs, String template, JsonObject empty, Handler handler) {
            this.verbs = Arrays.asList(verbs.split("\\|"));
            this.segs = template.split("/");
            this.empty = empty;
            this.handler = handler;
        }

        /** Number of literal segments matched, or -1. */
        int match(String[] path, Map<String, String> vars) {
            if (path.length != segs.length) {
                return -1;
            }
            int literals = 0;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) {
                    vars.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                } else if (segs[i].equals(path[i])) {
                    literals++;
                } else {
                    return -1;
                }
            }
            return literals;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String verbs, String template, JsonObject empty, Handler handler) {
        routes.add(new Route(verbs, template, empty, handler));
    }

    /** The route for this call (its vars put into {@code vars}), or null. */
    Route find(String method, String[] path, Map<String, String> vars) {
        int best = -1;
        List<Route> same = new ArrayList<>();
        for (Route r : routes) {
            int m = r.match(path, new HashMap<>());
            if (m > best) {
                best = m;
                same.clear();
            }
            if (m == best && m >= 0) {
                same.add(r);
            }
        }
        Route chosen = null;
        for (Route r : same) {
            if (r.verbs.contains(method)) {
                chosen = r;
                break;
            }
        }
        if (chosen == null && same.size() == 1) {
            chosen = same.get(0);
        }
        if (chosen != null) {
            chosen.match(path, vars);
        }
        return chosen;
    }
}
