/*
 * Hosts the screen that adds an IC card user, built the same way as the fingerprint screen.
 * newInstance stores the lock id, slot, validity window, week value, nickname and lock detail in
 * the arguments Bundle, and initBinding reads them back to build AddIcCardUserViewModel.
 * onViewCreated ties the view model's isShowConfrimDialog and isShowProgree flags, which here sit
 * on the view model itself, to a confirm dialog and the progress dialog. The confirm dialog asks
 * the user to place the card and press OK, which runs onConfirmCommand.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.databinding.FragmentAddIccardUserBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.Calendar;

public class AddIcCardUserFragment extends BaseFragment {

    private static final String TAG = AddIcCardUserFragment.class.getSimpleName();

    /**
     * Same key strings as AddFingerUserFragment but declared separately; newInstance and
     * initBinding here must use the same ones.
     */
    public static final String SEQ = "SEQ";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String START_TIME = "START_TIME";
    public static final String END_TIME = "END_TIME";
    public static final String LOOP_WEEK = "LOOP_WEEK";
    public static final String NICK_NAME = "NICK_NAME";
    private FragmentAddIccardUserBinding mBinding;

    private AddIcCardUserViewModel mViewModel;

    /**
     * seq is unboxed by putInt, so passing null throws NullPointerException.
     */
    public static BaseFragment newInstance(String eqmid, Integer seq, Calendar startDate, Calendar endDate, Calendar
            startTime, Calendar endTime, int week, String nickName, LockDetail lockDetail) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putInt(SEQ, seq);
        args.putSerializable(START_DATE, startDate);
        args.putSerializable(END_DATE, endDate);
        args.putSerializable(START_TIME, startTime);
        args.putSerializable(END_TIME, endTime);
        args.putInt(LOOP_WEEK, week);
        args.putString(NICK_NAME, nickName);
        // The lock detail is stored under "mlockDetail", unlike "lockDetail" in the fingerprint
        // screen; initBinding must read the same key.
        args.putParcelable("mlockDetail", lockDetail);

        AddIcCardUserFragment fragment = new AddIcCardUserFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root view is returned to the caller.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_iccard_user, container, false);
        // Requires arguments from newInstance; each cast relies on the type written there.
        mViewModel = new AddIcCardUserViewModel(AddIcCardUserFragment.this, mBinding,
                getArguments().getString("eqmid"),
                getArguments().getInt(SEQ),
                (Calendar) getArguments().getSerializable(START_DATE),
                (Calendar) getArguments().getSerializable(END_DATE),
                (Calendar) getArguments().getSerializable(START_TIME),
                (Calendar) getArguments().getSerializable(END_TIME),
                getArguments().getInt(LOOP_WEEK),
                getArguments().getString(NICK_NAME),
                (LockDetail) getArguments().getParcelable("mlockDetail"));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();

        // One dialog is reused across shows. Its dismiss listener resets the flag, because
        // ObservableField notifies only when the value changes, so the next set(true) can reopen
        // it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("放置IC卡到键盘区域,当听到“滴”的一声后点击确定")
                .setPositiveButton("确定", (dialog, which) -> {
                    mViewModel.onConfirmCommand.execute();
                })
                .setOnDismissListener(dialogInterface -> {mViewModel.isShowConfrimDialog.set(false);})
                .setNegativeButton("取消", null).create();

        // Shows or dismisses the dialog to match the flag. Dismissing runs the listener, which
        // sets the flag to its current false value and triggers no further change.
        mViewModel.isShowConfrimDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.isShowConfrimDialog.get()) {
                    alertDialog.show();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        // Mirrors isShowProgree onto the shared progress dialog with a generic waiting message.
        mViewModel.isShowProgree.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.isShowProgree.get()) {
                    mProgressDialog.show("正在请求,请稍等...");
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Sets the toolbar title and the same background colour as the fingerprint screen.
     */
    private void initToolbar() {
        initToolbar(getToolbar(), "添加IC卡");
        getToolbar().setBackgroundResource(R.color.color_eb6da5);
    }
}
