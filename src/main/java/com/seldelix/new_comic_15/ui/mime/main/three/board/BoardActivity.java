/*
 * Hosts the drawing board. start packs a TemplateModel under "template", and initView places a
 * DrawboardFragment in fl_container, passing it every extra the launching Intent carried.
 * EditCanvasSizeActivity also starts this activity, adding canvas size and background keys to the
 * extras it forwards.
 */
package com.seldelix.new_comic_15.ui.mime.main.three.board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldelix.new_comic_15.databinding.ActivityBoardBinding;
import com.viterbi.basecore.c;
import com.viterbi.board.model.TemplateModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whys.hlyd.R;

public class BoardActivity  extends BaseActivity<ActivityBoardBinding, BasePresenter> {
    public static void start(Context context, TemplateModel template){
        Intent intent = new Intent(context, BoardActivity.class);
        intent.putExtra("template", template);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getExtras may hold the template, the canvas size and the background choice, and the
        // whole bundle goes to newInstance as it stands.
        transaction.replace(R.id.fl_container, DrawboardFragment.newInstance(getIntent().getExtras()));
        // commitAllowingStateLoss commits even if the activity state has already been saved, at
        // the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();

        c.d().k(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

}
