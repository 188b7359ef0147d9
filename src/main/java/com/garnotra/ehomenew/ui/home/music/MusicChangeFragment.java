/*
 * Small tappable panel that shows a song title for a device. The title, an image URL and the
 * device arrive through the arguments made by newInstance. onViewCreated shows the title and
 * routes clicks on the panel, its icon and the title to one CustomOnItemClick listener. The
 * listener must be supplied through setCustomOnItemClick before any of those views is tapped.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.databinding.FragmentMusicChangeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.widget.impl.CustomOnItemClick;

public class MusicChangeFragment extends BaseFragment {
	private FragmentMusicChangeBinding mBinding;
	private CustomOnItemClick customOnItemClick;
	private static String EXTRA_MUSIC_TITLE = "music_title";
	private static String EXTRA_MUSIC_IMG = "music_img";
	private static String EXTRA_HOPE_DEVICE = "hopeDevice";
	private HopeDevice hopeDevice;

	public static Fragment newInstance(String title, String imgUrl, HopeDevice hopeDevice) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(EXTRA_HOPE_DEVICE, hopeDevice);
		bundle.putString(EXTRA_MUSIC_TITLE, title);
		bundle.putString(EXTRA_MUSIC_IMG, imgUrl);
		MusicChangeFragment fragment = new MusicChangeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates here; the text and click listeners are set in onViewCreated, once
		// arguments and bindings are available.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_change, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		hopeDevice = (HopeDevice)getArguments().getSerializable(EXTRA_HOPE_DEVICE);
		mBinding.tvSongName.setText(getArguments().getString(EXTRA_MUSIC_TITLE));
		// All three views report the same event and pass a new placeholder Object, so the listener
		// cannot tell which view was tapped.
		mBinding.llMusicChange.setOnClickListener(v -> {
			customOnItemClick.onItemClick(new Object());
		});
		mBinding.ivIcon.setOnClickListener(v -> {
			customOnItemClick.onItemClick(new Object());
		});
		mBinding.tvSongName.setOnClickListener(v -> {
			customOnItemClick.onItemClick(new Object());
		});
	}

	/**
	 * Must be called before the user taps the panel, because the click handlers call this listener
	 * without a null check.
	 */
	public void setCustomOnItemClick(CustomOnItemClick customOnItemClick) {
		this.customOnItemClick = customOnItemClick;
	}

}
