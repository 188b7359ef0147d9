/*
 * Shows the timer list for one socket channel and lets the toolbar's add action open an editor for
 * a new timer. newIntance packs the timer type, device serial and channel into the arguments.
 * initBinding reads them back and passes them, with the binding, to a DeviceSocketTimeVM that
 * drives the layout. The menu handler reuses the same three values to seed a blank EqmentTimeData,
 * which goes to DeviceSocketTimeAddFragment through addTimeAddFragment.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.EqmentTimeData;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceSocketTimeFragment extends BaseFragment {
    public static final String EXTRA_TYPE = "etype";
    public static final String EXTRA_CANNEL = "channel";
    public static final String EXTRA_EQM_SN = "eqmsn";
    private DeviceSocketTimeVM socketTimeVM;
    private int type;
    private String eqmsn;
    private String channel;

    /**
     * Arguments are the only way these values reach the fragment, so anything that shows it must
     * be built through this factory; otherwise getArguments() in initBinding would be null.
     */
    public static BaseFragment newIntance(final int type, String eqmsn, String channel) {
        DeviceSocketTimeFragment fragment = new DeviceSocketTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_CANNEL, channel);
        bundle.putString(EXTRA_EQM_SN, eqmsn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketTimeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_time, container, false);
        // These are stored in fields as well as passed to the view model because the toolbar
        // handler reads them again when it builds a new timer.
        type = getArguments().getInt(EXTRA_TYPE);
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CANNEL);
        socketTimeVM = new DeviceSocketTimeVM(this, type, eqmsn, channel, mBinding);
        mBinding.setViewModel(socketTimeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "时间参数");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // A new timer starts with open and close both at "00:00", no custom days
                        // and repeat "0". None of the ids 1 to 5 that DeviceSocketTimeRepeatVM
                        // marks as checked is "0", so repeat "0" means no repeat choice has been
                        // made yet.
                        EqmentTimeData data=new EqmentTimeData();
                        data.setEqmsn(eqmsn);
                        data.setChannel(channel);
                        data.setOpen("00:00");
                        data.setClose("00:00");
                        data.setWorks("");
                        data.setRepeat("0");
                        data.socketType = type;
                        addTimeAddFragment(1, data);
                        break;
                }
                // Returns true for every item, including ids other than menu_add, so the toolbar
                // treats all clicks as handled.
                return true;
            }
        });
    }

    /**
     * Package-private, so other classes in this package can open the add screen too; the tag is
     * passed through unchanged to DeviceSocketTimeAddFragment.newInstance.
     */
    void addTimeAddFragment(int tag, EqmentTimeData data) {
        addFragment(DeviceSocketTimeAddFragment.newInstance(tag, data));
    }
}
