/*
 * Binds a remote-control layout to an InfraredControlFragment set under the variable id
 * BR.dialogListInfo. The view model's status-code and tip fields are observed under local ids 0
 * and 1 and drive the LoadingLayout's page state. Its four commands are attached to the buttons in
 * three ways: as clicks carrying a fixed code, as down-and-up touch handlers, or as a plain click
 * for the center button. Field changes, a new view model and invalidateAll set bits in
 * mDirtyFlags. executeBindings reads and clears them and redoes only the matching groups.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.BrIds;

public class RemoteControlBinding2 extends AbstractRemoteBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four views that get no binding or tag in this class are found by id and placed in
        // slots 16 to 19, after the tagged slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnotra.module_infrared.R.id.left_menu, 16);
        sViewsWithIds.put(com.garnotra.module_infrared.R.id.menu_bg, 17);
        sViewsWithIds.put(com.garnotra.module_infrared.R.id.right_menu, 18);
        sViewsWithIds.put(com.garnotra.module_infrared.R.id.textView13, 19);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuRightButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView volUpButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuDownButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuLeftButton;
    /**
     * The bits are 0x1 for a status-code change, 0x2 for a tip change, 0x4 for a new view model
     * and 0x8 for full invalidation. The constructor's invalidateAll narrows the all-ones start to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RemoteControlBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexes 0 to 19. The constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RemoteControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields hold the two observables. Slot order differs from argument order: power
        // 3, back 4, left menu 16, loading layout 2, menu background 17, center 15, right menu 18,
        // title 19, ok 11, up 8, volume down 13, zoom in 5, menu 14, zoom out 6.
        super(bindingComponent, root, 2
                , (com.garnotra.module_infrared.weight.WaveView) bindings[3]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (com.weavey.loading.lib.LoadingLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[11]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[8]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[13]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[5]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[14]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[6]
        );
        // Twelve buttons get a string resource as their tag. The center button, the loading layout
        // and the two root layouts are given a null tag.
        this.powerButton.setTag(this.powerButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_power));
        this.backButton.setTag(this.backButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_back));
        this.loadingLayout.setTag(null);
        // Slots 0 and 1 are the outer RelativeLayout and the inner LinearLayout. They are held
        // only so their tags can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuRightButton = (com.garnotra.module_infrared.weight.WaveView) bindings[10];
        this.menuRightButton.setTag(this.menuRightButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu_right));
        this.volUpButton = (com.garnotra.module_infrared.weight.WaveView) bindings[12];
        this.volUpButton.setTag(this.volUpButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_vol_up));
        this.menuDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.menuDownButton.setTag(this.menuDownButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu_down));
        this.menuLeftButton = (com.garnotra.module_infrared.weight.WaveView) bindings[9];
        this.menuLeftButton.setTag(this.menuLeftButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu_left));
        this.centerButton.setTag(null);
        this.okButton.setTag(this.okButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu_ok));
        this.upButton.setTag(this.upButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu_up));
        this.volDownButton.setTag(this.volDownButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_vol_down));
        this.zoomInButton.setTag(this.zoomInButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_d_zoom_up));
        this.menuButton.setTag(this.menuButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_menu));
        this.zoomOutButton.setTag(this.zoomOutButton.getResources().getString(com.garnotra.module_infrared.R.string.infrared_d_zoom_down));
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, since 0x8 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is accepted under BR.dialogListInfo only. Any other id returns false.
        if (BR.dialogListInfo == variableId) {
            setViewModel((com.garnotra.module_infrared.view.InfraredControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.module_infrared.view.InfraredControlFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 reaches both the 0xf state block and the 0xc command block, so a new view model
            // rewires every button and the page state.
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BR.dialogListInfo, the same id that setVariable accepts.
        notifyPropertyChanged(BR.dialogListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from updateRegistration in executeBindings: 0 is the status-code field and
        // 1 is the tip field.
        switch (localFieldId) {
            case 0:
                return onSignalChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSignalChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        // Only BrIds.ALL counts. Other field ids return false and leave the flags alone.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means bits set by callbacks
            // during this pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_infrared.view.InfraredControlFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand keyCodeCmd = null;
        com.kelin.mvvmlight.command.ReplyCommand keyClickCmd = null;
        com.kelin.mvvmlight.command.ReplyCommand keyRests = null;
        com.kelin.mvvmlight.command.ReplyCommand openCmd = null;
        java.lang.String titleValue = null;
        int signalValue = 0;

        // Any dirty bit enters here. Both observables are re-registered and reread even if only
        // one changed, so a tip change (0x2) still reads the status code.
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> viewModelSignal = null;
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelSignal = viewModel.getStatusCodeField();
                viewModelTitle = viewModel.getTipField();
            }
            // Moves the listeners onto the current view model's fields, or detaches them when the
            // view model is null.
            updateRegistration(0, viewModelSignal);
            updateRegistration(1, viewModelTitle);

            java.lang.Integer signalBoxed = viewModelSignal != null ? viewModelSignal.get() : null;
            if (viewModelTitle != null) {
                titleValue = viewModelTitle.get();
            }
            // A null view model or value gives 0 through safeUnbox, and the title stays null.
            signalValue = safeUnbox(signalBoxed);
            // 0xc is 0x4|0x8. Commands are fetched only for a new view model or a full
            // invalidation, never for field changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                keyClickCmd = viewModel.keyClickCommand;
                keyRests = viewModel.keyResetCommand;
                openCmd = viewModel.openCommand;
                keyCodeCmd = viewModel.codeCommand;
            }
        }
        // Example: a status change sets only 0x1, and 0x1 & 0xc = 0. The buttons keep their
        // handlers and only setPageState below runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // the numbers are the key codes passed to the click command
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, keyCodeCmd, Integer.valueOf(800));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, keyCodeCmd, Integer.valueOf(806));
            // Eight views share the same keyClickCmd and keyRests pair. Unlike the coded click
            // buttons, no per-view value is passed.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRightButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volUpButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDownButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeftButton, keyClickCmd, keyRests);
            // The center button alone gets openCmd, with no code argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.centerButton, openCmd);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.okButton, keyCodeCmd, Integer.valueOf(817));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.upButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volDownButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.zoomInButton, keyClickCmd, keyRests);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuButton, keyCodeCmd, Integer.valueOf(822));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.zoomOutButton, keyClickCmd, keyRests);
        }
        // Under 0xf the page state is pushed on every rebind, using the status code and tip text.
        // The other four arguments are always null.
        if ((dirtyFlags & 0xfL) != 0) {
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, signalValue, titleValue, null, null, null, null);
        }
    }
}
