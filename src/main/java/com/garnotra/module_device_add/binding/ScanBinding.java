/*
 * Binds a DeviceQRScanFragment to a scan layout. The preview surface and scan box are located by
 * id and handed to the parent, while the light toggle image is the only view with bindings. One
 * observable, lightOn, sits in listener slot 0; its changes, a new view model and invalidateAll
 * each set a bit in mDirtyFlags under the lock and request a rebind. executeBindings then clears
 * the mask, picks the white or black light icon from lightOn, and binds toggleLightCommand as the
 * icon's click action.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceQRScanFragment;

public class ScanBinding extends ScanBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_preview, 2);
        sViewsWithIds.put(R.id.zbarview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for lightOn.
        super(bindingComponent, root, 1
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garnotra.lib_common.qrcode.ScanBoxView) bindings[3]
            );
        this.lightView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone passes both the 0x7 and 0x6 tests in executeBindings, so a
                // full pass re-applies the icon and the click command.
                mDirtyFlags = 0x4L;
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
        if (BindingIds.scanViewModel == variableId) {
            setViewModel((DeviceQRScanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable DeviceQRScanFragment ViewModel) {
        // Bit 1 (0x2) also lies in both masks, so a new view model rebinds icon and command; with
        // null the icon falls back to the black drawable and the click command becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.scanViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashOn((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashOn(ObservableField<java.lang.Boolean> ViewModelFlashOn, int fieldId) {
        // Only a whole-field notification marks bit 0; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a lightOn change during the pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelFlashOnLightViewDrawable = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelFlashOn = null;
        ReplyCommand viewModelToggleLightCommand = null;
        java.lang.Boolean viewModelFlashOnGet = null;
        boolean viewModelFlashOnJavaLangObjectNull = false;
        com.garnotra.module_device_add.view.DeviceQRScanFragment viewModel = mViewModel;

        // Example: lightOn set to true sets 0x1; 0x1 & 0x7 is non-zero, so the field is re-read,
        // safeUnbox gives true and ic_highlight_white_36dp is chosen, while the 0x6 test fails and
        // the click command stays as it was. A null field or value unboxes to false and picks the
        // black drawable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flashOn
                    viewModelFlashOn = viewModel.lightOn;
                }
                updateRegistration(0, viewModelFlashOn);


                if (viewModelFlashOn != null) {
                    // read viewModel.flashOn.get()
                    viewModelFlashOnGet = viewModelFlashOn.get();
                }
                viewModelFlashOnJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelFlashOnGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFlashOnJavaLangObjectNull) {
                        // The 0x10 and 0x8 bits record the chosen drawable in the local copy only;
                        // no later test reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.flashOn.get()? @drawable/ic_highlight_white_36dp : @drawable/ic_highlight_black_36dp
                viewModelFlashOnLightViewDrawable = ViewDataBinding.getDrawableFromResource(this.lightView, viewModelFlashOnJavaLangObjectNull ? R.drawable.ic_highlight_white_36dp : R.drawable.ic_highlight_black_36dp);
            // toggleLightCommand has no listener slot, so it is read only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {

                            viewModelToggleLightCommand = viewModel.toggleLightCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lightView, viewModelFlashOnLightViewDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.lightView, viewModelToggleLightCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flashOn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): @drawable/ic_highlight_black_36dp
        flag 4 (0x10L): @drawable/ic_highlight_white_36dp
    flag mapping end*/
}
