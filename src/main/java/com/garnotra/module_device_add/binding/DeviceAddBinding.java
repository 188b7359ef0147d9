/*
 * Keeps a hint screen in step with a DeviceHintFragment: eleven views are found in the inflated
 * layout, twelve observable fields of the fragment are watched, and each change sets one bit in a
 * shared dirty mask. setViewModel, invalidateAll and the onChangeViewModel handlers only set bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears the mask,
 * re-reads only the fields whose bits are set, and pushes their values into text, visibility,
 * image, loading-state and click bindings. The confirm button, a box layout and a TagView are
 * handed to the parent binding, which also holds the view model reference.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceHintFragment;

public class DeviceAddBinding extends TagBaseBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views without binding expressions are found by resource id: the box layout takes slot 9 and
     * the TagView slot 10 of the bindings array, next to the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_box, 9);
        sViewsWithIds.put(R.id.tagView, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final ImageView iconView;

    /**
     * Resolves the eleven views of the root (slots 0 to 10) into one array and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public DeviceAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 gives one listener slot per watched ObservableField, slots 0
        // to 11 in executeBindings; the button, box and TagView go to the parent.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garnotra.lib_common.view.TagView) bindings[10]
            );
        // Clearing each captured view's tag removes the binding marker that mapBindings used to
        // find it.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which holds from construction until the first executeBindings
        // and again whenever a listener marks a change between passes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the hintViewModel id is accepted; any other id returns false so the caller knows
        // this layout has no such variable. A value of another type for that id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.hintViewModel == variableId) {
            setViewModel((DeviceHintFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable DeviceHintFragment ViewModel) {
        // Bit 12 (0x1000) is in every section mask of executeBindings, so a new view model, or
        // null, makes all fields be re-read and re-registered; with null every text binding gets
        // null, both visibilities fall to GONE, the icon resource and loading state become 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.hintViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field: 0 guideFlag2, 1
        // statusText, 2 errorMessage, 3 guideLine2, 4 guideLine4, 5 guideLine1, 6 guideIcon, 7
        // buttonText, 8 guideLine3, 9 loadingState, 10 guideTitle, 11 guideFlag1. The handler for
        // slot N sets bit 1<<N; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelStatusTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelStatusMessage((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAction((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelCaption((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingState((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelActionVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only a whole-field notification with BindingIds._all marks the slot dirty and returns
        // true; any other fieldId returns false and leaves the mask untouched. Every handler below
        // follows the same pattern.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessage(ObservableField<java.lang.String> ViewModelStatusMessage, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(ObservableField<java.lang.String> ViewModelAction, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the same section as the two status texts, so a loading-state change re-reads
     * statusText, errorMessage and loadingState together under mask 0x3206.
     */
    private boolean onChangeViewModelLoadingState(ObservableField<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisible(ObservableField<java.lang.Boolean> ViewModelActionVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and zeroing it under the lock means bits set by listeners while this
        // pass runs survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a value left at its default is never applied, because
        // each write step below tests the same mask as the section that computes it.
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVisibleGet = null;
        boolean viewModelVisibleJavaLangObjectNull = false;
        java.lang.String viewModelStatusTitleGet = null;
        java.lang.String viewModelStatusMessageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusMessage = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        java.lang.Integer viewModelIcon1Get = null;
        int viewModelIconJavaLangObjectNull = 0;
        ReplyCommand viewModelNextCommand = null;
        java.lang.String viewModelCaptionGet = null;
        int viewModelActionVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelActionVisible1Get = null;
        boolean viewModelActionVisible1JavaLangObjectNull = false;
        java.lang.String viewModelActionGet = null;
        java.lang.String viewModelHintGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGet = null;
        int viewModelLoadingStateJavaLangObjectNull = 0;
        java.lang.Integer viewModelLoadingState1Get = null;
        java.lang.String viewModelSubtitleGet = null;
        ReplyCommand viewModelRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLoadingState1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelAction = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        DeviceHintFragment viewModel = this.viewModel;

        // 0x3fff covers bits 0 to 13: the twelve field bits, the view model bit and the
        // invalidate-all bit. Each inner mask is one field bit plus 0x3000, so a field change
        // refreshes only its own section while a new view model or invalidateAll refreshes all of
        // them.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: guideFlag2 holding null unboxes to false, so hintText gets View.GONE;
            // holding true gives View.VISIBLE.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.guideFlag2;
                    }
                    // Moves slot 0's listener to the current guideFlag2 field, or drops it when
                    // that is null, so a replaced view model no longer drives the view.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                    viewModelVisibleJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelVisibleJavaLangObjectNull) {
                            // Records in the local copy which visibility branch was taken (0x20000
                            // for VISIBLE, 0x10000 for GONE); these bits lie outside every mask
                            // tested below.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.visible.get()? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            // Status title, error message and loading state share one section and one setPageState
            // call. Example: loadingState changing sets 0x200; 0x200 & 0x3206 is non-zero, so all
            // three values and the retry command are read again and setPageState runs.
            if ((dirtyFlags & 0x3206L) != 0) {

                    if (viewModel != null) {

                            viewModelStatusTitle = viewModel.statusText;
                            viewModelStatusMessage = viewModel.errorMessage;
                            viewModelLoadingState1 = viewModel.loadingState;
                            viewModelRetryCommand = viewModel.retryCommand;
                    }
                    updateRegistration(1, viewModelStatusTitle);
                    updateRegistration(2, viewModelStatusMessage);
                    // loadingState uses slot 9, matching its onFieldChange case, although it is
                    // read in the same section as slots 1 and 2.
                    updateRegistration(9, viewModelLoadingState1);


                    if (viewModelStatusTitle != null) {
                        viewModelStatusTitleGet = viewModelStatusTitle.get();
                    }
                    if (viewModelStatusMessage != null) {
                        viewModelStatusMessageGet = viewModelStatusMessage.get();
                    }
                    if (viewModelLoadingState1 != null) {
                        viewModelLoadingState1Get = viewModelLoadingState1.get();
                    }
                    // A null loading state unboxes to 0 before it reaches setPageState.
                    viewModelLoadingStateJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelLoadingState1Get);
            }
            // Example: guideLine2 changing sets 0x8; only this section and the hintText setText
            // below run, because no other section mask contains 0x8.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {

                            viewModelHint = viewModel.guideLine2;
                    }
                    updateRegistration(3, viewModelHint);


                    if (viewModelHint != null) {
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {

                            viewModelAction = viewModel.guideLine4;
                    }
                    updateRegistration(4, viewModelAction);


                    if (viewModelAction != null) {
                        viewModelActionGet = viewModelAction.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {

                            viewModelSubtitle = viewModel.guideLine1;
                    }
                    updateRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // A null guideIcon field or value unboxes to 0, and that 0 is passed as the resource
            // id to setImageViewResource.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {

                            viewModelIcon = viewModel.guideIcon;
                    }
                    updateRegistration(6, viewModelIcon);


                    if (viewModelIcon != null) {
                        viewModelIcon1Get = viewModelIcon.get();
                    }
                    viewModelIconJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIcon1Get);
            }
            // buttonText supplies the label of the confirm button, which is held by the parent
            // binding.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {

                            viewModelCaption = viewModel.buttonText;
                    }
                    updateRegistration(7, viewModelCaption);


                    if (viewModelCaption != null) {
                        viewModelCaptionGet = viewModelCaption.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {

                            viewModelDescription = viewModel.guideLine3;
                    }
                    updateRegistration(8, viewModelDescription);


                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {

                            viewModelTitle = viewModel.guideTitle;
                    }
                    updateRegistration(10, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // guideFlag1 drives actionText's visibility by the same rule as guideFlag2: null or
            // false gives GONE, true gives VISIBLE.
            if ((dirtyFlags & 0x3800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.actionVisible
                        viewModelActionVisible1 = viewModel.guideFlag1;
                    }
                    updateRegistration(11, viewModelActionVisible1);


                    if (viewModelActionVisible1 != null) {
                        // read viewModel.actionVisible.get()
                        viewModelActionVisible1Get = viewModelActionVisible1.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.actionVisible.get())
                    viewModelActionVisible1JavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelActionVisible1Get);
            if((dirtyFlags & 0x3800L) != 0) {
                if(viewModelActionVisible1JavaLangObjectNull) {
                        // Records the chosen branch in the local copy only (0x8000 for VISIBLE,
                        // 0x4000 for GONE); no later test reads these bits.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                viewModelActionVisibleViewVISIBLEViewGONE = viewModelActionVisible1JavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            // nextCommand has no listener slot, so it is read only when bit 12 or 13 is set;
            // replacing it on an existing view model does not rebind the click until setViewModel
            // or invalidateAll runs.
            if ((dirtyFlags & 0x3000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                }
            }
        }
        // Each write step runs only when its section's mask matched, so views whose fields did not
        // change are left untouched.
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewBindingAdapter.clickCommand(this.confirmButton, viewModelNextCommand);
        }
        if ((dirtyFlags & 0x3206L) != 0) {

            // The retry command fills both command arguments and the fourth argument is always
            // null; state, title and message come from the 0x3206 section.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelLoadingStateJavaLangObjectNull, viewModelStatusTitleGet, viewModelStatusMessageGet, null, viewModelRetryCommand, viewModelRetryCommand);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        // hintText takes its text from guideLine2 and its visibility from guideFlag2 under
        // separate masks, so either can update without the other.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.hintText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelActionGet);
        }
        // As with hintText, actionText's text (guideLine4) and visibility (guideFlag1) are applied
        // under separate masks.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.actionText.setVisibility(viewModelActionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconView, viewModelIconJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.statusTitle
        flag 2 (0x4L): viewModel.statusMessage
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.action
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.icon
        flag 7 (0x80L): viewModel.caption
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.loadingState
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.actionVisible
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.actionVisible.get()? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.actionVisible.get()? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.visible.get()? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.visible.get()? View.VISIBLE : View.GONE
    flag mapping end*/
}
