/*
 * Base screen for an infrared remote, run in one of three modes chosen from the arguments:
 * matching a new remote (deviceType 1), operating a saved one (2), or choosing a key for a scene
 * (3). In matching mode it asks the remote client for candidate remotes, sends the current
 * candidate's default codes to the box, and lets the user mark the result right or wrong. The
 * okMarks, wrongMarks and failedKeys lists accumulate across rounds and narrow each new request,
 * while onMatchDone feeds results back into remotes and remoteIndex. Showing a loaded remote
 * enables the layout's wave views keyed by key type and puts the other keys into moreKeys or
 * moreKeysByType. In matching mode a downloaded remote is saved to the server instead, and the
 * flow moves on to the device-add screen; subclasses supply the layout through bindRootView.
 */
package com.garnotra.module_infrared.view;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.api.InfraredRepository;
import com.garnotra.module_infrared.command.InfraredHelper;
import com.garnotra.module_infrared.model.MoreKey;
import com.garnotra.module_infrared.weight.WaveView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class RemoteMatchFragment extends ToolbarFragment implements IRemoteClient.CallbackOnMatchDone {
	protected View matchView;
	protected RelativeLayout menuBg;
	protected LinearLayout leftMenu, rightMenu;
	ImageView moreMenu;

	/**
	 * Starts at 4; the code sets 0 on a match or load, 1 when matching ends without a remote, 2
	 * when a download fails.
	 */
	public ObservableField<Integer> statusCode = new ObservableField<>(4);
	public ObservableField<String> statusMessage = new ObservableField<>("");

	/**
	 * Set together by selectKeyByIndex and read by the save menu in mode 3.
	 */
	private String selectedKeyCode;
	private Key selectedKey;

	protected String controlId;
	protected int typeId;
	protected String boxSn;
	/**
	 * Overwritten in onBeforeCreateView before any other method reads it.
	 */
	protected int deviceType = 2;

	/**
	 * Reused for every request; requestMatch rewrites its fields from the lists below each time.
	 */
	protected MatchPage matchRequest = new MatchPage();
	protected List<MatchPage.IRMark> okMarks = new ArrayList<>();
	protected List<MatchPage.IRMark> wrongMarks = new ArrayList<>();
	protected List<Integer> failedKeys = new ArrayList<>();
	protected String title;
	protected SparseArray<View> keyViews = new SparseArray<>();
	/**
	 * Rebuilt by each showRemote; afterwards it holds only the views that no key of the remote
	 * matched.
	 */
	protected SparseArray<View> unmatchedViews;
	protected WaveView numberWave, activeWave;
	protected Remote remote;
	/**
	 * Index into remotes of the candidate being tested; reset to 0 whenever remotes is cleared.
	 */
	protected int remoteIndex = 0;
	protected List<Remote> remotes = new ArrayList<>();
	RemoteManager remoteManager = new RemoteManager();
	protected IRemoteClient remoteClient;
	protected MainMenu controlInfo;
	/**
	 * Both stay null until showRemote runs, which is why setupPanelClicks checks for null.
	 */
	protected List<MoreKey> moreKeys = null;
	protected SparseArray<MoreKey> moreKeysByType = null;
	protected int boxId;
	protected int applianceType;
	protected long brandId;

	ZLoadingDialog loadingDialog = null;

	@Override
	protected void onBeforeCreateView() {
		// A missing argument gives 0; for anything but 3 the value is then replaced by 1 or 2
		// depending on whether control_info is present, so 0 with no control_info becomes 1.
		deviceType = getArguments().getInt("infrared_device_type", 0);
		if (deviceType == 3) {
			controlId = getArguments().getString("infrared_device_controlid", "");
			boxSn = getArguments().getString("infrared_device_boxsn", "");
			typeId = getArguments().getInt("infrared_device_typeid", 0);
			title = getArguments().getString("infrared_device_name", "");
		} else {
			controlInfo = getArguments().getParcelable("control_info");
			if (controlInfo == null) {
				deviceType = 1;
				title = getArguments().getString("infrared_device_name", "");
				boxSn = getArguments().getString("infrared_device_boxsn", "");
				typeId = getArguments().getInt("infrared_device_typeid", 0);
				brandId = getArguments().getLong("infrared_device_brandid", 0);
				boxId = getArguments().getInt("infrared_device_boxid", 0);
				applianceType = getArguments().getInt("infrared_device_appliance_type", 0);
			} else {
				deviceType = 2;
				boxSn = controlInfo.getBoxsn();
				typeId = controlInfo.getTypeid();
				title = controlInfo.getTitle();
				controlId = controlInfo.getRowcount();
			}
		}
	}

	@Override
	public void onMatchDone(int i, List<Remote> remotes) {
		// A code of 0 means the request succeeded, even if no candidates came back.
		if (i == 0) {
			statusCode.set(0);
			if (remotes != null && remotes.size() > 0) {
				// New candidates are appended and remoteIndex moves to the first of them.
				remoteIndex = this.remotes.size();
				this.remotes.addAll(remotes);
				updateProgress();
			} else {
				// An empty result marks the requested key as failed and restarts with a fresh
				// candidate list, so the next request skips that key.
				failedKeys.add(matchRequest.getNext_key());
				wrongMarks.clear();
				this.remotes.clear();
				remoteIndex = 0;
				requestMatch();
			}
		} else {
			// Only 6001 with a known controlId (set by onMarkRight) leads to loading that remote;
			// every other code ends matching with status 1.
			if (i == 6001) {
				if (controlId != null) {
					loadRemote(controlId);
					return;
				}
			}
			statusCode.set(1);
			statusMessage.set("无更多遥控器");
		}
	}

	@Override
	public ToolbarConfig createConfig() {
		ToolbarConfig config = new ToolbarConfig();
		config.setTitle(title);
		config.setShowBack(true);
		// Only scene mode gets the save menu.
		if (deviceType == 3) {
			config.setMenuRes(R.menu.infrared_action_save);
			config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
				@Override
				public void onMenuItemSelected(MenuItem item) {
					// With a chosen key, its name and codes go out on "mode_infra_red"; without
					// one, a confirmation posts an empty name and code to clear the scene's key.
					if (selectedKey != null && !TextUtils.isEmpty(selectedKeyCode)) {
						String keyName = RemoteUtils.getKeyName(selectedKey);
						RxBus.get().post("mode_infra_red",
								new ModeLnfraRedEvent(keyName, selectedKeyCode));
						pop();
					} else {
						DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
						builder.setContent("解除该设备情景");
						builder.setListener(new DialogListener() {
							@Override
							public void onSure(Dialog dialog, Object object) {
								RxBus.get().post("mode_infra_red", new ModeLnfraRedEvent("", ""));
								pop();
							}

							@Override
							public void onCancle(Dialog dialog, Object object) {

							}
						});
						builder.show();
					}
				}
			});
		}
		return config;
	}

	public ObservableField<String> getTipField() {
		return statusMessage;
	}

	public ObservableField<Integer> getStatusCodeField() {
		return statusCode;
	}

	public String getApplianceName() {
		// Used to build the match prompt; an unlisted type gives an empty name, so the prompt
		// starts with its line break.
		switch (typeId) {
		case 8:
			return "机顶盒";
		case 20:
			return "风扇";
		case 10:
			return "投影仪";
		case 17:
			return "功放";
		case 6:
			return "电视";
		case 18:
			return "DVD";
		case 21:
			return "网络机顶盒";
		default:
			return "";
		}
	}

	protected void requestMatch() {
		matchRequest.setAppliance_type(applianceType);
		matchRequest.setBrand_id(brandId);
		matchRequest.setOkMarks(okMarks);
		matchRequest.setWrongMarks(wrongMarks);
		matchRequest.setFailedKeys(failedKeys);

		// Passing this routes the result to onMatchDone, which may call requestMatch again, giving
		// the repeated matching loop.
		remoteClient.exactMatchReomtes(matchRequest, true, RemoteMatchFragment.this);
		Logger.i("已确认有用的信号特征：" + ((matchRequest.getOkMarks() == null || matchRequest.getOkMarks().size() == 0) ? " {} "
				: JSON.toJSONString(matchRequest.getOkMarks())));
	}

	protected void sendKeyAt(int type) {
		// In matching mode any key replays the current candidate's default codes, whatever the
		// type; scene mode does nothing here.
		if (deviceType == 1) {
			showControlPanel();
		} else if (deviceType == 2) {
			Key key = InfraredHelper.findKeyByType(type, remote);
			if (key != null) {
				String name = RemoteUtils.getKeyName(key);
				Logger.i("按键名称:" + name);
				InfraredHelper.sendKeyCodes(remote, key, boxSn);
			}
		}
	}

	public void selectKeyByIndex(int type) {
		selectedKey = InfraredHelper.findKeyByType(type, remote);
		// Sends the key once and keeps its codes, so the save menu can post exactly what was
		// tested.
		selectedKeyCode = InfraredHelper.sendKeyAndGetCodes(remote, selectedKey, boxSn);
	}

	protected void setupPanelClicks() {
		if (deviceType == 1) {
			showControlPanel();
		} else if (deviceType == 2) {
			// moreKeysByType is filled only by showRemote, and only for some appliance types, so
			// it can be null or empty here.
			if (moreKeysByType == null || moreKeysByType.size() == 0) {
				ToastUtils.showErrorToast("该面板无数字按键");
				return;
			}
			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Each selector button carries its key type as a tag string, which is parsed
					// back to look up the key.
					int key = (Integer.valueOf(view.getTag().toString()));
					MoreKey moreKey = moreKeysByType.get(key);
					if (moreKey != null) {
						Logger.i("按键名称:" + moreKey.getTitle());
						InfraredHelper.sendKeyCodes(moreKey.getRemote(), moreKey.getKey(), moreKey.getBoxSn());
					}
				}
			};
			InfraredHelper.showSelectorDialog(_mActivity, onClickListener);
		}
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// A type with no control layout has no view to set up.
		if (getView() == null) return;
		View rootView = bindRootView();

		// Fills keyViews from the view tree, keyed by key type, before any mode enables or
		// disables them.
		InfraredHelper.collectWaveViews((ViewGroup) rootView, keyViews);
		numberWave = (WaveView) rootView.findViewById(R.id.number_);
		menuBg = (RelativeLayout) rootView.findViewById(R.id.menu_bg);
		leftMenu = (LinearLayout) rootView.findViewById(R.id.left_menu);
		rightMenu = (LinearLayout) rootView.findViewById(R.id.right_menu);
		moreMenu = (ImageView) rootView.findViewById(R.id.more_menu);

		remoteClient = new RemoteClient(_mActivity);
		if (deviceType == 1) {
			if (numberWave != null) {
				numberWave.setEnabled(false);
			}
			moreMenu.setEnabled(false);
			InfraredHelper.setWaveViewsEnabled(keyViews, false);
			bindMatchButtons(rootView);
			// Matching starts straight away with every key disabled; showCurrentKey enables the
			// one to test.
			requestMatch();
		} else if (deviceType == 2) {
			if (numberWave != null) {
				numberWave.setEnabled(true);
			}
			InfraredHelper.setWaveViewsEnabled(keyViews, true);
			loadRemote(controlId);
		} else if (deviceType == 3) {
			if (numberWave != null) {
				numberWave.setEnabled(true);
			}
			moreMenu.setEnabled(false);
			loadRemote(controlId);
		}
	}

	private void loadRemote(String eqmsn) {
		// Matching mode always downloads, because the download leads into saving; the other modes
		// try the local store first.
		if (deviceType == 1) {
			downloadRemote(eqmsn);
		} else {
			Remote remote = remoteManager.getRemoteByID(eqmsn);
			if (remote != null) {
				Logger.i("本地遥控板");
				showRemote(remote);
				statusCode.set(0);
			} else {
				downloadRemote(eqmsn);
			}
		}
	}

	private void downloadRemote(String eqmsn) {
		Logger.i("下载遥控板");
		// Only matching mode shows the blocking dialog; it is dismissed on failure here or by
		// saveRemoteKeys.
		if (deviceType == 1) {
			loadingDialog = new ZLoadingDialog(_mActivity);
			loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE).setHintText("下载遥控器")
					.setHintTextColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary))
					.setLoadingColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary)).setHintTextSize(12f)
					.setCancelable(false).setCanceledOnTouchOutside(false).show();
		}
		remoteClient.download_remote(eqmsn, new IRemoteClient.CallBackOnRemoteDownloaded() {
			@Override
			public void onRemoteDownloaded(int retCode, Remote remote) {
				if (retCode != 0) {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
					statusCode.set(2);
					statusMessage.set("下载遥控器失败");
				} else {
					// Stored locally so a later loadRemote for the same id can skip the download.
					remoteManager.addRemote(remote);
					if (deviceType == 1) {
						saveRemoteKeys(remote, loadingDialog);
					} else {
						showRemote(remote);
					}
					statusCode.set(0);
				}
			}
		});
	}

	private void classifyKey(Remote remote, Key key) {
		// Types 803, 805 and 0 to 9 are stored by type, so a later key of the same type replaces
		// the earlier one; all other keys are kept in order.
		switch (key.getType()) {
		case 803:
		case 805:
			MoreKey closeKey = new MoreKey(_mActivity, boxSn, remote, key);
			moreKeysByType.put(key.getType(), closeKey);
			break;
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			MoreKey digitKey = new MoreKey(_mActivity, boxSn, remote, key);
			moreKeysByType.put(key.getType(), digitKey);
			break;
		default:
			MoreKey moreKey = new MoreKey(_mActivity, boxSn, remote, key);
			moreKeys.add(moreKey);
			break;
		}
	}

	private void showRemote(Remote remote) {
		// unmatchedViews is a copy of keyViews. The delete() calls below leave keyViews intact.
		unmatchedViews = keyViews.clone();
		// Recreated on every call so showing a remote again does not duplicate entries.
		moreKeys = new ArrayList<>();
		moreKeysByType = new SparseArray<>();
		Logger.i("remote" + new Gson().toJson(remote));
		this.remote = remote;
		if (remote == null || remote.getKeys() == null)
			return;
		Logger.i("====" + remote.getKeys().size());

		if (deviceType == 3) {
			// Scene mode skips the per-key enabling below and leaves it to the helper.
			InfraredHelper.setOtherWaveViewsEnabled(keyViews, false, 800);
			return;
		}
		for (int i = 0; i < remote.getKeys().size(); i++) {
			Key key = remote.getKeys().get(i);
			String name = RemoteUtils.getKeyName(key);
			Logger.i("按键名称:" + name);
			// A key with a matching view enables it and drops it from the unmatched copy; a key
			// without one is sent to the key lists.
			WaveView wave = (WaveView) keyViews.get(key.getType());
			if (wave != null) {
				wave.setEnabled(true);
				unmatchedViews.delete(key.getType());
			} else {
				addKeyToList(remote, key);
			}
		}

		Logger.i("===未找到：" + unmatchedViews.size() + "按键");
		// For example, with views for types 1, 2 and 5 and a remote with keys 1 and 7, view 1 is
		// enabled, key 7 is listed, and views 2 and 5 are disabled.
		for (int i = 0; i < unmatchedViews.size(); i++) {
			WaveView wave = (WaveView) unmatchedViews.valueAt(i);
			wave.setEnabled(false);
		}
	}

	protected void showControlPanel() {
		// Needs at least one candidate in remotes; the yes/no panel appears after the codes are
		// sent.
		InfraredHelper.sendRemoteDefaultCodes(remotes.get(remoteIndex), boxSn);
		matchView.setVisibility(View.VISIBLE);
	}

	private void bindMatchButtons(View rootView) {
		matchView = rootView.findViewById(R.id.bottom_match);
		ImageButton fail = (ImageButton) matchView.findViewById(R.id.bottom_fail);
		ImageButton success = (ImageButton) matchView.findViewById(R.id.bottom_success);
		Button button = (Button) matchView.findViewById(R.id.match_text);
		String txt = getApplianceName() + "\n是否正确反应";
		button.setText(txt);

		fail.setOnClickListener(view -> onMarkWrong());
		success.setOnClickListener(view -> onMarkRight());
	}

	private void saveRemoteKeys(Remote remote, ZLoadingDialog progressDialog) {
		// Every key is converted, collected into one list, and saved in a single call;
		// bindToLifecycle drops the result if the fragment goes away first.
		Observable.fromIterable(remote.getKeys())
				.map(key -> InfraredHelper.buildDeviceKey(_mActivity, remote, key))
				.toList()
				.toObservable()
				.flatMap(keys -> InfraredRepository.INSTANCE.saveDeviceInfo(title, boxId, remote.getId(), typeId, keys))
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpSubscriber<Object>() {
					@Override
					protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						ToastUtils.showErrorToast(responseThrowable.message);
					}

					@Override
					protected void onSuccess(Object o) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						// The title is posted before navigation so listeners of "device_list_add"
						// get it as the screen changes.
						RxBus.get().post("device_list_add", title);
						startFragment("/deviceadd/DeviceAddFragment", null, true);
					}
				});
	}

	private void addKeyToList(Remote remote, Key key) {
		// Only types 6, 8 and 18 separate number and special keys; other types list every
		// unmatched key.
		switch (typeId) {
		case 6:
		case 8:
		case 18:
			classifyKey(remote, key);
			break;
		default:
			MoreKey moreKey = new MoreKey(_mActivity, boxSn, remote, key);
			moreKeys.add(moreKey);
			break;
		}
	}

	private void onMarkWrong() {
		hideMatchPanel();
		MatchPage.IRMark mark = new MatchPage.IRMark();
		// The mark comes from the first key's first infrared of the current candidate.
		mark.setIr_mark(remotes.get(remoteIndex).getKeys().get(0).getInfrareds().get(0).getIr_mark());
		mark.setKey_type(remotes.get(remoteIndex).getKeys().get(0).getInfrareds().get(0).getKey_type());
		wrongMarks.add(mark);
		// With 3 candidates at index 1, the index moves to 2; at index 2 a new request is made and
		// onMatchDone appends its results and moves the index to the first of them.
		if (remoteIndex < remotes.size() - 1) {
			remoteIndex++;
			updateProgress();
		} else {
			Logger.i("获取更多指令");
			requestMatch();
		}
	}

	private void onMarkRight() {
		if (activeWave != null) {
			activeWave.stopWave();
			activeWave.setEnabled(false);
		}
		hideMatchPanel();
		// Kept so a following 6001 result can load this remote.
		this.controlId = remotes.get(remoteIndex).getId();
		MatchPage.IRMark mark = new MatchPage.IRMark();
		mark.setIr_mark(remotes.get(remoteIndex).getKeys().get(0).getInfrareds().get(0).getIr_mark());
		mark.setKey_type(remotes.get(remoteIndex).getKeys().get(0).getInfrareds().get(0).getKey_type());
		okMarks.add(mark);

		// Clearing candidates and wrong marks lets the next request start fresh from the confirmed
		// marks.
		wrongMarks.clear();
		remotes.clear();
		remoteIndex = 0;
		requestMatch();
	}

	private void hideMatchPanel() {
		Animation rightOut = AnimationUtils.loadAnimation(_mActivity, R.anim.dialog_exit);
		rightOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The panel is hidden only once the exit animation ends.
				matchView.setVisibility(View.GONE);
			}
		});
		matchView.startAnimation(rightOut);
	}

	private void updateProgress() {
		// For example, index 0 of 5 candidates shows "(1/5)".
		setTitle2(title + "(" + (remoteIndex + 1) + "/" + remotes.size() + ")");
		// The index is 0 only when the list was empty before the append, so the key display
		// changes only for a fresh candidate list.
		if (remoteIndex == 0) {
			showCurrentKey();
		}
	}

	private void showCurrentKey() {
		Remote remote = remotes.get(remoteIndex);
		Key key = remote.getKeys().get(0);
		String name = RemoteUtils.getKeyName(key);
		Logger.i("按键名称:" + name);

		// All key views are disabled first so exactly one is active for the test.
		InfraredHelper.setWaveViewsEnabled(keyViews, false);
		// number keys (types 0-9) share the single number wave view
		if (key.getType() >= 0 && key.getType() < 10) {
			if (numberWave != null) {
				numberWave.setEnabled(true);
				numberWave.startWave();
				activeWave = numberWave;
			}
		} else {
			// Kept in activeWave so onMarkRight can stop and disable it.
			activeWave = InfraredHelper.selectWaveView(keyViews, key.getType());
		}
	}

	/**
	 * Must return the root view that holds the ids looked up in onLazyInitView.
	 */
	abstract View bindRootView();
}
