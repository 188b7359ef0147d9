/*
 * Shows the screen for sending a one-time or time-limited lock password. newInstance stores device
 * id, title and type in arguments, and initBinding builds LockPwdShareVm from them. onViewCreated
 * then titles the toolbar by type and wires two date-only pickers. Each picker is driven by a flag
 * in the view model: a change callback shows or dismisses it. Picking a date writes a Calendar and
 * a formatted day string back into the view model and clears the flag. initTimePicker dereferences
 * mViewModel, so initBinding must have run before onViewCreated.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentYgShareBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.util.Calendar;

/**
 * 分享密码
 */
public class LockPwdShareFragment extends BaseFragment {
    private final static String TAG = "LockModelFragment";
    private LockPwdShareVm mViewModel;

    public static LockPwdShareFragment newInstance(String eqmid, String title, int type) {
        Bundle args = new Bundle();
        args.putString("EQMID", eqmid);
        args.putString("TITLE", title);
        args.putInt("TYPE", type);
        LockPwdShareFragment fragment = new LockPwdShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentYgShareBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yg_share, container, false);
        mViewModel = new LockPwdShareVm(this, mBinding, getArguments().getString("EQMID"), getArguments().getString("TITLE"), getArguments().getInt("TYPE"));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initTimePicker();
    }

    private void initToolbar() {
        // Type 1 gets the one-time title and any other value the time-limited one, the same split
        // the view model uses.
        if (getArguments().getInt("TYPE") == 1) {
            initToolbar(getToolbar(), "发送一次性密码");
        } else {
            initToolbar(getToolbar(), "发送限时密码");
        }
    }

    private void initTimePicker() {
        // Only year, month and day are picked; the view model adds the 00:00:00 and 23:59:59 times
        // when it requests the password.
        TimePickerView startTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePickerView.setTitle("选择开始时间");
        startTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar start = Calendar.getInstance();
            start.setTime(date);
            // Both forms are kept: the Calendar feeds the 14-day span check, while the string is
            // compared, sent to the server and put in the share text.
            mViewModel.startDate.set(start);
            mViewModel.startTime.set(TimeUtil.parseDateYMD(date.getTime()));
            // Setting the flag to false fires the callback below, which dismisses this picker.
            mViewModel.isShowStartTimePicker.set(false);
        });

        TimePickerView endTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePickerView.setTitle("选择结束时间");
        endTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar end = Calendar.getInstance();
            end.setTime(date);
            mViewModel.endDate.set(end);
            mViewModel.endTime.set(TimeUtil.parseDateYMD(date.getTime()));
            mViewModel.isShowEndTimePicker.set(false);
        });

        // Runs on every change notification of the flag, including forced notifyChange calls from
        // the view model: true shows the picker, false dismisses it.
        mViewModel.isShowStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.isShowStartTimePicker.get()) {
                    startTimePickerView.show();
                } else {
                    startTimePickerView.dismiss();
                }
            }
        });

        // Same show/dismiss handling as the start picker, driven by the end flag.
        mViewModel.isShowEndTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.isShowEndTimePicker.get()) {
                    endTimePickerView.show();
                } else {
                    endTimePickerView.dismiss();
                }
            }
        });

    }

}
