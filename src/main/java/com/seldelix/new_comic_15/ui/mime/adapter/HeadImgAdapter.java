/*
 * Binds each HeadImgBean to a list cell: Glide loads the bean's photo path into the cell's image
 * view with id iv. The base adapter supplies inflation, item count and click handling.
 */
package com.seldelix.new_comic_15.ui.mime.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldelix.new_comic_15.entitys.HeadImgBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whys.hlyd.R;

import java.util.List;

public class HeadImgAdapter extends BaseRecylerAdapter<HeadImgBean> {
    public HeadImgAdapter(Context context, List<HeadImgBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Glide.with(context).load(getItem(position).getPhoto().getPath()).into((ImageView) holder.getView(R.id.iv));
    }
}
