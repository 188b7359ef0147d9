/*
 * Backs the environment list screen. It fetches the device list from SituationRepository,
 * reformats upload times, sends a setting for each device through SocketManager2, and fills
 * envList for the layout. updateEnvironment patches matching rows in place from live socket
 * events. The constructor starts the first load, and both commands rerun it. Each request is bound
 * to the fragment's lifecycle, and loading and pageState drive what the layout shows.
 */
package com.garnotra.module_house_situation.view;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.socket.SocketEvnEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.binding.SituationListBinding;
import com.garnotra.module_house_situation.model.SituationEnv;
import com.garnotra.module_house_situation.data.SituationRepository;

import java.util.List;

public class EnvironmentViewModel implements ViewModel {

    private EnvironmentFragment fragment;
    /**
     * Each row binds its SituationEnv to the item variable of the row layout.
     */
    public final ItemView itemView = ItemView.of(BR.item, R.layout.situation_item_environment);
    public final ObservableList<SituationEnv> envList = new ObservableArrayList<>();
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    // page state: 0 normal, 1 empty, 2 error
    public final ObservableField<Integer> pageState = new ObservableField<>();
    public ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public ObservableField<String> searchText = new ObservableField<>("");

    /**
     * Setting loading first makes doOnSubscribe in loadEnvironments leave pageState untouched
     * while the refresh indicator shows.
     */
    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        loading.set(true);
        loadEnvironments(true);
    });

    /**
     * Reload leaves loading false, so pageState is reset to 0 as soon as the request subscribes,
     * clearing an empty or error page.
     */
    public final ReplyCommand reloadCommand = new ReplyCommand<>(() -> loadEnvironments(true));

    public EnvironmentViewModel(EnvironmentFragment fragment, SituationListBinding binding) {
        this.fragment = fragment;
        loadEnvironments(false);
    }

    /**
     * A row matches when its eqmsn equals the event's boxsn, and every matching row is updated,
     * not only the first. Temperature and humidity become strings by appending an empty string.
     */
    public void updateEnvironment(SocketEvnEvent event) {
        for (int i = 0; i < envList.size(); i++) {
            if (envList.get(i).getEqmsn().equals(event.getBoxsn())) {
                envList.get(i).setUploadtime(DateUtils.reformatTimestamp(event.getTimes(), "yyyy-MM-dd HH:mm"));
                envList.get(i).setVoc(event.getVoc());
                envList.get(i).setPm25(event.getPm());
                envList.get(i).setTemp(event.getTemp() + "");
                envList.get(i).setHumi(event.getHumi() + "");
            }
        }
    }

    private void loadEnvironments(boolean refresh) {
        // Binding to the fragment lifecycle ends the request's callbacks once the fragment goes
        // away.
        SituationRepository.INSTANCE.fetchEqmList().compose(fragment.bindToLifecycle()).doOnSubscribe(disposable -> {
            if (!loading.get())
                pageState.set(0);
        }).subscribe(new HttpSubscriber<List<SituationEnv>>() {
            @Override
            protected void onSuccess(List<SituationEnv> situationEnvs) {
                // The list is cleared before the size check, so an empty reply leaves no stale
                // rows.
                envList.clear();
                loading.set(false);
                if (situationEnvs.size() == 0) {
                    pageState.set(1);
                } else {
                    pageState.set(0);
                    for (SituationEnv situationEnv : situationEnvs) {
                        situationEnv.setHumi(situationEnv.getHumi());
                        situationEnv.setTemp(situationEnv.getTemp());
                        situationEnv.setPm25(situationEnv.getPm25());
                        situationEnv.setVoc(situationEnv.getVoc());
                        // Only a present upload time is reformatted to yyyy-MM-dd HH:mm; a null
                        // one stays null.
                        if(situationEnv.getUploadtime()!=null){
                            situationEnv.setUploadtime(DateUtils.reformatTimestamp(situationEnv.getUploadtime(),"yyyy-MM-dd HH:mm"));
                        }
                        // For each device, a setting with code 13 and value "0" is sent, keyed by
                        // its eqmsn.
                        SocketManager2.getInstance().setSetting(situationEnv.getEqmsn(), 13, "0");
                    }
                    // Adding all items in one call makes observers see a single range insertion.
                    envList.addAll(situationEnvs);
                }
            }


            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                loading.set(false);
                // An error whose message contains the same text as emptyText's default shows the
                // empty page and clears the list; any other error shows the error page and a
                // toast.
                if (throwable.message.contains("暂无数据")) {
                    envList.clear();
                    pageState.set(1);
                } else {
                    pageState.set(2);
                    ToastUtils.showErrorToast(throwable.message);
                }
            }
        });
    }


}
