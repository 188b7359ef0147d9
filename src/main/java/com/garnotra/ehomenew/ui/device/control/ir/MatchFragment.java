/*
 * Hosts the matching step for one box serial, device type and name. It swaps SelectFragment and
 * SeachFragment inside its ll_content container and passes both the same three arguments. It
 * starts on SelectFragment. searchCommand or a TJEvent flagged "hawk_tj_check" switches to search,
 * and selectCommand switches back, with isSelectVisiable tracking which child is shown.
 */
package com.garnotra.ehomenew.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceMatchBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TJEvent;

public class MatchFragment extends BaseFragment {
    private String deviceName;
    private int etype = 0;
    private String boxSn;

    public static MatchFragment newInstance(int etype, String boxsn, String deviceName) {
        Bundle args = new Bundle();
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    FragmentDeviceMatchBinding mBinding;
    /**
     * True while SelectFragment is the shown child; each switch sets it before replacing the
     * child.
     */
    public ObservableField<Boolean> isSelectVisiable = new ObservableField<>(true);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设备匹配");
        // The arguments are read before the first child is created so that it receives them; a
        // missing etype becomes 0.
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");

        replaceFragment(SelectFragment.newInstance(etype, boxSn, deviceName));

        // Bound to the lifecycle, so events after the view is destroyed do not trigger a child
        // transaction.
        RxBus.getDefault().toObserverable(TJEvent.class)
                .compose(bindToLifecycle())
                .filter(tjEvent -> tjEvent.flag.equals("hawk_tj_check"))
                .subscribe(tjEvent -> {
                    isSelectVisiable.set(false);
                    replaceFragment(SeachFragment.newInstance(etype, boxSn, deviceName));
                });
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_match, container, false);
        mBinding.setMatch(this);
        return mBinding.getRoot();
    }

    public ReplyCommand selectCommand = new ReplyCommand<>(() -> {
        isSelectVisiable.set(true);
        replaceFragment(SelectFragment.newInstance(etype, boxSn, deviceName));
    });

    public ReplyCommand searchCommand = new ReplyCommand<>(() -> {
        isSelectVisiable.set(false);
        replaceFragment(SeachFragment.newInstance(etype, boxSn, deviceName));
    });

    private void replaceFragment(BaseFragment baseFragment) {
        // replace keeps exactly one child in the container. commitAllowingStateLoss stops a
        // bus-triggered switch from throwing after state is saved, but such a switch may be lost
        // on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ll_content, baseFragment)
                .commitAllowingStateLoss();
    }
}
