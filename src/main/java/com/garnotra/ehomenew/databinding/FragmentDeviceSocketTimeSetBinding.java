/*
 * Binds a layout with hour and minute text views, a confirm text view and two wheel views to a
 * DeviceSocketTimeSetVM. The text views follow the model's hour and min string observables, and
 * the confirm view gets the model's onConfirmClick command. The wheel views are only looked up and
 * exposed as public fields for other code to fill. setViewModel and observable changes set bits in
 * mDirtyFlags, and executeBindings consumes all of them in one pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeSetVM;

public class FragmentDeviceSocketTimeSetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The wheel views have no binding expressions, so they are found by resource id and placed
        // at positions 4 and 5 of the bindings array.
        viewsWithIds.put(R.id.wv_hour, 4);
        viewsWithIds.put(R.id.wv_min, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvHour;
    @NonNull
    private final TextView tvMin;
    @NonNull
    private final TextView tvConfirm;
    @NonNull
    public final WheelView wvHour;
    @NonNull
    public final WheelView wvMin;
    // variables
    @Nullable
    private DeviceSocketTimeSetVM mViewModel;
    // 0x1 min, 0x2 hour, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1;

    public FragmentDeviceSocketTimeSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 observable slots: 0 for min and 1 for hour.
        super(bindingComponent, root, 2);
        // Of the 6 views, positions 0 to 3 are the bound views and 4 and 5 are the wheel views
        // located through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHour = (TextView) bindings[1];
        this.tvHour.setTag(null);
        this.tvMin = (TextView) bindings[2];
        this.tvMin.setTag(null);
        this.tvConfirm = (TextView) bindings[3];
        this.tvConfirm.setTag(null);
        this.wvHour = (WheelView) bindings[4];
        // No tag is cleared on the wheel views, because they were found by id.
        this.wvMin = (WheelView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xd, 0xe), so this single
            // bit refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the same view model id 143 as the other binding; any other id returns false.
        if (143 == variableId) {
            setViewModel((DeviceSocketTimeSetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read onConfirmClick, hour and min from the new model.
     */
    public void setViewModel(@Nullable DeviceSocketTimeSetVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceSocketTimeSetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is min and 1 is hour. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onMinChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onHourChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMinChanged(ObservableField<String> ViewModelMin, int fieldId) {
        // Only fieldId 0 counts; true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHourChanged(ObservableField<String> ViewModelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> ViewModelMin = null;
        android.databinding.ObservableField<String> ViewModelHour = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnConfirmClick = null;
        java.lang.String ViewModelHourGet = null;
        java.lang.String ViewModelMinGet = null;
        // With a null model, setText receives null for both text views and clickCommand receives a
        // null command.
        com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeSetVM ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onConfirmClick
                        ViewModelOnConfirmClick = ViewModel.onConfirmClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.min
                        ViewModelMin = ViewModel.min;
                    }
                // Moves the slot-0 listener onto the current min observable, or drops it when that
                // is null, so only that observable can mark bit 0x1.
                updateRegistration(0, ViewModelMin);


                if (ViewModelMin != null) {
                    // read ViewModel.min.get()
                    ViewModelMinGet = ViewModelMin.get();
                }
            }
            // Example: an hour change gives dirtyFlags 0x2. 0x2 & 0xe is 0x2, so hour is re-read
            // and tvHour updated, while 0x2 & 0xd and 0x2 & 0xc are 0, so tvMin and the confirm
            // command are left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hour
                        ViewModelHour = ViewModel.hour;
                    }
                updateRegistration(1, ViewModelHour);


                if (ViewModelHour != null) {
                    // read ViewModel.hour.get()
                    ViewModelHourGet = ViewModelHour.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, ViewModelHourGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, ViewModelMinGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only for a new model or a full rebind, because onConfirmClick is a plain
            // field and is not observed.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvConfirm, ViewModelOnConfirmClick);
        }
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_device_socket_time_set through DataBindingUtil with the given
        // component, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentDeviceSocketTimeSetBinding>inflate(inflater, R.layout.fragment_device_socket_time_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root view gets no layout params from a parent before it
        // is bound.
        View decorView = inflater.inflate(R.layout.fragment_device_socket_time_set, null, false);
        return bind(decorView, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/fragment_device_socket_time_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeSetBinding(bindingComponent, view);
    }

}
