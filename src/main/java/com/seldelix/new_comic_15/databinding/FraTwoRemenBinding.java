/*
 * Exposes the RecyclerView with id rm_rec, looked up once in the root passed to the constructor.
 */
package com.seldelix.new_comic_15.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.whys.hlyd.R;

public class FraTwoRemenBinding extends ViewDataBinding {
    public final RecyclerView rmRec;

    public FraTwoRemenBinding(View root) {
        super(root);
        rmRec = root.findViewById(R.id.rm_rec);
    }
}
