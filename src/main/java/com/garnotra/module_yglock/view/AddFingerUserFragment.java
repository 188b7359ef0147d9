/*
 * Screen for adding a fingerprint user to a lock. newInstance packs the validity dates, daily time
 * window, weekday mask, nickname, lock detail, urgent phone number and antiHijacking value into
 * arguments, and createView unpacks them into an AddFingerUserViewModel bound to the layout.
 * onViewCreated then mirrors two view-model flags into dialogs: loading shows or hides a spinner,
 * and success shows a prompt to record the fingerprint three times and confirm. Confirming runs
 * the view model's confirmCommand.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.LockListBinding;
import com.garnotra.module_yglock.bluetooth.LoadingDialog;
import com.garnotra.module_yglock.viewmodel.AddFingerUserViewModel;

import java.util.Calendar;

public class AddFingerUserFragment extends ToolbarFragment {

    private LockListBinding binding;
    private AddFingerUserViewModel viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LoadingDialog constructor already shows the dialog, so it is dismissed at once and
        // only reappears through showMessage when loading turns true.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();

        // Dismissing by any route, the positive button included, sets success back to false, so
        // the next success flips it from false to true again and reopens the prompt.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("请录入3次指纹后点击确定")
                .setPositiveButton("确定", (dialogInterface, i) -> viewModel.confirmCommand.execute())
                .setOnDismissListener(dialogInterface -> viewModel.uiState.success.set(false))
                .setNegativeButton("取消", null).create();

        // Runs on each change of success: true shows the prompt and false hides it, which also
        // covers the reset made by the dismiss listener.
        viewModel.uiState.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uiState.success.get()) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }
            }
        });

        // While loading is true the spinner shows a fixed message and cannot be cancelled; false
        // dismisses it, which also stops its rotation.
        viewModel.uiState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uiState.loading.get()) {
                    loadingDialog.showMessage("正在添加指纹...");
                } else {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("添加指纹用户");
        config.setBackgroundRes(R.color.yglock_orange);
        config.setShowBack(true);
        return config;
    }

    /**
     * Each key written here must match the one read in createView. authorizationTypeId is unboxed
     * by putInt, so a null value throws; the Calendar values travel as Serializable and the lock
     * detail as Parcelable.
     */
    public static AddFingerUserFragment newInstance(String eqmid, Integer authorizationTypeId,
                                                    Calendar validityValidFrom, Calendar validityValidUntil,
                                                    Calendar timePeriodsTimeFrom, Calendar timePeriodsTimeUntil,
                                                    int daysMaskWeek, String nickName, YgLockDetail result,
                                                    String urgentPhoneNumber, String antiHijacking) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putInt("SEQ", authorizationTypeId);
        args.putSerializable("START_DATE", validityValidFrom);
        args.putSerializable("END_DATE", validityValidUntil);
        args.putSerializable("START_TIME", timePeriodsTimeFrom);
        args.putSerializable("END_TIME", timePeriodsTimeUntil);
        args.putInt("LOOP_WEEK", daysMaskWeek);
        args.putString("NICK_NAME", nickName);
        args.putParcelable("lockDetail", result);
        args.putString("urgentPhoneNumber", urgentPhoneNumber);
        args.putString("antiHijacking", antiHijacking);
        AddFingerUserFragment fragment = new AddFingerUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_add_finger_user,
                container, false);
        // viewModel is assigned here and dereferenced when onViewCreated builds the dialogs and
        // registers callbacks, so createView must have run before onViewCreated.
        viewModel = new AddFingerUserViewModel(this, binding,
                getArguments().getString("eqmid"),
                getArguments().getInt("SEQ"),
                (Calendar) getArguments().getSerializable("START_DATE"),
                (Calendar) getArguments().getSerializable("END_DATE"),
                (Calendar) getArguments().getSerializable("START_TIME"),
                (Calendar) getArguments().getSerializable("END_TIME"),
                getArguments().getInt("LOOP_WEEK"),
                getArguments().getString("NICK_NAME"),
                (YgLockDetail) getArguments().getParcelable("lockDetail"),
                getArguments().getString("urgentPhoneNumber"),
                getArguments().getString("antiHijacking"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
