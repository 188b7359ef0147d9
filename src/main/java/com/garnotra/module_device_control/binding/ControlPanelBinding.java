/*
 * Binds a ClothesControlFragment to a control panel layout and binds an included camera layout
 * alongside it. The fragment's click commands are attached to eleven buttons. Its observable
 * title, status image resource, background colour and show-more flag drive the title text, the
 * status image, the time layout background and visibility. Changes are recorded as bits in
 * dirtyFlags under a lock: 1 title, 2 status image, 4 background, 8 show-more, 16 view model, 32
 * invalidate all. After requestRebind, executeBindings applies only the groups whose bits are set
 * and then binds the camera layout.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.view.control.ClothesControlFragment;

public class ControlPanelBinding extends DeviceControlBaseBinding {
    /**
     * Describes the single included camera layout: it sits inside view slot 1 and fills slot 16 of
     * the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ImageButton addButton;

    @NonNull
    private final ImageButton cancelButton;

    @NonNull
    private final ImageButton confirmButton;

    @NonNull
    private final ImageButton deleteButton;

    @NonNull
    private final ImageButton downButton;

    @NonNull
    private final RelativeLayout headerLayout;

    @NonNull
    private final ImageButton leftButton;

    @NonNull
    private final ImageButton modeButton;

    @NonNull
    private final ImageButton rightButton;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageButton stopButton;

    @NonNull
    private final ImageView statusImage;

    @NonNull
    private final LinearLayout timeLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final ImageButton topButton;

    @NonNull
    private final ImageButton upButton;
    /**
     * Pending-change bits; starts at -1, so every bit is set, until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long dirtyFlags;

    /**
     * Binding of the included camera layout; this binding's pending check and invalidation are
     * forwarded to it.
     */
    @Nullable
    private final CommonCameraPlayBinding includedCameraBinding;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{16}, new int[]{R.layout.common_camera_paly});
        VIEWS_WITH_IDS = null;
    }

    public ControlPanelBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view into 17 slots and puts the included camera binding
        // in slot 16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Local field 1 is the getTitleColor observable, whose value is used as the status image
     * resource. Only a whole-object change (_all) marks bit 2; any other field id returns false,
     * so nothing is rebound.
     */
    private boolean onViewIdChanged(ObservableField<Integer> viewIdObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the title observable; a whole-object change marks bit 1, so the next pass
     * rewrites only the title text.
     */
    private boolean onTitleChanged(ObservableField<String> titleObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ClothesControlFragment) value);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedCameraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        includedCameraBinding.invalidateAll();
        requestRebind();
    }

    private ControlPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local ids 0
        // to 3 in onFieldChange.
        super(component, root, 4);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup; the same is done for each bound
        // view below.
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.topButton = (ImageButton) bindings[10];
        this.topButton.setTag(null);
        this.includedCameraBinding = (CommonCameraPlayBinding) bindings[16];
        // Marks the camera binding as contained by this one, so it is handled as a child of this
        // binding.
        setContainedBinding(this.includedCameraBinding);
        this.modeButton = (ImageButton) bindings[11];
        this.modeButton.setTag(null);
        this.cancelButton = (ImageButton) bindings[12];
        this.cancelButton.setTag(null);
        this.confirmButton = (ImageButton) bindings[13];
        this.confirmButton.setTag(null);
        this.addButton = (ImageButton) bindings[14];
        this.addButton.setTag(null);
        this.deleteButton = (ImageButton) bindings[15];
        this.deleteButton.setTag(null);
        this.timeLayout = (LinearLayout) bindings[2];
        this.timeLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusImage = (ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.leftButton = (ImageButton) bindings[5];
        this.leftButton.setTag(null);
        this.rightButton = (ImageButton) bindings[6];
        this.rightButton.setTag(null);
        this.upButton = (ImageButton) bindings[7];
        this.upButton.setTag(null);
        this.downButton = (ImageButton) bindings[8];
        this.downButton.setTag(null);
        this.stopButton = (ImageButton) bindings[9];
        this.stopButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ClothesControlFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 2 is the getBackgroundColor observable; a whole-object change marks bit 4, so
     * only the time layout background is rebuilt.
     */
    private boolean onModeChanged(ObservableField<Integer> modeObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                return onViewIdChanged((ObservableField) object, fieldId);
            case 2:
                return onModeChanged((ObservableField) object, fieldId);
            case 3:
                return onEnabledChanged((ObservableField) object, fieldId);
            case 0:
                return onTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local field 3 is the getShowMore observable; it marks bit 8, which drives both the camera
     * flag and the time layout visibility.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> enabledObservable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClothesControlFragment viewModel = this.viewModel;
        ReplyCommand windCommand;
        ReplyCommand windStopCommand;
        ReplyCommand sterilizeCommand;
        ReplyCommand dryTimeCommand;
        ReplyCommand windTimeCommand;
        Boolean selectedValue;
        String titleValue;
        ReplyCommand lightCommand;
        int imageResource;
        Integer modeValue;
        ReplyCommand heatTimeCommand;
        ReplyCommand ironCommand;
        ReplyCommand dryCommand;
        ReplyCommand heatCommand;
        ReplyCommand dryStopCommand;
        int timeLayoutVisibility;
        // 63 covers all six bits; when none is set, every value stays null or zero and nothing
        // below is applied.
        if ((dirtyFlags & 63) != 0) {
            // Commands are read only when the view model was set or everything was invalidated;
            // with a null view model all of them are null, and null is passed to every click
            // adapter below.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                dryCommand = viewModel.dryCommand;
                dryStopCommand = viewModel.dryStopCommand;
                heatCommand = viewModel.heatCommand;
                windCommand = viewModel.windCommand;
                windStopCommand = viewModel.windStopCommand;
                sterilizeCommand = viewModel.sterilizeCommand;
                dryTimeCommand = viewModel.dryTimeCommand;
                ironCommand = viewModel.ironCommand;
                // The cancel button's command is the fragment's antiWrinkleCommand.
                heatTimeCommand = viewModel.antiWrinkleCommand;
                lightCommand = viewModel.lightCommand;
                windTimeCommand = viewModel.windTimeCommand;
            } else {
                heatTimeCommand = null;
                lightCommand = null;
                dryCommand = null;
                dryStopCommand = null;
                sterilizeCommand = null;
                dryTimeCommand = null;
                windCommand = null;
                windStopCommand = null;
                windTimeCommand = null;
                ironCommand = null;
                heatCommand = null;
            }
            if ((dirtyFlags & 49) != 0) {
                // updateRegistration moves the listener for local id 0 to the current title
                // observable, or drops it when the view model is null, so that later title changes
                // reach onTitleChanged.
                ObservableField<String> titleObservable = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(0, titleObservable);
                titleValue = titleObservable != null ? titleObservable.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Integer> idObservable = viewModel != null ? viewModel.getTitleColor() : null;
                updateRegistration(1, idObservable);
                // safeUnbox turns a missing value into 0, so a null view model or an empty
                // observable gives resource 0.
                imageResource = ViewDataBinding.safeUnbox(idObservable != null ? idObservable.get() : null);
            } else {
                imageResource = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Integer> modeObservable = viewModel != null ? viewModel.getBackgroundColor() : null;
                updateRegistration(2, modeObservable);
                // A null value here is unboxed to colour 0 when the background is applied below.
                modeValue = modeObservable != null ? modeObservable.get() : null;
            } else {
                modeValue = null;
            }
            long selectedDirtyFlags = dirtyFlags & 56;
            if (selectedDirtyFlags != 0) {
                ObservableField<Boolean> selectedObservable = viewModel != null ? viewModel.getShowMore() : null;
                updateRegistration(3, selectedObservable);
                selectedValue = selectedObservable != null ? selectedObservable.get() : null;
                // A null flag unboxes to false, which leaves the time layout visible.
                boolean selected = ViewDataBinding.safeUnbox(selectedValue);
                if (selectedDirtyFlags != 0) {
                    dirtyFlags |= selected ? 128 : 64;
                }
                // the time layout is hidden (GONE) while selected
                timeLayoutVisibility = selected ? View.GONE : View.VISIBLE;
            } else {
                selectedValue = null;
                // 0 equals View.VISIBLE, but this value is applied only when mask 56 matches, and
                // this branch rules that out.
                timeLayoutVisibility = 0;
            }
        } else {
            selectedValue = null;
            heatTimeCommand = null;
            ironCommand = null;
            heatCommand = null;
            dryCommand = null;
            sterilizeCommand = null;
            dryTimeCommand = null;
            windCommand = null;
            windStopCommand = null;
            windTimeCommand = null;
            lightCommand = null;
            timeLayoutVisibility = 0;
            dryStopCommand = null;
            imageResource = 0;
            modeValue = null;
            titleValue = null;
        }
        // Each button gets the command that this list pairs with it, not the one its name
        // suggests; for example, the top button runs dryStopCommand and the stop button runs
        // lightCommand.
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapter.clickCommand(this.topButton, dryStopCommand);
            ViewBindingAdapter.clickCommand(this.modeButton, sterilizeCommand);
            ViewBindingAdapter.clickCommand(this.cancelButton, heatTimeCommand);
            ViewBindingAdapter.clickCommand(this.confirmButton, windTimeCommand);
            ViewBindingAdapter.clickCommand(this.addButton, dryTimeCommand);
            ViewBindingAdapter.clickCommand(this.deleteButton, windCommand);
            ViewBindingAdapter.clickCommand(this.leftButton, ironCommand);
            ViewBindingAdapter.clickCommand(this.rightButton, heatCommand);
            ViewBindingAdapter.clickCommand(this.upButton, dryCommand);
            ViewBindingAdapter.clickCommand(this.downButton, windStopCommand);
            ViewBindingAdapter.clickCommand(this.stopButton, lightCommand);
        }
        if ((dirtyFlags & 56) != 0) {
            // The camera layout receives the raw Boolean, which may be null, while the time layout
            // uses the unboxed value.
            this.includedCameraBinding.setCameraShow(selectedValue);
            this.timeLayout.setVisibility(timeLayoutVisibility);
        }
        if ((dirtyFlags & 52) != 0) {
            // Converts the colour integer into a drawable and sets it as the time layout
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.timeLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(modeValue)));
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 50) != 0) {
            // Sets the status image from the resource id that was read from getTitleColor.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.statusImage, imageResource);
        }
        // Runs the included camera binding's own pending work once this binding's values,
        // including the camera flag set above, are in place.
        executeBindingsOn(this.includedCameraBinding);
    }
}
