/*
 * A LinearLayout that shows a three-column grid of nine fixed background choices and tracks which
 * one is picked. The adapter holds a single selectedPosition, which starts at 0, so the first tile
 * is selected before any tap. Tapping a tile moves the selection there and redraws every row.
 * Callers such as EditCanvasSizeActivity read the choice back through getBoardBg for the index and
 * getBoardBgModel for the whole entry.
 */
package com.seldelix.new_comic_15.ui.mime.main.three.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_comic_15.entitys.BgLayerModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.whys.hlyd.R;

import java.util.ArrayList;
import java.util.List;

public class BgLayerView extends LinearLayout {

    /**
     * Built in initViews during construction, so getBoardBg and getBoardBgModel work as soon as
     * the view exists.
     */
    private MyAdapter adapter;

    public BgLayerView(Context context) {
        this(context, null);
    }

    public BgLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so every creation path inflates the layout and sets
     * up the grid.
     */
    public BgLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bg_layer_view, this);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 3 here must match the span count of the layout manager above. The spacing is 15dp
        // converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(15), false));
        rv.setAdapter(adapter = new MyAdapter(getContext(), getData(), R.layout.layout_bg_layer_view_item));
    }

    /**
     * Ids run 0 to 8 in list order, so each entry's id equals its adapter position. Entries 0 to 2
     * are built with a preview image only; entries 3 to 8 also carry a separate background
     * resource.
     */
    private List<BgLayerModel> getData() {
        List<BgLayerModel> list = new ArrayList<>();
        list.add(new BgLayerModel(0, R.mipmap.icon_layer_bg_preview_01));
        list.add(new BgLayerModel(1, R.mipmap.icon_layer_bg_preview_02));
        list.add(new BgLayerModel(2, R.mipmap.icon_layer_bg_preview_03));
        list.add(new BgLayerModel(3, R.mipmap.icon_layer_bg_preview_04, R.mipmap.icon_layer_bg_04));
        list.add(new BgLayerModel(4, R.mipmap.icon_layer_preview_bg_05, R.mipmap.icon_layer_bg_05));
        list.add(new BgLayerModel(5, R.mipmap.icon_layer_preview_bg_06, R.mipmap.icon_layer_bg_06));
        list.add(new BgLayerModel(6, R.mipmap.icon_layer_preview_bg_07, R.mipmap.icon_layer_bg_07));
        list.add(new BgLayerModel(7, R.mipmap.icon_layer_preview_bg_08, R.mipmap.icon_layer_bg_08));
        list.add(new BgLayerModel(8, R.mipmap.icon_layer_preview_bg_09, R.mipmap.icon_layer_bg_09));
        return list;
    }

    public int getBoardBg() {
        return adapter.getSelectedPosition();
    }

    /**
     * Returns the entry at the selected index. With the default 0, that is the first entry, id 0.
     */
    public BgLayerModel getBoardBgModel() {
        return adapter.getItem(adapter.getSelectedPosition());
    }

    private static class MyAdapter extends BaseRecylerAdapter<BgLayerModel> {

        /**
         * An index into the list, not an id. Every row's click listener shares it, and convert
         * reads it to decide which tile shows the selected marker.
         */
        private int selectedPosition = 0;

        public MyAdapter(Context context, List<BgLayerModel> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void convert(MyRecylerViewHolder holder, final int position) {
            holder.getView(R.id.iv).setBackgroundResource(getItem(position).getResId());

            // Every bind either sets or clears the marker, because a recycled row view may still
            // hold the marker from a row it showed before.
            if (selectedPosition == position) {
                holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_layer_bg_selected);
            }else {
                holder.getView(R.id.iv_select).setBackground(null);
            }

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time, which matches the row because
                    // the list never changes. notifyDataSetChanged rebinds all rows, so the old
                    // marker is cleared and the new one drawn.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
