package com.seldelix.new_comic_15.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g;
import com.bumptech.glide.load.n.j;
import com.seldelix.new_comic_15.databinding.ActivitySeeWallPaperBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whys.hlyd.R;

/**
 * Displays one wallpaper from the "url" extra in wallImg. No clicks are handled here.
 */
public class SeeWallPaperActivity extends BaseActivity<ActivitySeeWallPaperBinding,BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_see_wall_paper);
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        b_2.u(mContext).t(url).X(g.HIGH)
                .g(j.a)
                .w0(binding.wallImg);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
