/*
 * Shows the details of one password user. newInstance stores a label text and a
 * YgLockPwdUser.ListBean, and createView passes both to a LockUserViewModel bound to the layout.
 * onViewCreated creates a hidden loading dialog and shows or dismisses it whenever the view
 * model's loading flag changes. This depends on createView having set viewModel first.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.YglockBaseBinding;
import com.garnotra.module_yglock.viewmodel.LockUserViewModel;
import com.garnotra.module_yglock.bluetooth.LoadingDialog;

public class YgLockPasserInfoFragment extends ToolbarFragment {

    private YglockBaseBinding binding;
    private LockUserViewModel viewModel;

    /**
     * Created for each view in onViewCreated. The loading callback reads this field, not a local
     * copy.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();

        // Only the flag's current value matters here; the dialog always shows the same fixed
        // message and takes no text from the view model.
        viewModel.loadingState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.loadingState.loading.get()) {
                    loadingDialog.showMessage("");
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    /**
     * titleText goes under USER_TYPE and the list bean under the key that createView reads back,
     * so the two methods must use the same keys.
     */
    public static YgLockPasserInfoFragment newInstance(String titleText, YgLockPwdUser.ListBean listBean) {
        final Bundle args = new Bundle();
        args.putString("USER_TYPE", titleText);
        args.putParcelable("", listBean);
        final YgLockPasserInfoFragment fragment = new YgLockPasserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_passer_info, container, false);
        viewModel = new LockUserViewModel(this, binding,
                getArguments().getString("USER_TYPE"), (YgLockPwdUser.ListBean) getArguments().getParcelable(""));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
