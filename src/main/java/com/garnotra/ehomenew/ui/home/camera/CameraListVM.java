/*
 * Loads the camera list from DeviceRepo and exposes it to data binding as ItemCameraVM rows, a
 * page status and a refresh flag. Loading happens once at construction, again on every
 * CameraUpdateEvent posted to RxBus, and on the empty-retry, error-retry and pull-to-refresh
 * commands. All of these go through getCameraList, bound to the fragment lifecycle. The scroll
 * command reaches into the binding so that pull-to-refresh is enabled only at the top of the list.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentCameraBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.CameraUpdateEvent;

import java.util.List;

import rx.Observable;

public class CameraListVM {
    private CameraListFragment cameraFragment;
    private FragmentCameraBinding mBinding;

    public final ObservableList<ItemCameraVM> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(83, R.layout.item_camera);

    /**
     * Starts at 5 before any load. getCameraList then sets 1 for a first load with no rows, 2 when
     * there is content, 3 when empty and 4 on a failure.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);
    /**
     * Holds null until the first refresh. onNext and onError both reset it to false, so the
     * spinner stops on either outcome.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getCameraList());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getCameraList());

    /**
     * Only this command sets the flag before loading; the retry commands call getCameraList
     * without it.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getCameraList();
    });

    private DeviceRepo deviceRepo;

    public CameraListVM(CameraListFragment cameraFragment, FragmentCameraBinding mBinding) {
        this.cameraFragment = cameraFragment;
        this.mBinding = mBinding;

        deviceRepo = Injection.provideDeviceRepo();
        // The subscription is bound to the fragment lifecycle so it ends with the fragment. Each
        // event reloads the whole list.
        RxBus.getDefault().toObserverable(CameraUpdateEvent.class)
                .compose(cameraFragment.bindToLifecycle())
                .subscribe(dataUpdateEvent -> getCameraList());

        getCameraList();
    }

    // pull-to-refresh is only enabled while the list is scrolled to the top
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Takes the top offset of the first visible child. With no RecyclerView or no children,
        // the offset counts as 0, which keeps refresh enabled. A first child at -40, partly
        // scrolled off, gives a negative top and disables refresh.
        int top = mBinding.recyclerView == null ||
                mBinding.recyclerView.getChildCount() == 0
                ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });

    /**
     * Maps each camera to an ItemCameraVM and collects them into one list, so the bound list
     * changes once per load instead of once per item.
     */
    private void getCameraList() {
        deviceRepo.getCameraList()
                .compose(cameraFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    // A load with no rows on screen sets status 1. A reload over existing rows
                    // sets 2, so the current content stays visible while waiting.
                    if (itemViewModel.size() == 0)
                        pageStatus.set(1);
                    else
                        pageStatus.set(2);
                })
                .flatMap(cameras -> Observable.from(cameras))
                .map(camera -> new ItemCameraVM(cameraFragment, camera))
                .toList()
                .subscribe(new NextErrorSubscriber<List<ItemCameraVM>>() {
                    @Override
                    public void onNext(List<ItemCameraVM> itemCameraVMs) {
                        isRefreshing.set(false);

                        // Clearing before adding replaces the old rows instead of appending a
                        // second copy on reload.
                        itemViewModel.clear();
                        if (itemCameraVMs.size() == 0)
                            pageStatus.set(3);
                        else {
                            itemViewModel.addAll(itemCameraVMs);
                            pageStatus.set(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // An error whose message equals this exact text is treated as an empty
                        // result, which clears the rows and sets status 3. Any other error sets
                        // status 4 and keeps the previous rows.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else
                            pageStatus.set(4);
                    }
                });
    }
}
