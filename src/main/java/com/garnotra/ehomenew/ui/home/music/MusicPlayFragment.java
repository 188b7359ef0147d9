/*
 * Shows the player screen for one device. The two newInstance overloads write arguments under the
 * constants below. initBinding reads those arguments to build MusicPlayVM and seeds it either with
 * a passed player status or with passed track text. The seek bar hands drag start and release to
 * the view model, the toolbar menu opens the effect dialog, and onDestroy forwards cleanup to the
 * view model.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.MusicMagCallBack;
import com.garnotra.ehomenew.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class MusicPlayFragment extends BaseFragment {

    /**
     * Argument keys: the player status is written only by the first newInstance overload, and the
     * image, title, artist, position and mode only by the second; both write the device and the
     * search flag.
     */
    public static final String EXTRA_DEVICEINFO = "hopeDeviceInfo";//跳转的目标设备
    public static final String EXTRA_MUSIC_PLAYER = "musicPlayer";//先前页面传递过来的播放状态
    public static final String EXTRA_MUSIC_IMG = "music_img";//音乐图片
    public static final String EXTRA_MUSIC_TITLE = "music_title";//音乐名称
    public static final String EXTRA_MUSIC_ARTIST = "music_artist";//艺术家名称
    public static final String EXTRA_POSITION = "position";//在列表中的position标示
    public static final String EXTRA_IS_SEARCH = "isSearch";//是否为搜索状态
    public static final String EXTRA_MUSIC_MODE = "music_mode";//播放模式

    private FragmentMusicPlayBinding mBinding;
    private MusicPlayVM mViewModel;
    private boolean isSearch;
    private String token;
    private HopeDevice hopeDevice;

    /**
     * Used when a player status is at hand. With a null status, initBinding falls back to the
     * track fields, which this overload does not write, so the title, image and artist are set to
     * null.
     */
    public static MusicPlayFragment newInstance(HopeDevice hopeDevice, MusicMagCallBack musicMagCallBack, boolean isSearch) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICEINFO, hopeDevice);
        args.putSerializable(EXTRA_MUSIC_PLAYER, musicMagCallBack);
        args.putBoolean(EXTRA_IS_SEARCH, isSearch);
        MusicPlayFragment fragment = new MusicPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when only track details are known; the position string is passed on to the view model,
     * which gets null for it from the other overload.
     */
    public static BaseFragment newInstance(HopeDevice hopeDevice, String img, String musicName, String musicSinger,
                                           String position, String musicMode,  boolean isSearch) {
        Bundle bundleWithMusic = new Bundle();
        bundleWithMusic.putSerializable(EXTRA_DEVICEINFO, hopeDevice);
        bundleWithMusic.putString(EXTRA_POSITION, position);
        bundleWithMusic.putString(EXTRA_MUSIC_IMG, img);
        bundleWithMusic.putString(EXTRA_MUSIC_TITLE, musicName);
        bundleWithMusic.putString(EXTRA_MUSIC_ARTIST, musicSinger);
        bundleWithMusic.putBoolean(EXTRA_IS_SEARCH, isSearch);
        bundleWithMusic.putString(EXTRA_MUSIC_MODE, musicMode);
        BaseFragment fragment = new MusicPlayFragment();
        fragment.setArguments(bundleWithMusic);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_play, container, false);
        // Arguments are read without a null check, so the fragment must be created through one of
        // the newInstance methods.
        isSearch = getArguments().getBoolean(EXTRA_IS_SEARCH);
        if (!isSearch) {
        }
        token = Injection.provideUserRepo().getHopeUserInfo().getToken();
        hopeDevice= (HopeDevice) getArguments().getSerializable(EXTRA_DEVICEINFO);

        mViewModel = new MusicPlayVM(this, hopeDevice, mBinding, token, isSearch, getArguments().getString(EXTRA_POSITION));
        // The passed player status, or else the passed track, shows until the device's reply.
        MusicMagCallBack musicPlayer = (MusicMagCallBack) getArguments().getSerializable(EXTRA_MUSIC_PLAYER);
        if (musicPlayer != null) {
            mViewModel.onPlayerInit(musicPlayer);
        } else {
            mViewModel.musImg.set(getArguments().getString(EXTRA_MUSIC_IMG));
            mViewModel.title.set(getArguments().getString(EXTRA_MUSIC_TITLE));
            mViewModel.musAut.set(getArguments().getString(EXTRA_MUSIC_ARTIST));
        }
        mBinding.setPlayViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "");
        // Intermediate progress is ignored: unSubscribe runs when a drag starts, and
        // progressChange gets the value where the thumb is released.
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mViewModel.unSubscribe();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mViewModel.progressChange(seekBar.getProgress());
            }
        });
    }

    private void initEvent() {

    }

    @Override
    protected void initMenuToolbar(Toolbar mToolbar) {
        super.initMenuToolbar(mToolbar);
        // Only menu_more has an action; every click is reported as handled by returning true.
        mToolbar.inflateMenu(R.menu.menu_more);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_more:
                        mViewModel.showEffectDialog();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model's cleanup runs after the base class has finished its own onDestroy.
        mViewModel.onDestroy();
    }

}
