/*
 * A viewer for a single wallpaper. initView loads the image from the "url" extra into wallImg with
 * Glide at high priority, and the activity handles no clicks of its own.
 */
package com.seldelix.new_comic_15.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_comic_15.databinding.ActivitySeeWallPaperBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whys.hlyd.R;

public class SeeWallPaperActivity extends BaseActivity<ActivitySeeWallPaperBinding,BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_see_wall_paper);
    }

    @Override
    public void initView() {
        // ReMenFragment supplies this extra. With DiskCacheStrategy.ALL, reopening the same url
        // can be served from the disk cache.
        String url = getIntent().getStringExtra("url");
        Glide.with(mContext).load(url).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.wallImg);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
