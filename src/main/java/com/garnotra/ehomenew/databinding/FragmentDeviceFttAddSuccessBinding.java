/*
 * Binds a layout with three alternative step panels, a tip text, a confirm button and an included
 * step layout to two view models: a step view model passed on to the included layout, and a screen
 * view model whose step number, hot name and confirm command drive the panels, text and button.
 * Setters and field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and refreshes only the views whose inputs changed. Bit 0x1 is the step
 * view model, 0x2 the step field, 0x4 the hot name field, 0x8 the screen view model and 0x10 a
 * full refresh. The included binding is invalidated, checked and executed together with this one.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucVM;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceFTTAddStepVM;

public class FragmentDeviceFttAddSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots. Slot 0, the root, holds one include whose binding lands at index 6 of
        // the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"ftt_device_add_step"},
            new int[] {6},
            new int[] {com.garnotra.ehomenew.R.layout.ftt_device_add_step});
        // The two views found by resource id rather than by tag go to indexes 7 and 8, the last
        // two of the nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.iv_icon_wifi, 7);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.tv_tips_wifi, 8);
    }
    // views
    @NonNull
    public final ImageView ivIconWifi;
    /**
     * Binding of the included step layout. It is assigned once here, and invalidateAll,
     * hasPendingBindings and executeBindings all reach into it.
     */
    @Nullable
    private final FttDeviceAddStepBinding fttStepBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout step1Layout;
    @NonNull
    private final TextView hotNameView;
    @NonNull
    private final LinearLayout step2Layout;
    @NonNull
    private final LinearLayout step3Layout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    public final TextView tvTipsWifi;
    // variables
    @Nullable
    private DeviceFTTAddStepVM mFttStep;
    @Nullable
    private DeviceAddFttSucVM mViewModel;

    /**
     * invalidateAll in the constructor overwrites this with 0x10, so the first executeBindings
     * refreshes every view.
     */
    private long mDirtyFlags = -1;

    public FragmentDeviceFttAddSuccessBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 reserves observer slots 0 to 2, matching the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Finds the nine views through sIncludes, sViewsWithIds and layout tags and returns them
        // by index; the casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivIconWifi = (ImageView) bindings[7];
        this.fttStepBinding = (FttDeviceAddStepBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.fttStepBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the views found by tag; ivIconWifi and tvTipsWifi were found by id
        // and are left untouched.
        this.rootLayout.setTag(null);
        this.step1Layout = (RelativeLayout) bindings[1];
        this.step1Layout.setTag(null);
        this.hotNameView = (TextView) bindings[2];
        this.hotNameView.setTag(null);
        this.step2Layout = (LinearLayout) bindings[3];
        this.step2Layout.setTag(null);
        this.step3Layout = (LinearLayout) bindings[4];
        this.step3Layout.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.tvTipsWifi = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone stands for every input, because each mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included step layout too, so it is refreshed in the same pass.
        fttStepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this binding's, because executeBindings
        // flushes it at its end.
        if (fttStepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 73 and 143 are accepted; any other id returns false and the value is ignored.
        if (73 == variableId) {
            setFttStep((DeviceFTTAddStepVM) variable);
        }
        else if (143 == variableId) {
            setViewModel((DeviceAddFttSucVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFttStep(@Nullable DeviceFTTAddStepVM fttStep) {
        // Observer slot 0 now watches fttStep in place of any earlier one; a change on it reaches
        // onFieldChange case 0 and sets bit 0x1.
        updateRegistration(0, fttStep);
        this.mFttStep = fttStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }
    public void setViewModel(@Nullable DeviceAddFttSucVM viewModel) {
        // Unlike setFttStep, this registers no observer for the view model itself; its step and
        // hotName fields get slots 1 and 2 during executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddFttSucVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot that fired to its dirty bit; an unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFttStep((DeviceFTTAddStepVM) object, fieldId);
            case 1 :
                return onChangeViewModelStep((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHotName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFttStep(DeviceFTTAddStepVM fttStep, int fieldId) {
        // Only field id 0 marks the step view model dirty; other field ids return false and leave
        // the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(ObservableField<Integer> viewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotName(ObservableField<String> viewModelHotName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStepGetValue = 0;
        java.lang.String viewModelHotNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmClick = null;
        int step1LayoutViewVISIBLEStep1LayoutViewGONE = 0;
        int step3LayoutViewVISIBLEStep3LayoutViewGONE = 0;
        com.garnotra.ehomenew.ui.device.add.ftt.DeviceFTTAddStepVM fttStep = mFttStep;
        android.databinding.ObservableField<java.lang.Integer> viewModelStep = null;
        java.lang.String hotNameViewResourcesGetStringWifiTipsViewModelHotName = null;
        boolean viewModelStepGetValueInt3 = false;
        boolean viewModelStepGetValueInt1 = false;
        com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucVM viewModel = mViewModel;
        boolean viewModelStepGetValueInt2 = false;
        int step2LayoutViewVISIBLEStep2LayoutViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelHotName = null;
        java.lang.Integer viewModelStepGet = null;

        // 0x1e covers the step field, the hot name field, the view model and a full refresh; every
        // read from the screen view model happens inside it.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The confirm command is reread only when the view model is replaced or everything is
            // invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                    }
            }
            // 0x1a: the step field changed, the view model was replaced, or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.step;
                    }
                    // Slot 1 is re-pointed at the current step field, so the field of a newly set
                    // view model is the one observed.
                    updateRegistration(1, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.get()
                        viewModelStepGet = viewModelStep.get();
                    }


                    // A missing view model, a missing field or a null value all unbox to 0, which
                    // matches no step, so all three panels end up GONE.
                    viewModelStepGetValue = DynamicUtil.safeUnbox(viewModelStepGet);


                    // read viewModel.step.get() == 3
                    viewModelStepGetValueInt3 = viewModelStepGetValue == 3;
                    // read viewModel.step.get() == 1
                    viewModelStepGetValueInt1 = viewModelStepGetValue == 1;
                    // read viewModel.step.get() == 2
                    viewModelStepGetValueInt2 = viewModelStepGetValue == 2;
                // These bits go only into the local copy; the views below are driven by the three
                // booleans.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStepGetValueInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStepGetValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStepGetValueInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
                    step3LayoutViewVISIBLEStep3LayoutViewGONE = viewModelStepGetValueInt3 ? View.VISIBLE : View.GONE;
                    // read viewModel.step.get() == 1 ? View.VISIBLE : View.GONE
                    step1LayoutViewVISIBLEStep1LayoutViewGONE = viewModelStepGetValueInt1 ? View.VISIBLE : View.GONE;
                    // read viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
                    step2LayoutViewVISIBLEStep2LayoutViewGONE = viewModelStepGetValueInt2 ? View.VISIBLE : View.GONE;
            }
            // 0x1c: the hot name field changed, the view model was replaced, or a full refresh.
            // Slot 2 is re-pointed at the current field, like slot 1 above.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotName
                        viewModelHotName = viewModel.hotName;
                    }
                    updateRegistration(2, viewModelHotName);


                    // The wifi_tips string from hotNameView's resources is used as the format with
                    // the hot name as its argument, so formatting still runs with a null argument
                    // when no name is available.
                    if (viewModelHotName != null) {
                        // read viewModel.hotName.get()
                        viewModelHotNameGet = viewModelHotName.get();
                    }


                    // read String.format(wifi_tips, viewModel.hotName.get())
                    hotNameViewResourcesGetStringWifiTipsViewModelHotName = String.format(hotNameView.getResources().getString(R.string.wifi_tips), viewModelHotNameGet);
            }
        }
        // 0x11: the step view model is handed to the included layout when it changes or on a full
        // refresh, even when it is null.
        if ((dirtyFlags & 0x11L) != 0) {

            this.fttStepBinding.setFttStep(fttStep);
        }
        // Exactly one panel shows per valid step. For example, step 2 makes step2Layout VISIBLE
        // and the other two GONE; any value other than 1, 2 or 3 hides all three.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.step1Layout.setVisibility(step1LayoutViewVISIBLEStep1LayoutViewGONE);
            this.step2Layout.setVisibility(step2LayoutViewVISIBLEStep2LayoutViewGONE);
            this.step3Layout.setVisibility(step3LayoutViewVISIBLEStep3LayoutViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotNameView, hotNameViewResourcesGetStringWifiTipsViewModelHotName);
        }
        // A null view model yields a null command, which is still passed to the click adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelConfirmClick);
        }
        // Runs the included binding's pending work in this same pass, after its variable was set
        // above.
        executeBindingsOn(fttStepBinding);
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceFttAddSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_ftt_add_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.fragment_device_ftt_add_success, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceFttAddSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // before a binding is built.
        if (!"layout/fragment_device_ftt_add_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceFttAddSuccessBinding(bindingComponent, view);
    }
}
