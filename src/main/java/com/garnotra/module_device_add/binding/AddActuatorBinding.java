/*
 * Binds a six-stage add-actuator screen to an ActuatorFragment view model: six observable fields
 * on the model drive step-panel visibility, a hint panel, an image resource and four text views,
 * and five commands are attached as click handlers. Changes are recorded as bits in mDirtyFlags,
 * through setViewModel, invalidateAll or the per-field callbacks reached via onFieldChange, and a
 * rebind is requested. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. Every mask tested there includes the 0x80 bit (whole refresh) and the
 * 0x40 bit (view model replaced), so either one redraws everything.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;

/**
 * Holds the fourteen views this layout owns directly; the shared panel views (container, topText,
 * bottomText and the image/step views) are passed up to ImageTextPanelBinding and reached through
 * its fields.
 */
public class AddActuatorBinding extends ImageTextPanelBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to fixed slots 17–22 of the bindings array, so
     * mapBindings can place them after the tagged views in slots 0–16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 17);
        sViewsWithIds.put(R.id.step_two, 18);
        sViewsWithIds.put(R.id.step_three, 19);
        sViewsWithIds.put(R.id.scan_imageview, 20);
        sViewsWithIds.put(R.id.addActuator_img, 21);
        sViewsWithIds.put(R.id.addActuator_text, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout stepLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.Button backButton;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.ImageView helpImage;
    @NonNull
    private final android.widget.Button helpButton;
    @NonNull
    private final android.widget.LinearLayout hintLayout;
    @NonNull
    private final android.widget.LinearLayout stepTwoLayout;
    @NonNull
    private final android.widget.Button nextButton;
    @NonNull
    private final android.widget.LinearLayout stepThreeLayout;
    @NonNull
    private final android.widget.ImageView scanImage;

    /**
     * Public entry point: mapBindings walks the inflated tree into a 23-slot array, which the
     * private constructor then unpacks by index.
     */
    public AddActuatorBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddActuatorBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which must match registration ids 0–5 used in
        // updateRegistration and onFieldChange; the nine views come from slots 21, 22, 20, 2, 17,
        // 19, 18, 8 and 5, in the order the parent constructor expects.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view bound to an expression has its tag cleared after lookup, so the tag that let
        // mapBindings locate it is no longer left on the view.
        this.rootLayout.setTag(null);
        this.stepLayout = (android.widget.RelativeLayout) bindings[1];
        this.stepLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[11];
        this.backImage.setTag(null);
        this.backButton = (android.widget.Button) bindings[12];
        this.backButton.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[13];
        this.actionLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[14];
        this.titleText2.setTag(null);
        this.helpImage = (android.widget.ImageView) bindings[15];
        this.helpImage.setTag(null);
        this.helpButton = (android.widget.Button) bindings[16];
        this.helpButton.setTag(null);
        this.hintLayout = (android.widget.LinearLayout) bindings[3];
        this.hintLayout.setTag(null);
        this.stepTwoLayout = (android.widget.LinearLayout) bindings[4];
        this.stepTwoLayout.setTag(null);
        this.nextButton = (android.widget.Button) bindings[6];
        this.nextButton.setTag(null);
        this.stepThreeLayout = (android.widget.LinearLayout) bindings[7];
        this.stepThreeLayout.setTag(null);
        this.scanImage = (android.widget.ImageView) bindings[9];
        this.scanImage.setTag(null);
        // The three parent-held views receive expressions too, so their tags are cleared here as
        // well.
        this.container.setTag(null);
        this.topText.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // Field initialisers have already filled mDirtyFlags with ones by this point;
        // invalidateAll narrows it to 0x80, which still matches every mask in executeBindings, so
        // the first pass binds all views.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit rather than OR-ing, which discards any finer bits already pending;
     * this is harmless because 0x80 alone triggers every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the 0x80 bit left from construction until
     * the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only the viewModel id and returns false for any other id so the caller can tell the
     * variable was not handled; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_add.view.actuator.ActuatorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 marks the model as replaced; since every mask in executeBindings contains it, all
     * six observables are re-read and re-registered against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_add.view.actuator.ActuatorFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so 0–5 select icon, visible,
     * description, title, subtitle and step; an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStep((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Responds only to fieldId == BindingIds._all, the id ObservableField reports when its value
     * is set; a true return makes the binding schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> viewModelIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 is the icon slot; the others follow as 0x2 visible, 0x4 description,
                    // 0x8 title, 0x10 subtitle and 0x20 step.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.databinding.ObservableField<java.lang.Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(android.databinding.ObservableField<java.lang.Integer> viewModelStep, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the refresh: copies and clears the pending bits, reads each observable whose bit, 0x40
     * or 0x80 is set, converts values to visibilities or primitives, then pushes them to the views
     * under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing under the lock means a field change arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibleGet = null;
        boolean safeUnboxViewModelVisibleGet = false;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelStep = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelTitleGet = null;
        com.garnotra.module_device_add.view.actuator.ActuatorFragment viewModel = this.viewModel;
        java.lang.Integer viewModelIconGet = null;
        int safeUnboxViewModelIconGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand editNameCommand = null;
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        com.kelin.mvvmlight.command.ReplyCommand confirmCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand resetCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelStepGet = null;
        int safeUnboxViewModelStepGet = 0;
        boolean viewModelStepInt0 = false;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt3 = false;
        int viewModelStepInt0ViewVISIBLEViewGONE = 0;
        int viewModelStepInt1ViewVISIBLEViewGONE = 0;
        int viewModelStepInt2ViewVISIBLEViewGONE = 0;
        int viewModelStepInt3ViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand searchCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand submitCommand = null;

        // Mask 0xc1 is icon change, model replacement or full refresh; the same mask guards the
        // write to scanImage further down.
        if ((dirtyFlags & 0xc1L) != 0) {


                // A null model leaves the observable null, so the registration below detaches slot
                // 0 and the icon unboxes to 0.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.addStep;
                }
                // Registering slot 0 on the current observable is what routes its later changes
                // back through onFieldChange case 0.
                updateRegistration(0, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
                // safeUnbox turns a null Integer into 0, so scanImage receives resource id 0 when
                // the model or its value is absent.
                safeUnboxViewModelIconGet = ViewDataBinding.safeUnbox(viewModelIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.searching;
                }
                updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // A null Boolean unboxes to false, so with no model or no value the hint panel
                // stays VISIBLE; a true value hides it with GONE.
                safeUnboxViewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleGet);
            // The extra high bits ORed into the local copy here and in the step branch below
            // record which branch was taken; none of the view updates below test them.
            if((dirtyFlags & 0xc2L) != 0) {
                if(safeUnboxViewModelVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.visible.get() ? View.GONE : View.VISIBLE
                viewModelVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // errorMessage feeds bottomText; a null model or value reaches setText as null.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.errorMessage;
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // deviceName feeds topText only.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.deviceName;
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // deviceNameHint feeds both subtitleText and titleText2, so the two views always show the
        // same string.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.deviceNameHint;
                }
                updateRegistration(4, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        // Mask 0xe0 is step change, model replacement or full refresh; the step value selects
        // which one of four panels is shown.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.resultState;
                }
                updateRegistration(5, viewModelStep);


                if (viewModelStep != null) {
                    // read viewModel.step.get()
                    viewModelStepGet = viewModelStep.get();
                }
                // A null step unboxes to 0, so a missing model or value shows stepLayout; a value
                // outside 0–3, such as 4, leaves all four panels GONE.
                safeUnboxViewModelStepGet = ViewDataBinding.safeUnbox(viewModelStepGet);


                // read viewModel.step.get() == 1
                viewModelStepInt1 = (safeUnboxViewModelStepGet) == (1);
                // read viewModel.step.get() == 3
                viewModelStepInt3 = (safeUnboxViewModelStepGet) == (3);
                // read viewModel.step.get() == 0
                viewModelStepInt0 = (safeUnboxViewModelStepGet) == (0);
                // read viewModel.step.get() == 2
                viewModelStepInt2 = (safeUnboxViewModelStepGet) == (2);
            // These four checks all repeat the enclosing 0xe0 test, so each comparison always sets
            // exactly one bit of its pair.
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelStepInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelStepInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelStepInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelStepInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.step.get() == 1 ? View.VISIBLE : View.GONE
                viewModelStepInt1ViewVISIBLEViewGONE = ((viewModelStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
                viewModelStepInt3ViewVISIBLEViewGONE = ((viewModelStepInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.step.get() == 0 ? View.VISIBLE : View.GONE
                viewModelStepInt0ViewVISIBLEViewGONE = ((viewModelStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
                viewModelStepInt2ViewVISIBLEViewGONE = ((viewModelStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Commands are re-read only when the model itself changes or on a full refresh, since they
        // are plain fields rather than observables; with a null model all five stay null.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editNameCommand
                    editNameCommand = viewModel.editNameCommand;
                    // read viewModel.confirmCommand
                    confirmCommand = viewModel.confirmCommand;
                    // read viewModel.resetCommand
                    resetCommand = viewModel.resetCommand;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                    // read viewModel.searchCommand
                    searchCommand = viewModel.searchCommand;
                }
        }
        // Step mapping: 0 shows stepLayout, 1 stepTwoLayout, 2 stepThreeLayout and 3 actionLayout;
        // for example step 2 makes stepThreeLayout VISIBLE and the other three GONE.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.stepLayout.setVisibility(viewModelStepInt0ViewVISIBLEViewGONE);
            this.actionLayout.setVisibility(viewModelStepInt3ViewVISIBLEViewGONE);
            this.stepTwoLayout.setVisibility(viewModelStepInt1ViewVISIBLEViewGONE);
            this.stepThreeLayout.setVisibility(viewModelStepInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelSubtitleGet);
        }
        // backImage and helpImage share editNameCommand, backButton gets confirmCommand,
        // helpButton submitCommand, nextButton resetCommand and the parent's container
        // searchCommand.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backImage, editNameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, confirmCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.helpImage, editNameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.helpButton, submitCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, resetCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.container, searchCommand);
        }
        // hintLayout is shown while searching is false and hidden while it is true.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.hintLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        // setImageViewResource receives the unboxed addStep value, which is 0 when unset.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.scanImage, safeUnboxViewModelIconGet);
        }
        // Only title changes, model replacement or a full refresh rewrite topText.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topText, viewModelTitleGet);
        }
        // Only description changes, model replacement or a full refresh rewrite bottomText.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, viewModelDescriptionGet);
        }
    }
    // dirty flag; starts with every bit set
    private long mDirtyFlags = 0xffffffffffffffffL;
}
