// Stand-in for the 7moor customer-service SDK (com.moor.imkf.requesturl.RequestUrl): the choice of
// the SDK's server. It is only kept, since there is no chat service here.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int ALIYUN_REQUEST = 0;
    private static int sRequestBasic = ALIYUN_REQUEST;

    public static void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
