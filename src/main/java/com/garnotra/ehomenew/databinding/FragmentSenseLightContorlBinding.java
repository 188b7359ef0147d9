/*
 * Binds the fragment_sense_light_contorl layout to a DeviceSenseLigthContorlVM. The constructor
 * captures eleven views, and executeBindings copies the view model's title, background colour,
 * icon, page status, mode text and click commands onto them. Each of the five ObservableFields on
 * the view model is watched through a numbered slot, and a change to one sets its bit in
 * mDirtyFlags; setViewModel sets 0x20 and invalidateAll sets 0x40. requestRebind leads to
 * executeBindings, which takes and clears the bits under the object's lock and reruns only the
 * blocks whose mask matches. Instances come from the static inflate and bind methods, which check
 * the root view's tag before construction.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.DeviceSenseLigthContorlVM;

/**
 * Four views are public for callers. The other seven are private and, apart from layoutRoot, are
 * written only in executeBindings.
 */
public class FragmentSenseLightContorlBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no views found only by id, so both tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * This view receives both retry commands and the unboxed page status. With a null view model,
     * the retry commands it is given are null.
     */
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingFrame;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    private final android.widget.TextView textTitle;
    /**
     * senseModeNum shows the three mode layouts one at a time: 98 shows layoutMode98, 99 shows
     * layoutMode99 and 97 shows layoutMode97. Any other value, including a null field read as 0,
     * hides all three.
     */
    @NonNull
    private final android.widget.LinearLayout layoutMode98;
    @NonNull
    private final android.widget.LinearLayout layoutMode99;
    @NonNull
    private final android.widget.LinearLayout layoutMode97;
    @NonNull
    public final android.widget.TextView textSenseMode;
    // variables
    @Nullable
    private DeviceSenseLigthContorlVM mViewModel;

    // StateFields
    private long mDirtyFlags = -1L;
    public FragmentSenseLightContorlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observable slots, matching ids 0 to 4 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5);
        // 11 is the number of views in the layout. The index each view gets in the returned array
        // decides the casts below; for example, index 0 is the root LinearLayout and index 5 is
        // the mode text.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[4];
        // Each captured view's tag is cleared once the view is held in a field.
        this.imageView.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[9];
        this.ivLeft.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[10];
        this.ivRight.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.loadingFrame = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[3];
        this.textTitle.setTag(null);
        this.layoutMode98 = (android.widget.LinearLayout) bindings[6];
        this.layoutMode98.setTag(null);
        this.layoutMode99 = (android.widget.LinearLayout) bindings[7];
        this.layoutMode99.setTag(null);
        this.layoutMode97 = (android.widget.LinearLayout) bindings[8];
        this.layoutMode97.setTag(null);
        this.textSenseMode = (android.widget.TextView) bindings[5];
        this.textSenseMode.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x40 and schedules the first bind. Every mask in
        // executeBindings includes 0x40, so that first run sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x40 is part of each block
                // mask. Any per-field bits it drops would be redone anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings has work left.
            // No included bindings need checking because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 143 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // is ignored and reported as false, so the caller knows the variable was not taken.
            if (143 == variableId) {
                setViewModel((DeviceSenseLigthContorlVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceSenseLigthContorlVM ViewModel) {
        // The field is written before the lock is taken. The 0x20 bit then reruns every
        // viewModel-dependent block, which also moves the five field listeners to the new object
        // or drops them for null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear 143 as changed before the rebind is queued.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceSenseLigthContorlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 deviceBg, 1 icon, 2 pageStatus,
        // 3 senseModeNum, 4 senseModeStr. A true result asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSenseModeNum((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSenseModeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<java.lang.Integer> ViewModelDeviceBg, int fieldId) {
        // Only fieldId 0 counts, the id an ObservableField reports when its whole value is set;
        // other ids leave the flags untouched and return false. Bit 0x1 then reruns only the 0x61
        // block for the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        // This marks bit 0x2, which is read by the 0x62 blocks that reload and apply the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // This marks bit 0x4, which drives only changeLoadingStatus on loadingFrame.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenseModeNum(android.databinding.ObservableField<java.lang.Integer> ViewModelSenseModeNum, int fieldId) {
        // This marks bit 0x8, and the 0x68 blocks then recompute all three mode layout
        // visibilities together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenseModeStr(android.databinding.ObservableField<java.lang.String> ViewModelSenseModeStr, int fieldId) {
        // This marks bit 0x10, which only resets the text of textSenseMode.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a field that changes mid-run sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. Each read block below uses the same mask as the
        // apply block that consumes its values, so a default is never applied to a view.
        int viewModelSenseModeNumGet2116458084 = 0;
        com.garnotra.ehomenew.ui.device.control.DeviceSenseLigthContorlVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.String viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRightClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        java.lang.String viewModelSenseModeStrGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSenseModeNum = null;
        boolean viewModelSenseModeNumInt97Boolean2116458084 = false;
        boolean viewModelSenseModeNumInt99Boolean2116458084 = false;
        boolean viewModelSenseModeNumInt98Boolean2116458084 = false;
        java.lang.Integer viewModelIconGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnModeClick = null;
        int viewModelPageStatusUnboxViewModelPageStatusGet = 0;
        java.lang.Integer viewModelDeviceBgGet = null;
        int viewModelSenseModeNumInt97ViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLeftClick = null;
        java.lang.Integer viewModelSenseModeNumGet = null;
        int viewModelSenseModeNumInt99ViewVISIBLEViewGONE = 0;
        int viewModelIconUnboxViewModelIconGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSenseModeStr = null;
        int viewModelSenseModeNumInt98ViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelPageStatusGet = null;

        // 0x7f covers bits 0 through 6. For example, when only the icon changes, dirtyFlags is
        // 0x2, this test passes, and of the masks below only 0x62 matches, so only the icon is
        // reread and only imageView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The plain fields (commands and title) are read only when the view model object
            // itself was replaced (0x20) or everything was invalidated (0x40). Changes to those
            // fields on their own are not observed.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onModeClick
                        viewModelOnModeClick = viewModel.onModeClick;
                        // read viewModel.onLeftClick
                        viewModelOnLeftClick = viewModel.onLeftClick;
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {


                    // read viewModel.deviceBg
                    viewModelDeviceBg = viewModel != null ? viewModel.deviceBg : null;
                    // This moves slot 0's listener to the current deviceBg field, or clears it
                    // when there is no view model. A replaced view model's old field then no
                    // longer marks bit 0x1.
                    updateRegistration(0, viewModelDeviceBg);


                    if (viewModelDeviceBg != null) {
                        // read viewModel.deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {


                    // read viewModel.icon
                    viewModelIcon = viewModel != null ? viewModel.icon : null;
                    // This does the same for slot 1 and the icon field.
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read ViewModelIconGet
                    viewModelIconUnboxViewModelIconGet = android.databinding.DynamicUtil.safeUnbox(viewModelIconGet);
            }
            if (((dirtyFlags & 0x64L) != 0)) {


                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel != null ? viewModel.pageStatus : null;
                    updateRegistration(2, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read ViewModelPageStatusGet
                    viewModelPageStatusUnboxViewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if (((dirtyFlags & 0x68L) != 0)) {


                    // read viewModel.senseModeNum
                    viewModelSenseModeNum = viewModel != null ? viewModel.senseModeNum : null;
                    updateRegistration(3, viewModelSenseModeNum);


                    // A null senseModeNum field or value unboxes to 0. None of the comparisons
                    // with 97, 98 and 99 then hold, so all three mode layouts are set to GONE.
                    if (viewModelSenseModeNum != null) {
                        // read viewModel.senseModeNum.get()
                        viewModelSenseModeNumGet = viewModelSenseModeNum.get();
                    }


                    // read ViewModelSenseModeNumGet2116458084
                    viewModelSenseModeNumGet2116458084 = android.databinding.DynamicUtil.safeUnbox(viewModelSenseModeNumGet);
                    // read viewModelSenseModeNumGet == '97'
                    viewModelSenseModeNumInt97Boolean2116458084 = (viewModelSenseModeNumGet2116458084) == (97);
                    // read viewModelSenseModeNumGet == '99'
                    viewModelSenseModeNumInt99Boolean2116458084 = (viewModelSenseModeNumGet2116458084) == (99);
                    // read viewModelSenseModeNumGet == '98'
                    viewModelSenseModeNumInt98Boolean2116458084 = (viewModelSenseModeNumGet2116458084) == (98);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSenseModeNumInt97Boolean2116458084) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSenseModeNumInt99Boolean2116458084) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSenseModeNumInt98Boolean2116458084) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.senseModeNum == '97' ? View.VISIBLE : View.GONE
                    viewModelSenseModeNumInt97ViewVISIBLEViewGONE = ((viewModelSenseModeNumInt97Boolean2116458084) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.senseModeNum == '99' ? View.VISIBLE : View.GONE
                    viewModelSenseModeNumInt99ViewVISIBLEViewGONE = ((viewModelSenseModeNumInt99Boolean2116458084) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.senseModeNum == '98' ? View.VISIBLE : View.GONE
                    viewModelSenseModeNumInt98ViewVISIBLEViewGONE = ((viewModelSenseModeNumInt98Boolean2116458084) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mode text reloads on a senseModeStr change, a new view model or full
            // invalidation.
            if (((dirtyFlags & 0x70L) != 0)) {


                    // read viewModel.senseModeStr
                    viewModelSenseModeStr = viewModel != null ? viewModel.senseModeStr : null;
                    updateRegistration(4, viewModelSenseModeStr);


                    if (viewModelSenseModeStr != null) {
                        // read viewModel.senseModeStr.get()
                        viewModelSenseModeStrGet = viewModelSenseModeStr.get();
                    }
            }
        }
        // Each apply block repeats the mask of its read block above, so a view is touched only
        // when its input was freshly read.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconUnboxViewModelIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivLeft, viewModelOnLeftClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivRight, viewModelOnRightClick);
            // Both retry commands go to loadingFrame in one call; with a null view model both are
            // null.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textSenseMode, viewModelOnModeClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, viewModelPageStatusUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null deviceBg unboxes to 0, so the background becomes a ColorDrawable of colour 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContent, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // All three visibilities are set in the same pass, so switching from 97 to 98 hides
            // layoutMode97 and shows layoutMode98 in one rebind.
            this.layoutMode98.setVisibility(viewModelSenseModeNumInt98ViewVISIBLEViewGONE);
            this.layoutMode99.setVisibility(viewModelSenseModeNumInt99ViewVISIBLEViewGONE);
            this.layoutMode97.setVisibility(viewModelSenseModeNumInt97ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSenseMode, viewModelSenseModeStrGet);
        }
    }

    @NonNull
    public static FragmentSenseLightContorlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflates through DataBindingUtil with the given parent and attach choice. The cast
     * assumes the binding made for this layout is this class.
     */
    @NonNull
    public static FragmentSenseLightContorlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSenseLightContorlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sense_light_contorl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSenseLightContorlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflates with no parent and never attaches, then runs the tag check in bind.
     */
    @NonNull
    public static FragmentSenseLightContorlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sense_light_contorl, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSenseLightContorlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's root tag is rejected, and the exception names the
     * tag that was found. A view that passes goes straight to the constructor.
     */
    @NonNull
    public static FragmentSenseLightContorlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sense_light_contorl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSenseLightContorlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceBg
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.senseModeNum
        flag 4 (0x10L): viewModel.senseModeStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.senseModeNum == '98' ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.senseModeNum == '98' ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.senseModeNum == '97' ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.senseModeNum == '97' ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.senseModeNum == '99' ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.senseModeNum == '99' ? View.VISIBLE : View.GONE
    flag mapping end*/
}
