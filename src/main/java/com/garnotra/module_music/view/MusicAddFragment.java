/*
 * Shows the two device types a user can add, "a7" and "q3", as a data-bound list; tapping one
 * opens QrScanFragment for that type. The layout uses this fragment as its view model and reads
 * musicList and itemBinding. The items are added and given their click listeners in onViewCreated,
 * so the list is empty until then.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicModel;
import com.garnotra.module_music.binding.MusicListBinding;

public class MusicAddFragment extends ToolbarFragment {
    /**
     * An observable list, so each add shows up in the bound list without any adapter call.
     */
    public ObservableList<MusicModel> musicList = new ObservableArrayList<>();
    /**
     * Each row binds its MusicModel to the BR.model variable of the music_item_model layout.
     */
    public ItemView itemBinding = ItemView.of(BR.model, R.layout.music_item_model);
    public static MusicAddFragment newInstance(){
        Bundle args = new Bundle();
        MusicAddFragment fragment = new MusicAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MusicListBinding musicListBinding = DataBindingUtil.inflate(inflater, R.layout.music_add_fragment, container, false);
        musicListBinding.setViewModel(this);
        return musicListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the items first, because the loop below only attaches listeners to items already in
        // the list.
        addDefaultMusics();
        for (MusicModel musicModel:musicList){
            musicModel.setOnItemClickListener(new MusicModel.OnItemClickListener() {
                @Override
                public void onItemOnClick(MusicModel model) {
                    // This checks the captured loop variable musicModel, not the model argument. A
                    // row named "a7" opens the scanner with "a7"; any other name opens it with
                    // "q3".
                    if (musicModel.getName().equals("a7")){
                        start(QrScanFragment.newInstance("a7"));
                    }else {
                        start(QrScanFragment.newInstance("q3"));
                    }
                }
            });
        }
    }

    private void addDefaultMusics() {
        musicList.add(new MusicModel("a7", R.drawable.music_a7_img));
        musicList.add(new MusicModel("q3",R.drawable.music_q3_img));
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("类型列表");
        config.setShowBack(true);
        return config;
    }
}
