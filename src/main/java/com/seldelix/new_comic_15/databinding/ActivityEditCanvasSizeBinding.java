/*
 * Finds the canvas-size form's width, height and ppi fields and its background picker in an
 * inflated root. It also sends clicks on the back, confirm and right buttons to one listener.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.seldelix.new_comic_15.ui.mime.main.three.board.BgLayerView;
import com.whys.hlyd.R;

public class ActivityEditCanvasSizeBinding extends ViewDataBinding {
    public final EditText etWidth;
    public final EditText etHeight;
    public final EditText etPpi;
    public final BgLayerView bgLayerView;

    public ActivityEditCanvasSizeBinding(View root) {
        super(root);
        etWidth = root.findViewById(R.id.et_width);
        etHeight = root.findViewById(R.id.et_height);
        etPpi = root.findViewById(R.id.et_ppi);
        bgLayerView = root.findViewById(R.id.bg_layer_view);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Every id here must exist in the layout, because findViewById returns null for an absent
        // id and the next call would then throw.
        for (int id : new int[]{R.id.iv_left_back, R.id.tv_confirm, R.id.iv_bt_right}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}
