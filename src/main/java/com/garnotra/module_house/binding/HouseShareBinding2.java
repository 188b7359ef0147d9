/*
 * Binds a house-name form to a HouseNameUpdateFragment. The EditText shows viewModel.houseName and
 * writes typed text back into it, the clear icon runs clearCommand and the submit button runs
 * saveCommand. setViewModel, invalidateAll and the houseName field callback set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock and updates the views
 * whose masks match. houseName is watched through registration slot 0, so each set() on it
 * schedules another pass.
 */
package com.garnotra.module_house.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.view.HouseNameUpdateFragment;

public class HouseShareBinding2 extends HouseShareBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    @NonNull
    private final LinearLayout container;

    /**
     * Copies the input's text into viewModel.houseName on each change, and is skipped when the
     * view model or the field is null. Because setting the field marks bit 0x1, the next pass
     * calls setText on the input with that same text.
     */
    private InverseBindingListener textListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String houseName = TextViewBindingAdapter.getTextString(textInput);
            HouseNameUpdateFragment viewModel = HouseShareBinding2.this.viewModel;
            if ((viewModel != null)) {

                ObservableField<String> houseNameObservable = viewModel.houseName;
                if ((houseNameObservable != null)) {
                    houseNameObservable.set(houseName);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means houseName changed, 0x2 the view model was replaced and 0x4 a full rebind.
     * The initial -1 is replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1L;

    public HouseShareBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the container at index 0, the input at 1, the clear icon at 2 and the
        // submit button at 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIncludes));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the houseNameUpdate variable id is accepted; any other id returns false.
        if (BR.houseNameUpdate == variableId) {
            setViewModel((HouseNameUpdateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns, so pending bits are replaced, but 0x4 matches every mask in
            // executeBindings (0x7, 0x6 and 0x4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private HouseShareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, for houseName.
        super(bindingComponent, root, 1,
                (EditText) bindings[1],
                (ImageView) bindings[2],
                (Button) bindings[3]);
        this.textInput.setTag(null);
        this.clearIcon.setTag(null);
        this.submitButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(
            @Nullable HouseNameUpdateFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 re-reads both commands and the text but does not reattach the watcher.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseNameUpdate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 matches updateRegistration(0, houseName) in executeBindings.
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyCommand clearCommand = null;
        String houseNameEdittextString = null;
        ReplyCommand saveCommand = null;
        HouseNameUpdateFragment viewModel = this.viewModel;
        ObservableField<String> houseName = null;

        // Any dirty bit leads to reading houseName, because all three bits affect the text; the
        // command read is limited by the inner mask 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearCommand
                    clearCommand = viewModel.clearCommand;
                    // read viewModel.saveCommand
                    saveCommand = viewModel.saveCommand;
                }
            }


                    if (viewModel != null) {
                        // read viewModel.houseName
                        houseName = viewModel.houseName;
                    }
            // Re-registering slot 0 moves the listener to the current field, or drops it when the
            // field or the view model is null.
            updateRegistration(0, houseName);


            if (houseName != null) {
                        // read viewModel.houseName.get()
                        houseNameEdittextString = houseName.get();
                    }
        }
        // Example: a houseName.set gives 0x1, and 0x1 & 0x7 is non-zero, so the text is updated;
        // 0x1 & 0x6 is zero, so the click commands are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textInput, houseNameEdittextString);
        }
        // The watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textListener);
        }
        // The clear icon runs clearCommand and the submit button runs saveCommand. Both get null
        // when no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.clearIcon, clearCommand);
            ViewBindingAdapter.clickCommand(this.submitButton, saveCommand);
        }
    }
}
