// Stand-in for the JPush Android client (cn.jpush.android.api.JPushInterface). There is no push
// service here: init, tags and alias do nothing, and the device never gets a registration ID.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void init(Context context) {
    }

    /**
     * 没有推送服务，设备不会注册成功，所以返回 null。
     */
    public static String getRegistrationID(Context context) {
        return null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
