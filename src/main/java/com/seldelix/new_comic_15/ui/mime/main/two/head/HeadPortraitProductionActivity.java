/*
 * Loads the url extra into the image view on start. Confirm fetches the same url again as a bitmap
 * on a worker thread and writes it as a JPEG into the dearxy gallery folder. It then returns that
 * file's path to the caller and finishes.
 */
package com.seldelix.new_comic_15.ui.mime.main.two.head;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.seldelix.new_comic_15.databinding.ActivityHeadPortraitProductionBinding;
import com.seldelix.new_comic_15.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.whys.hlyd.R;

import java.util.concurrent.ExecutionException;

/** Shows the avatar from "url"; confirm saves it and returns its path under "image". */
public class HeadPortraitProductionActivity extends BaseActivity<ActivityHeadPortraitProductionBinding, BasePresenter> {

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_portrait_production);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        Glide.with(mContext).load(url).into(binding.headImg);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            new Thread(() -> {
                try {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs off
                    // the main thread.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(url).submit().get();
                    // The file name is the current millisecond count plus .jpg. path is null if
                    // the write fails.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                    // setResult and finish must run on the main thread, after the write has
                    // returned.
                    runOnUiThread(() -> {
                        setResult(RESULT_OK, new Intent().putExtra("image", path));
                        finish();
                    });
                } catch (ExecutionException | InterruptedException e) {
                    // On a failed load, no result is set and the screen stays open.
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
