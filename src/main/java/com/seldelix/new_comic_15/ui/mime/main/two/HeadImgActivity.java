/*
 * Shows one avatar image, loaded from the "url" extra, and offers two actions: saving it to the
 * gallery, or opening HeadPortraitProductionActivity with it. Saving passes through a storage
 * permission prompt, then a confirm dialog, then saveImg. saveImg fetches the bitmap off the main
 * thread and writes it on the UI thread. The production screen is started through
 * productionLauncher, whose callback reads back the "image" path it returns and only logs it.
 */
package com.seldelix.new_comic_15.ui.mime.main.two;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_comic_15.databinding.ActivityHeadImgBinding;
import com.seldelix.new_comic_15.ui.mime.main.two.head.HeadPortraitProductionActivity;
import com.seldelix.new_comic_15.utils.VTBStringUtils;
import com.seldelix.new_comic_15.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.whys.hlyd.R;

import java.util.concurrent.ExecutionException;

public class HeadImgActivity extends BaseActivity<ActivityHeadImgBinding, BasePresenter> {

    /**
     * Read once in initView and reused by saveImg and the production launch, so both act on the
     * image that is displayed.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_img);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // DiskCacheStrategy.ALL keeps the fetched data on disk, so the later bitmap request in
        // saveImg can be served from that cache.
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(binding.headImg);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.ic_save) {
            // The confirm dialog opens only when the storage permissions are granted; on denial
            // nothing further happens here.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted)
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确认保存头像", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        saveImg();
                                    }
                                    @Override
                                    public void cancel() {

                                    }
                                });
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.ic_white) {
            // Launched through productionLauncher rather than startActivity so that its result
            // comes back to the callback below.
            Intent intent = new Intent(mContext, HeadPortraitProductionActivity.class);
            intent.putExtra("url",url);
            productionLauncher.launch(intent);
        }
    }

    /**
     * The blocking get() call runs on a new thread, and the save and toast are posted back to the
     * UI thread. If fetching fails, the stack trace is printed and 保存失败 is shown.
     */
    private void saveImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until Glide finishes loading, and Glide does not allow
                    // that call on the main thread, which is why this runs on its own thread.
                    Bitmap bitmap = Glide.with(mContext).asBitmap()
                            .load(url)
                            .submit()
                            .get();
                    // The save and the toast run back on the UI thread through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                // Saves as a JPG named after the current time value. The save
                                // result is logged, and the toast tells whether it was saved.
                                String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg",true);
                                VtbLogUtil.e("-------------", path + "");
                                ToastUtils.showShort(path != null ? "保存成功" : "保存失败");
                            }
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                } catch (InterruptedException e) {
                    // An interrupted fetch is only printed; the user sees no toast in that case.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher productionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result carrying a non-empty "image" path gets logged; cancelled
                    // or empty results are ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String path = result.getData().getStringExtra("image");
                            if (!StringUtils.isEmpty(path)) {
                                VtbLogUtil.e("----------------------", "存储路径" + path);
                            }
                        }
                    }
                }
            });
}
