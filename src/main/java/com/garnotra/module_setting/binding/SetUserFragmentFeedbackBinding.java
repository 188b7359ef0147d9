/*
 * Binds the set_user_fragment_feedback layout to a SetFeedBackFragment view model in both
 * directions. Three observable fields, wordCount, selectedType and content, are registered as
 * local fields 0 to 2, so their changes set dirty bits and request a rebind. setViewModel and
 * invalidateAll set the bits that re-read everything. executeBindings snapshots the bits, wires
 * four commands to clicks, marks one of three icons as selected, and fills contentEdit and passes
 * wordCount to its edit filter. Text typed into contentEdit flows back through textWatcher into
 * the model's content field.
 */
package com.garnotra.module_setting.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_setting.BindingIds;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.view.SetFeedBackFragment;

public class SetUserFragmentFeedbackBinding extends FeedbackBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_num is found by its id and lands at index 10 of the 11-slot bindings array,
        // which the constructor hands to the base class as countText.
        sViewsWithIds.put(R.id.tv_num, 10);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rowOne;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final LinearLayout rowThree;
    @NonNull
    private final ImageView iconOne;
    @NonNull
    private final LinearLayout rowFour;
    @NonNull
    private final ImageView iconTwo;
    @NonNull
    private final LinearLayout rowFive;
    @NonNull
    private final ImageView iconThree;

    public SetUserFragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SetFeedBackFragment viewModel = this.viewModel;
        ReplyCommand selectType3Command = null;
        ReplyCommand submitCommand = null;
        ObservableField<Integer> wordCount = null;
        int wordCountGet = 0;
        Drawable contentEditThemeDrawableR12620 = null;
        Drawable iconTwoAndroidDatabindingDrawioFlagSuggestsginZero = null;
        ObservableField<String> content = null;
        String contentGet = null;
        int typeSetValue;
        ObservableField<Integer> selectedType = null;
        ReplyCommand selectType2Command = null;
        ReplyCommand selectType1Command = null;
        Drawable iconThreeAndroidDatabindingDrawioFlagSuggestsginZero = null;
        boolean typeSetValueEqual1 = false;
        boolean typeSetValueEqual0 = false;
        boolean typeSetValueEqual3 = false;
        // Bit 1: wordCount, bit 2: selectedType, bit 4: content, bit 8: view model, bit 16: full rebind.
        if ((dirtyFlags & 31L) != 0L) {
            // Commands are plain field reads, redone only when the model changes or on a full
            // rebind (mask 24 is 8 plus 16).
            if ((dirtyFlags & 24L) != 0L) {
                if (viewModel != null) {
                    selectType3Command = viewModel.selectType3Command;
                    submitCommand = viewModel.submitCommand;
                    selectType2Command = viewModel.selectType2Command;
                    selectType1Command = viewModel.selectType1Command;
                }
            }
            // Mask 25 adds bit 1, so a wordCount change alone refreshes the value; safeUnbox turns
            // a null model, field or value into 0.
            if ((dirtyFlags & 25L) != 0L) {
                wordCount = viewModel != null ? viewModel.wordCount : null;
                updateRegistration(0, wordCount);
                wordCountGet = safeUnbox(wordCount != null ? wordCount.get() : null);
            }
            if ((dirtyFlags & 26L) != 0L) {
                selectedType = viewModel != null ? viewModel.selectedType : null;
                updateRegistration(1, selectedType);
                // Example: selectedType holding 2 makes only typeSetValueEqual3 true, so iconTwo
                // gets set_select_on_img while iconOne and iconThree get set_select_off_img; 1
                // selects iconOne, 3 selects iconThree, and null or any other value leaves all
                // three off.
                typeSetValue = safeUnbox(selectedType != null ? selectedType.get() : null);
                typeSetValueEqual1 = typeSetValue == 1;
                typeSetValueEqual0 = typeSetValue == 3;
                typeSetValueEqual3 = typeSetValue == 2;
                if ((dirtyFlags & 26L) != 0L) {
                    if (typeSetValueEqual1) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                if ((dirtyFlags & 26L) != 0L) {
                    if (typeSetValueEqual0) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                if ((dirtyFlags & 26L) != 0L) {
                    if (typeSetValueEqual3) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // getDrawableFromResource loads the drawable through the icon's own context; all
                // three icons are recomputed together whenever selectedType or the model changes.
                contentEditThemeDrawableR12620 = getDrawableFromResource(this.iconOne, typeSetValueEqual1 ? R.drawable.set_select_on_img : R.drawable.set_select_off_img);
                iconThreeAndroidDatabindingDrawioFlagSuggestsginZero = getDrawableFromResource(this.iconThree, typeSetValueEqual0 ? R.drawable.set_select_on_img : R.drawable.set_select_off_img);
                iconTwoAndroidDatabindingDrawioFlagSuggestsginZero = getDrawableFromResource(this.iconTwo, typeSetValueEqual3 ? R.drawable.set_select_on_img : R.drawable.set_select_off_img);
            }
            if ((dirtyFlags & 28L) != 0L) {
                // Local field 2 is content, watched so text set on the model side reaches
                // contentEdit.
                content = viewModel != null ? viewModel.content : null;
                updateRegistration(2, content);
                contentGet = content != null ? content.get() : null;
            }
        }
        // The mask tests here repeat those above, so each view is touched only when the values it
        // shows were re-read in this pass.
        if ((dirtyFlags & 24L) != 0L) {
            ViewBindingAdapter.clickCommand(this.rowThree, selectType1Command);
            ViewBindingAdapter.clickCommand(this.rowFour, selectType2Command);
            ViewBindingAdapter.clickCommand(this.rowFive, selectType3Command);
            ViewBindingAdapter.clickCommand(this.submitButton, submitCommand);
        }
        if ((dirtyFlags & 26L) != 0L) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconOne, contentEditThemeDrawableR12620);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTwo, iconTwoAndroidDatabindingDrawioFlagSuggestsginZero);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconThree, iconThreeAndroidDatabindingDrawioFlagSuggestsginZero);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // Round trip: typing fires textWatcher, which sets content, which marks bit 4 and
            // rebinds; setText then sees the same text and leaves contentEdit alone, so the loop
            // ends.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, contentGet);
        }
        if ((dirtyFlags & 25L) != 0L) {
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.contentEdit, wordCountGet);
        }
        // The listener stays the same for the life of the binding, so it is attached only on a
        // full rebind, bit 16, which the constructor's invalidateAll provides for the first pass;
        // the three nulls mean no before, during or after-change callbacks.
        if ((dirtyFlags & 16L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((SetFeedBackFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetFeedBackFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 matches every mask in executeBindings except the full-rebind-only 16, so a new
            // model refreshes commands, icons, text and word count but does not reattach the text
            // watcher.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask, including the watcher step that bit 8 skips.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in the rebind. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onIntFieldOneChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onIntFieldTwoChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its own bit only for whole-value changes (fieldId ALL, as sent by
     * ObservableField.set) and returns true so a rebind is scheduled: wordCount sets 1,
     * selectedType 2, content 4.
     */
    private boolean onIntFieldOneChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntFieldTwoChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // Writes the edited text back into the view model's content field.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Reads the current text as a String and stores it in content only when both the view
        // model and its content field are non-null; otherwise the edit is not written anywhere.
        @Override
        public void onChange() {
            String contentEditGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            SetFeedBackFragment viewModelJavaLangObjectNullViewModelContentContentSet = viewModel;
            boolean viewModeljavaLangObjectNullViewModelContentContentSet = viewModelJavaLangObjectNullViewModelContentContentSet != null;
            android.databinding.ObservableField<String> viewModelContentContentSet = null;
            if (viewModeljavaLangObjectNullViewModelContentContentSet) {
                viewModelContentContentSet = viewModelJavaLangObjectNullViewModelContentContentSet.content;
                if (viewModelContentContentSet != null) {
                    viewModelContentContentSet.set(contentEditGetTextString);
                }
            }
        }
    };

    private SetUserFragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0 to 2 used with updateRegistration; indices 9, 8 and 10
        // become submitButton, contentEdit and countText in the base class.
        super(bindingComponent, root, 3
                , (Button) bindings[9], (EditText) bindings[8], (TextView) bindings[10]);
        this.rowOne = (LinearLayout) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[1];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[2];
        this.rowThree.setTag(null);
        this.iconOne = (ImageView) bindings[3];
        this.iconOne.setTag(null);
        this.rowFour = (LinearLayout) bindings[4];
        this.rowFour.setTag(null);
        this.iconTwo = (ImageView) bindings[5];
        this.iconTwo.setTag(null);
        this.rowFive = (LinearLayout) bindings[6];
        this.rowFive.setTag(null);
        this.iconThree = (ImageView) bindings[7];
        this.iconThree.setTag(null);
        // submitButton and contentEdit are assigned in the base constructor, so their marker tags
        // are cleared here after the super call.
        this.submitButton.setTag(null);
        this.contentEdit.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
