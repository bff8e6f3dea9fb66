// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), whose 2.x API is not
// served. The picker is a device service: forResult starts PictureSelectorActivity, which hands back
// the image files found in getExternalFilesDir("picker"). Previews open the file with ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The mimeType passed to openGallery and openCamera is ignored, whereas the library limits the
 * picker to that media kind. Results come back as two parallel string lists, paths and types,
 * matched by index.
 */
public final class PictureSelector {
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * 打开相册。
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, false);
    }

    /**
     * 打开相机：只返回一张。
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity, true);
    }

    /**
     * 读取选择结果。
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data.getStringArrayListExtra(PictureSelectorActivity.EXTRA_RESULT_PATHS);
        ArrayList<String> types = data.getStringArrayListExtra(PictureSelectorActivity.EXTRA_RESULT_TYPES);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                result.add(new LocalMedia(paths.get(i), types.get(i)));
            }
        }
        return result;
    }

    //预览图片
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        view(media.getPath(), media.getPictureType());
    }

    //预览视频
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    //预览音频
    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        mActivity.startActivity(intent);
    }
}
