// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk.utils.permission.PermissionXUtil).
// The permissions count as granted, so the callback's requestSuccess runs at once.
package com.m7.imkfsdk.utils.permission;

import android.content.Context;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

public class PermissionXUtil {

    public static void checkPermission(Context context, OnRequestCallback callback, String... permissions) {
        callback.requestSuccess();
    }
}
