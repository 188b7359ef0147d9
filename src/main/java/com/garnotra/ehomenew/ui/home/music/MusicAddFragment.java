/*
 * Screen for choosing songs to add to a named song sheet on a given device. newInstance packs the
 * device and sheet name into the arguments, initBinding unpacks them into a MusicAddVM bound to
 * the layout, and the toolbar's complete item hands control to that view model's addMusic. The
 * fragment registers itself on the default EventBus once its view exists. It drops that
 * registration while hidden and on destroy, and registers again when shown.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.databinding.FragmentMusicAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/*
  * 添加歌曲到歌单
 */

public class MusicAddFragment extends BaseFragment {

    private EventBus eventBus;
    public static final String EXTRA_SONG_SHEET_NAME = "songSheetName";
    public static final String EXTRA_DEVICE_INFO = "device";
    private String songSheetName;
    private HopeDevice hopeDevice;
    private MusicAddVM musicAddVM;

    /**
     * Builds the fragment with its arguments; the device goes in as a Serializable and the sheet
     * name as a String, both read back in initBinding.
     */
    public static BaseFragment newInstance(HopeDevice hopeDevice, String songSheetName) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICE_INFO, hopeDevice);
        args.putString(EXTRA_SONG_SHEET_NAME, songSheetName);
        MusicAddFragment fragment = new MusicAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_add, container,
                false);
        // Arguments are read here, not in onViewCreated, because the view model needs the device
        // and sheet name before it is bound to the inflated layout.
        hopeDevice =(HopeDevice) getArguments().getSerializable(EXTRA_DEVICE_INFO);
        songSheetName = getArguments().getString(EXTRA_SONG_SHEET_NAME);
        musicAddVM = new MusicAddVM(this, hopeDevice, songSheetName, mBinding);
        mBinding.setViewModel(musicAddVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加歌曲");
        // eventBus is first assigned here, so registerEventBus and unregisterEventBus can only run
        // after the view has been created.
        eventBus = EventBus.getDefault();
        registerEventBus();
    }


    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_complete);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_complete:
                        // Only the complete item acts; it collects the checked songs through the
                        // view model, and that call closes this screen when none are checked.
                        musicAddVM.addMusic();
                        break;
                    default:
                        break;
                }
                // Returns true for every item, so the click counts as handled even for ids this
                // switch ignores.
                return true;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unsubscribes while hidden so events are only received while the screen is visible, and
        // subscribes again when it is shown.
        if (hidden) {
            unregisterEventBus();
        } else {
            registerEventBus();
        }
    }

    @Override
    public void onDestroy() {
        // Guards against a fragment destroyed before onViewCreated assigned the bus.
        if (eventBus != null) {
            unregisterEventBus();
        }
        super.onDestroy();
    }

    /**
     * The isRegistered check keeps repeated calls from onViewCreated and onHiddenChanged from
     * registering twice.
     */
    public void registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }




}
