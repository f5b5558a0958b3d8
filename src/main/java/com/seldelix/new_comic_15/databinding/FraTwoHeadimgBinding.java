/*
 * Exposes the RecyclerView with id hi_rec, looked up once in the root passed to the constructor.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.whys.hlyd.R;

public class FraTwoHeadimgBinding extends ViewDataBinding {
    public final RecyclerView hiRec;

    public FraTwoHeadimgBinding(View root) {
        super(root);
        hiRec = root.findViewById(R.id.hi_rec);
    }
}
