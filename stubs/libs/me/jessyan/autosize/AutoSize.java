// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), which is not served. Screen-size
// adaptation is not done here: the app runs at the device's own density.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    /**
     * 初始化屏幕适配：替身中什么也不做，直接返回。
     */
    public static void initCompatMultiProcess(Context context) {
    }
}
