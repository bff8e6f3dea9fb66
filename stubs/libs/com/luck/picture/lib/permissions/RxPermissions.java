// Stand-in for PictureSelector 2.x (com.luck.picture.lib.permissions.RxPermissions). There is no
// user to ask here: each requested permission is answered as granted.
package com.luck.picture.lib.permissions;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }

    /**
     * 逐个返回每个权限的结果。
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(new Function<String, Permission>() {
            @Override
            public Permission apply(String name) {
                return new Permission(name, true);
            }
        });
    }
}
