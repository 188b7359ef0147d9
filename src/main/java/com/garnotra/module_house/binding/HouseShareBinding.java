/*
 * Binds a toolbar screen to a HouseMeCreateFragment. houseName sets the title text, two commands
 * become click handlers on the action button and the share image, and three observables feed a
 * loading layout's page state. Changes, setViewModel and invalidateAll OR bits into mDirtyFlags
 * under a lock and request a rebind; executeBindings takes the bits and re-runs only the groups
 * whose mask matches. Slots 0 to 3 own bits 0x1 to 0x8, 0x10 marks a new view model and 0x20 marks
 * a full refresh.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.R;
import com.garnotra.module_house.view.HouseMeCreateFragment;

public class HouseShareBinding extends AbstractToolbarBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 5 to 8 are found by id, while indices 0 to 4 are the views the constructor
        // clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_textview, 7);
        sViewsWithIds.put(R.id.house_share_user, 8);
    }
    
    /**
     * The -1 start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView shareImage;

    @NonNull
    private final LoadingLayout loadingLayout;

    public HouseShareBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HouseShareBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots. Arguments are positional: index 5 becomes statusBarView, 1
        // becomes titleText, 4 becomes actionButton, 8 (house_share_user) becomes recyclerView, 7
        // (title_textview) becomes shareUserText and 6 becomes toolbar, so titleText is the view
        // at index 1, not the one with id title_textview.
        super(bindingComponent, root, 4, (View) bindings[5], (TextView) bindings[1], (Button) bindings[4], (RecyclerView) bindings[8], (TextView) bindings[7], (Toolbar) bindings[6]);
        // titleText and actionButton come from indices 1 and 4, so their tags are cleared like
        // those of the private views.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareImage = (ImageView) bindings[2];
        this.shareImage.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Setting 0x20 makes the first pass run every group.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so bits set during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseMeCreateFragment viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelShareUserPrompt = null;
        java.lang.String viewModelShareUserPromptGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelGoHouseAppraisalCommand = null;
        java.lang.Integer viewModelStateObservableGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStateObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelHousePromptName = null;
        java.lang.String viewModelHousePromptNameGet = null;
        int viewModelStateObservableGet1 = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelReNameCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        java.lang.String viewModelHouseNameGet = null;

        // 0x3f covers all six bits. Each inner mask holds 0x10 and 0x20, so a new view model or
        // invalidateAll runs all three groups.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d adds slots 0, 2 and 3, which are emptyTip, status and housePrompt.
            if ((dirtyFlags & 0x3dL) != 0) {
                // A null view model leaves these null, unregisters the slots and yields state 0
                // with null texts.
                if(viewModel != null) {
                    // read viewModel.shareUserPrompt
                    viewModelShareUserPrompt = viewModel.emptyTip;
                    // read viewModel.stateObservable
                    viewModelStateObservable = viewModel.status;
                    // read viewModel.housePromptName
                    viewModelHousePromptName = viewModel.housePrompt;
                }
                // The slot numbers are what onFieldChange receives, so they decide which bit a
                // change sets.
                updateRegistration(0, viewModelShareUserPrompt);
                updateRegistration(2, viewModelStateObservable);
                updateRegistration(3, viewModelHousePromptName);


                // read viewModel.shareUserPrompt.get()
                viewModelShareUserPromptGet = viewModelShareUserPrompt != null ? viewModelShareUserPrompt.get() : null;
                // read viewModel.stateObservable.get()
                viewModelStateObservableGet = viewModelStateObservable != null ? viewModelStateObservable.get() : null;
                // read viewModel.housePromptName.get()
                viewModelHousePromptNameGet = viewModelHousePromptName != null ? viewModelHousePromptName.get() : null;


                // A null status value becomes 0.
                viewModelStateObservableGet1 = android.databinding.ViewDataBinding.safeUnbox(viewModelStateObservableGet);
            }
            // 0x30 has no slot bit, so qrCommand and renameCommand are re-read only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel.goHouseAppraisalCommand
                    viewModelGoHouseAppraisalCommand = viewModel.qrCommand;
                    // read viewModel.reNameCommand
                    viewModelReNameCommand = viewModel.renameCommand;
                }
            }
            // 0x32 adds slot 1. For example, when houseName changes, case 1 sets 0x2, and 0x2
            // matches only this mask, so only the title text is rebound.
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModel != null) {
                    // read viewModel.houseName
                    viewModelHouseName = viewModel.houseName;
                }
                updateRegistration(1, viewModelHouseName);
                // read viewModel.houseName.get()
                viewModelHouseNameGet = viewModelHouseName != null ? viewModelHouseName.get() : null;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null houseName or a null view model passes null to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHouseNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // renameCommand goes to actionButton and qrCommand goes to shareImage.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionButton, viewModelReNameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.shareImage, viewModelGoHouseAppraisalCommand);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // This passes the status value and the emptyTip and housePrompt texts, with no
            // commands.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStateObservableGet1, viewModelShareUserPromptGet, viewModelHousePromptNameGet, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 32 is 0x20, which every group mask contains.
                mDirtyFlags = 32L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.houseMeCreate is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.houseMeCreate == variableId) {
            setViewModel((HouseMeCreateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseMeCreateFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 re-runs all groups, including the two command bindings that no observable can
            // trigger.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.houseMeCreate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the handler is called, case N sets bit 1 << N: 0 is emptyTip, 1 houseName, 2
        // status and 3 housePrompt.
        switch (localFieldId) {
            case 0 :
                return onChangeNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareUserObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false and schedule nothing.
        return false;
    }
    private boolean onChangeNameObservable(android.databinding.ObservableField<java.lang.String> NameObservable, int fieldId) {
        // Only BR._all marks the slot dirty, and returning true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, houseName, which only masks 0x32 and 0x3f match.
     */
    private boolean onChangeShareUserObservable(android.databinding.ObservableField<java.lang.String> ShareUserObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is slot 2, status, which falls in mask 0x3d.
     */
    private boolean onChangeStateObservable(android.databinding.ObservableField<java.lang.Integer> StateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is slot 3, housePrompt, which falls in mask 0x3d.
     */
    private boolean onChangeTitleObservable(android.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
