/*
 * Screen for adding a lock user, built by newInstance from a title, device id, sequence number and
 * lock detail, which are packed into the fragment's arguments. initBinding reads those arguments
 * back, builds an AddPwdUserViewModel and binds it, so the view model exists before onViewCreated
 * uses it. onViewCreated hides the password form unless the title is the password-user label, then
 * sets the toolbar and wires up the pickers. Four pickers and a progress dialog are driven by
 * Boolean flags in the view model's viewStyle. Setting a flag to true shows its picker. A
 * selection writes the value back into the view model and sets the flag to false, which dismisses
 * that picker.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.util.Calendar;

public class AddPwdUserFragment extends BaseFragment {
    private static final String TAG = "AddPwdUserFragment";

    /**
     * The keys "eqmid", "title", "SEQ" and "lockDetail" must match the ones read in initBinding.
     * The lock detail travels as a Parcelable.
     */
    public static AddPwdUserFragment newInstance(String title, String eqmid, int seq, LockDetail mlockDetail) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        args.putString("title", title);
        args.putInt("SEQ", seq);
        args.putParcelable("lockDetail", mlockDetail);
        AddPwdUserFragment fragment = new AddPwdUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentAddPwdUserBinding mBinding;
    private AddPwdUserViewModel mViewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root view is attached by the caller, not by the
        // inflater.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_pwd_user, container, false);
        // getArguments() is null when the fragment is not created through newInstance, and every
        // read below would then throw.
        LockDetail mlockDetail = getArguments().getParcelable("lockDetail");
        mViewModel = new AddPwdUserViewModel(this, mBinding, getArguments().getString("eqmid"), getArguments().getInt("SEQ"),
                getArguments().getString("title"), mlockDetail);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title must be non-null, because equals is called on it. Any title other than the
        // fixed password-user label hides the password form.
        if (!getArguments().getString("title").equals("密码用户"))
            mBinding.pwdForm.setVisibility(View.GONE);
        initToolbar();
        initTimePicker();
    }

    private void initTimePicker() {
        // Two date pickers set the start and end dates. Each selection stores a full Calendar and
        // also a text form from TimeUtil.parseDateYMD in the matching view-model field. It then
        // clears the flag that opened the picker.
        final TimePickerView m1TimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        m1TimePickerView.setTitle("选择开始时间");
        m1TimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            // A new Calendar is made on every selection, so a Calendar already stored in the view
            // model is replaced and not changed in place.
            Calendar mStartDate = Calendar.getInstance();
            mStartDate.setTime(date);
            mViewModel.startDate.set(mStartDate);
            mViewModel.startTime.set(TimeUtil.parseDateYMD(date.getTime()));
            mViewModel.viewStyle.isShowStartTimePicker.set(false);
        });
        final TimePickerView m2TimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        m2TimePickerView.setTitle("选择结束时间");
        m2TimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar mEndDate = Calendar.getInstance();
            mEndDate.setTime(date);
            mViewModel.endDate.set(mEndDate);
            mViewModel.endTime.set(TimeUtil.parseDateYMD(date.getTime()));
            mViewModel.viewStyle.isShowEndTimePicker.set(false);
        });

        // Two hour-and-minute pickers set the daily window. They fill dStartDate and dEndDate with
        // Calendars, and dayStartTime and dayEndTime with text from TimeUtil.parseDateHM.
        final TimePickerView m3TimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.HOURS_MINS);
        m3TimePickerView.setTitle("选择开始时间");
        m3TimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar mEndDate = Calendar.getInstance();
            mEndDate.setTime(date);
            mViewModel.dStartDate.set(mEndDate);
            mViewModel.dayStartTime.set(TimeUtil.parseDateHM(date.getTime()));
            mViewModel.viewStyle.isShowDayStartTimePicker.set(false);
        });
        final TimePickerView m4TimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.HOURS_MINS);
        m4TimePickerView.setTitle("选择结束时间");
        m4TimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar mEndDate = Calendar.getInstance();
            mEndDate.setTime(date);
            mViewModel.dEndDate.set(mEndDate);
            mViewModel.dayEndTime.set(TimeUtil.parseDateHM(date.getTime()));
            mViewModel.viewStyle.isShowDayEndTimePicker.set(false);
        });

        // The callback runs on every change of the flag: true shows the picker and false dismisses
        // it. Because of this, the selection listener's set(false) is what closes the picker after
        // a choice.
        mViewModel.viewStyle.isShowStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.viewStyle.isShowStartTimePicker.get()) {
                    m1TimePickerView.show();
                } else {
                    m1TimePickerView.dismiss();
                }
            }
        });
        mViewModel.viewStyle.isShowEndTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.viewStyle.isShowEndTimePicker.get()) {
                    m2TimePickerView.show();
                } else {
                    m2TimePickerView.dismiss();
                }
            }
        });
        mViewModel.viewStyle.isShowDayStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.viewStyle.isShowDayStartTimePicker.get()) {
                    m3TimePickerView.show();
                } else {
                    m3TimePickerView.dismiss();
                }
            }
        });
        mViewModel.viewStyle.isShowDayEndTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.viewStyle.isShowDayEndTimePicker.get()) {
                    m4TimePickerView.show();
                } else {
                    m4TimePickerView.dismiss();
                }
            }
        });

        // Shows or hides the base class's mProgressDialog to follow the view model's progress
        // flag. Both branches keep the dialog non-cancelable, so the user cannot dismiss it while
        // an add is running.
        mViewModel.viewStyle.isShowProgree.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.viewStyle.isShowProgree.get()) {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show("正在添加密码");
                } else {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    private void initToolbar() {
        // The toolbar shows the same title argument that decides whether the password form is
        // visible.
        initToolbar(getToolbar(), getArguments().getString("title"));
    }
}
