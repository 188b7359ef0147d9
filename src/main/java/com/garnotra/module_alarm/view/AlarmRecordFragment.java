/*
 * Shows alarm records through an AlarmCalendarViewModel bound to the alarm_fragment_record layout.
 * newInstance stores two arguments: onBeforeCreateView reads the back-navigation flag, and
 * createView reads eqmsn when it builds the binding and its view model. The toolbar menu item
 * opens the view model's device dialog. Both the toolbar arrow and the back key end in pop() or in
 * finishing the host activity.
 */
package com.garnotra.module_alarm.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.databinding.AlarmCalendarBinding;
import com.garnotra.module_alarm.viewmodel.AlarmCalendarViewModel;

@Route(path = "/alarm/AlarmRecordFragment")
public class AlarmRecordFragment extends ToolbarFragment {

    private AlarmCalendarBinding binding;
    /**
     * Created in createView with this fragment, the binding and eqmsn, and null until then; the
     * menu listener dereferences it, so the menu must not fire before createView.
     */
    private AlarmCalendarViewModel presenter;
    private boolean isMainIn = true;

    @Override
    protected void onBeforeCreateView() {
        // Requires arguments to be set, as newInstance does; otherwise getArguments() returns null
        // here.
        super.onBeforeCreateView();
        // A missing argument counts as true, which makes back navigation call pop().
        isMainIn = getArguments().getBoolean("main_in_alarmrecordfragment", true);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("报警记录");
        config.setMenuRes(R.menu.alarm_menu_device);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                presenter.showDeviceDialog();
            }
        });
        // The toolbar back arrow goes through onBackPressedSupport(), so it behaves exactly like the
        // back key.
        config.setNavigationListener((ToolbarActivity.ToolbarOptions.OnNavigationClickListener) v -> onBackPressedSupport());
        config.setShowBack(Boolean.valueOf(true));
        return config;
    }

    /**
     * The keys written here are the ones read back in onBeforeCreateView and createView, so
     * renaming one side alone breaks the lookup.
     */
    public static AlarmRecordFragment newInstance(boolean isMainIn, String eqmsn) {
        Bundle args = new Bundle();
        args.putBoolean("main_in_alarmrecordfragment", isMainIn);
        args.putString("eqmsn", eqmsn);
        AlarmRecordFragment fragment = new AlarmRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        hideSoftInput();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.alarm_fragment_record, viewGroup, false);
        // A missing "eqmsn" argument yields null, which is passed on as is.
        presenter = new AlarmCalendarViewModel(this, binding, getArguments().getString("eqmsn"));
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    /**
     * Returns true so the back event is always consumed here. isMainIn picks pop(), otherwise
     * _mActivity.finish().
     */
    @Override
    public boolean onBackPressedSupport() {
        if (isMainIn)
            pop();
        else
            _mActivity.finish();
        return true;
    }
}
