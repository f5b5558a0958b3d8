/*
 * Keeps the very list it is given, not a copy, so changes to that list show only after the caller
 * notifies the adapter.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** convert fills each item's layout; a tap on an item reaches the listener with its position and data. */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context context;
    private final List<T> list;
    private final int layoutId;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, Object o);
    }

    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /**
     * Takes effect for holders bound after this call; holders already on screen keep their old
     * click state until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public T getItem(int position) {
        return list.get(position);
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item inflates the one layout given to the constructor; viewType is not consulted.
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        if (onItemClickLitener != null) {
            // Passes the bound position and its item, so listeners get the data without going back
            // to the list.
            holder.itemView.setOnClickListener(v -> onItemClickLitener.onItemClick(v, position, getItem(position)));
        }
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
