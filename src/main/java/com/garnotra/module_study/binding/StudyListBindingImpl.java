/*
 * Binds the study list layout to a StudyRollingControlFragment. Five observable fields drive the
 * loading layout's page state, a RelativeLayout's background colour, an included camera layout,
 * the visibility of a LinearLayout, and an image resource. Each field is registered in its own
 * slot, and a change in slot n raises bit 1<<n in mDirtyFlags; bit 0x20 marks a new view model and
 * 0x40 a full invalidation. executeBindings clears the flags and re-reads and applies only the
 * groups whose mask shares a raised bit. It then runs the included camera binding's own pending
 * work.
 */
package com.garnotra.module_study.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_study.BR;
import com.garnotra.module_study.R;
import com.garnotra.module_study.view.StudyRollingControlFragment;

public class StudyListBindingImpl extends StudyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots; the include sits on the view in slot 2, and its binding
        // fills slot 5 from the common_camera_paly layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            2
            , new String[] {"common_camera_paly"}
            , new int[] {5}
            , new int[] {com.garnotra.lib_common.R.layout.common_camera_paly});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view found by id, at slot 6; it goes to the base class and
        // gets no bound values here.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final CommonCameraPlayBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public StudyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included camera binding counts here too, because executeBindings
        // runs it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies in every group mask (0x63, 0x64, 0x68, 0x70), so all groups refresh. The
            // included binding is invalidated separately, because these flags do not cover it.
            mDirtyFlags = 0x40L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    private StudyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots, 0 to 4, numbered in the order of the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.weavey.loading.lib.LoadingLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (CommonCameraPlayBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudyRollingControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyRollingControlFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new view model makes every group re-read its
            // field and re-register its slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number, not the handler's name, decides the bit: slot 0 is errorMessage, 1
        // loadState, 2 actionState, 3 cameraBound and 4 secondaryState, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelState((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // As in every handler here, only the whole-object change id marks the slot dirty; any
            // other field id returns false.
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableField<java.lang.Boolean> ViewModelCameraBound, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<java.lang.Integer> ViewModelSecondaryState, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_study.view.StudyRollingControlFragment viewModel = this.viewModel;
        int viewModelSecondaryStateGet = 0;
        java.lang.String viewModelErrorMessageGet = null;
        int viewModelLoadStateGet = 0;
        java.lang.Boolean viewModelCameraBoundGet = null;
        java.lang.Integer viewModelActionStateGet = null;
        int viewModelCameraBoundViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLoadState = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelActionState = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCameraBound = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSecondaryState = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 groups errorMessage and loadState because both feed one setPageState call. For
            // example, a loadState change raises only 0x2, which matches this group and none of
            // the other three.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    // Registration still runs with a null view model, which releases the listeners
                    // on a previous model's fields.
                    updateRegistration(0, viewModelErrorMessage);
                    updateRegistration(1, viewModelLoadState);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
                    // read safeUnbox(viewModel.loadState.get())
                    viewModelLoadStateGet = ViewDataBinding.safeUnbox(viewModelLoadState != null ? viewModelLoadState.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionState
                        viewModelActionState = viewModel.getActionState();
                    }
                    updateRegistration(2, viewModelActionState);


                    if (viewModelActionState != null) {
                        // read viewModel.actionState.get()
                        viewModelActionStateGet = viewModelActionState.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraBound
                        viewModelCameraBound = viewModel.getCameraBound();
                    }
                    updateRegistration(3, viewModelCameraBound);


                    if (viewModelCameraBound != null) {
                        // read viewModel.cameraBound.get()
                        viewModelCameraBoundGet = viewModelCameraBound.get();
                    }
                    // read safeUnbox(viewModel.cameraBound.get())
                    boolean viewModelCameraBoundGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelCameraBoundGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCameraBoundGetSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.cameraBound.get() ? View.GONE : View.VISIBLE
                    viewModelCameraBoundViewGONEViewVISIBLE = viewModelCameraBoundGetSafeUnbox ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryState
                        viewModelSecondaryState = viewModel.getSecondaryState();
                    }
                    updateRegistration(4, viewModelSecondaryState);


                    // read safeUnbox(viewModel.secondaryState.get())
                    viewModelSecondaryStateGet = ViewDataBinding.safeUnbox(viewModelSecondaryState != null ? viewModelSecondaryState.get() : null);
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Only the state number and the error message come from the view model; the other four
            // page-state arguments are null.
            ViewBindingAdapter.setPageState(this.loadingLayout, viewModelLoadStateGet, viewModelErrorMessageGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The action state integer is used as a colour and wrapped as a ColorDrawable; a null
            // value unboxes to 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelActionStateGet)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The included binding gets the boxed value, so it can see null where the visibility
            // below used false.
            this.mboundView5.setCameraShow(viewModelCameraBoundGet);
            this.mboundView3.setVisibility(viewModelCameraBoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView4, viewModelSecondaryStateGet);
        }
        // This is called on every pass after this layout's own updates, so the included camera
        // layout applies its pending changes in the same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.actionState
        flag 3 (0x8L): viewModel.cameraBound
        flag 4 (0x10L): viewModel.secondaryState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.cameraBound.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.cameraBound.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
