/*
 * Stand-in for the app's backend server (the real one can't be had): JSON helpers shared by the
 * endpoint groups. Replies are {code,msg,payload}.
 */
package standin.server;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

final class Json {

    /** Marks a stored field that replies never show (password, owner id...). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Hidden {
    }

    /** Seeds keep every field; replies drop @Hidden ones and show nulls. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Hidden.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            }).create();

    /** Payload shapes used for 403 and 500 replies ("never omit the payload"). */
    static final JsonObject NONE = new JsonObject();
    static final JsonObject LIST = parse("{\"data\":[]}");
    static final JsonObject INT = parse("{\"data\":0}");
    static final JsonObject OBJ = parse("{\"data\":{}}");

    private Json() {
    }

    static JsonObject parse(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    static JsonObject tree(Object o) {
        return GSON.toJsonTree(o).getAsJsonObject();
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        }
        return a;
    }

    static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** {code,msg} plus a copy of every key of the payload shape. */
    static JsonObject reply(int code, String msg, JsonObject payload) {
        JsonObject o = reply(code, msg);
        for (String k : payload.keySet()) {
            o.add(k, payload.get(k).deepCopy());
        }
        return o;
    }

    static int toInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Double toDouble(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }

    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
