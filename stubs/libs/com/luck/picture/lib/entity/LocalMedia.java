// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one picked file.
package com.luck.picture.lib.entity;

/**
 * Holds only a path and a type. The library's LocalMedia also carries compressed and cropped
 * paths, duration and more.
 */
public class LocalMedia {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    /**
     * 文件的绝对路径。
     */
    public String getPath() {
        return path;
    }

    /**
     * 媒体类型，如 "image/jpeg"。
     */
    public String getPictureType() {
        return pictureType;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', pictureType='" + pictureType + "'}";
    }
}
