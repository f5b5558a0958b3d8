/*
 * Exposes the bar where MainActivity adds one button per wallpaper type, and sends clicks on the
 * btn_head and btn_board buttons to a single listener.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.whys.hlyd.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout llBar;

    public ActivityMainBinding(View root) {
        super(root);
        llBar = root.findViewById(R.id.ll_bar);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.btn_head, R.id.btn_board}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}
