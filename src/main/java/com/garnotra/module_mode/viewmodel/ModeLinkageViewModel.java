/*
 * Lists the devices that can serve as a linkage trigger for a given request id and returns the
 * user's pick to the previous screen over RxBus. Tapping an ordinary device posts it on
 * "mode_linkage_device" and pops the fragment at once. Tapping a type 59 device instead opens the
 * study control screen and remembers the item in selectedLinkage. onInfraredEvent then copies the
 * returned status and command into that item, posts it on the same tag and pops. confirmCommand
 * opens ModeTimeFragment for the linkage id.
 */
package com.garnotra.module_mode.viewmodel;

import com.hwangjr.rxbus.RxBus;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;


import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeLinkageIf;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.view.ModeLinkageAddFragment;
import com.garnotra.module_mode.view.ModeTimeFragment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ModeLinkageViewModel implements ViewModel {

    public final ObservableList<ModeLinkageIf> linkageList = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.linkage, R.layout.mode_item_linkage);
    public final ObservableField<String> emptyText = new ObservableField<>("你还没有添加满足联动条件的设备");
    public final ObservableField<String> hint = new ObservableField<>("");
    /**
     * Set to 0 when devices load, 1 for an empty result and 2 on a request error; it stays at 4
     * until the request returns.
     */
    public final ObservableField<Integer> viewState = new ObservableField<>(4);
    /**
     * Starts ModeTimeFragment with the linkage id and two empty strings, whatever is selected in
     * the list.
     */
    public final ReplyCommand confirmCommand = new ReplyCommand<>(() ->
            this.view.start(ModeTimeFragment.newInstance(this.linkageId, "", "")));
    public ModeLinkageAddFragment view;
    private int linkageId;
    private String requestId;
    /**
     * Starts as an empty ModeLinkageIf so onInfraredEvent always has an object to fill, and is
     * replaced when a type 59 item is tapped.
     */
    private ModeLinkageIf selectedLinkage;

    public ModeLinkageViewModel(ModeLinkageAddFragment view, int linkageId, String requestId) {
        this.view = view;
        this.linkageId = linkageId;
        this.requestId = requestId;
        selectedLinkage = new ModeLinkageIf();
        loadLinkages();
    }

    private void loadLinkages() {
        // The subscription is bound to the fragment's lifecycle, so a response arriving after the
        // view is gone is not delivered.
        ModeRepository.INSTANCE.getLinkageDetails(requestId)
                .compose(view.bindToLifecycle()).subscribe(new HttpSubscriber<List<ModeLinkageIf>>() {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                viewState.set(2);
            }

            @Override
            protected void onSuccess(@NonNull List<ModeLinkageIf> list) {
                if (list.size() == 0) {
                    viewState.set(1);
                } else {
                    viewState.set(0);
                    for (final ModeLinkageIf linkage : list) {
                        // Restores the saved choice: selected == 1 shows the item as checked.
                        if (linkage.getSelected() == 1) {
                            linkage.isChecked.set(true);
                        } else {
                            linkage.isChecked.set(false);
                        }
                        // Type id is a string here, so it is compared with "59"; a match marks the
                        // item as a study device.
                        if (linkage.getTypeid().equals("" + 59)) {
                            linkage.isStudy.set(true);
                        } else {
                            linkage.isStudy.set(false);
                        }
                        linkage.setOnItemClickListener(new ModeLinkageIf.OnItemClickListener() {
                            @Override
                            public void onItemClick(ModeLinkageIf mli) {
                                // The type id is parsed to an int, so a non-numeric type id throws
                                // NumberFormatException here.
                                if (Integer.valueOf(mli.getTypeid()) != 59) {
                                    linkage.isChecked.set(true);
                                    RxBus.get().post("mode_linkage_device", mli);
                                    view.pop();
                                } else {
                                    // Kept so that onInfraredEvent can complete this item once the
                                    // study screen returns a command.
                                    selectedLinkage = mli;
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("infrared_device_typeid", Integer.parseInt(mli.getTypeid()));
                                    bundle.putString("infrared_device_controlid", mli.getRowcount());
                                    // infrared_device_type is 4 from this screen; the other values
                                    // describe the tapped device and its current description and
                                    // command.
                                    bundle.putInt("infrared_device_type", 4);
                                    bundle.putString("infrared_device_boxsn", mli.getBoxsn());
                                    bundle.putString("infrared_device_name", mli.getTitle());
                                    bundle.putString("infrared_device_eqmid", mli.getEqmid() + "");
                                    bundle.putString("infrared_device_command_title", mli.getDesc());
                                    bundle.putString("infrared_device_command", mli.getCommand());
                                    view.startFragment("/study/StudyControlFragment", bundle);
                                }
                            }
                        });
                    }
                    // Items are added only after their flags and listeners are set, so the bound
                    // list never shows a row without a click handler.
                    linkageList.addAll(list);
                }
            }
        });
    }

    /**
     * Fills the remembered study device with the returned st as status and actionkey and cmd as
     * command, then posts it on "mode_linkage_device" and closes the screen, just as a direct tap
     * on an ordinary device does.
     */
    public void onInfraredEvent(ModeLnfraRedEvent event) {
        selectedLinkage.setStatus(event.getSt());
        selectedLinkage.setCommand(event.getCmd());
        selectedLinkage.setActionkey(event.getSt());
        RxBus.get().post("mode_linkage_device", selectedLinkage);
        view.pop();
    }
}
