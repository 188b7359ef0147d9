/*
 * Binds house_choose_fragment to a HouseChooseFragment. A LoadingLayout shows a page state built
 * from emptyState, subtitle and errorMessage, and a SmartRefreshLayout follows loading and
 * triggers reloadCommand. A TextView shows titleText and the action button runs scanCommand. Each
 * of the five observable slots owns one dirty bit, bit 0x20 marks a replaced viewModel and 0x40 a
 * full invalidation. Setters and onFieldChange only set bits and request a rebind, while
 * executeBindings copies and clears the bits, reads just the fields whose masks match,
 * re-registers their slots and then applies each group of views in turn.
 */
package com.garnotra.module_house.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.R;
import com.garnotra.module_house.view.HouseChooseFragment;

public class HouseChooseFragmentBindingImpl extends HouseChooseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // house_list has no expression but gets index 5, so mapBindings finds it by id and it can
        // be passed as recyclerView.
        sViewsWithIds = new SparseIntArray();
        // Index 5 is one past the tagged views 0 to 4, which is why mapBindings is sized 6.
        sViewsWithIds.put(R.id.house_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout mboundView1;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Indices are 0 root LinearLayout, 1 LoadingLayout, 2 SmartRefreshLayout, 3 TextView, 4
     * Button, and 5 the RecyclerView found through sViewsWithIds.
     */
    public HouseChooseFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot count set here must match onFieldChange and the updateRegistration indices in
     * executeBindings, where the slots hold errorMessage, subtitle, loading, emptyState and
     * titleText.
     */
    private HouseChooseFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 title, 1 subtitle, 2 loading, 3 state, 4 hint. Index 5 becomes
        // recyclerView and index 4 actionButton.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // recyclerView is not cleared here because it is found by id rather than by a binding tag.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first full bind with only bit 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 falls inside every mask used in executeBindings (0x7f, 0x60, 0x6b,
                // 0x64, 0x70), so each view group is set on the next pass.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.houseChoose is handled; other ids return false.
            if (BR.houseChoose == variableId) {
                setViewModel((com.garnotra.module_house.view.HouseChooseFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_house.view.HouseChooseFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also inside every mask, so a new viewModel re-reads all fields and
            // commands and moves all five registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.houseChoose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 errorMessage, 1 subtitle, 2
        // loading, 3 emptyState, 4 titleText. Each handler marks one bit, 0x1 to 0x10 in slot
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelState((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // As in the other four handlers, only a whole-field notification sets the bit; other
        // fieldIds are left unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes made during binding set bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseChooseFragment viewModel = this.viewModel;
        boolean viewModelRefreshingGet = false;
        ReplyCommand viewModelReloadCommand;
        String viewModelHintGet;
        String viewModelTitleGet;
        String viewModelSubtitleGet;
        int viewModelStateGet;
        ReplyCommand viewModelRefreshCommand;
        ReplyCommand viewModelScanCommand;

        // 0x7f covers all seven bits. When none is set, every value falls to the defaults in the
        // else branch and every later mask also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are read only for a new viewModel or a full invalidation, so a change to an
            // observable field leaves the click and refresh handlers as they were.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                    // read viewModel.scanCommand
                    viewModelScanCommand = viewModel.scanCommand;
            } else {
                    viewModelReloadCommand = null;
                    viewModelScanCommand = null;
            }
            // 0x6b is bits 0x1, 0x2, 0x8, 0x20 and 0x40. errorMessage, subtitle and emptyState are
            // read together, with refreshCommand, because they all feed setPageState. Example:
            // errorMessage changes, dirtyFlags is 0x1, and 0x1 & 0x6b is 0x1, so this group and
            // setPageState run while 0x60, 0x64 and 0x70 all give 0.
            if ((dirtyFlags & 0x6bL) != 0) {
                ObservableField<String> viewModelTitle;
                ObservableField<String> viewModelSubtitle;
                ObservableField<Integer> viewModelState;
                if (viewModel != null) {
                    viewModelTitle = viewModel.errorMessage;
                    viewModelSubtitle = viewModel.subtitle;
                    viewModelState = viewModel.emptyState;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                } else {
                    viewModelTitle = null;
                    viewModelSubtitle = null;
                    viewModelState = null;
                    viewModelRefreshCommand = null;
                }
                // Slots 0, 1 and 3 are re-pointed at the current fields; slots 2 and 4 are
                // registered in their own groups below.
                updateRegistration(0, viewModelTitle);
                updateRegistration(1, viewModelSubtitle);
                updateRegistration(3, viewModelState);
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                    // read viewModel.state.get()
                    viewModelStateGet = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);
            } else {
                viewModelTitleGet = null;
                viewModelSubtitleGet = null;
                // A null emptyState field or value also yields 0 through safeUnbox above, the same
                // as this default.
                viewModelStateGet = 0;
                viewModelRefreshCommand = null;
            }
            // 0x64 is loading's own bit 0x4 plus 0x20 and 0x40; a null viewModel, field or value
            // unboxes to false.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(2, viewModelLoading);
                    // read viewModel.loading.get()
                    viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            }
            // 0x70 is the titleText bit 0x10 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelHint = viewModel != null ? viewModel.titleText : null;
                updateRegistration(4, viewModelHint);
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint != null ? viewModelHint.get() : null;
            } else {
                viewModelHintGet = null;
            }
        } else {
            viewModelHintGet = null;
            viewModelReloadCommand = null;
            viewModelScanCommand = null;
            viewModelStateGet = 0;
            viewModelSubtitleGet = null;
            viewModelTitleGet = null;
            viewModelRefreshCommand = null;
        }
        // Each apply block uses the same mask as the read that produced its values, so each view
        // is set only from values read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.clickCommand(this.actionButton, viewModelScanCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // Arguments in order are the emptyState value, the subtitle text, the errorMessage
            // text, null, and refreshCommand passed twice.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.mboundView1, viewModelStateGet, viewModelSubtitleGet, viewModelTitleGet, null, viewModelRefreshCommand, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.mboundView2, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With a null viewModel the TextView is given null text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel.hint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
