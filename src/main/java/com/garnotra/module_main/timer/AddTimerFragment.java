/*
 * Edits a timer's start time and on/off status through data binding, then saves it to the server
 * through MainRepository. With a SecurityTimer argument, the fragment opens in edit mode: it
 * pre-fills the fields, and saving calls updateSafeTimer with the timer's visible flag and id.
 * Without one, saving calls updateSafeTimerStatus to add a timer. On success it posts "add" or
 * "update" on the RxBus tag "socket_security_update" and pops itself. Arguments are read in
 * onBeforeCreateView and the picker is built in onViewCreated, so the picker commands and back
 * handling only work after the view exists.
 */
package com.garnotra.module_main.timer;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_main.R;
import com.garnotra.module_main.data.MainRepository;
import com.garnotra.module_main.databinding.SecurityItemBinding;
import com.garnotra.module_main.model.SecurityTimer;

/**
 * 添加定时器Fragment
 */
public class AddTimerFragment extends ToolbarFragment {
    /**
     * Null means add mode; it is filled from the "securityTimer" argument before the view is
     * created.
     */
    public SecurityTimer timer;
    /**
     * Holds the chosen start time as text; save() refuses to run while it is empty.
     */
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * 1 or 0; starts at 1 and is overwritten by the edited timer's status in setupPicker.
     */
    public ObservableField<Integer> status = new ObservableField<>(1);
    private SecurityItemBinding binding;
    public TimePickerView timePicker;
    /**
     * Depends on timePicker, which only exists after onViewCreated has run setupPicker.
     */
    public ReplyCommand openPickerCommand = new ReplyCommand<>(() -> {
        if (!timePicker.isShowing()) timePicker.show();
    });

    /**
     * Only 1 maps to 0; any other value, including 0, becomes 1.
     */
    public ReplyCommand toggleStatusCommand = new ReplyCommand<>(() -> {
        if (status.get() == 1) {
            status.set(0);
        } else {
            status.set(1);
        }
    });
    public ReplyCommand saveCommand = new ReplyCommand<>(() -> save());

    /**
     * Stores the timer under "securityTimer", the key that onBeforeCreateView reads back.
     */
    public static AddTimerFragment createWithTimer(SecurityTimer timer) {
        AddTimerFragment timerFragment = new AddTimerFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("securityTimer", timer);
        timerFragment.setArguments(bundle);

        return timerFragment;
    }

    private void save() {
        if(TextUtils.isEmpty(time.get())) {
            ToastUtils.showWarning("请设置定时器时间");
            return;
        }
        if(timer==null){
            // Add path: sends the chosen time and status, with a fixed third argument of 1;
            // compose(bindToLifecycle()) ends the request if the fragment's lifecycle ends first.
            MainRepository.INSTANCE.updateSafeTimerStatus(time.get(), status.get(), 1)
                    .compose(bindToLifecycle())
                    .subscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showError(e.message);
                        }

                        @Override
                        protected void onSuccess(Object baseResult) {
                            // Tells listeners on this tag that a timer was added, then closes this
                            // screen.
                            RxBus.get().post("socket_security_update", "add");
                            AddTimerFragment.this.pop();
                        }
                    });

        }else {
            // Edit path: keeps the loaded timer's visible flag and id, so only time and status
            // change.
            MainRepository.INSTANCE.updateSafeTimer(time.get(), status.get(),timer.getVisible(),timer.getId())
                    .compose(bindToLifecycle())
                    .subscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showError(e.message);
                        }

                        @Override
                        protected void onSuccess(Object baseResult) {
                            RxBus.get().post("socket_security_update", "update");
                            AddTimerFragment.this.pop();
                        }
                    });
        }

    }

    @Override
    protected void onBeforeCreateView() {
        // When the fragment comes from create(), the bundle is empty and this yields null, which
        // selects add mode.
        timer = getArguments().getParcelable("securityTimer");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPicker();
    }

    private void setupPicker() {
        timePicker = new TimePickerView(getActivity(), TimePickerView.Type.HOURS, 1);
        timePicker.setTitle("选择开始时间");
        // Each pick is formatted to hours and minutes by DateUtils and written to time, which the
        // layout shows.
        timePicker.setOnTimeSelectListener(date -> time.set(DateUtils.formatTimeHm(date.getTime())));

        // In edit mode, the time and status are seeded from the stored timer.
        if (timer != null) {
            time.set(timer.getActime());
            status.set(timer.getStatus());
        }
    }

    /**
     * Sets an empty Bundle so that getArguments() in onBeforeCreateView is non-null and the timer
     * reads as null.
     */
    public static AddTimerFragment create() {

        AddTimerFragment timerFragment = new AddTimerFragment();
        Bundle bundle = new Bundle();
        timerFragment.setArguments(bundle);
        return timerFragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setShowBack(true);
        config.setTitle("新增定时器");
        return config;
    }

    @Override
    protected android.view.View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setViewModel(this) exposes the observable fields and the commands to the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_add_timer_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The first back press only closes an open picker; the next one goes to the default
        // handling.
        if (timePicker.isShowing()) {
            timePicker.dismiss();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
