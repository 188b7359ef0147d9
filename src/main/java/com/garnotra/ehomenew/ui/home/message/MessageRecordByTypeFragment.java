/*
 * Fragment that shows message records filtered by a date string, a type id and an alarm type,
 * leaving all loading to MessageRecordByTypeVM.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 按照类型显示消息
 */
public class MessageRecordByTypeFragment extends BaseFragment {
    private static String EXTRA_TIMES = "times";
    private static String EXTRA_TYPE_ID = "typeId";
    private static String EXTRA_ALARM_TYPE = "alarmType";
    private int alarmType;

    /**
     * Stores the three values in the arguments Bundle, which Android keeps across fragment
     * re-creation; initBinding reads them back under the same keys.
     */
    public static BaseFragment newInstance(String times, String typeId, int alarmType) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TIMES, times);
        bundle.putString(EXTRA_TYPE_ID, typeId);
        bundle.putInt(EXTRA_ALARM_TYPE, alarmType);
        MessageRecordByTypeFragment pageFragment = new MessageRecordByTypeFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageRecordByTypeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_record_by_type, container, false);
        // alarmType is kept in a field because onViewCreated, which runs after initBinding, uses
        // it for the title.
        alarmType = getArguments().getInt(EXTRA_ALARM_TYPE);
        mBinding.setViewModel(new MessageRecordByTypeVM(this, mBinding, getArguments().getString(EXTRA_TIMES), getArguments().getString(EXTRA_TYPE_ID), alarmType));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // alarmType 1 prefixes the alarm word, giving an alarm-record title; any other value gives
        // the plain record title.
        initToolbar(getToolbar(), (alarmType == 1 ? "报警" : "") + "记录");
    }
}
