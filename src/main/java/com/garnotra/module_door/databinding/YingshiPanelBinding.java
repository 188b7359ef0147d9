/*
 * Binds a device upgrade panel, made of a title, a subtitle and an action button, to a
 * DeviceUpgradeFragment held in yingshiViewModel. Four observables sit in slots 0 to 3:
 * statusText, latestVersionText, currentVersionText and buttonEnabled, whose changes set bits 1,
 * 2, 4 and 8; bit 16 marks a new view model and bit 32 a full refresh. executeBindings takes and
 * clears the mask under the lock, reads only the values whose bits are set, and pushes them into
 * the views.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_door.view.yingshi.DeviceUpgradeFragment;

public class YingshiPanelBinding extends YingshiBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;

    public YingshiPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tags: container, title, subtitle and action
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is statusText. Only a whole-object change (BR._all) sets bit 1. Any other field
     * id returns false and schedules nothing.
     */
    private boolean onActionTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds latestVersionText, shown in titleText; bit 2 falls in mask 50, so a change
     * rereads only the title.
     */
    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds buttonEnabled; bit 8 is in mask 56, which rereads it and updates the button's
     * enabled state.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted; other ids return false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.garnotra.module_door.BR.fragment == variableId) {
            setViewModel((DeviceUpgradeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final Button actionButton;

    private YingshiPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 registered in executeBindings.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Sets bit 32 so the first pass binds every view, replacing the initial -1.
        invalidateAll();
    }


    /**
     * Slot numbers, not handler names, decide which view updates: slot 1 sets bit 2 for the title,
     * and slot 2 sets bit 4 for the subtitle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 holds currentVersionText, shown in subtitleText; bit 4 is in mask 52.
     */
    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by other threads during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String subtitle = null;
        String actionText = null;
        boolean enabled = false;
        ReplyCommand actionCommand = null;
        DeviceUpgradeFragment yingshiViewModel = this.yingshiViewModel;

        // 63 covers all six bits, so any pending change leads to the reads below.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32|16|1: statusText is reread on a full pass, a new view model, or its own
            // change.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> actionTextObservable = yingshiViewModel != null ? yingshiViewModel.statusText : null;
                // Re-points slot 0 at the current observable, so a swapped view model's old
                // statusText is no longer watched.
                updateRegistration(0, actionTextObservable);

                if (actionTextObservable != null) {
                    // read statusText
                    actionText = actionTextObservable.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> titleObservable = yingshiViewModel != null ? yingshiViewModel.latestVersionText : null;
                updateRegistration(1, titleObservable);

                if (titleObservable != null) {
                    // read latestVersionText
                    title = titleObservable.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> subtitleObservable = yingshiViewModel != null ? yingshiViewModel.currentVersionText : null;
                updateRegistration(2, subtitleObservable);

                if (subtitleObservable != null) {
                    // read currentVersionText
                    subtitle = subtitleObservable.get();
                }
            }
            // 48 is 32|16: actionCommand has no listener and is reread only on a full pass or a
            // new view model.
            if ((dirtyFlags & 48) != 0) {
                if (yingshiViewModel != null) {
                    // read actionCommand
                    actionCommand = yingshiViewModel.actionCommand;
                }
            }
            // safeUnbox below turns a missing view model or a null value into false, disabling the
            // button.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Boolean> enabledObservable = yingshiViewModel != null ? yingshiViewModel.buttonEnabled : null;
                updateRegistration(3, enabledObservable);

                // read buttonEnabled
                enabled = ViewDataBinding.safeUnbox(enabledObservable != null ? enabledObservable.get() : null);
            }
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapter.clickCommand(this.actionButton, actionCommand);
        }
        if ((dirtyFlags & 56) != 0) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 49) != 0) {
            // statusText becomes the button label; with no view model, null is passed.
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 32, which every mask includes, so the next pass redoes all reads and
                // view updates.
                dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void setViewModel(@Nullable DeviceUpgradeFragment ViewModel) {
        this.yingshiViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in masks 48, 49, 50, 52, 56 and 63, so every view value is reread.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(com.garnotra.module_door.BR.fragment);
        super.requestRebind();
    }
}
