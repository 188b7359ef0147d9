/*
 * Hosts the screen that adds a fingerprint user to a lock. newInstance packs the lock id, slot
 * number, validity dates and times, week value, nickname and lock detail into the arguments
 * Bundle, and initBinding reads them back under the same keys to build the view model.
 * onViewCreated then ties two view-model flags to dialogs: isShowConfrimDialog shows or hides a
 * confirm dialog whose OK button runs confirmAddCommand, and isShowProgree shows or hides the
 * progress dialog. The callbacks use mViewModel, so they depend on initBinding having already
 * created it.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.Calendar;

public class AddFingerUserFragment extends BaseFragment {

    private static final String TAG = AddFingerUserFragment.class.getSimpleName();

    private FragmentAddFingerUserBinding mBinding;
    private AddFingerUserViewModel mViewModel;

    /**
     * Argument keys shared by newInstance and initBinding. "eqmid" and "lockDetail" are written as
     * literals in both places, so a rename must change both sides.
     */
    public static final String SEQ = "SEQ";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String START_TIME = "START_TIME";
    public static final String END_TIME = "END_TIME";
    public static final String LOOP_WEEK = "LOOP_WEEK";
    public static final String NICK_NAME = "NICK_NAME";

    /**
     * seq is an Integer that putInt unboxes, so a null seq throws NullPointerException here. The
     * Calendars are stored as Serializable values.
     */
    public static BaseFragment newInstance(String eqmid, Integer seq, Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, int week, String nickName, LockDetail mlockDetail) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putInt(SEQ, seq);
        args.putSerializable(START_DATE, startDate);
        args.putSerializable(END_DATE, endDate);
        args.putSerializable(START_TIME, startTime);
        args.putSerializable(END_TIME, endTime);
        args.putInt(LOOP_WEEK, week);
        args.putString(NICK_NAME, nickName);
        args.putParcelable("lockDetail", mlockDetail);

        AddFingerUserFragment fragment = new AddFingerUserFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root view is returned to the caller rather than
        // added to container here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_finger_user, container, false);
        // Assumes the fragment was built through newInstance: getArguments() would otherwise be
        // null, and each cast relies on the value type written there.
        mViewModel = new AddFingerUserViewModel(AddFingerUserFragment.this,mBinding,
                getArguments().getString("eqmid"),
                getArguments().getInt(SEQ),
                (Calendar) getArguments().getSerializable(START_DATE),
                (Calendar) getArguments().getSerializable(END_DATE),
                (Calendar) getArguments().getSerializable(START_TIME),
                (Calendar) getArguments().getSerializable(END_TIME),
                getArguments().getInt(LOOP_WEEK),
                getArguments().getString(NICK_NAME),
                (LockDetail) getArguments().getParcelable("lockDetail"));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        // One dialog is built and reused for every show. The dismiss listener sets the flag back
        // to false. ObservableField notifies only when its value changes, so without this reset a
        // later set(true) would not reopen the dialog after the user closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("请录入3次指纹后点击确定")
                .setPositiveButton("确定", (dialog, which) -> {
                    mViewModel.confirmAddCommand.execute();
                })
                .setOnDismissListener(dialogInterface -> {mViewModel.viewStyle.isShowConfrimDialog.set(false);})
                .setNegativeButton("取消", null).create();

        // Mirrors the flag onto the dialog. Dismissing through the flag triggers the dismiss
        // listener, which sets false again; since the value is unchanged, no second notification
        // follows.
        mViewModel.viewStyle.isShowConfrimDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.viewStyle.isShowConfrimDialog.get()) {
                    alertDialog.show();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        // The progress dialog follows isShowProgree, which the view model raises before each lock
        // or server request and clears when that request ends.
        mViewModel.viewStyle.isShowProgree.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.viewStyle.isShowProgree.get()) {
                    mProgressDialog.show("正在添加指纹...");
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets the toolbar title and a fixed background colour.
     */
    private void initToolbar() {
        initToolbar(getToolbar(), "添加指纹用户");
        getToolbar().setBackgroundResource(R.color.color_eb6da5);
    }
}
