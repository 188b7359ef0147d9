/*
 * View model behind the add-song screen. setMusicPlay turns a list of HopeMusic into checkable
 * MusicInfo rows. It also sets the page status and the select-all flag that the bound layout
 * observes. Row clicks and the select-all command keep isAllCheck and each row's isChecked in
 * step. addMusic collects the positions of checked rows into songList, and getSongList hands that
 * list out.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.HopeMusic;
import com.garnotra.ehomenew.data.bean.MusicInfo;
import com.garnotra.ehomenew.databinding.FragmentMusicAddBinding;

import java.util.ArrayList;
import java.util.List;

public class MusicAddVM implements ViewModel {
    private MusicAddFragment mFragment;
    private FragmentMusicAddBinding mBinding;
    public final ItemView itemView = ItemView.of(110, R.layout.item_music_add);
    public final ObservableList<MusicInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Set by setMusicPlay to 3 for an empty song list and 2 otherwise; it starts unset.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private HopeDevice deviceInfo;
    private String songSheetName;
    /**
     * Positions of checked songs, rebuilt by addMusic and handed out by getSongList.
     */
    private ArrayList<Integer> songList = new ArrayList<>();
    /**
     * True only when every row is checked; kept in step by row clicks and onAllCheckClick.
     */
    public ObservableBoolean isAllCheck = new ObservableBoolean();

    public MusicAddVM(MusicAddFragment mFragment, HopeDevice deviceInfo, String songSheetName,
                      FragmentMusicAddBinding mBinding) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.deviceInfo = deviceInfo;
        this.songSheetName = songSheetName;
        isAllCheck.set(false);
        initData();
    }

    private void initData() {
    }


    /**
     * 显示歌曲列表
     */
    public void setMusicPlay(List<HopeMusic> songList) {
        isRefreshing.set(false);
        if (songList.size() == 0) {
            pageStatus.set(3);
        } else {
            pageStatus.set(2);
        }
        // Rows are rebuilt from scratch, so every song starts unchecked after each call.
        itemViewModel.clear();

        for (HopeMusic music :songList) {
            MusicInfo musicInfo = new MusicInfo(music);

            musicInfo.isChecked.set(false);

            musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo musicInfo) {

                    // Toggles the clicked row before judging the select-all state, so the new
                    // value is counted.
                    musicInfo.isChecked.set(!musicInfo.isChecked.get());

                    // After a check, the flag becomes true only if no row is still unchecked; for
                    // example with three rows and two already checked, checking the third sets it
                    // true. Any uncheck clears it at once.
                    if(musicInfo.isChecked.get()){
                        for (MusicInfo info :itemViewModel){
                            if(!info.isChecked.get()){
                                isAllCheck.set(false);
                                return;
                            }

                        }
                        isAllCheck.set(true);
                    }else {
                        isAllCheck.set(false);
                    }
                }

                @Override
                public void onLongItemClick(MusicInfo musicInfo) {

                }
            });

            itemViewModel.add(musicInfo);

        }

    }


    /**
     * Keeps pull-to-refresh enabled only while the list is at its top: the first attached child's
     * top is read, so a top of -40 after scrolling disables it and 0 enables it, as does an empty
     * list.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand =
            new ReplyCommand<>(scrollDataWrapper -> {
                int scrollY = 0;
                if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
                    scrollY = mBinding.recyclerView.getChildAt(0).getTop();
                }
                mBinding.swipeRefreshLayout.setEnabled(scrollY >= 0);
            });

    //空页面重试时执行的命令
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<Void>(() -> {
        initData();
    });

    //刷新的监听
    public final ReplyCommand onRefreshCommand = new ReplyCommand<Void>(() -> {
        // Marks the refresh as running before reloading; setMusicPlay sets it back to false when
        // results arrive.
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onAllCheckClick = new ReplyCommand<Void>(() -> {
        // Flips the flag first, then pushes that same value to every row, so a press checks all
        // rows or clears all of them.
        isAllCheck.set(!isAllCheck.get());
        for (MusicInfo musicInfo : itemViewModel) {
            musicInfo.isChecked.set(isAllCheck.get());
        }
    });

    public void addMusic() {
        // Cleared first so pressing complete again does not append the same positions twice.
        songList.clear();
        for (MusicInfo musicInfo :itemViewModel){
            if(musicInfo.isChecked.get()){
                // Positions are stored as strings on HopeMusic and parsed here; rows at positions
                // "0" and "3" give [0, 3], and a non-numeric position throws
                // NumberFormatException.
                songList.add(Integer.parseInt(musicInfo.getHopeMusic().getPosition()));
            }
        }

        // With nothing checked, the screen simply closes.
        if(songList.size() <= 0){
            mFragment.removeFragment();
        }

    }

    /**
     * Returns the same list instance, so a later addMusic call changes what a caller already
     * holds.
     */
    public ArrayList<Integer> getSongList() {
        return songList;
    }
}
