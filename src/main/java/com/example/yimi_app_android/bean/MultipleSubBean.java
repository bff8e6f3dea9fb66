/*
 * Carries a multi-file upload reply: an int status code, a message and the stored URLs.
 * getFilePaths returns the same list that was set and is null until then.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Upload reply (api/uploadMoreImg/{kind}): the stored file URLs in a top-level list.
 */
public class MultipleSubBean {

    private int code;
    private String msg;
    private List<String> filePaths;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }
}
