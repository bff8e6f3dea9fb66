// Stand-in for PictureSelector 2.x (com.luck.picture.lib.permissions.Permission): the answer for
// one requested permission.
package com.luck.picture.lib.permissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
