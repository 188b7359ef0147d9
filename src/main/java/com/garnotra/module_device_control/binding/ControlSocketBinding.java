/*
 * Fills a socket device's list-item layout from a SocketFragment. The constructor gathers
 * twenty-two views. setViewModel, or a change to any of ten ObservableFields, sets bits in
 * dirtyFlags, and the scheduled executeBindings pass then reads the view model and writes texts,
 * switch drawables, a background color and six click commands into the views. Each observed field
 * has its own local id and dirty bit, so a change to one field rewrites only the views built from
 * it. After construction every read or write of dirtyFlags happens under the instance lock, which
 * the notifying code and the binding pass share.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;

/**
 * Concrete binding for the item layout whose shared views come from ItemDeviceControlBinding; this
 * class adds the socket rows, switches and state texts as private fields.
 */
public class ControlSocketBinding extends ItemDeviceControlBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id instead of by binding tag; each value is the view's slot in
        // the bindings array, after slots 0 to 15 taken by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socket_electric, 16);
        sViewsWithIds.put(R.id.usb, 17);
        sViewsWithIds.put(R.id.today, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.device_state, 20);
        sViewsWithIds.put(R.id.iv_online_state, 21);
    }
    // views
    @NonNull
    private final RelativeLayout rlSocketElectric;
    @NonNull
    private final RelativeLayout rlUsb;
    @NonNull
    private final RelativeLayout rlToday;
    @NonNull
    private final RelativeLayout rlTime;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivUsbSwitch;
    @NonNull
    private final TextView tvSocketState;
    @NonNull
    private final TextView tvTimeState;
    @NonNull
    private final ImageView ivSwitch;
    // one bit per observed field (0x1..0x200), 0x400 for the view model itself
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and returns 22 views, indexed by binding tag or by
     * the sViewsWithIds slots; the private constructor below hands them out.
     */
    public ControlSocketBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ControlSocketBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match the observables registered under ids 0 to 9 in executeBindings;
        // the thirteen views are cast by slot and must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the binding tags that mapBindings used frees each view's tag; the views found
        // by id, slots 16 to 21, had no such tag and are not touched.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivUsbSwitch = (android.widget.ImageView) bindings[10];
        this.ivUsbSwitch.setTag(null);
        this.rlSocketElectric = (android.widget.RelativeLayout) bindings[11];
        this.rlSocketElectric.setTag(null);
        this.rlUsb = (android.widget.RelativeLayout) bindings[12];
        this.rlUsb.setTag(null);
        this.tvSocketState = (android.widget.TextView) bindings[13];
        this.tvSocketState.setTag(null);
        this.rlToday = (android.widget.RelativeLayout) bindings[14];
        this.rlToday.setTag(null);
        this.tvTimeState = (android.widget.TextView) bindings[15];
        this.tvTimeState.setTag(null);
        this.ivSwitch = (android.widget.ImageView) bindings[8];
        this.ivSwitch.setTag(null);
        this.rlTime = (android.widget.RelativeLayout) bindings[9];
        this.rlTime.setTag(null);
        this.valueText.setTag(null);
        this.itemContainer.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules a first full
        // pass, so every view is filled even before a view model is set, using the null defaults
        // of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing: 0x800 alone suffices because every mask tested in
     * executeBindings contains it, so one pass re-reads all ten fields and rebinds the six
     * commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field, the view model or invalidateAll, means a pass is still
     * due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; the cast throws ClassCastException for an object that is not
     * a SocketFragment, and false tells the caller that this layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.view.fragment.socket.SocketFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is in every field mask, so the next pass re-registers all ten observers on the new
     * object, or drops them for null, and re-reads the commands; requestRebind schedules that pass
     * instead of running it here.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_control.view.fragment.socket.SocketFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField notifies; localFieldId is the id passed to
     * updateRegistration, and a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnline((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsbOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenuVisibility((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSocketTimerOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSocketOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUsbTimerOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDevicePowerCost((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibility((android.databinding.ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelElectricity((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRemainingPower((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField sends when set, marks the field dirty; a notification
     * for a specific property returns false and changes nothing.
     */
    private boolean onChangeViewModelOnline(android.databinding.ObservableField<Boolean> OnlineObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsbOn(android.databinding.ObservableField<Boolean> UsbOnObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(android.databinding.ObservableField<Integer> ItemVisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit is 1 shifted left by the local id, here id 3 giving 0x8, and executeBindings tests
     * it together with 0xc00 as mask 0xc08.
     */
    private boolean onChangeViewModelSocketTimerOn(android.databinding.ObservableField<Boolean> UsbTimerOnObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocketOn(android.databinding.ObservableField<Boolean> SocketTimerOnObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsbTimerOn(android.databinding.ObservableField<Boolean> SocketOnObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicePowerCost(android.databinding.ObservableField<String> DevicePowerCostObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(android.databinding.ObservableField<Integer> MaxCountObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElectricity(android.databinding.ObservableField<String> StartTimeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingPower(android.databinding.ObservableField<String> EndTimeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. Each block re-reads a field and writes its view only if
     * that field's bit or one of the view-model bits 0x400 and 0x800 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a field that changes while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garnotra.module_device_control.view.fragment.socket.SocketFragment viewModel = this.viewModel;
        ReplyCommand viewModelSocketCountDownCommand;
        ReplyCommand viewModelUsbToggleCommand;
        ReplyCommand viewModelUsbCountDownCommand;
        ReplyCommand viewModelSocketToggleCommand;
        ReplyCommand viewModelSocketOpenTimerCommand;
        Drawable usbOnDrawable;
        String socketTimerText;
        Integer viewModelVisibility;
        String viewModelRemainingPower;
        String viewModelElectricity;
        String onlineText;
        ReplyCommand viewModelSocketCloseTimerCommand;
        String usbOnText;
        int viewModelMenuVisibility;
        String usbTimerText;
        Drawable socketOnDrawable;
        String viewModelDevicePowerCost;

        // 0xfff spans the ten field bits plus 0x400 and 0x800; when none is set, no setter further
        // down runs.
        if ((dirtyFlags & 0xfffL) != 0) {
            // The commands are plain fields, not observables, so they follow only the view-model
            // bits. When only a field bit is set, the nulls of the else branch are never applied,
            // since the click bindings below use the same 0xc00 mask; with a null view model they
            // are passed on to the click adapters.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                viewModelSocketCountDownCommand = viewModel.socketCountDownCommand;
                viewModelUsbToggleCommand = viewModel.usbToggleCommand;
                viewModelSocketCloseTimerCommand = viewModel.socketCloseTimerCommand;
                viewModelUsbCountDownCommand = viewModel.usbCountDownCommand;
                viewModelSocketToggleCommand = viewModel.socketToggleCommand;
                viewModelSocketOpenTimerCommand = viewModel.socketOpenTimerCommand;
            } else {
                viewModelSocketCountDownCommand = null;
                viewModelUsbToggleCommand = null;
                viewModelSocketCloseTimerCommand = null;
                viewModelUsbCountDownCommand = null;
                viewModelSocketToggleCommand = null;
                viewModelSocketOpenTimerCommand = null;
            }
            // Example: online.set(true) sets 0x1; 0x1 & 0xc01 is non-zero, so the field is
            // re-registered and read and endText gets the online string, while 0x1 & 0xc00 is zero
            // and the commands stay untouched.
            long onlineDirty = dirtyFlags & 0xc01L;
            if (onlineDirty != 0) {
                android.databinding.ObservableField<Boolean> online = viewModel != null ? viewModel.online : null;
                // updateRegistration moves the listener for local id 0 onto the current field, or
                // removes it when the field is null, so a replaced view model's field no longer
                // triggers rebinds.
                updateRegistration(0, online);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field shows the offline string.
                boolean viewModelOnline = ViewDataBinding.safeUnbox(online != null ? online.get() : null);
                if (onlineDirty != 0) {
                    dirtyFlags |= viewModelOnline ? 131072L : 65536L;
                }
                // The string is resolved through the resources of endText, the view it is written
                // to.
                onlineText = viewModelOnline ? endText.getResources().getString(R.string.device_control_online) : endText.getResources().getString(R.string.device_control_offline);
            } else {
                onlineText = null;
            }
            long usbOnDirty = dirtyFlags & 0xc02L;
            if (usbOnDirty != 0) {
                android.databinding.ObservableField<Boolean> usbOn = viewModel != null ? viewModel.usbOn : null;
                updateRegistration(1, usbOn);
                boolean viewModelUsbOn = ViewDataBinding.safeUnbox(usbOn != null ? usbOn.get() : null);
                if (usbOnDirty != 0) {
                    if (viewModelUsbOn) {
                        dirtyFlags = dirtyFlags | 0x80000L | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 1048576L;
                    }
                }
                // The ivUsbSwitch drawable and the open or close text for titleText come from the
                // same usbOn value and are written together under mask 0xc02.
                usbOnDrawable = ViewDataBinding.getDrawableFromResource(ivUsbSwitch, viewModelUsbOn ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
                usbOnText = viewModelUsbOn ? titleText.getResources().getString(R.string.device_control_open) : titleText.getResources().getString(R.string.device_control_close);
            } else {
                usbOnText = null;
                usbOnDrawable = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // A null Integer unboxes to 0; the value goes to the image-resource adapter for
                // iconImage under mask 0xc04.
                android.databinding.ObservableField<Integer> menuVisibility = viewModel != null ? viewModel.getMenuVisibility() : null;
                updateRegistration(2, menuVisibility);
                viewModelMenuVisibility = ViewDataBinding.safeUnbox(menuVisibility != null ? menuVisibility.get() : null);
            } else {
                // Only read under mask 0xc04, so this 0 never reaches iconImage.
                viewModelMenuVisibility = 0;
            }
            long socketTimerOnDirty = dirtyFlags & 0xc08L;
            if (socketTimerOnDirty != 0) {
                android.databinding.ObservableField<Boolean> socketTimerOn = viewModel != null ? viewModel.socketTimerOn : null;
                updateRegistration(3, socketTimerOn);
                boolean viewModelSocketTimerOn = ViewDataBinding.safeUnbox(socketTimerOn != null ? socketTimerOn.get() : null);
                if (socketTimerOnDirty != 0) {
                    dirtyFlags |= viewModelSocketTimerOn ? 32768L : 16384L;
                }
                // A true socketTimerOn picks device_control_yset, otherwise device_control_wset;
                // null counts as false.
                socketTimerText = viewModelSocketTimerOn ? tvSocketState.getResources().getString(R.string.device_control_yset) : tvSocketState.getResources().getString(R.string.device_control_wset);
            } else {
                socketTimerText = null;
            }
            long socketOnDirty = dirtyFlags & 0xc10L;
            if (socketOnDirty != 0) {
                android.databinding.ObservableField<Boolean> socketOn = viewModel != null ? viewModel.socketOn : null;
                updateRegistration(4, socketOn);
                boolean viewModelSocketOn = ViewDataBinding.safeUnbox(socketOn != null ? socketOn.get() : null);
                if (socketOnDirty != 0) {
                    dirtyFlags |= viewModelSocketOn ? 8388608L : 4194304L;
                }
                // The ivSwitch drawable follows socketOn alone; unlike the USB switch, no text is
                // tied to it.
                socketOnDrawable = ViewDataBinding.getDrawableFromResource(ivSwitch, viewModelSocketOn ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
            } else {
                socketOnDrawable = null;
            }
            long usbTimerOnDirty = dirtyFlags & 0xc20L;
            if (usbTimerOnDirty != 0) {
                android.databinding.ObservableField<Boolean> usbTimerOn = viewModel != null ? viewModel.usbTimerOn : null;
                updateRegistration(5, usbTimerOn);
                boolean viewModelUsbTimerOn = ViewDataBinding.safeUnbox(usbTimerOn != null ? usbTimerOn.get() : null);
                if (usbTimerOnDirty != 0) {
                    dirtyFlags |= viewModelUsbTimerOn ? 8192L : 4096L;
                }
                // The USB timer text goes to tvTimeState and the socket timer text to
                // tvSocketState, both drawn from the same two strings.
                usbTimerText = viewModelUsbTimerOn ? tvTimeState.getResources().getString(R.string.device_control_yset) : tvTimeState.getResources().getString(R.string.device_control_wset);
            } else {
                usbTimerText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // Local id 6 observes powerValue; its string, null included, is written unchanged
                // into valueText.
                android.databinding.ObservableField<String> devicePowerCost = viewModel != null ? viewModel.powerValue : null;
                updateRegistration(6, devicePowerCost);
                viewModelDevicePowerCost = devicePowerCost != null ? devicePowerCost.get() : null;
            } else {
                viewModelDevicePowerCost = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                android.databinding.ObservableField<Integer> itemVisibility = viewModel != null ? viewModel.getVisibility() : null;
                updateRegistration(7, itemVisibility);
                // Like the Boolean fields this Integer is unboxed, so null reaches the
                // background converter as 0.
                viewModelVisibility = ViewDataBinding.safeUnbox(itemVisibility != null ? itemVisibility.get() : null);
            } else {
                viewModelVisibility = null;
            }
            // Mask 0xd00 is bit 0x100 plus the two view-model bits, so a change to electricity
            // alone rewrites only startText.
            if ((dirtyFlags & 0xd00L) != 0) {
                android.databinding.ObservableField<String> electricity = viewModel != null ? viewModel.electricity : null;
                updateRegistration(8, electricity);
                viewModelElectricity = electricity != null ? electricity.get() : null;
            } else {
                viewModelElectricity = null;
            }
            // Likewise 0xe00 adds bit 0x200, so remainingPower alone rewrites only hintText.
            if ((dirtyFlags & 0xe00L) != 0) {
                android.databinding.ObservableField<String> remainingPower = viewModel != null ? viewModel.remainingPower : null;
                updateRegistration(9, remainingPower);
                viewModelRemainingPower = remainingPower != null ? remainingPower.get() : null;
            } else {
                viewModelRemainingPower = null;
            }
        } else {
            // Reached only when no bit of 0xfff is set, where every setter below is skipped; these
            // values just give each local a definite assignment.
            viewModelSocketCloseTimerCommand = null;
            usbTimerText = null;
            socketTimerText = null;
            viewModelSocketCountDownCommand = null;
            viewModelUsbToggleCommand = null;
            viewModelMenuVisibility = 0;
            usbOnText = null;
            viewModelUsbCountDownCommand = null;
            viewModelSocketToggleCommand = null;
            viewModelSocketOpenTimerCommand = null;
            socketOnDrawable = null;
            usbOnDrawable = null;
            viewModelDevicePowerCost = null;
            viewModelVisibility = null;
            viewModelElectricity = null;
            onlineText = null;
            viewModelRemainingPower = null;
        }
        // Each setter uses the mask that produced its value, so flags of just 0x2 run only this
        // block and leave every other view as it was.
        if ((dirtyFlags & 0xc02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, usbOnText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivUsbSwitch, usbOnDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.iconImage, viewModelMenuVisibility);
        }
        // ivUsbSwitch and ivSwitch get the USB and socket toggle commands; rlSocketElectric,
        // rlUsb, rlToday and rlTime get the close-timer, socket count-down, USB count-down and
        // open-timer commands.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(ivUsbSwitch, viewModelUsbToggleCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(rlSocketElectric, viewModelSocketCloseTimerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(rlUsb, viewModelSocketCountDownCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(rlToday, viewModelUsbCountDownCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(ivSwitch, viewModelSocketToggleCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(rlTime, viewModelSocketOpenTimerCommand);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvSocketState, socketTimerText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvTimeState, usbTimerText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivSwitch, socketOnDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDevicePowerCost);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // convertColorToDrawable treats the integer as a color and wraps it in a
            // ColorDrawable, so this field sets the background color of itemContainer, not a View
            // visibility.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemContainer, android.databinding.adapters.Converters.convertColorToDrawable(viewModelVisibility));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startText, viewModelElectricity);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endText, onlineText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelRemainingPower);
        }
    }
}
