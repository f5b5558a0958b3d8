/*
 * Sets up a new canvas. The user edits width, height and ppi, picks a background in bgLayerView,
 * and confirms. Text watchers cap each field as it is typed, width and height at 6000 and ppi at
 * 600, by overwriting the text. newPaint then reads width, height and the background choice,
 * forwards them with the launching Intent's extras to BoardActivity, and closes this screen.
 */
package com.seldelix.new_comic_15.ui.mime.main.three.board;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_comic_15.databinding.ActivityEditCanvasSizeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whys.hlyd.R;

/**
 * 新建画布
 */
public class EditCanvasSizeActivity extends BaseActivity<ActivityEditCanvasSizeBinding, BasePresenter> {

    private static final String TAG = EditCanvasSizeActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_canvas_size);
    }

    @Override
    public void bindEvent() {
        // One listener serves every view the layout binds it to; onClickCallback dispatches by
        // view id.
        binding.setOnClickListener(this::onClickCallback);

        // 宽度比较大时
        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // Example: typing 7000 parses to 7000.0, so the text becomes 6000. setText
                    // fires this watcher again, but 6000 is not above the cap, so it stops after
                    // one extra pass.
                    if (Double.parseDouble(charSequence.toString()) > 6000) {
                        binding.etWidth.setText("6000");
                        // setText moves the cursor to the start; this puts it back at the end so
                        // further typing goes after the digits.
                        binding.etWidth.setSelection(binding.etWidth.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 高度大时
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    if (Double.parseDouble(s.toString()) > 6000) {
                        binding.etHeight.setText("6000");
                        binding.etHeight.setSelection(binding.etHeight.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 分辨率较大时
        binding.etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // The same cap pattern as width and height, with a limit of 600. ppi is only
                    // clamped here; newPaint does not read it.
                    if (Double.parseDouble(charSequence.toString()) > 600) {
                        binding.etPpi.setText("600");
                        binding.etPpi.setSelection(binding.etPpi.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView() {
        // Defaults the canvas to the screen size in pixels, so confirming without edits creates a
        // screen-sized board.
        binding.etWidth.setText(String.valueOf(ScreenUtils.getScreenWidth()));
        binding.etHeight.setText(String.valueOf(ScreenUtils.getScreenHeight()));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // The confirm text and the right-side icon both create the canvas.
            newPaint();
        } else if (view.getId() == R.id.iv_bt_right) {
            newPaint();
        }
    }

    public void newPaint(){
        String widthText = binding.etWidth.getText().toString();
        String heightText = binding.etHeight.getText().toString();
        // 0 stands for an empty field and is filtered out by the positive check below.
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(widthText)){
            width = Integer.parseInt(widthText);
        }
        if (!TextUtils.isEmpty(heightText)){
            height = Integer.parseInt(heightText);
        }

        Intent intent = new Intent(mContext,BoardActivity.class);
        // Carries over whatever extras started this screen, such as a template, before the canvas
        // keys are added.
        intent.putExtras(getIntent().getExtras());
        // An empty or zero field sends neither size key, so the board never gets just one
        // dimension.
        if (width > 0 && height>0){
            intent.putExtra("extra_width",width);
            intent.putExtra("extra_height",height);
        }
        // The board receives both the selected index and, under extra_board_bg_res, the background
        // resource of the selected entry.
        int boardBg = binding.bgLayerView.getBoardBg();
        intent.putExtra("extra_board_bg",boardBg);
        intent.putExtra("extra_board_bg_res",binding.bgLayerView.getBoardBgModel().getBgResId());
        startActivity(intent);
        // Finishing after startActivity means going back from the board skips this form.
        finish();
    }
}
