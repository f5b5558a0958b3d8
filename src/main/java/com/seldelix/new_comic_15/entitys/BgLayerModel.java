package com.seldelix.new_comic_15.entitys;

/** A background choice at index: its preview and its background (0 for none). */
public class BgLayerModel {
    private final int resId;
    private final int bgResId;

    public BgLayerModel(int index, int resId) {
        this(index, resId, 0);
    }

    public BgLayerModel(int index, int resId, int bgResId) {
        this.resId = resId;
        this.bgResId = bgResId;
    }

    public int getResId() {
        return resId;
    }

    public int getBgResId() {
        return bgResId;
    }
}
