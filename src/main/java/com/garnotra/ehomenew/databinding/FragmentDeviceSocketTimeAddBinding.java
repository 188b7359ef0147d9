/*
 * Binds a socket time-entry screen to a DeviceSocketTimeAddVM by keeping ten views in step with
 * that view model's observable fields and commands. Setting the view model, or a change in any of
 * its four observed fields, sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings later reads and clears that mask and refreshes only the views whose bits are
 * set. Instances come from the static inflate and bind factories, which require a root view tagged
 * for this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.BR;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeAddVM;

/**
 * Dirty bits are 0x1 startTime, 0x2 repeatTime, 0x4 endTime, 0x8 type, 0x10 the view model itself
 * and 0x20 a full invalidation, and every section in executeBindings masks with 0x30, so a new
 * view model or invalidateAll refreshes everything.
 */
public class FragmentDeviceSocketTimeAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at all ones so nothing counts as clean before the first invalidateAll, and is only
     * read or written inside synchronized blocks because field listeners may fire on other
     * threads.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final LinearLayout mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final Button mboundView9;

    /**
     * Null is allowed; texts then become null, commands null and the type-dependent views GONE.
     */
    @Nullable
    private DeviceSocketTimeAddVM mViewModel;

    /**
     * The 4 passed to the base is the number of observable field slots, matching local ids 0 to 3
     * used by updateRegistration and onFieldChange.
     */
    public FragmentDeviceSocketTimeAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Collects the ten views of the layout by index 0 to 9, so the casts below must match the
        // view types at those positions in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so the binding can later be found from the view, then marks everything
        // dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with the full-refresh bit, which alone satisfies every
     * section mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 143 is accepted, routed to setViewModel; any other id returns false so the
     * caller knows it was not applied here, and a non-view-model object with id 143 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((DeviceSocketTimeAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10, so the rebind it requests sees the new object and
     * rereads all its fields and commands.
     */
    public void setViewModel(@Nullable DeviceSocketTimeAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceSocketTimeAddVM getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches by the local id under which updateRegistration registered each field: 0
     * startTime, 1 repeatTime, 2 endTime, 3 type; unknown ids return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRepeatTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) counts; returning true tells the base binding that a
     * rebind is needed, while other field ids are ignored.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatTime(ObservableField<String> ViewModelRepeatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below runs when its own bit or the 0x30 bits are set; for example, after only
     * startTime changes the mask is 0x1, so only the start text is rebound and the click commands,
     * other texts and visibilities are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndClick = null;
        int typeSocketVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepeatTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndRemoveClick = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelRepeatTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartRemoveClick = null;
        java.lang.Integer viewModelTypeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDelete = null;
        com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketTimeAddVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRepeatClick = null;

        // 0x3f is the union of all six tracked bits; with none set, no view-model value is read
        // and no view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Commands are reread only when the model was replaced or everything was
                // invalidated, since their own changes are not observed.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.onEndClick
                    viewModelOnEndClick = viewModel.onEndClick;
                    // read viewModel.onEndRemoveClick
                    viewModelOnEndRemoveClick = viewModel.onEndRemoveClick;
                    // read viewModel.onStartClick
                    viewModelOnStartClick = viewModel.onStartClick;
                    // read viewModel.onStartRemoveClick
                    viewModelOnStartRemoveClick = viewModel.onStartRemoveClick;
                    // read viewModel.delete
                    viewModelDelete = viewModel.delete;
                    // read viewModel.onRepeatClick
                    viewModelOnRepeatClick = viewModel.onRepeatClick;
                }
            if ((dirtyFlags & 0x31L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.startTime;
                        }
                        // Registering under slot 0 moves the listener to the current field; with a
                        // null model or null field, slot 0 is cleared, so a replaced field no
                        // longer marks this binding dirty.
                        updateRegistration(0, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
            if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.repeatTime
                            viewModelRepeatTime = viewModel.repeatTime;
                        }
                        updateRegistration(1, viewModelRepeatTime);


                        if (viewModelRepeatTime != null) {
                            // read viewModel.repeatTime.get()
                            viewModelRepeatTimeGet = viewModelRepeatTime.get();
                        }
                }
            if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        updateRegistration(2, viewModelEndTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                }
            // The type value picks the visibility of the remove buttons and the bottom button: a
            // type of 2 gives VISIBLE, while any other value, including a null field or a null
            // Integer (unboxed to 0), gives GONE.
            if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.type;
                        }
                        updateRegistration(3, viewModelType);


                        if (viewModelType != null) {
                            // read viewModel.type.get()
                            viewModelTypeGet = viewModelType.get();
                        }


                        // read safeUnbox(viewModel.type.get()) == 2
                        boolean viewModelTypeGetIntValue2 = (android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet)) == (2);
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelTypeGetIntValue2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(viewModel.type.get()) == 2 ? View.VISIBLE : View.GONE
                        typeSocketVisibility = ((viewModelTypeGetIntValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Wires the six clickable views to the model's commands: start row, start remove, end
            // row, end remove, repeat row and the bottom button.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnStartClick);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnStartRemoveClick);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnEndClick);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnEndRemoveClick);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnRepeatClick);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelDelete);
        }
        // End text goes to view 5, start text to view 2 and repeat text to view 8, each only when
        // its field or the model changed.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        // One visibility value drives all three views, so the two remove controls and the button
        // always appear or disappear together.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(typeSocketVisibility);
            this.mboundView6.setVisibility(typeSocketVisibility);
            this.mboundView9.setVisibility(typeSocketVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRepeatTimeGet);
        }
    }
    /**
     * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil so that it builds this binding for the layout's root
     * view and applies the given component.
     */
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceSocketTimeAddBinding)DataBindingUtil.<FragmentDeviceSocketTimeAddBinding>inflate(inflater, R.layout.fragment_device_socket_time_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then binds the detached root through bind, which
     * checks its tag.
     */
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_socket_time_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only views inflated from this layout carry the expected root tag, so binding any other view
     * fails fast instead of casting wrong children in the constructor.
     */
    @NonNull
    public static FragmentDeviceSocketTimeAddBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_device_socket_time_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeAddBinding(bindingComponent, view);
    }
}
