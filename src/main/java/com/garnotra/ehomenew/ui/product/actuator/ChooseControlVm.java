/*
 * Loads the controller devices for the chooser, tracks which one is selected, and passes its
 * serial and the tip type on to AddActuatorFragment. The constructor runs onRefreshCommand. Its
 * getData step fetches the devices, attaches click commands that leave only the tapped item
 * checked and stored in currentItem, preselects the first item, and fills itemModel. pageStatus
 * follows the load: 2 when items arrive, 3 for an empty list, 4 on error, and back to 1 when a
 * reload starts from 3 or 4.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.List;

public class ChooseControlVm {
    private static final String TAG = "ChooseControlVm";
    private BaseFragment mFragment;
    private FragmentChooseControlDeviceBinding mBinding;
    /**
     * Replaced in full on each successful load.
     */
    public ObservableList<ControllerDevice> itemModel = new ObservableArrayList<>();
    /**
     * Stays null until a non-empty list has loaded; onNextCommand does nothing while it is null.
     */
    public ObservableField<ControllerDevice> currentItem = new ObservableField<>();
    public ItemView itemView = ItemView.of(24, R.layout.item_choose_control_device);
    public final ViewStyle viewStyle = new ViewStyle();
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
    /**
     * Pull-to-refresh turns the spinner on before reloading. The empty and error retries call
     * getData directly and leave isRefreshing unchanged.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        viewStyle.isRefreshing.set(true);
        getData();
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(this::getData);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(this::getData);
    /**
     * Passed unchanged to AddActuatorFragment together with the selected serial.
     */
    private int tipstype;
    public final ReplyCommand onNextCommand = new ReplyCommand(() -> {
        if (currentItem.get() == null) return;
        mFragment.addFragment(AddActuatorFragment.newInstance(currentItem.get().getEqmsn(),tipstype));});

    public ChooseControlVm(BaseFragment fragment, FragmentChooseControlDeviceBinding binding, int tipstype) {
        mFragment = fragment;
        mBinding = binding;
        this.tipstype =  tipstype;
        onRefreshCommand.execute();
    }

    public void getData() {
        Injection.provideDeviceRepo().getControlDevices(3)
                .doOnSubscribe(() -> {
                    if (viewStyle.pageStatus.get() == 3 || viewStyle.pageStatus.get() == 4) {
                        viewStyle.pageStatus.set(1);
                    }
                })
                .doOnTerminate(() -> viewStyle.isRefreshing.set(false))
                .compose(mFragment.bindToLifecycle())
                .map(this::onItemClick)
                .map(controllerDevices -> {
                    if (controllerDevices.size()>0) controllerDevices.get(0).isChecked.set(true);
                    return controllerDevices;
                })
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        // clear followed by addAll replaces the previous items rather than
                        // appending to them.
                        itemModel.clear();
                        itemModel.addAll(controllerDevices);
                        if(itemModel.size()>0){
                            viewStyle.pageStatus.set(2);
                        }else {
                            viewStyle.pageStatus.set(3);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.pageStatus.set(4);
                    }
                });
    }

    @NonNull
    private List<ControllerDevice> onItemClick(List<ControllerDevice> controllerDevices) {
        if (!controllerDevices.isEmpty()) {
            controllerDevices.get(0).isChecked.set(true);
            currentItem.set(controllerDevices.get(0));
        }
        for (int i = 0; i < controllerDevices.size(); i++) {
            // Java lambdas can capture only effectively final locals, so the loop index is copied
            // into finalI.
            final int finalI = i;
            controllerDevices.get(i).setClickCommand(new ReplyCommand(() -> {
                // Every device is unchecked before the tapped one is checked. For example, tapping
                // index 2 while index 0 is selected leaves only index 2 checked and sets
                // currentItem to it. Each command closes over the list from its own load.
                for (ControllerDevice device : controllerDevices) {
                    device.isChecked.set(false);
                }
                controllerDevices.get(finalI).isChecked.set(true);
                currentItem.set(controllerDevices.get(finalI));
            }));
        }
        return controllerDevices;
    }

}
