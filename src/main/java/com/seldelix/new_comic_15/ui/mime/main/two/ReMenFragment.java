/*
 * Shows the wallpapers of one category as a three-column grid. The category arrives as the "type"
 * argument. initView parses the asset wallpaper.json with Gson and keeps only the entries whose
 * type equals it. Tapping a tile opens SeeWallPaperActivity with that tile's image url.
 */
package com.seldelix.new_comic_15.ui.mime.main.two;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_comic_15.databinding.FraTwoRemenBinding;
import com.seldelix.new_comic_15.entitys.WallPaperBean;
import com.seldelix.new_comic_15.ui.mime.adapter.ReMenAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.VTBApplication;
import com.whys.hlyd.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ReMenFragment extends BaseFragment<FraTwoRemenBinding, BasePresenter> {
    /**
     * Set by the one-argument constructor and again from the arguments in initView. The arguments
     * copy is what remains when the system recreates the fragment through the empty constructor.
     */
    private String type;

    /**
     * The same reader as in HeadImgFragment: it joins lines without breaks, and on a failed read
     * it prints the trace and returns the text gathered so far.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (InputStreamReader inputReader = new InputStreamReader(assetManager.open(fileName), "utf-8")) {
            BufferedReader bf = new BufferedReader(inputReader);
            // 按行读取字符串
            String str;
            while ((str = bf.readLine()) != null) {
                stringBuilder.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * type is read in initView from the arguments that the other constructor sets. Without them it
     * stays null, so equals matches no entry that has a non-null type.
     */
    public ReMenFragment() {
    }

    /**
     * type goes into the arguments as well as the field so that it can be restored, because
     * Android rebuilds fragments with the no-argument constructor.
     */
    public ReMenFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public static ReMenFragment newInstance(String type) {
        return new ReMenFragment(type);
    }

    @Override
    public void bindEvent() {
        reMenAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                WallPaperBean data = (WallPaperBean) o;
                Intent intent = new Intent(mContext, SeeWallPaperActivity.class);
                // SeeWallPaperActivity receives the image url under "url".
                intent.putExtra("url",data.getImgUrl());
                startActivity(intent);
            }
        });
    }

    private ReMenAdapter reMenAdapter;

    @Override
    public void initView() {
        // Reads type from the arguments so it is also set after the fragment is recreated.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        Gson gson = new Gson();
        List<WallPaperBean> wallPaperBeans = gson.fromJson(getJSONFile(VTBApplication.getInstance(), "wallpaper.json"), new TypeToken<List<WallPaperBean>>() {
        }.getType());
        List<WallPaperBean> wallPaperBeanList = new ArrayList<>();
        // Filters in list order, so the grid keeps the file's order, and each initView call builds
        // a fresh list.
        for (WallPaperBean data:wallPaperBeans) {
            if (data.getType().equals(type)){
                wallPaperBeanList.add(data);
            }
        }
        binding.rmRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        reMenAdapter = new ReMenAdapter(mContext, wallPaperBeanList, R.layout.rec_item_bz);
        binding.rmRec.setAdapter(reMenAdapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_two_remen;
    }

    @Override
    public void onClickCallback(View view) {

    }
}
