/*
 * Binds the views of the layout infrared_meidi_temp_panel_fragment to a
 * FrequencyMDTempPanelFragment, its only variable. Six observable fields on the fragment drive the
 * enabled state of five buttons and the loading frame's status, and plain command fields on the
 * fragment become click and retry handlers. Every change is recorded as a bit in mDirtyFlags under
 * the object lock: setFragment, invalidateAll and the field-change callbacks set bits and ask for
 * a rebind. executeBindings then takes and clears the bits, rereads only the values whose bits are
 * set, re-registers observers, and pushes the results to the views. Until a fragment is set, every
 * command is null, every button is disabled and the page status is 0.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDTempPanelFragment;

/**
 * Holds the bound views and the current fragment; the eight dirty bits listed at the end of the
 * class are the only link between change notifications and the view updates in executeBindings.
 */
public class InfraredMeidiTempPanelFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that receive no bound value are found by id rather than by binding tag; only panelView
     * is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // panelView lands in slot 8 of the bindings array, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.panelView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingFrame;
    @NonNull
    public final ImageView power;
    @NonNull
    private final ImageView fengLiangButton;
    @NonNull
    private final ImageView hotButton;
    @NonNull
    private final ImageView coolButton;
    @NonNull
    private final ImageView songButton;
    @NonNull
    private final ImageView chouShiButton;
    @NonNull
    public final com.garnotra.ehomenew.support.view.airview.PanelBoardView panelView;
    // variables
    @Nullable
    private FrequencyMDTempPanelFragment mFragment;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x80 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public InfraredMeidiTempPanelFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // The 6 is the number of observable-field slots; it matches local ids 0 to 5 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Nine slots, indexes 0 to 8, one for each view read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view; it is cleared once the
        // reference is stored.
        this.layoutRoot.setTag(null);
        this.loadingFrame = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.fengLiangButton = (ImageView) bindings[3];
        this.fengLiangButton.setTag(null);
        this.hotButton = (ImageView) bindings[4];
        this.hotButton.setTag(null);
        this.coolButton = (ImageView) bindings[5];
        this.coolButton.setTag(null);
        this.songButton = (ImageView) bindings[6];
        this.songButton.setTag(null);
        this.chouShiButton = (ImageView) bindings[7];
        this.chouShiButton.setTag(null);
        // panelView is not re-tagged here because it was found by id, not by a binding tag.
        this.panelView = (com.garnotra.ehomenew.support.view.airview.PanelBoardView) bindings[8];
        this.power = (ImageView) bindings[2];
        this.power.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, so views get values even
        // if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setFragment((FrequencyMDTempPanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then reads no fields, unregisters all six observers, and
     * leaves commands null and buttons disabled.
     */
    public void setFragment(@Nullable FrequencyMDTempPanelFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x40 makes the next pass reread every command and field of the new fragment, because
        // each mask in executeBindings includes it.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that id 72 changed, then schedules the rebind.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public FrequencyMDTempPanelFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSongEnable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentChouShiEnable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentPageStatus((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeFragmentHotEnable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentFengLinagEnable((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentCoolEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when set() replaces its value,
     * and then marks bit 0x1 so only the song button's enabled state is refreshed.
     */
    private boolean onChangeFragmentSongEnable(ObservableField<Boolean> FragmentSongEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, marking bit 0x2 for the chouShi button.
     */
    private boolean onChangeFragmentChouShiEnable(ObservableField<Boolean> FragmentChouShiEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4, which refreshes only the loading frame's status.
     */
    private boolean onChangeFragmentPageStatus(ObservableField<Integer> FragmentPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks bit 0x8 for the hot button.
     */
    private boolean onChangeFragmentHotEnable(ObservableField<Boolean> FragmentHotEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks bit 0x10 for the fengLiang button.
     */
    private boolean onChangeFragmentFengLinagEnable(ObservableField<Boolean> FragmentFengLinagEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks bit 0x20 for the cool button.
     */
    private boolean onChangeFragmentCoolEnable(ObservableField<Boolean> FragmentCoolEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving mid-pass sets a
        // fresh bit and schedules another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults of null, false and 0 are what the views receive when the fragment or one of its
        // fields is null.
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnCoolClick = null;
        boolean fragmentSongEnableJavaLangBooleanGet = false;
        java.lang.Integer fragmentPageStatusGet = null;
        boolean fragmentHotEnableJavaLangBooleanGet = false;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnErrorClick = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentChouShiEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnHotClick = null;
        boolean fragmentFengLinagEnableJavaLangBooleanGet = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentSongEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnPowerClick = null;
        // Read once into a local so the whole pass uses a single fragment even if setFragment runs
        // concurrently.
        com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDTempPanelFragment fragment = mFragment;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnSongClick = null;
        boolean fragmentCoolEnableJavaLangBooleanGet = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentHotEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnChouShiClick = null;
        java.lang.Boolean fragmentChouShiEnableJavaLangBooleanGet = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentFengLinagEnable = null;
        java.lang.Boolean fragmentSongEnableJavaLangBooleanGet1 = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnFengLiangClick = null;
        java.lang.Boolean fragmentFengLinagEnableJavaLangBooleanGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentCoolEnable = null;
        boolean fragmentChouShiEnableJavaLangBooleanGet1 = false;
        int pageStatus = 0;
        java.lang.Boolean fragmentHotEnableJavaLangBooleanGet1 = null;
        java.lang.Boolean fragmentCoolEnableJavaLangBooleanGet1 = null;
        android.databinding.ObservableField<java.lang.Integer> fragmentPageStatus = null;

        // 0xff covers all eight bits; with none set, every read below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

                // Commands are plain fields with no observer, so they are reread only when the
                // fragment is replaced or everything is invalidated; assigning a new command on
                // the same fragment is not picked up until setFragment is called again.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (fragment != null) {
                            // read fragment.onCoolClick
                            fragmentOnCoolClick = fragment.onCoolClick;
                            // read fragment.onHotClick
                            fragmentOnHotClick = fragment.onHotClick;
                            // read fragment.onPowerClick
                            fragmentOnPowerClick = fragment.onPowerClick;
                            // read fragment.onErrorClick
                            fragmentOnErrorClick = fragment.onErrorClick;
                            // read fragment.onSongClick
                            fragmentOnSongClick = fragment.onSongClick;
                            // read fragment.onChouShiClick
                            fragmentOnChouShiClick = fragment.onChouShiClick;
                            // read fragment.onFengLiangClick
                            fragmentOnFengLiangClick = fragment.onFengLiangClick;
                        }
                }
                // Example: songEnable.set(true) leads to onFieldChange(0, field, 0), setting 0x1.
                // On the next pass 0x1 & 0xc1 is nonzero but 0x1 & 0xc0 is zero, so only this
                // block and the song button update run.
                if ((dirtyFlags & 0xc1L) != 0) {


                        if (fragment != null) {
                            // read fragment.songEnable
                            fragmentSongEnable = fragment.songEnable;
                        }
                        // Moves the slot-0 listener to the field now held by the fragment,
                        // dropping the one on a replaced fragment's field; a null field leaves the
                        // slot with nothing observed.
                        updateRegistration(0, fragmentSongEnable);


                        if (fragmentSongEnable != null) {
                            // read fragment.songEnable.get()
                            fragmentSongEnableJavaLangBooleanGet1 = fragmentSongEnable.get();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset field disables
                        // the button instead of throwing.
                        fragmentSongEnableJavaLangBooleanGet = android.databinding.DynamicUtil.safeUnbox(fragmentSongEnableJavaLangBooleanGet1);
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (fragment != null) {
                            // read fragment.chouShiEnable
                            fragmentChouShiEnable = fragment.chouShiEnable;
                        }
                        // Slot 1 must stay paired with onChangeFragmentChouShiEnable in
                        // onFieldChange, or changes would mark the wrong bit.
                        updateRegistration(1, fragmentChouShiEnable);


                        if (fragmentChouShiEnable != null) {
                            // read fragment.chouShiEnable.get()
                            fragmentChouShiEnableJavaLangBooleanGet = fragmentChouShiEnable.get();
                        }
                        fragmentChouShiEnableJavaLangBooleanGet1 = android.databinding.DynamicUtil.safeUnbox(fragmentChouShiEnableJavaLangBooleanGet);
                }
                // Page status also reacts to bit 0x4 alone, so loading-state changes never touch
                // the buttons.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (fragment != null) {
                            // read fragment.pageStatus
                            fragmentPageStatus = fragment.pageStatus;
                        }
                        updateRegistration(2, fragmentPageStatus);


                        if (fragmentPageStatus != null) {
                            // read fragment.pageStatus.get()
                            fragmentPageStatusGet = fragmentPageStatus.get();
                        }
                        // A null Integer becomes 0 here, and that 0 is what changeLoadingStatus
                        // receives.
                        pageStatus = android.databinding.DynamicUtil.safeUnbox(fragmentPageStatusGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (fragment != null) {
                            // read fragment.hotEnable
                            fragmentHotEnable = fragment.hotEnable;
                        }
                        // Slot 3 pairs with onChangeFragmentHotEnable.
                        updateRegistration(3, fragmentHotEnable);


                        if (fragmentHotEnable != null) {
                            // read fragment.hotEnable.get()
                            fragmentHotEnableJavaLangBooleanGet1 = fragmentHotEnable.get();
                        }
                        fragmentHotEnableJavaLangBooleanGet = android.databinding.DynamicUtil.safeUnbox(fragmentHotEnableJavaLangBooleanGet1);
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (fragment != null) {
                            // read fragment.fengLinagEnable
                            fragmentFengLinagEnable = fragment.fengLinagEnable;
                        }
                        // Slot 4 pairs with onChangeFragmentFengLinagEnable.
                        updateRegistration(4, fragmentFengLinagEnable);


                        if (fragmentFengLinagEnable != null) {
                            // read fragment.fengLinagEnable.get()
                            fragmentFengLinagEnableJavaLangBooleanGet1 = fragmentFengLinagEnable.get();
                        }
                        fragmentFengLinagEnableJavaLangBooleanGet = android.databinding.DynamicUtil.safeUnbox(fragmentFengLinagEnableJavaLangBooleanGet1);
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (fragment != null) {
                            // read fragment.coolEnable
                            fragmentCoolEnable = fragment.coolEnable;
                        }
                        // Slot 5 pairs with onChangeFragmentCoolEnable.
                        updateRegistration(5, fragmentCoolEnable);


                        if (fragmentCoolEnable != null) {
                            // read fragment.coolEnable.get()
                            fragmentCoolEnableJavaLangBooleanGet1 = fragmentCoolEnable.get();
                        }
                        fragmentCoolEnableJavaLangBooleanGet = android.databinding.DynamicUtil.safeUnbox(fragmentCoolEnableJavaLangBooleanGet1);
                }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its value was just recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, pageStatus);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The loading frame's retry handling takes onErrorClick, reread together with the
            // other commands under 0xc0.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, fragmentOnErrorClick, fragmentOnErrorClick);
            // Each button, and power below, gets its ReplyCommand as click handler; with a null
            // fragment all six receive null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fengLiangButton, fragmentOnFengLiangClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.hotButton, fragmentOnHotClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.coolButton, fragmentOnCoolClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.songButton, fragmentOnSongClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.chouShiButton, fragmentOnChouShiClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.power, fragmentOnPowerClick);
        }
        // Each enabled state is written only when its own bit, the fragment bit or the
        // full-refresh bit is set; for example, a pass with only 0x8 changes hotButton alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.fengLiangButton.setEnabled(fragmentFengLinagEnableJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.hotButton.setEnabled(fragmentHotEnableJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.coolButton.setEnabled(fragmentCoolEnableJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.songButton.setEnabled(fragmentSongEnableJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the unboxed copy of the chouShi value computed in the 0xc2 block.
            this.chouShiButton.setEnabled(fragmentChouShiEnableJavaLangBooleanGet1);
        }
    }

    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the other inflate overloads follow the same
        // pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root
        // view.
        return (InfraredMeidiTempPanelFragmentBinding)DataBindingUtil.<InfraredMeidiTempPanelFragmentBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.infrared_meidi_temp_panel_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root through the tag
        // check in bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.infrared_meidi_temp_panel_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiTempPanelFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException that reports the tag it actually has.
        if (!"layout/infrared_meidi_temp_panel_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfraredMeidiTempPanelFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.songEnable
        flag 1 (0x2L): fragment.chouShiEnable
        flag 2 (0x4L): fragment.pageStatus
        flag 3 (0x8L): fragment.hotEnable
        flag 4 (0x10L): fragment.fengLinagEnable
        flag 5 (0x20L): fragment.coolEnable
        flag 6 (0x40L): fragment
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
