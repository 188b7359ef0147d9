/*
 * Binds the Wi-Fi step layout. deviceAddViewModel supplies two texts, a status image, a step index
 * that picks which of three step layouts is visible, and commands for the bind and save buttons.
 * deviceListViewModel is forwarded to an included step binding. mDirtyFlags, guarded by this, uses
 * bit 1 for deviceName, 2 for errorMsg, 4 for status, 8 for state, 16 for deviceListViewModel, 32
 * for deviceAddViewModel and 64 for a full invalidate. Each view group is refreshed only when its
 * own bit, 32 or 64 is present. The included binding is invalidated, queried and executed along
 * with this one.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.panel.DeviceFrequencyResultFragment;

public class WifiStepBinding extends DeviceListBinding {
    /**
     * All bits set at start, so pending work is reported before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Binding of the included device_add_step layout, taken from slot 10; it receives
     * deviceListViewModel.
     */
    @Nullable
    private final ItemBaseBinding includedStep;
    @NonNull
    private final LinearLayout firstStepLayout;
    @NonNull
    private final LinearLayout secondStepLayout;
    @NonNull
    private final Button bindButton;
    @NonNull
    private final LinearLayout thirdStepLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final Button saveButton;

    public WifiStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 are tagged views, 10 is the included binding, and 11 and 12 are
        // located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Slot 0 holds deviceName, which fills titleText.
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeStatus(ObservableField<Integer> status, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Slot 2 holds the status field that selects the status icon resource.
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.deviceListViewModel == variableId) {
            this.setDeviceListViewModel((DeviceAddStepViewModel) variable);
        } else if (BindingIds.deviceAddViewModel == variableId) {
            this.setDeviceAddViewModel((DeviceFrequencyResultFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The binding also counts as pending while the included binding has unapplied changes of
        // its own.
        if (this.includedStep.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies inside every mask used in executeBindings; the included binding is
            // invalidated too so both redo everything.
            this.mDirtyFlags = 64;
        }

        this.includedStep.invalidateAll();

        this.requestRebind();
    }

    private WifiStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: deviceName, errorMsg, status and state.
        super(bindingComponent, root, 4, (ImageView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[7], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.includedStep = (ItemBaseBinding) bindings[10];
        // The included binding is registered as contained by this one instead of having a tag
        // cleared.
        this.setContainedBinding(this.includedStep);

        this.firstStepLayout = (LinearLayout) bindings[2];
        this.firstStepLayout.setTag(null);

        this.secondStepLayout = (LinearLayout) bindings[3];
        this.secondStepLayout.setTag(null);

        this.bindButton = (Button) bindings[5];
        this.bindButton.setTag(null);

        this.thirdStepLayout = (LinearLayout) bindings[6];
        this.thirdStepLayout.setTag(null);

        this.statusIcon = (ImageView) bindings[8];
        this.statusIcon.setTag(null);

        this.saveButton = (Button) bindings[9];
        this.saveButton.setTag(null);

        // These two views were handed to the base class, so their tags are cleared here after the
        // base constructor stores them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setDeviceListViewModel(@Nullable DeviceAddStepViewModel deviceListViewModel) {
        this.deviceListViewModel = deviceListViewModel;

        synchronized (this) {
            // Bit 16 appears only in mask 80, so a new list view model reaches the included
            // binding without rereading any deviceAddViewModel field.
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(BindingIds.deviceListViewModel);
        super.requestRebind();
    }

    private boolean onChangeCount(ObservableField<Integer> count, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setDeviceAddViewModel(@Nullable DeviceFrequencyResultFragment deviceAddViewModel) {
        this.deviceAddViewModel = deviceAddViewModel;

        synchronized (this) {
            // Bit 32 is in masks 96 through 104, so a new model rereads both commands and
            // re-registers all four fields.
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(BindingIds.deviceAddViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots map as 0 deviceName, 1 errorMsg, 2 status, 3 state, matching the
        // updateRegistration calls below.
        switch (localFieldId) {
            case 0:
                return this.onChangeName((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField<String>) observable, fieldId);
            case 2:
                return this.onChangeStatus((ObservableField<Integer>) observable, fieldId);
            case 3:
                return this.onChangeCount((ObservableField<Integer>) observable, fieldId);
        }

        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Slot 1 holds errorMsg, which fills subtitleText.
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock; later changes set fresh bits for another pass.
            this.mDirtyFlags = 0;
        }

        DeviceAddStepViewModel deviceListViewModel = this.deviceListViewModel;

        DeviceFrequencyResultFragment deviceAddViewModel = this.deviceAddViewModel;
        ReplyCommand saveCommand = null;

        ObservableField<String> titleObservableField = null;
        ObservableField<String> subtitleObservableField = null;
        ObservableField<Integer> statusObservableField = null;
        ObservableField<Integer> countObservableField = null;
        String titleGetValue = null;
        String subtitleGetValue = null;
        int statusImageResource = 0;
        int firstStepVisibility = 0;
        int secondStepVisibility = 0;
        int thirdStepVisibility = 0;
        ReplyCommand bindCommand = null;

        // Mask 111 is every bit except 16; a pass caused only by deviceListViewModel skips this
        // block.
        long largeFlags = 111L & dirtyFlags;

        if (largeFlags != 0) {
            if ((dirtyFlags & 96L) != 0) {
                if (deviceAddViewModel != null) {
                    saveCommand = deviceAddViewModel.saveCommand;
                    bindCommand = deviceAddViewModel.bindCommand;
                }
            }

            // Mask 97 is bit 1 plus 32 and 64, so the title is reread only when its own field or
            // the model changed.
            if ((dirtyFlags & 97L) != 0) {
                if (deviceAddViewModel != null) {
                    titleObservableField = deviceAddViewModel.deviceName;
                }

                this.updateRegistration(0, titleObservableField);
                if (titleObservableField != null) {
                    titleGetValue = titleObservableField.get();
                }
            }

            if ((dirtyFlags & 98L) != 0) {
                if (deviceAddViewModel != null) {
                    subtitleObservableField = deviceAddViewModel.errorMsg;
                }

                this.updateRegistration(1, subtitleObservableField);
                if (subtitleObservableField != null) {
                    subtitleGetValue = subtitleObservableField.get();
                }
            }

            if ((dirtyFlags & 100L) != 0) {
                if (deviceAddViewModel != null) {
                    statusObservableField = deviceAddViewModel.status;
                }

                this.updateRegistration(2, statusObservableField);
                // A missing field or null value unboxes to 0, which is passed as the image
                // resource.
                statusImageResource = ViewDataBinding.safeUnbox(statusObservableField != null ? statusObservableField.get() : null);
            }

            long stepFlags = dirtyFlags & 104L;
            if (stepFlags != 0) {
                if (deviceAddViewModel != null) {
                    countObservableField = deviceAddViewModel.state;
                }

                this.updateRegistration(3, countObservableField);
                // A missing field or null value counts as 0 and shows the first step. For example,
                // state 1 shows only the second step, and any value outside 0 to 2 hides all
                // three.
                int count = ViewDataBinding.safeUnbox(countObservableField != null ? countObservableField.get() : null);

                boolean isFirstStep = count == 0;
                boolean isThirdStep = count == 2;
                boolean isSecondStep = count == 1;

                if (stepFlags != 0) {
                    dirtyFlags |= isFirstStep ? 256L : 128L;
                }

                if ((dirtyFlags & 104L) != 0) {
                    dirtyFlags |= isThirdStep ? 4096L : 2048L;
                }

                if ((dirtyFlags & 104L) != 0) {
                    dirtyFlags |= isSecondStep ? 1024L : 512L;
                }

                // Only the layout of the current step is visible
                thirdStepVisibility = isThirdStep ? View.VISIBLE : View.GONE;
                secondStepVisibility = isSecondStep ? View.VISIBLE : View.GONE;
                firstStepVisibility = isFirstStep ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 80L) != 0) {
            // Mask 80 covers bit 16 and bit 64, so the included binding gets the list model when
            // it changes or on full invalidation.
            this.includedStep.setViewModel(deviceListViewModel);
        }

        if ((dirtyFlags & 104L) != 0) {
            this.firstStepLayout.setVisibility(firstStepVisibility);
            this.secondStepLayout.setVisibility(secondStepVisibility);
            this.thirdStepLayout.setVisibility(thirdStepVisibility);
        }

        if ((dirtyFlags & 96L) != 0) {
            ViewBindingAdapter.clickCommand(this.bindButton, bindCommand);
            ViewBindingAdapter.clickCommand(this.saveButton, saveCommand);
        }

        if ((dirtyFlags & 100L) != 0) {
            // Runs only for a status change, a new model or a full invalidate.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.statusIcon, statusImageResource);
        }

        if ((dirtyFlags & 97L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGetValue);
        }

        if ((dirtyFlags & 98L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGetValue);
        }

        // Runs every pass, even when this binding had no bits set, so the included binding can
        // apply its own pending changes.
        ViewDataBinding.executeBindingsOn(this.includedStep);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Within slot 1, the content layout, the device_add_step layout is included and its
        // binding is stored in slot 10.
        sIncludes.setIncludes(1, new String[]{"device_add_step"}, new int[]{10}, new int[]{R.layout.device_add_step});
        sViewsWithIds = new SparseIntArray();
        // The GIF image view and the recycler are found by resource id into slots 11 and 12 and
        // keep their tags.
        sViewsWithIds.put(R.id.img_wifi_gif, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
}
