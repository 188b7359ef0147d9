/*
 * Binds the module list layout to a DeviceSwitchDualControlSettingFragment. The loading layout
 * follows the view model's page state, error message and retry command, and a text view shows its
 * hint text. Dirty bits 1, 2 and 4 belong to listener slots 0, 1 and 2, 8 marks a new view model
 * and 16 a full invalidation. Listeners and setViewModel only set bits. executeBindings takes the
 * bits, rereads only the affected fields and pushes them into the views.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.view.AnimatedExpandableListView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDualControlSettingFragment;

public class ModuleListBinding extends ModuleListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final TextView hintText;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no included layouts, only the hint view and the list view are looked up by id, into
        // slots 3 and 4 of the five slots mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_view, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    public ModuleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelPageState(ObservableField<Integer> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHintText(ObservableField<String> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // The variable id here is BR.moduleViewModel, so setting any other id, including
        // BR.viewModel, returns false and changes nothing.
        if(BR.moduleViewModel == variableId) {
            setViewModel((DeviceSwitchDualControlSettingFragment)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so pending work means only a nonzero flag set.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 appears in both branch masks (29 and 26), so the next pass rereads every field.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private ModuleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots match the three ObservableFields registered in executeBindings.
        super(bindingComponent, root, 3,
                (TextView) bindings[3],
                (AnimatedExpandableListView) bindings[4]);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeviceSwitchDualControlSettingFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in both masks, so a new view model rereads page state, error message, retry
            // command and hint text.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.moduleViewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls: slot 0 is pageState, 1 is hintText and 2
     * is errorMessage. A hintText change therefore goes through onChangeViewModelTitle and sets 2,
     * and an errorMessage change goes through onChangeViewModelHintText and sets 4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelPageState((ObservableField<Integer>)object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>)object, fieldId);
            case 2:
                return onChangeViewModelHintText((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceSwitchDualControlSettingFragment viewModel = this.viewModel;
        String hintTextValue = null;
        int pageState = 0;
        ReplyCommand retryCommand = null;
        String errorMessage = null;
        long flags = dirtyFlags & 31L;
        if (flags != 0L) {
            // 29 is 16 + 8 + 4 + 1, so this branch runs for a full refresh, a new view model, an
            // errorMessage change (4) or a pageState change (1). The two fields are read together
            // because setPageState takes both.
            if ((dirtyFlags & 29L) != 0L) {
                ObservableField<Integer> pageStateValue = null;
                ObservableField<String> errorMessageValue = null;
                if(viewModel != null) {
                    pageStateValue = viewModel.pageState;
                    retryCommand = viewModel.retryCommand;
                    errorMessageValue = viewModel.errorMessage;
                }

                updateRegistration(0, pageStateValue);
                updateRegistration(2, errorMessageValue);
                Integer pageStateBoxed = pageStateValue != null ? pageStateValue.get() : null;
                errorMessage = errorMessageValue != null ? errorMessageValue.get() : null;
                // A missing pageState field or a null value becomes 0.
                pageState = safeUnbox(pageStateBoxed);
            }

            // 26 is 16 + 8 + 2, so only a full refresh, a new view model or a hintText change
            // reaches here. For example, dirtyFlags 4 skips this branch since 4 & 26 is 0.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> f = null;
                if(viewModel != null) {
                    f = viewModel.hintText;
                }

                updateRegistration(1, f);
                if(f != null) {
                    hintTextValue = f.get();
                }
            }
        }

        if ((dirtyFlags & 29L) != 0L) {
            // The same retryCommand is passed for both command arguments, and the two arguments
            // before them are null.
            ViewBindingAdapter.setPageState(this.loadingLayout, pageState, errorMessage, null, null, retryCommand, retryCommand);
        }
        if ((dirtyFlags & 26L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
    }
}
