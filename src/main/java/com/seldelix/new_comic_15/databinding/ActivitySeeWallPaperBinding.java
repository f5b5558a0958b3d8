/*
 * Holds the one image view with id wall_img, looked up once in the root passed to the constructor.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.whys.hlyd.R;

public class ActivitySeeWallPaperBinding extends ViewDataBinding {
    public final ImageView wallImg;

    public ActivitySeeWallPaperBinding(View root) {
        super(root);
        wallImg = root.findViewById(R.id.wall_img);
    }
}
