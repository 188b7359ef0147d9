/*
 * Screen for renaming a device. The id and current name come in through newInstance. The name is
 * prefilled in the text field, and the toolbar's save item calls confirm. confirm rejects an empty
 * name. Otherwise it sends the id, the login token and the new name to the nickname endpoint. On
 * success it announces the new name on RxBus and closes the screen.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.music.HttpRequestFactory;
import com.garnotra.ehomenew.databinding.FragmentMusicDeviceEditBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;

public class MusicDeviceEditFragment extends BaseFragment {
	public static final String EXTRA_NAME = "device_name";
	public static final String EXTRA_ID = "device_id";
	private FragmentMusicDeviceEditBinding mBinding;

	/**
	 * The id is a boxed Long that putLong unboxes, so a null id throws NullPointerException here.
	 */
	public static BaseFragment newInstance(Long id, String name) {
		Bundle args = new Bundle();
		args.putLong(EXTRA_ID, id);
		args.putString(EXTRA_NAME, name);
		MusicDeviceEditFragment fragment = new MusicDeviceEditFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_device_edit, container, false);
		// Prefills the field with the current name so the user edits rather than retypes it.
		mBinding.tvName.setText(getArguments().getString(EXTRA_NAME));
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initToolbar(getToolbar(), "修改设备名称");
	}

	@Override
	protected void initMenuToolbar(Toolbar toolbar) {
		super.initMenuToolbar(toolbar);
		toolbar.inflateMenu(R.menu.menu_doorbell_save);
		// Only the save item triggers a request; every item click is reported as handled.
		toolbar.setOnMenuItemClickListener((MenuItem menuItem) -> {
			switch (menuItem.getItemId()) {
				case R.id.menu_doorbell_save:
					confirm();
					break;
				default:
					break;
			}
			return true;
		});
	}

	private void confirm() {
		final String name = mBinding.tvName.getText().toString();
		// An empty field shows a prompt and sends nothing; whitespace-only text is not empty and
		// is sent.
		if (TextUtils.isEmpty(name)) {
			ToastUtil.INSTANCE.toast("请输入设备名称");
		} else {
			// The request carries the device id from the arguments, the token of the current login
			// and the typed name.
			HopeSDK.getInstance().httpSend("/hopeApi/device/nicker",
					HttpRequestFactory.deviceNicker(getArguments().getLong(EXTRA_ID),
							HopeLoginBusiness.getInstance().getToken(), name), new HttpCallback() {
						@Override
						public void onSuccess(String success) {
							Log.d("HopeSDK", "success:" + success);
							ToastUtil.INSTANCE.toast("修改成功");
							// Other subscribers get the new name through a DataUpdateEvent before
							// this screen is removed.
							RxBus.getDefault().post(new DataUpdateEvent(name));
							removeFragment();
						}

						@Override
						public void onFailure(String error) {
							Log.d("HopeSDK", "error:" + error);
							// On failure the screen stays open and shows the error text returned
							// by the SDK.
							ToastUtil.INSTANCE.toast(error);
						}
					});
		}
	}
}
