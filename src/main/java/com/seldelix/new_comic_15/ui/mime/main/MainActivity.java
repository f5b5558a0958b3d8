/*
 * Fills the container with one fragment at a time: the avatar list at start and on btn_head, or a
 * wallpaper list for a type chosen from buttons built out of wallpaper.json. btn_board starts the
 * canvas-size form with an empty template instead. setDataBindingLayout drives the setup, calling
 * initView and then bindEvent once the binding exists.
 */
package com.seldelix.new_comic_15.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_comic_15.databinding.ActivityMainBinding;
import com.seldelix.new_comic_15.entitys.WallPaperBean;
import com.seldelix.new_comic_15.ui.mime.main.three.board.EditCanvasSizeActivity;
import com.seldelix.new_comic_15.ui.mime.main.two.HeadImgFragment;
import com.seldelix.new_comic_15.ui.mime.main.two.ReMenFragment;
import com.viterbi.board.model.TemplateModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whys.hlyd.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The launcher: the avatar grid, a button per wallpaper type and the entry to a new canvas. */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // After a recreate, the fragment manager restores the previous fragment into the
        // container, so the avatar list is added only on a fresh start.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            show(HeadImgFragment.newInstance());
        }
        List<WallPaperBean> wallPaperBeans = new Gson().fromJson(ReMenFragment.getJSONFile(this, "wallpaper.json"), new TypeToken<List<WallPaperBean>>() {
        }.getType());
        // LinkedHashSet drops repeated types but keeps the order in which they were first seen, so
        // types a, b, a give two buttons, a then b.
        Set<String> types = new LinkedHashSet<>();
        for (WallPaperBean data : wallPaperBeans) {
            types.add(data.getType());
        }
        for (String type : types) {
            Button button = new Button(this);
            button.setText(type);
            // Each button captures its own type, and each click builds a new fragment for that
            // type.
            button.setOnClickListener(v -> show(ReMenFragment.newInstance(type)));
            binding.llBar.addView(button);
        }
    }

    /**
     * replace removes whatever fragment is in the container. The transaction is not added to the
     * back stack, so Back leaves the activity instead of returning to the previous list.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_head) {
            show(HeadImgFragment.newInstance());
        } else if (view.getId() == R.id.btn_board) {
            // EditCanvasSizeActivity hands its own extras on to the board.
            startActivity(new Intent(this, EditCanvasSizeActivity.class).putExtra("template", new TemplateModel()));
        }
    }
}
