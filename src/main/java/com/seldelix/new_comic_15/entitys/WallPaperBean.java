package com.seldelix.new_comic_15.entitys;

/** One entry of wallpaper.json: {"type": ..., "imgUrl": ...}. */
public class WallPaperBean {
    private String type;
    private String imgUrl;

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
