/*
 * Binds a two-field form to a HouseTransferFragment. The first EditText shows viewModel.phone and
 * writes typed text back into it, the second does the same for viewModel.code, and the two buttons
 * run transferCommand and sendCodeCommand. setViewModel, invalidateAll and the observable-field
 * callbacks record changes as bits in dirtyFlags. executeBindings then takes and clears those bits
 * in one locked step and refreshes only the views whose masks match. The phone and code fields are
 * watched through registration slots 0 and 1, so a set() on either marks its bit and schedules
 * another pass.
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
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.view.HouseTransferFragment;

public class HouseEditBinding extends AbstractDualButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final EditText firstEdit;

    @NonNull
    private final EditText secondEdit;
    /**
     * Write-back for the phone binding: on each text change it copies the first EditText's text
     * into viewModel.phone. It does nothing while the view model or its phone field is null, and
     * it is attached only in a pass where bit 0x8 is set.
     */
    private InverseBindingListener firstEditListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String phoneText = TextViewBindingAdapter.getTextString(HouseEditBinding.this.firstEdit);
                    HouseTransferFragment viewModel = HouseEditBinding.this.viewModel;
                    if ((viewModel != null)) {
                        ObservableField<String> phone = viewModel.phone;
                        if ((phone != null)) {
                            phone.set(phoneText);
                        }
                    }
                }
            };
    /**
     * Same write-back for the second EditText into viewModel.code, with the same null guards.
     */
    private InverseBindingListener secondEditListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String codeText = TextViewBindingAdapter.getTextString(HouseEditBinding.this.secondEdit);
                    HouseTransferFragment viewModel = HouseEditBinding.this.viewModel;
                    if ((viewModel != null)) {
                        ObservableField<String> code = viewModel.code;
                        if ((code != null)) {
                            code.set(codeText);
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 means the phone field changed, 0x2 the code field changed, 0x4 the view model was
     * replaced and 0x8 a full rebind. The initial -1 has every bit set, and the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the 5 bound views (container, two EditTexts, two buttons) into an array
     * indexed by binding position, which the private constructor unpacks.
     */
    public HouseEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIncludes));
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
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
            // This assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
            // 0x8 alone matches every mask in executeBindings (0xd, 0xc, 0xe and 0x8).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private HouseEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared, for phone and code, and the buttons come from
        // array slots 4 and 3.
        super(bindingComponent, root, 2,
                (Button) bindings[4],
                (Button) bindings[3]);
        this.firstButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstEdit = (EditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (EditText) bindings[2];
        this.secondEdit.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills both texts, both commands and the
        // watchers.
        invalidateAll();
    }

    private boolean onChangeViewModelFirst(ObservableField<String> ViewModelFirst, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, sets
        // bit 0x1; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.fragment == variableId) {
            setViewModel((HouseTransferFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseTransferFragment viewModel) {
        // The field is stored before the bit is set and the rebind requested, so the pass reads
        // the new view model. Bit 0x4 refreshes both texts and both commands but not the watchers.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for phone, 1 for
        // code.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirst((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSecond((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSecond(ObservableField<String> ViewModelSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so changes arriving during the pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String phoneEdittextString = null;
        ObservableField<String> phone = null;
        ReplyCommand sendCodeCommand = null;
        ReplyCommand transferCommand = null;
        HouseTransferFragment viewModel = this.viewModel;
        String vieModelCodeString = null;
        ObservableField<String> code = null;

        // 0xf is the union of all four bits; the inner masks choose which view-model members are
        // read.
        if (((dirtyFlags & 0xfL) != 0)) {
            if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.phone
                    phone = viewModel.phone;
                }
                // Re-registering slot 0 with the current field moves the change listener when the
                // view model or its phone field is replaced, or drops it when the field is null.
                updateRegistration(0, phone);


                if (phone != null) {
                    // read viewModel.phone.get()
                    phoneEdittextString = phone.get();
                }
            }
            // Example: after setViewModel only 0x4 is set, and 0x4 & 0xc is non-zero, so both
            // commands are re-read; a phone-only change (0x1) gives 0x1 & 0xc = 0 and skips this
            // block.
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.sendCodeCommand
                    sendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.transferCommand
                    transferCommand = viewModel.transferCommand;
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.code
                    code = viewModel.code;
                }
                updateRegistration(1, code);


                if (code != null) {
                    // read viewModel.code.get()
                    vieModelCodeString = code.get();
                }
            }
        }
        // firstButton runs transferCommand and secondButton runs sendCodeCommand. Both receive
        // null when no view model is set.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.clickCommand(this.firstButton, transferCommand);
            ViewBindingAdapter.clickCommand(this.secondButton, sendCodeCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, phoneEdittextString);
        }
        // Watchers are attached only on a full rebind (0x8); field and view-model changes leave
        // the existing ones in place.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, secondEditListener);
        }
        // Example: code.set("1234") sets 0x2, and 0x2 & 0xe is non-zero, so only the code read and
        // this setText run; the phone and command blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, vieModelCodeString);
        }
    }
}
