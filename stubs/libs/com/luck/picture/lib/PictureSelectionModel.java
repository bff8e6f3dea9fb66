// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the picker options
// the app sets, and forResult, which starts the stand-in picker PictureSelectorActivity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final Activity mActivity;
    private final boolean mCamera;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int imageSpanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, boolean camera) {
        mActivity = activity;
        mCamera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * 相册每行显示个数：替身的选择页没有网格，只保存。
     */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public void forResult(int requestCode) {
        // The camera takes one picture, and single mode picks one.
        int max = mCamera || selectionMode != PictureConfig.MULTIPLE ? 1 : maxSelectNum;
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, max);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_SELECT_NUM, minSelectNum);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
