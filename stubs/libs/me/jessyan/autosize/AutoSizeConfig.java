// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig), which is not served. It keeps
// the setting it is given; nothing reads it, since AutoSize adapts nothing here.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }
}
