// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType): the media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    /**
     * 由媒体类型（如 "image/jpeg"、"video/mp4"）得到种类：1 图片，2 视频，3 音频。
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
