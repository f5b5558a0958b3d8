package com.seldelix.new_comic_15.entitys;

/** A board background choice: its preview image and, when it has one, the background itself (0 for none). */
public class BgLayerModel {
    private final int index;
    private final int resId;
    private final int bgResId;

    public BgLayerModel(int index, int resId) {
        this(index, resId, 0);
    }

    public BgLayerModel(int index, int resId, int bgResId) {
        this.index = index;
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
