// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk.KfStartHelper). There is no chat
// service here: starting a chat opens nothing.
package com.m7.imkfsdk;

import android.app.Activity;

public class KfStartHelper {
    private Activity mActivity;

    public void setHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 初始化并进入客服聊天：替身中没有聊天服务，不打开任何界面。
     */
    public void initSdkChat(String accessId, String userName, String userId) {
    }
}
