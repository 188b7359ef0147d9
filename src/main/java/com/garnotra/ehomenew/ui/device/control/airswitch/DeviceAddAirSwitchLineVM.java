/*
 * Loads, shows, deletes and toggles the timer entries of one device. The constructor wires the
 * RecyclerView to a DeviceAirSwitchAdapter over a single list, and routes the adapter's delete and
 * switch callbacks into deleteTimes. getTimes fetches the entries, sets pageStatus and
 * isRefreshing, replaces the list contents and notifies the adapter. deleteTimes posts true on
 * RxBus after a successful change and does not touch the list itself. Both requests are bound to
 * the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HydrovalveData;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAirSwitchBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.adapter.DeviceAirSwitchAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddAirSwitchLineVM implements ViewModel {

	private List<HydrovalveData> hydrovalveDatas = new ArrayList<>();
	private String channel;
	public final ObservableField<Integer> pageStatus = new ObservableField<>();
	public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
	/**
	 * Both retry commands re-run the same load that the pull-to-refresh command uses.
	 */
	public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getTimes());
	public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getTimes());

	public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
		// isRefreshing is raised before the request, and only onNext or onError in getTimes lower
		// it again.
		isRefreshing.set(true);
		getTimes();
	});

	/**
	 * The adapter calls these per row: onDeleteClick leads to a delete request, onSwitchClick to a
	 * toggle request, and onItemClick does nothing here.
	 */
	public interface OnItemClickListener {
		void onItemClick(HydrovalveData resultBean);

		void onDeleteClick(HydrovalveData resultBean);

		void onSwitchClick(HydrovalveData resultBean);
	}

	public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
		// Pull-to-refresh is enabled only while the list sits at its top. If the first visible row
		// is scrolled up by 40px, its top is -40 and swiping is disabled. An empty list gives 0,
		// so swiping stays enabled.
		int topRowVerticalPosition = (this.mBinding.recyclerView == null || this.mBinding.recyclerView.getChildCount() == 0) ? 0 : this.mBinding.recyclerView.getChildAt(0).getTop();
		this.mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
	});

	private FragmentDeviceAddAirSwitchBinding mBinding;
	private DeviceRepo deviceRepo;
	private DeviceAddAirSwitchLineFragment fragment;

	private String eqmid;
	private DeviceAirSwitchAdapter deviceAirSwitchAdapter;

	public DeviceAddAirSwitchLineVM(DeviceAddAirSwitchLineFragment fragment, String eqmid, String channel, FragmentDeviceAddAirSwitchBinding mBinding) {
		deviceRepo = Injection.provideDeviceRepo();
		this.fragment = fragment;
		this.eqmid = eqmid;
		this.channel = channel;
		this.mBinding = mBinding;
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
		// The adapter keeps this same list, which each load clears and refills in place.
		deviceAirSwitchAdapter = new DeviceAirSwitchAdapter(hydrovalveDatas, new OnItemClickListener() {
			@Override
			public void onItemClick(HydrovalveData resultBean) {
			}

			@Override
			public void onDeleteClick(HydrovalveData resultBean) {
				deleteTimes(resultBean, "del", 0);
			}

			@Override
			public void onSwitchClick(HydrovalveData resultBean) {
				// Flips the entry's visible flag: 1 becomes 0, and any other value, 0 included,
				// becomes 1.
				deleteTimes(resultBean, "set", resultBean.getVisible() == 1 ? 0 : 1);
			}
		});
		mBinding.recyclerView.setAdapter(deviceAirSwitchAdapter);
	}

	/**
	 * 控制
	 */
	private void deleteTimes(final HydrovalveData hydrovalveData, String type, int visible) {
		// The same repository call serves both actions, told apart by type, with "del" or "set".
		// The id is sent as a string built from getId().
		deviceRepo.deleteDeviceHydrovalve(hydrovalveData.getId() + "", visible, eqmid, type)
				.compose(fragment.bindToLifecycle())
				.subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {

					@Override
					public void onError(Throwable e, LoadingProgressDialog pd) {
						pd.dismiss();
						ToastUtil.INSTANCE.toast(e.getMessage());

					}

					@Override
					public void onNext(Object eqmentTimeDatas, LoadingProgressDialog pd) {
						// Only the "del" result shows a toast and dismisses the progress dialog;
						// both branches post true on RxBus.
						if (type.equals("del")) {
							ToastUtil.INSTANCE.toast("删除成功");
							RxBus.getDefault().post(true);
							pd.dismiss();
						} else {
							RxBus.getDefault().post(true);
						}
					}
				}, fragment.getActivity(), "正在设置..."));
	}

	public void getTimes() {
		deviceRepo.getDeviceHydrovalve(eqmid)
				.doOnSubscribe(() -> {
					// While the request starts, pageStatus is 1 if nothing is loaded yet and 2
					// otherwise, so rows already shown stay visible during a reload.
					if (hydrovalveDatas.size() == 0) {
						pageStatus.set(1);
					} else {
						pageStatus.set(2);
					}
				})
				.compose(fragment.bindToLifecycle())
				.subscribe(new NextErrorSubscriber<List<HydrovalveData>>() {
					@Override
					public void onError(Throwable e) {
						isRefreshing.set(false);
						// An error message containing that server text is treated as "no entries":
						// the list is cleared and pageStatus becomes 3. Any other error sets 4 and
						// keeps the old rows.
						if (e.getMessage().contains("暂无数据")) {
							hydrovalveDatas.clear();
							pageStatus.set(3);
						} else {
							pageStatus.set(4);
						}
						deviceAirSwitchAdapter.notifyDataSetChanged();
					}

					@Override
					public void onNext(List<HydrovalveData> eqmentTimeDatas) {
						isRefreshing.set(false);
						// The list is cleared first so a reload replaces the rows instead of
						// appending to them. A null result gives pageStatus 3, while an empty
						// non-null list gives 2 with no rows.
						hydrovalveDatas.clear();
						if (eqmentTimeDatas == null) {
							pageStatus.set(3);
						} else {
							hydrovalveDatas.addAll(eqmentTimeDatas);
							pageStatus.set(2);
						}
						deviceAirSwitchAdapter.notifyDataSetChanged();
					}
				});
	}

}
