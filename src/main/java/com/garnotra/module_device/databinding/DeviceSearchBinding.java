/*
 * Binds a search layout with two-way text: the view model's keyName fills the EditText, and edits
 * flow back through editCallback. submitCommand becomes the click handler of the inherited submit
 * button. mDirtyFlags uses bit 1 for keyName, 2 for a new view model and 4 for invalidateAll, and
 * executeBindings takes and clears it and refreshes only what is flagged.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DevicePanelKeyFragment;

public class DeviceSearchBinding extends DeviceListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes, and only the RecyclerView is found by id, in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // Two-way binding: writes the edited text back into the view model's key name.
    private InverseBindingListener editCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etInput);
            DevicePanelKeyFragment vewModel = mListViewModel;
            if ((vewModel != null)) {
                ObservableField<String> keyName = vewModel.keyName;
                if ((keyName != null)) {
                    keyName.set(value);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etInput;
    private long mDirtyFlags = -1L;

    public DeviceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved, for keyName, and slots 2 and 3 supply the inherited
        // submit button and RecyclerView.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mBtnSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etInput = (EditText) bindings[1];
        this.etInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every mask, so invalidateAll rebinds the text and the command, and it is
            // the only bit that installs the text watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DevicePanelKeyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DevicePanelKeyFragment viewModel) {
        // Stores the model in the inherited mListViewModel, which both executeBindings and
        // editCallback read.
        this.mListViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        // Only BR._all, which is sent when keyName is set, marks bit 1, and the handler returns
        // true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDatabindingCollectionsEtKeyNameGet = null;
        DevicePanelKeyFragment viewModel = mListViewModel;
        ObservableField<String> viewModelKeyName = null;
        ReplyCommand submitCmd = null;

        // 7 covers every bit, so keyName is reread and its listener moved on any change.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelKeyName = viewModel.keyName;
            }
            updateRegistration(0, viewModelKeyName);

            if (viewModelKeyName != null) {
                androidDatabindingCollectionsEtKeyNameGet = viewModelKeyName.get();
            }
            // 6 is 4|2, so a keyName change alone (dirtyFlags 1) leaves submitCmd null and also
            // skips the clickCommand call below, which keeps the existing handler.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    submitCmd = viewModel.submitCommand;
                }
            }
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.clickCommand(this.mBtnSubmit, submitCmd);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.etInput, androidDatabindingCollectionsEtKeyNameGet);
        }
        // Only bit 4 installs the watcher, so it is attached on the first pass after construction
        // or after invalidateAll, not on each text change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, editCallback);
        }
    }
}
