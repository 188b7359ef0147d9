/*
 * Backs the environment list. It fetches box readings from DeviceRepo, adds unit suffixes and
 * hands the rows to EnvAdapter, then keeps rows current from EnvEvent pushes on RxBus. The
 * constructor wires the RecyclerView, starts the first load and subscribes to events, and both
 * streams are bound to the fragment's lifecycle. itemViewModel is the row list shared by the load
 * path and the event path. pageStatus and isRefreshing are exposed for the layout's state. The
 * refresh and retry commands reload, and the scroll command allows pull-to-refresh only when the
 * list is at its top.
 */
package com.garnotra.ehomenew.ui.home.evo;

import android.databinding.ObservableField;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentEnvironmentBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.EnvEvent;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.EnvAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class EnvironmentVM implements ViewModel {

    private EnvironmentFragment mFragment;
    private FragmentEnvironmentBinding mBinding;

    private EnvAdapter envAdapter;
    /**
     * Current rows: replaced by the fetched list on each successful load and edited in place by
     * pushed events.
     */
    private List<Env> itemViewModel = new ArrayList<>();
    private DeviceRepo deviceRepo;
    /**
     * Index of the last row matched by an event; read by runnableUi.
     */
    private int numEnv;

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Set to 1 when a load starts without the swipe spinner, 2 with data, 3 for an empty result or
     * the repository's no-data error, and 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Created in the constructor on the thread that builds the view model, so posts to it run
     * there.
     */
    private Handler handler = null;

    public EnvironmentVM(EnvironmentFragment environmentFragment, FragmentEnvironmentBinding mBinding) {
        mFragment = environmentFragment;
        deviceRepo = Injection.provideDeviceRepo();
        this.mBinding = mBinding;
        envAdapter = new EnvAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(envAdapter);
        getData(false);
        handler = new Handler();
        // Registered after the handler exists, because event handling posts through it.
        regeistRxBus();
    }

    private void regeistRxBus() {
        RxBus.getDefault()
                .toObserverable(EnvEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<EnvEvent>() {
                    @Override
                    public void onNext(EnvEvent mEnvEvent) {
                        getEnvRxBus(mEnvEvent);
                    }
                });
    }

    /**
     * Updates every row whose eqmsn equals the event's boxsn; the loop does not stop at the first
     * match. The new values get the same suffixes as a fresh load, e.g. temp 25 becomes "25℃" and
     * humi 60 becomes "60%rh".
     */
    private void getEnvRxBus( EnvEvent mEnvEvent){
        for (int i = 0; i < itemViewModel.size(); i++) {
            Env env = itemViewModel.get(i);
            if (env.getEqmsn().equals(mEnvEvent.getBoxsn())) {
                numEnv = i;
                itemViewModel.get(i).setUploadtime(TimeUtil.parseDate(mEnvEvent.getTimes(), "HH:mm"));
                itemViewModel.get(i).setVoc(mEnvEvent.getVoc() + "mg/m³");
                itemViewModel.get(i).setPm25(mEnvEvent.getPm() + "ug/m³");
                itemViewModel.get(i).setTemp(mEnvEvent.getTemp() + "℃");
                itemViewModel.get(i).setHumi(mEnvEvent.getHumi() + "%rh");
                final int pos = i;
                // pos copies i because the lambda needs an effectively final value; posting runs
                // the notify on the handler's thread.
                handler.post(() -> envAdapter.notifyItemChanged(pos));
            }
        }
    }
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            //更新界面
            envAdapter.notifyItemChanged(numEnv);
        }
    };

    /**
     * Each call subscribes once to the repository's list; fromRemote does not change the request.
     */
    private void getData(boolean fromRemote) {
            deviceRepo
                    .getEnvironmentList()
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // During a pull-to-refresh the swipe spinner already shows progress,
                            // so status 1 is set only for loads started another way.
                            if (!isRefreshing.get()) {
                                pageStatus.set(1);
                            }
                        }
                    })
                    .subscribe(new Subscriber<List<Env>>() {
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            // Clears the spinner on failure as well as on success, so refresh can
                            // be triggered again.
                            isRefreshing.set(false);
                            // Only this exact error message is treated as "no rows": the list is
                            // cleared and the empty state shown. The message is also toasted in
                            // every error case.
                            if ("暂无数据".equals(e.getMessage())) {
                                itemViewModel.clear();
                                pageStatus.set(3);
                            } else {
                                pageStatus.set(4);
                            }
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(List<Env> envs) {
                            isRefreshing.set(false);
                            itemViewModel.clear();
                            // An empty list sets status 3 but leaves the adapter untouched;
                            // itemViewModel was already cleared above.
                            if (envs.size() == 0) {
                                pageStatus.set(3);
                            } else {
                                pageStatus.set(2);
                                for (Env env : envs) {
                                    env.setHumi(env.getHumi() + "%rh");
                                    env.setTemp(env.getTemp() + "℃");
                                    env.setPm25(env.getPm25() + "ug/m³");
                                    env.setVoc(env.getVoc() + "mg/m³");
                                    // Upload time is reformatted to hours and minutes only when
                                    // present; the unit suffixes are appended unconditionally.
                                    if (env.getUploadtime()!=null){env.setUploadtime(TimeUtil.parseDate(env.getUploadtime(), "HH:mm"));}
                                }
                                // itemViewModel now holds the fetched Env objects, so later events
                                // edit these same objects.
                                itemViewModel = envs;
                                envAdapter.replaceAll(itemViewModel);
                                envAdapter.notifyDataSetChanged();
                            }
                        }
                    });
    }

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        // Setting isRefreshing first makes doOnSubscribe skip status 1; onNext or onError resets
        // it to false.
        isRefreshing.set(true);
        getData(true);
    });
    /**
     * Retry from the empty page; isRefreshing stays false, so status 1 is shown while loading.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        getData(true);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        getData(true);
    });
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Uses the top edge of the first laid-out child: a first row scrolled up by 40 px gives
        // -40 and disables refresh, while an empty or missing list gives 0 and keeps it enabled.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

    });
}
