/*
 * Gives adapters a typed lookup of child views inside one item's layout; an absent id yields null.
 */
package com.viterbi.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
