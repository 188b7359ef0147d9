/*
 * Binds the air-conditioner control layout to an InfraredAirControlFragment. The constructor maps
 * fifteen views, sets their tags and schedules a full bind. setViewModel and changes to the
 * fragment's showSave field each set bits in mDirtyFlags. executeBindings then takes and clears
 * those bits and redoes only the work they cover. Clicks on the wave views and the mode-name text
 * go to the fragment's commands, and showSave decides whether the mode container shows;
 * mDirtyFlags is always read and written under the object's lock.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredAirControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public class AirControlBindingImpl extends AirControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 13 and 14 of the bindings array are found by these view ids; the private
        // constructor casts every slot to a fixed view type, so these numbers and those casts must
        // agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mode_name, 13);
        sViewsWithIds.put(R.id.airView, 14);
    }

    // views
    @NonNull
    private final LinearLayout controlsLayout;
    @NonNull
    private final WaveView coolWave;
    @NonNull
    private final LinearLayout modeContainer;
    @NonNull
    private final TextView modeNameText;
    @NonNull
    private final WaveView windAmountWave;
    @NonNull
    private final WaveView windHorizontalWave;
    @NonNull
    private final WaveView windVerticalWave;
    @NonNull
    private final WaveView hotWave;
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public AirControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indexed 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AirControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: id 0 is viewModel.showSave.
        super(bindingComponent, root, 1
                , (com.garnotra.lib_common.view.airview.AirBoardView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[5]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[12]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[4]
                , (com.garnotra.module_infrared.weight.WaveView) bindings[11]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (android.widget.LinearLayout) bindings[1];
        this.controlsLayout.setTag(null);
        // Each wave view except windWave gets a string resource as its tag; windWave and the
        // layout and text views have their tags cleared.
        this.coolWave = (com.garnotra.module_infrared.weight.WaveView) bindings[10];
        this.coolWave.setTag(this.coolWave.getResources().getString(R.string.infrared_air_quick_cool));
        this.modeContainer = (android.widget.LinearLayout) bindings[2];
        this.modeContainer.setTag(null);
        this.modeNameText = (android.widget.TextView) bindings[3];
        this.modeNameText.setTag(null);
        this.windAmountWave = (com.garnotra.module_infrared.weight.WaveView) bindings[6];
        this.windAmountWave.setTag(this.windAmountWave.getResources().getString(R.string.infrared_wind_amount));
        this.windHorizontalWave = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.windHorizontalWave.setTag(this.windHorizontalWave.getResources().getString(R.string.infrared_wind_horizontal));
        this.windVerticalWave = (com.garnotra.module_infrared.weight.WaveView) bindings[8];
        this.windVerticalWave.setTag(this.windVerticalWave.getResources().getString(R.string.infrared_wind_vertical));
        this.hotWave = (com.garnotra.module_infrared.weight.WaveView) bindings[9];
        this.hotWave.setTag(this.hotWave.getResources().getString(R.string.infrared_air_quick_hot));
        this.modeWave.setTag(this.modeWave.getResources().getString(R.string.infrared_mode));
        this.windWave.setTag(null);
        this.powerWave.setTag(this.powerWave.getResources().getString(R.string.infrared_power));
        this.timeWave.setTag(this.timeWave.getResources().getString(R.string.infrared_air_time));
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit, so the first executeBindings
        // reads the view model and binds every click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so every step
            // reruns; it overwrites rather than ORs any earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.cameraShow id is accepted, and its value must be an
        // InfraredAirControlFragment or the cast throws ClassCastException; any other id returns
        // false and changes nothing.
        if (BR.cameraShow == variableId) {
            setViewModel((InfraredAirControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfraredAirControlFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read showSave and all four commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cameraShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showSave ObservableField registered in executeBindings; changes
        // reported for any other local field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(android.databinding.ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Only a whole-object change (BR.all) sets bit 0x1; other property ids return false and
        // trigger no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelEnabledGet = false;
        int viewModelEnabledViewVISIBLEViewVISIBLEGONE = 0;
        android.databinding.ObservableField<Boolean> viewModelEnabled = null;
        ReplyCommand viewModelOnKeyCommand = null;
        ReplyCommand viewModelOnModeNameCommand = null;
        ReplyCommand viewModelOnTimeWaveCommand = null;
        ReplyCommand viewModelOnWindWaveCommand = null;
        InfraredAirControlFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSave
                        viewModelEnabled = viewModel.showSave;
                    }
                    // Moves the change listener onto the current showSave field, or drops it when
                    // there is no view model, so later set() calls on that field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelEnabled);


                    // read ViewDataBinding.safeUnbox(viewModel.showSave.get())
                    viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                // safeUnbox turns a missing field or a null value into false, which hides the mode
                // container.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showSave.get()) ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewVISIBLEGONE = ((viewModelEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Commands are re-read only for a new view model or a full invalidation; a
            // showSave-only change (0x1) skips this and the click block below, so earlier
            // listeners stay. With no view model the commands stay null and are bound as null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.keyCommand
                viewModelOnKeyCommand = viewModel.keyCommand;
                // read viewModel.resetCommand
                viewModelOnModeNameCommand = viewModel.resetCommand;
                // read viewModel.sendCodeCommand
                viewModelOnTimeWaveCommand = viewModel.sendCodeCommand;
                // read viewModel.saveCommand
                viewModelOnWindWaveCommand = viewModel.saveCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the number passed with the key command is the infrared key code of the view
            ViewBindingAdapter.clickCommand(this.coolWave, viewModelOnKeyCommand, 882);
            ViewBindingAdapter.clickCommand(this.modeNameText, viewModelOnModeNameCommand);
            ViewBindingAdapter.clickCommand(this.windAmountWave, viewModelOnKeyCommand, 833);
            ViewBindingAdapter.clickCommand(this.windHorizontalWave, viewModelOnKeyCommand, 834);
            ViewBindingAdapter.clickCommand(this.windVerticalWave, viewModelOnKeyCommand, 835);
            ViewBindingAdapter.clickCommand(this.hotWave, viewModelOnKeyCommand, 883);
            ViewBindingAdapter.clickCommand(this.modeWave, viewModelOnKeyCommand, 832);
            // windWave uses saveCommand with no number, the mode-name text uses resetCommand and
            // timeWave uses sendCodeCommand; the other waves all share keyCommand, each with its
            // own number.
            ViewBindingAdapter.clickCommand(this.windWave, viewModelOnWindWaveCommand);
            ViewBindingAdapter.clickCommand(this.powerWave, viewModelOnKeyCommand, 800);
            ViewBindingAdapter.clickCommand(this.timeWave, viewModelOnTimeWaveCommand, 876);
        }
        // Example: setting showSave to true sets only 0x1; 0x1 & 0x6 is zero, so only this
        // visibility update runs and the container becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.modeContainer.setVisibility(viewModelEnabledViewVISIBLEViewVISIBLEGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.showSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showSave.get() ? VISIBLE : GONE
        flag 4 (0x10L): viewModel.showSave.get() ? VISIBLE : GONE
    flag mapping end*/
}
