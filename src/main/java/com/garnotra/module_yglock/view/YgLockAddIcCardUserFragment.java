/*
 * Hosts the screen for enrolling an IC card user on a lock. newInstance packs the lock id, a
 * sequence number, a date and time window, a lock type, a nickname, the lock detail and two more
 * strings into the arguments. createView unpacks them into an AddIcCardUserViewModel that is bound
 * to the layout. onViewCreated then ties two observable flags of that view model to dialogs:
 * success shows or hides a prompt to place the card and confirm, and loading shows or hides a
 * progress dialog. createView must have run before onViewCreated, because both callbacks read
 * viewModel.
 */
package com.garnotra.module_yglock.view;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.AbstractLockImageBinding;
import com.garnotra.module_yglock.viewmodel.AddIcCardUserViewModel;
import com.garnotra.module_yglock.bluetooth.LoadingDialog;

import java.util.Calendar;

public class YgLockAddIcCardUserFragment extends ToolbarFragment {

    /**
     * Created hidden in onViewCreated and shown only while viewModel.loading is true.
     */
    private LoadingDialog loadingDialog;
    private AbstractLockImageBinding binding;
    private AddIcCardUserViewModel viewModel;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyConfig();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();

        // The positive button runs the view model's confirm command. Closing the dialog by any
        // path resets success to false, so the next true value is a real change and shows the
        // prompt again; an observable boolean notifies only when its value changes.
        final AlertDialog alertDialog =
                new AlertDialog.Builder(getActivity()).setTitle("放置IC卡到键盘区域,当听到“滴”的一声后点击确定")
                        .setPositiveButton("", (dialog, which) -> viewModel.confirmCommand.execute())
                        .setOnDismissListener(dialog -> viewModel.success.set(false)).setNegativeButton("", null).create();

        viewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The reset in the dismiss listener comes back through here and calls dismiss on a
                // dialog that is already closed, which has no effect.
                if (viewModel.success.get()) {
                    alertDialog.show();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        viewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.loading.get()) {
                    loadingDialog.showMessage("正在请求,请稍等...");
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
        config.setBackgroundRes(R.color.yglock_orange);
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_add_iccard_user, container, false);
        // Each key matches one that newInstance writes. The Calendar values come back through
        // getSerializable and need a cast, and a fragment created without an argument bundle would
        // fail on this line.
        viewModel = new AddIcCardUserViewModel(this, binding, getArguments().getString("eqmid"), getArguments()
                .getInt("SEQ"), (Calendar) getArguments().getSerializable("START_DATE"), (Calendar) getArguments()
                .getSerializable("END_DATE"), (Calendar) getArguments().getSerializable("START_TIME"),
                (Calendar) getArguments().getSerializable("END_TIME"), getArguments().getInt(""),
                getArguments().getString("NICK_NAME"), (YgLockDetail) getArguments().getParcelable("lockdetail"),
                getArguments().getString("urgentPhoneNumber"), getArguments().getString("antiHijacking"));

        binding.setItem(viewModel);
        return binding.getRoot();
    }

    /**
     * seq is an Integer that putInt unboxes, so passing null throws a NullPointerException.
     */
    public static YgLockAddIcCardUserFragment newInstance(String eqmid, Integer seq, Calendar startDate,
            Calendar endDate, Calendar startTime, Calendar endTime, int lockType, String name,
            YgLockDetail lockDetail, String urgentPhoneNumber, String antiHijacking) {
        final Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putInt("SEQ", seq);
        args.putSerializable("START_DATE", startDate);
        args.putSerializable("END_DATE", endDate);
        args.putSerializable("START_TIME", startTime);
        args.putSerializable("END_TIME", endTime);
        // The lock type is stored under the same key that createView reads. If one of them changes
        // without the other, getInt returns 0.
        args.putInt("", lockType);
        args.putString("NICK_NAME", name);
        args.putParcelable("lockdetail", lockDetail);
        args.putString("urgentPhoneNumber", urgentPhoneNumber);
        args.putString("antiHijacking", antiHijacking);
        final YgLockAddIcCardUserFragment fragment = new YgLockAddIcCardUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
