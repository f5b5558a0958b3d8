/*
 * Holds the production screen's image view and sends clicks on its back and confirm buttons to one
 * listener, which HeadPortraitProductionActivity dispatches by view id.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.whys.hlyd.R;

public class ActivityHeadPortraitProductionBinding extends ViewDataBinding {
    public final ImageView headImg;

    public ActivityHeadPortraitProductionBinding(View root) {
        super(root);
        headImg = root.findViewById(R.id.head_img);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.ic_back, R.id.tv_confirm}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}
