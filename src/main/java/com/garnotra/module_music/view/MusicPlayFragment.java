/*
 * Shows the player for one device through PlayerViewModel, which createView builds from the
 * arguments and onDestroy releases. Two factories fill those arguments: one passes a full player
 * status object, the other a track's cover, title, artist and position. When the status object is
 * present it seeds the view model; otherwise the track fields do. The "music_mode" flag removes
 * the toolbar's more menu, and releasing the seek bar sets a sleep timer.
 */
package com.garnotra.module_music.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicMagCallBack;
import com.garnotra.module_music.binding.MusicPlayerBinding;
import com.garnotra.module_music.viewmodel.PlayerViewModel;

public class MusicPlayFragment extends ToolbarFragment {
    private MusicPlayerBinding binding;
    private PlayerViewModel presenter;
    private MusicHopeDevice device;
    /**
     * Read from the stored user info, not from the arguments.
     */
    private String token;
    private boolean isSearch;
    /**
     * When true, the toolbar has no more menu.
     */
    private boolean musicMode;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is built in createView, so this needs the view to have been created.
        presenter.release();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_play, container, false);
        isSearch = getArguments().getBoolean("isSearch");
        musicMode = getArguments().getBoolean("music_mode");
        token = UserConstants.getInstance().getHopeUserInfo().getToken();
        // Null when the first newInstance was used, because that factory puts no position.
        String position = getArguments().getString("position");
        device = getArguments().getParcelable("hopeDeviceInfo");
        presenter = new PlayerViewModel(this, device, binding, token,isSearch,position,musicMode);
        // The passed player status, or else the passed track, shows until the device's reply.
        MusicMagCallBack musicPlayer = getArguments().getParcelable("musicPlayer");
        if (musicPlayer != null) {
            presenter.applyCallBack(musicPlayer);
        } else {
            presenter.coverUrl.set(getArguments().getString("music_img"));
            presenter.musicName.set(getArguments().getString("music_title"));
            presenter.artist.set(getArguments().getString("music_artist"));
        }
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    /**
     * The otaUpdate flag is stored under "music_mode" and read back as musicMode.
     */
    public static MusicPlayFragment newInstance(MusicHopeDevice device, MusicMagCallBack musicMagCallBack, boolean isSearch,boolean otaUpdate) {
        Bundle bdl = new Bundle();
        bdl.putParcelable("hopeDeviceInfo", device);
        bdl.putParcelable("musicPlayer",musicMagCallBack);
        bdl.putBoolean("isSearch",isSearch);
        bdl.putBoolean("music_mode",otaUpdate);
        MusicPlayFragment fragment = new MusicPlayFragment();
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * Puts no "musicPlayer", so createView fills the cover, title and artist from the strings
     * passed here.
     */
    public static BaseFragment newInstance(MusicHopeDevice device, String musicImgUrl, String musicTitle, String musicArtist, String position, String musicModeText, boolean isSearch,boolean otaUpdate) {
        Bundle bdl = new Bundle();
        bdl.putParcelable("hopeDeviceInfo", device);
        bdl.putString("position",position);
        bdl.putString("music_img",musicImgUrl);
        bdl.putString("music_title",musicTitle);
        bdl.putString("music_artist",musicArtist);
        bdl.putBoolean("isSearch",isSearch);
        // The same key is written twice. The boolean on the next line replaces this string, so
        // createView's getBoolean reads otaUpdate.
        bdl.putString("music_mode",musicModeText);
        bdl.putBoolean("music_mode",otaUpdate);
        MusicPlayFragment fragment = new MusicPlayFragment();
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        // When true, only the title and the back button are shown. When false, the more menu opens
        // the view model's sound type popup.
        if(musicMode){
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("");
            config.setShowBack(true);
            return config;
        }else {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("");
            config.setMenuRes(R.menu.music_menu_more);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem menu) {
                    presenter.showSoundTypePopup();
                }
            });
            config.setShowBack(true);
            return config;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here because the binding already exists from createView.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the running timer while the thumb is being dragged.
                presenter.cancelTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is only read on release, so one drag sends one value; onProgressChanged
                // does nothing.
                presenter.setSleepTimer(seekBar.getProgress());
            }
        });
    }
}
