/*
 * Binds the add-actuator layout to an AddActuatorVm. It wires a search click command, shows a
 * click-to-search or searching state from the view model's startScanAnim flag, and lights up to
 * three step images from its step value. Setters and observable-field callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The static inflate and bind factories build an
 * instance from the fragment_add_actuator layout, and the constructor calls invalidateAll so the
 * first pass refreshes every bound view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.actuator.AddActuatorVm;

public class FragmentAddActuatorBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout pulls in no included layouts.
        sIncludes = null;
        // Maps view ids to slots 7, 8 and 9 of the bindings array, so these views are found by id
        // rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_imageview, 7);
        sViewsWithIds.put(R.id.addActuator_img, 8);
        sViewsWithIds.put(R.id.addActuator_text, 9);
    }
    // views
    public final ImageView addActuatorImg;
    public final TextView addActuatorText;
    /**
     * The number in each mboundView name is that view's slot in the bindings array filled by
     * mapBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * scanImageview, like addActuatorImg and addActuatorText, is exposed to callers, but
     * executeBindings never updates it.
     */
    public final ImageView scanImageview;
    public final FrameLayout search;
    // variables
    @Nullable
    private AddActuatorVm mViewModel;
    /**
     * Bit 0x1 means startScanAnim changed, 0x2 means step changed, 0x4 means the view model was
     * replaced, and 0x8 means full invalidation. The field starts at -1 (all bits set) until the
     * constructor's invalidateAll, and every access is guarded by this.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddActuatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class that this binding watches two local observable fields, with
        // ids 0 and 1, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Ten slots: 0 to 6 come from binding tags in the layout, and 7 to 9 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addActuatorImg = (ImageView) bindings[8];
        this.addActuatorText = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on views this class binds, plus the search frame; slots 7 to 9
        // were looked up by id and are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scanImageview = (ImageView) bindings[7];
        this.search = (FrameLayout) bindings[4];
        this.search.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside every mask used in executeBindings
                // (0xc, 0xd, 0xe), so any earlier bits it overwrites are still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial -1 before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 143 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // leaves all state untouched and returns false. An object that is not an AddActuatorVm
            // makes the cast throw ClassCastException.
            if (143 == variableId) {
                setViewModel((AddActuatorVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable AddActuatorVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so the next pass re-reads the command,
            // startScanAnim and step from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public AddActuatorVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration in executeBindings: 0 for
        // startScanAnim and 1 for step. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStartScanAnim((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeStep((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartScanAnim(ObservableField<Boolean> StartScanAnim, int fieldId) {
        // ObservableField.set reports its change with field id 0, so a new value for startScanAnim
        // lands here and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(ObservableField<Integer> Step, int fieldId) {
        // Same pattern for step: a whole-value change sets bit 0x2, which only the 0xe mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStepInt3 = false;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt1OrInt2 = false;
        Drawable viewModelStepEqualsObject1MboundView1AndroidDrawableLightImgMboundView1AndroidDrawableLampExtinguishingImg = null;
        Drawable viewModelStepEqualsObject1Integer2OrEqualsObject2MboundView2AndroidDrawableLightImgMboundView2AndroidDrawableLampExtinguishingImg = null;
        Drawable viewModelStepEqualsObject3MboundView3AndroidDrawableLightImgMboundView3AndroidDrawableLampExtinguishingImg = null;
        ReplyCommand viewModelOnSearchCommand = null;
        AddActuatorVm.ViewStyle viewModelViewStyle = null;
        ObservableField<Boolean> viewModelViewStyleStartScanAnim = null;
        Boolean viewModelStartScanAnimGet = null;
        ObservableField<Integer> viewModelStep = null;
        Integer viewModelStepInteger0 = null;
        int viewModelViewStyleStartScanAnimGetBooleanVisibleInvisible = 0;
        String viewModelStartScanAnimBooleanMboundView6AndroidStringClick2SearchMboundView6AndroidStringSearching = null;
        AddActuatorVm viewModel = mViewModel;

        // The sub-masks pick the inputs to re-read: 0xc (model replaced or full) for the search
        // command, 0xd adds startScanAnim changes, and 0xe adds step changes.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelOnSearchCommand = viewModel.onSearchCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelViewStyle = viewModel.viewStyle;
                    }
                    if (viewModelViewStyle != null) {
                        viewModelViewStyleStartScanAnim = viewModelViewStyle.startScanAnim;
                    }
                    // Points listener slot 0 at the current startScanAnim field, so later set
                    // calls on it reach onChangeStartScanAnim.
                    updateRegistration(0, viewModelViewStyleStartScanAnim);
                    if (viewModelViewStyleStartScanAnim != null) {
                        viewModelStartScanAnimGet = viewModelViewStyleStartScanAnim.get();
                    }

                    // true while no scan is running
                    boolean viewModelNotStartScanAnim = !DynamicUtil.safeUnbox(viewModelStartScanAnimGet);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelNotStartScanAnim) {
                                dirtyFlags |= 0x20000L | 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x40000L;
                        }
                    }

                    // A null model, null field or null value unboxes to false. For example, with
                    // no scan running, mboundView5 is VISIBLE and mboundView6 reads click2Search;
                    // while scanning it is INVISIBLE and reads searching.
                    viewModelViewStyleStartScanAnimGetBooleanVisibleInvisible = viewModelNotStartScanAnim ?
                            View.VISIBLE : View.INVISIBLE;
                    viewModelStartScanAnimBooleanMboundView6AndroidStringClick2SearchMboundView6AndroidStringSearching = viewModelNotStartScanAnim ?
                            mboundView6.getResources().getString(R.string.click2Search) :
                            mboundView6.getResources().getString(R.string.searching);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelStep = viewModel.step;
                    }
                    // Points listener slot 1 at the current step field, so later changes reach
                    // onChangeStep.
                    updateRegistration(1, viewModelStep);
                    if (viewModelStep != null) {
                        viewModelStepInteger0 = viewModelStep.get();
                    }

                    // safeUnbox turns a null step into 0, so step 0, a null field or a null model
                    // leaves all three images showing lamp_extinguishing_img.
                    int viewModelStepValue = DynamicUtil.safeUnbox(viewModelStepInteger0);
                    viewModelStepInt3 = viewModelStepValue == 3;
                    viewModelStepInt1 = viewModelStepValue == 1;
                    viewModelStepInt2 = viewModelStepValue == 2;

                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt3) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // mboundView3 is lit only when step equals 3.
                    viewModelStepEqualsObject3MboundView3AndroidDrawableLightImgMboundView3AndroidDrawableLampExtinguishingImg = viewModelStepInt3 ?
                            getDrawableFromResource(mboundView3, R.drawable.light_img) :
                            getDrawableFromResource(mboundView3, R.drawable.lamp_extinguishing_img);
            }

        }
            // This block sits outside the 0xf check, but 0xe is a subset of it. The step booleans
            // it combines were set in the 0xe block above; when step bits are clear they stay
            // false and the result is never applied.
            if ((dirtyFlags & 0xeL) != 0) {

                    boolean viewModelStepInt2OrInt3 = viewModelStepInt2 ? true : viewModelStepInt3;
                    viewModelStepInt1OrInt2 = viewModelStepInt1 ? true : viewModelStepInt2;

                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt2OrInt3) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt1OrInt2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // mboundView2 is lit when step is 2 or 3, whatever its variable name suggests.
                    viewModelStepEqualsObject1Integer2OrEqualsObject2MboundView2AndroidDrawableLightImgMboundView2AndroidDrawableLampExtinguishingImg = viewModelStepInt2OrInt3 ?
                            getDrawableFromResource(mboundView2, R.drawable.light_img) :
                            getDrawableFromResource(mboundView2, R.drawable.lamp_extinguishing_img);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // Worked example: step 2 lights images 1 and 2 and leaves image 3
                    // extinguished; step 3 lights all three; step 4 or a negative value matches
                    // none of 1, 2 or 3, so all stay extinguished.
                    boolean viewModelStepInt1OrInt2OrInt3 = viewModelStepInt1OrInt2 ? true : viewModelStepInt3;

                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStepInt1OrInt2OrInt3) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    viewModelStepEqualsObject1MboundView1AndroidDrawableLightImgMboundView1AndroidDrawableLampExtinguishingImg = viewModelStepInt1OrInt2OrInt3 ?
                            getDrawableFromResource(mboundView1, R.drawable.light_img) :
                            getDrawableFromResource(mboundView1, R.drawable.lamp_extinguishing_img);
            }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // All three images are set together, only when a step input, the model or a full
            // invalidation is pending.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelStepEqualsObject1MboundView1AndroidDrawableLightImgMboundView1AndroidDrawableLampExtinguishingImg);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelStepEqualsObject1Integer2OrEqualsObject2MboundView2AndroidDrawableLightImgMboundView2AndroidDrawableLampExtinguishingImg);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelStepEqualsObject3MboundView3AndroidDrawableLightImgMboundView3AndroidDrawableLampExtinguishingImg);
        }
        // Scan-state views change only when startScanAnim, the model or a full invalidation is
        // dirty; a step change alone leaves them as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelViewStyleStartScanAnimGetBooleanVisibleInvisible);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStartScanAnimBooleanMboundView6AndroidStringClick2SearchMboundView6AndroidStringSearching);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the model's onSearchCommand to taps on the search frame, and is redone
            // whenever the model is replaced.
            ViewBindingAdapter.clickCommand(this.search, viewModelOnSearchCommand);
        }
    }
    @NonNull
    public static FragmentAddActuatorBinding inflate(@NonNull LayoutInflater                 inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddActuatorBinding inflate(@NonNull LayoutInflater                 inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into the parent when asked and returns the
        // binding it creates for the layout, which is cast to this class.
        return (FragmentAddActuatorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_add_actuator,                            parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentAddActuatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddActuatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_add_actuator, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddActuatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddActuatorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. A view from any other layout, or an
        // untagged one, throws a RuntimeException that reports the tag actually found.
        if (!"layout/fragment_add_actuator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddActuatorBinding(bindingComponent, view);
    }
}
