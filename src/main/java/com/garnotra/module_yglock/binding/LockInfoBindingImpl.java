/*
 * Generated data-binding class that copies a FirmwareUpdateFragment's observable version strings,
 * update content and status text into text views, and drives the confirm button's background,
 * enabled state, text and click command. Each of the eight ObservableFields gets its own
 * registration slot and dirty bit (slot n sets bit 1 << n). A new viewModel sets 0x100 and
 * invalidateAll sets 0x200. executeBindings copies the bits, re-reads only the fields whose own
 * bit or a view-model-level bit is set, and writes only the matching views. As a result, a single
 * field change touches one view property.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.view.FirmwareUpdateFragment;

public class LockInfoBindingImpl extends LockInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView8 is the only view located by id. It fills index 7, which becomes contentText,
        // and no binding below writes to it.
        sViewsWithIds.put(R.id.textView8, 7);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView statusText;

    public LockInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views, indexed 0 to 7 as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LockInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one per ObservableField registered in executeBindings. Index 4
        // becomes titleText, 3 subtitleText, 7 contentText and 6 confirmButton; indices 0, 1, 2
        // and 5 go to the private fields below.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        // Tags are cleared on every view that mapBindings found by tag; contentText was found by
        // id, so it is skipped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets 0x200, so the first pass binds every view even before a viewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so assigning it alone still
                // refreshes every view and loses no pending work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FirmwareUpdateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirmwareUpdateFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model re-reads every field, since each block's mask includes 0x100. A
            // null view model binds null text, a null command, a false enabled state and the
            // yglock_shape_57c4c7_5 background.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration: 0 currentFrontVer, 1
        // currentBackVer, 2 checkEnabled, 3 latestBackVer, 4 updateContent, 5 updateStatusText, 6
        // latestFrontVer, 7 updateEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeThirdText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(android.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // Each onChange handler marks its slot's bit only for BR._all, the id ObservableField.set
        // notifies with. Any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(android.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(android.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(android.databinding.ObservableField<java.lang.String> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(android.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(android.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelCurrentFrontVer = null;
        java.lang.String viewModelCurrentFrontVerGet = null;
        ObservableField<java.lang.String> viewModelCurrentBackVer = null;
        java.lang.String viewModelCurrentBackVerGet = null;
        ObservableField<java.lang.Boolean> viewModelCheckEnabled = null;
        java.lang.Boolean checkedGet = null;
        FirmwareUpdateFragment viewModel = this.viewModel;
        boolean viewModelCheckedBoolean = false;
        ObservableField<java.lang.Boolean> viewModelUpdateEnabled = null;
        java.lang.Boolean viewModelUpdateEnabledGet = null;
        boolean viewModelUpdateEnabledBoolean = false;
        ObservableField<java.lang.String> viewModelLatestBackVer = null;
        java.lang.String viewModelLatestBackVerGet = null;
        ObservableField<java.lang.String> viewModelLatestFrontVer = null;
        java.lang.String viewModelLatestFrontVerGet = null;
        ObservableField<java.lang.String> viewModelUpdateContent = null;
        java.lang.String viewModelUpdateContentGet = null;
        ObservableField<java.lang.String> viewModelUpdateStatusText = null;
        java.lang.String viewModelUpdateStatusTextGet = null;
        ReplyCommand viewModelUpdateCommand = null;
        Drawable viewModelCheckedViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShapeC8c8c85ViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShape57c4c75 = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is this field's bit plus the view-model and full-refresh bits; each block
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentFrontVer
                        viewModelCurrentFrontVer = viewModel.currentFrontVer;
                    }
                    // Registering on every pass moves the slot 0 listener onto the current view
                    // model's field; when that field is null, the slot is left with no listener.
                    updateRegistration(0, viewModelCurrentFrontVer);


                    if (viewModelCurrentFrontVer != null) {
                        // read viewModel.currentFrontVer.get()
                        viewModelCurrentFrontVerGet = viewModelCurrentFrontVer.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBackVer
                        viewModelCurrentBackVer = viewModel.currentBackVer;
                    }
                    updateRegistration(1, viewModelCurrentBackVer);


                    if (viewModelCurrentBackVer != null) {
                        // read viewModel.currentBackVer.get()
                        viewModelCurrentBackVerGet = viewModelCurrentBackVer.get();
                    }
            }

            // Example: checkEnabled set to true gives confirmButton the yglock_shape_c8c8c8_5
            // background. False gives yglock_shape_57c4c7_5, and so does a null value, which
            // safeUnbox turns into false.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkEnabled
                        viewModelCheckEnabled = viewModel.checkEnabled;
                    }
                    updateRegistration(2, viewModelCheckEnabled);


                    if (viewModelCheckEnabled != null) {
                        // read viewModel.checkEnabled.get()
                        checkedGet = viewModelCheckEnabled.get();
                    }
                    // read viewModel.checkEnabled.get()
                    viewModelCheckedBoolean = ViewDataBinding.safeUnbox(checkedGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelCheckedBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.checkEnabled.get() ? @drawable/yglock_shape_c8c8c8_5 : @drawable/yglock_shape_57c4c7_5
                    viewModelCheckedViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShapeC8c8c85ViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShape57c4c75 = ViewDataBinding.getDrawableFromResource(confirmButton, viewModelCheckedBoolean ? R.drawable.yglock_shape_c8c8c8_5 : R.drawable.yglock_shape_57c4c7_5);
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestBackVer
                        viewModelLatestBackVer = viewModel.latestBackVer;
                    }
                    updateRegistration(3, viewModelLatestBackVer);


                    if (viewModelLatestBackVer != null) {
                        // read viewModel.latestBackVer.get()
                        viewModelLatestBackVerGet = viewModelLatestBackVer.get();
                    }
            }

            // updateCommand is a plain field, not an observable, so it is re-read only under 0x100
            // or 0x200. Changes to it reach the button only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateCommand
                    viewModelUpdateCommand = viewModel.updateCommand;
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateContent
                        viewModelUpdateContent = viewModel.updateContent;
                    }
                    updateRegistration(4, viewModelUpdateContent);


                    if (viewModelUpdateContent != null) {
                        // read viewModel.updateContent.get()
                        viewModelUpdateContentGet = viewModelUpdateContent.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStatusText
                        viewModelUpdateStatusText = viewModel.updateStatusText;
                    }
                    updateRegistration(5, viewModelUpdateStatusText);


                    if (viewModelUpdateStatusText != null) {
                        // read viewModel.updateStatusText.get()
                        viewModelUpdateStatusTextGet = viewModelUpdateStatusText.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestFrontVer
                        viewModelLatestFrontVer = viewModel.latestFrontVer;
                    }
                    updateRegistration(6, viewModelLatestFrontVer);


                    if (viewModelLatestFrontVer != null) {
                        // read viewModel.latestFrontVer.get()
                        viewModelLatestFrontVerGet = viewModelLatestFrontVer.get();
                    }
            }

            // Example: updateEnabled.set(false) on the bound fragment calls onFieldChange(7, ...),
            // which sets 0x80 and requests a rebind. The next pass sees only 0x80, so only this
            // block and the setEnabled write below run.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateEnabled
                        viewModelUpdateEnabled = viewModel.updateEnabled;
                    }
                    updateRegistration(7, viewModelUpdateEnabled);


                    if (viewModelUpdateEnabled != null) {
                        // read viewModel.updateEnabled.get()
                        viewModelUpdateEnabledGet = viewModelUpdateEnabled.get();
                    }
                    // read viewModel.updateEnabled.get()
                    viewModelUpdateEnabledBoolean = ViewDataBinding.safeUnbox(viewModelUpdateEnabledGet);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x301L) != 0) {

            // Each write uses the same mask as the read block that produced its value, so a view
            // is written only in a pass that has just read its value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCurrentFrontVerGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelCurrentBackVerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelUpdateContentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLatestBackVerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLatestFrontVerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // confirmButton receives four separate writes (background, enabled state, text and
            // click command), each gated by its own field's bit, so one changing leaves the others
            // untouched.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, viewModelCheckedViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShapeC8c8c85ViewModelCheckedIconDrawableConfirmButtonAndroidDrawableYglockShape57c4c75);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.confirmButton.setEnabled(viewModelUpdateEnabledBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelUpdateStatusTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The non-observable ReplyCommand is handed to mvvmlight's clickCommand adapter only
            // when the view model is replaced or everything is refreshed.
            ViewBindingAdapter.clickCommand(this.confirmButton, viewModelUpdateCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
