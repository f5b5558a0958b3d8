/*
 * Has getters only; HeadImgAdapter chains getPhoto().getPath(), so every bound entry needs a
 * non-null photo.
 */
package com.seldelix.new_comic_15.entitys;

/** One entry of headImg.json: {"photo": {"path": ...}}. */
public class HeadImgBean {
    private Photo photo;

    public Photo getPhoto() {
        return photo;
    }

    public static class Photo {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
