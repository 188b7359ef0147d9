/*
 * Wires nine image buttons in a LinearLayout to nine click commands of a FrequencySymdAirFragment.
 * Nothing is observed, so the only triggers for a rebind are setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings then reads all nine commands from the current view
 * model and attaches each one to its button in a single pass.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BR;

public class PanelControlBinding extends AbstractPanelBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView buttonOne;
    @NonNull
    private final android.widget.ImageView buttonTwo;
    @NonNull
    private final android.widget.ImageView buttonThree;
    @NonNull
    private final android.widget.ImageView buttonFour;
    @NonNull
    private final android.widget.ImageView buttonFive;
    @NonNull
    private final android.widget.ImageView buttonSix;
    @NonNull
    private final android.widget.ImageView buttonSeven;
    @NonNull
    private final android.widget.ImageView buttonEight;
    @NonNull
    private final android.widget.ImageView buttonNine;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PanelControlBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, and 1 to 9 are the buttons, each at the index that
        // matches its field name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PanelControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding registers no observables.
        super(bindingComponent, root, 0
        );
        // Fields are filled by binding index, not by declaration order. Each cast must match the
        // view type at that layout position.
        this.buttonEight = (android.widget.ImageView) bindings[8];
        this.buttonEight.setTag(null);
        this.buttonFive = (android.widget.ImageView) bindings[5];
        this.buttonFive.setTag(null);
        this.buttonFour = (android.widget.ImageView) bindings[4];
        this.buttonFour.setTag(null);
        this.buttonNine = (android.widget.ImageView) bindings[9];
        this.buttonNine.setTag(null);
        this.buttonOne = (android.widget.ImageView) bindings[1];
        this.buttonOne.setTag(null);
        this.buttonSeven = (android.widget.ImageView) bindings[7];
        this.buttonSeven.setTag(null);
        this.buttonSix = (android.widget.ImageView) bindings[6];
        this.buttonSix.setTag(null);
        this.buttonThree = (android.widget.ImageView) bindings[3];
        this.buttonThree.setTag(null);
        this.buttonTwo = (android.widget.ImageView) bindings[2];
        this.buttonTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // Assigned rather than ORed, since 0x2 alone satisfies the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_infrared.view.FrequencySymdAirFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_infrared.view.FrequencySymdAirFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x1. The next executeBindings re-reads every command, so a new view model
            // rewires all nine buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, there is no field change for this method to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock keeps a setViewModel that lands during this pass
            // set for the next pass.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand cmd98ViewModelCmd98 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd104ViewModelCmd104 = null;
        com.garnotra.module_infrared.view.FrequencySymdAirFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand cmd103ViewModelCmd103 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd100ViewModelCmd100 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd105ViewModelCmd105 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd102ViewModelCmd102 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd101ViewModelCmd101 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd97ViewModelCmd97 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmd99ViewModelCmd99 = null;

        // 0x3 covers both bits, so any pending rebind runs this block and the next one.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, all nine locals stay null and null commands are passed to
            // every button.
            if (viewModel != null) {
                cmd98ViewModelCmd98 = viewModel.cmd98Command;
                cmd104ViewModelCmd104 = viewModel.cmd104Command;
                cmd103ViewModelCmd103 = viewModel.cmd103Command;
                cmd100ViewModelCmd100 = viewModel.cmd100Command;
                cmd105ViewModelCmd105 = viewModel.cmd105Command;
                cmd102ViewModelCmd102 = viewModel.cmd102Command;
                cmd101ViewModelCmd101 = viewModel.cmd101Command;
                cmd97ViewModelCmd97 = viewModel.cmd97Command;
                cmd99ViewModelCmd99 = viewModel.cmd99Command;
            }
        }
        // The command numbers do not follow button order: one gets cmd97, two cmd99, three cmd100,
        // four cmd98, five cmd103, six cmd104, seven cmd105, eight cmd101 and nine cmd102. Keep
        // this table in step with the layout when changing either side.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonEight, cmd101ViewModelCmd101);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonFive, cmd103ViewModelCmd103);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonFour, cmd98ViewModelCmd98);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonNine, cmd102ViewModelCmd102);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonOne, cmd97ViewModelCmd97);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonSeven, cmd105ViewModelCmd105);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonSix, cmd104ViewModelCmd104);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonThree, cmd100ViewModelCmd100);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonTwo, cmd99ViewModelCmd99);
        }
    }
}
