/*
 * Lists lock users for a device through a PwdUserListViewModel built from a title and a Device
 * passed in the arguments. The view model is bound to a refreshable layout. Each bus event tagged
 * for a successful delete makes it reload the list, so the screen reflects a removal made on
 * another screen.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.RefreshLayoutBinding;
import com.garnotra.module_yglock.viewmodel.PwdUserListViewModel;

public class YgLockPassFingerDetailFragment extends ToolbarFragment {

    private String title;
    private RefreshLayoutBinding binding;
    private Device device;
    private PwdUserListViewModel viewModel;

    /**
     * Both values are read back in createView under the same keys.
     */
    public static YgLockPassFingerDetailFragment newInstance(String title, Device device) {
        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("DEVICE_MANAGER", device);
        final YgLockPassFingerDetailFragment fragment = new YgLockPassFingerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The payload is ignored: any event with this tag triggers a full refresh on the main thread.
     */
    @Subscribe(tags = { @Tag("DELETE_FINGER_OR_PWD_SUC") }, thread = EventThread.MAIN_THREAD)
    public void deleteFinfer(String falg) {
        viewModel.refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads again the title that createView already took from the same argument, so the field
        // holds the same value either way.
        title = getArguments().getString("title");
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_pass_finfer_detail, container, false);
        device = getArguments().getParcelable("DEVICE_MANAGER");
        title = getArguments().getString("title");

        viewModel = new PwdUserListViewModel(this, binding, title, device);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        // Needed so that deleteFinfer receives events through the base fragment's bus
        // registration.
        return true;
    }
}
