/*
 * Lists the avatar catalogue as a three-column grid. initView reads the asset headImg.json, parses
 * it with Gson into HeadImgBean entries, and hands them to HeadImgAdapter. Tapping an entry opens
 * HeadImgActivity with that entry's photo path as the "url" extra.
 */
package com.seldelix.new_comic_15.ui.mime.main.two;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_comic_15.databinding.FraTwoHeadimgBinding;
import com.seldelix.new_comic_15.entitys.HeadImgBean;
import com.seldelix.new_comic_15.ui.mime.adapter.HeadImgAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.VTBApplication;
import com.whys.hlyd.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class HeadImgFragment extends BaseFragment<FraTwoHeadimgBinding, BasePresenter> {

    /**
     * Reads an asset as UTF-8 and joins its lines without line breaks, which JSON parsing does not
     * need. If opening or reading fails, the trace is printed and the text gathered so far is
     * returned.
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

    public static HeadImgFragment newInstance() {
        return new HeadImgFragment();
    }

    @Override
    public void bindEvent() {
        // Uses headImgAdapter, so it relies on initView having created the adapter first.
        headImgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                HeadImgBean data = (HeadImgBean) o;
                Intent intent = new Intent(mContext, HeadImgActivity.class);
                intent.putExtra("url",data.getPhoto().getPath());
                startActivity(intent);
            }
        });
    }

    private HeadImgAdapter headImgAdapter;
    @Override
    public void initView() {
        Gson gson = new Gson();
        // The TypeToken carries the generic List<HeadImgBean> type to Gson, which a plain
        // List.class could not express.
        List<HeadImgBean> headImgBeanList = gson.fromJson(getJSONFile(VTBApplication.getInstance(), "headImg.json"), new TypeToken<List<HeadImgBean>>() {
        }.getType());
        binding.hiRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        headImgAdapter = new HeadImgAdapter(mContext, headImgBeanList, R.layout.rec_item_headimg);
        binding.hiRec.setAdapter(headImgAdapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_two_headimg;
    }

    @Override
    public void onClickCallback(View view) {

    }
}
