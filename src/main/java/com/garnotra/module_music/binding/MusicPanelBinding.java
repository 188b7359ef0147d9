/*
 * Binds a QrScanFragment, held in the inherited customView, to a panel of three LinearLayouts and
 * a Button. The fragment's isSearching field is observed as local field 0 and decides which of the
 * center and right layouts is shown, and its scanCommand runs when the button is clicked.
 * setCustomView, invalidateAll and isSearching changes each set a bit in mDirtyFlags.
 * executeBindings clears those bits under the lock and updates only what they cover.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.view.QrScanFragment;

public class MusicPanelBinding extends CustomViewBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means isSearching changed, 0x2 customView replaced and 0x4 full invalidate. The
     * value -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layoutLeft;
    @NonNull
    private final LinearLayout layoutCenter;
    @NonNull
    private final LinearLayout layoutRight;
    @NonNull
    private final Button actionButton;

    public MusicPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MusicPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the observed isSearching. No views are passed up,
        // so all four are kept in this class.
        super(bindingComponent, root, 1
            );
        this.layoutLeft = (LinearLayout) bindings[0];
        this.layoutLeft.setTag(null);
        this.layoutCenter = (LinearLayout) bindings[1];
        this.layoutCenter.setTag(null);
        this.layoutRight = (LinearLayout) bindings[2];
        this.layoutRight.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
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
                // Both masks used in executeBindings, 0x7 and 0x6, contain 0x4, so a full
                // invalidate redoes both the visibility and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the customView id is accepted, and the value must be a QrScanFragment or the cast
        // throws; any other id returns false.
        if (BR.customView == variableId) {
            setCustomView((QrScanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomView(@Nullable QrScanFragment CustomView) {
        // customView is inherited from CustomViewBinding; executeBindings reads it back into a
        // local named viewModel.
        this.customView = CustomView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change during this pass sets new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrScanFragment viewModel = this.customView;
        ReplyCommand viewModelScanCommand = null;
        Boolean viewModelVisibleGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        int viewModelVisibleGetIsSearchingViewGONEViewVISIBLE = 0;
        boolean viewModelVisibleGetIsSearching1 = false;
        int viewModelVisibleGetIsSearchingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSearching
                        viewModelVisible = viewModel.isSearching;
                    }
                    // This points the listener for field 0 at the current isSearching, or removes
                    // it when the fragment or its field is null.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.isSearching.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing fragment or value
                    // counts as not searching.
                    viewModelVisibleGetIsSearching1 = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVisibleGetIsSearching1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // isSearching ? View.GONE : View.VISIBLE
                    viewModelVisibleGetIsSearchingViewGONEViewVISIBLE = viewModelVisibleGetIsSearching1 ? View.GONE : View.VISIBLE;
                    // isSearching ? View.VISIBLE : View.GONE
                    viewModelVisibleGetIsSearchingViewVISIBLEViewGONE = viewModelVisibleGetIsSearching1 ? View.VISIBLE : View.GONE;
        }
        // scanCommand is not observed, so it is reread only on a new fragment or a full invalidate
        // (mask 0x6). Replacing it on the same fragment therefore needs invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scanCommand
                    viewModelScanCommand = viewModel.scanCommand;
                }
        }

        // Example: isSearching true gives center GONE and right VISIBLE, while false or null gives
        // center VISIBLE and right GONE, so exactly one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                this.layoutCenter.setVisibility(viewModelVisibleGetIsSearchingViewGONEViewVISIBLE);
                this.layoutRight.setVisibility(viewModelVisibleGetIsSearchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapter.clickCommand(this.actionButton, viewModelScanCommand);
        }
    }
}
