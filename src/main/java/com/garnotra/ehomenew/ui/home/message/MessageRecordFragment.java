/*
 * Hosts the statistics screen for message records. It reads the date string and the alarm flag
 * from its arguments, builds a MessageRecordVM from them, and binds it to the inflated layout. The
 * toolbar title then depends on the same flag.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class MessageRecordFragment extends BaseFragment {
    private boolean isAlarm;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_record, container, false);
        // Kept in a field so that onViewCreated can pick the title. This relies on initBinding
        // having run first.
        isAlarm = getArguments().getBoolean("isAlarm");
        mBinding.setViewModel(new MessageRecordVM(this, getArguments().getString("times"), isAlarm, mBinding));
        return mBinding.getRoot();
    }

    /**
     * Stores both values in the arguments Bundle, where initBinding reads them back under the same
     * keys.
     */
    public static BaseFragment newInstance(String times, boolean isAlarm) {
        Bundle bundle = new Bundle();
        bundle.putString("times", times);
        bundle.putBoolean("isAlarm", isAlarm);
        BaseFragment fragment = new MessageRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the alarm title when isAlarm is true and the general record title otherwise.
        initToolbar(getToolbar(),isAlarm?"报警记录信息统计":"记录信息统计");
    }
}
