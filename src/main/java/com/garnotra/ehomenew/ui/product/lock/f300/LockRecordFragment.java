/*
 * Shows the lock record list for one device id. initBinding builds LockRecordVM with the binding
 * and id and gives the RecyclerView a default item animator. onViewCreated then wires a date
 * picker to the view model's isShowStartTimePicker flag. Picking a day stores it in
 * noticeVM.endTime and clears the flag. The change callback then calls updatePwd before dismissing
 * the picker, so each chosen date triggers that view model step.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentYglockRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.ui.product.ttlock.support.widget.WheelViewDialog;

import java.util.Calendar;

/**
 * 门锁记录列表
 */
public class LockRecordFragment extends BaseFragment {
    private LockRecordVM noticeVM;

    public static LockRecordFragment newInstance(String eqmid) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        LockRecordFragment fragment = new LockRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentYglockRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yglock_record, container, false);
        // The view model is created here, before initTimePicker uses it from onViewCreated.
        noticeVM = new LockRecordVM(this, mBinding, getArguments().getString("eqmid"));
        mBinding.setViewModel(noticeVM);
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimePicker();
    }

    private void initTimePicker() {
        TimePickerView startTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePickerView.setTitle("选择开始日期");
        startTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(WheelViewDialog.TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar start = Calendar.getInstance();
            start.setTime(date);
            // The picked day becomes an end-of-day bound: its day string followed by 23:59:59 is
            // stored in endTime.
            noticeVM.endTime.set(TimeUtil.parseDateYMD(date.getTime()) + "23:59:59");
            noticeVM.isShowStartTimePicker.set(false);
        });
        // Any change of the flag to false, including the one in the select listener above, calls
        // updatePwd; a change to true only shows the picker.
        noticeVM.isShowStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (noticeVM.isShowStartTimePicker.get()) {
                    startTimePickerView.show();
                } else {
                    noticeVM.updatePwd();
                    startTimePickerView.dismiss();
                }
            }
        });
    }

}
