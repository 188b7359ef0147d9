/*
 * Binds a layout of one LinearLayout, an AirBoardView and ten ImageViews to a
 * FrequencyMDAirFragment. Nine of the fragment's ObservableField<Boolean> values set the enabled
 * state of nine image buttons, and ten of its ReplyCommand fields become click commands. Setting
 * the fragment, invalidating, or a change in one of the nine fields ORs a bit into a shared dirty
 * mask and requests a rebind. executeBindings then takes and clears that mask under a lock,
 * re-reads only the parts whose bits are set, re-registers listeners on the observable fields and
 * pushes the results to the views. The static inflate and bind methods build instances from the
 * layout, and bind rejects a view whose tag does not match it.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.airview.AirBoardView;
import com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDAirFragment;

public class InfraredMeidiFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Only airView is found by its id; it goes to slot 11 of the bindings array, and the other
        // eleven views fill slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airView, 11);
    }
    @NonNull
    public final AirBoardView airView;
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView3;
    @NonNull
    private final android.widget.ImageView boundView4;
    @NonNull
    private final android.widget.ImageView boundView5;
    @NonNull
    private final android.widget.ImageView boundView6;
    @NonNull
    private final android.widget.ImageView boundView7;
    @NonNull
    private final android.widget.ImageView boundView8;
    @NonNull
    public final android.widget.ImageView mode;
    @NonNull
    public final android.widget.ImageView moreMenu;
    @NonNull
    public final android.widget.ImageView power;
    @NonNull
    public final android.widget.ImageView time;
    @Nullable
    private FrequencyMDAirFragment mFragment;
    /**
     * Bits 0x1 through 0x100 stand for the nine observable fields with local ids 0 to 8 (bit = 1
     * << id), 0x200 for the fragment variable and 0x400 for a full invalidation, so all eleven
     * form the mask 0x7ff. The all-ones starting value is replaced by 0x400 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfraredMeidiFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of local observable field slots, matching cases 0 to 8 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 9);
        // Twelve view slots are mapped: eleven by their tags and airView through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.airView = (AirBoardView) bindings[11];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-mapped view has its tag cleared once it has been located; airView is found by
        // id and is not touched here.
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.ImageView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.ImageView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.mode = (android.widget.ImageView) bindings[2];
        this.mode.setTag(null);
        this.moreMenu = (android.widget.ImageView) bindings[10];
        this.moreMenu.setTag(null);
        this.power = (android.widget.ImageView) bindings[1];
        this.power.setTag(null);
        this.time = (android.widget.ImageView) bindings[9];
        this.time.setTag(null);
        // Records this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Must come after every view field is assigned, because the first bind pass touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every block mask in executeBindings contains 0x400, so
                // this single bit forces every read and every view update and covers any bits
                // already pending.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it right away, so several changes in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the eleven dirty bits is still waiting for executeBindings to
            // consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the variable id of the fragment; any other id leaves the state alone and returns
        // false. A non-null value of another type fails the cast with ClassCastException, while
        // null is accepted and clears the fragment.
        if (72 == variableId) {
            setFragment((FrequencyMDAirFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable FrequencyMDAirFragment Fragment) {
        // The field is written outside the lock and the flag inside it; executeBindings reads
        // mFragment only after taking the flags, so a pass started by this call sees the new
        // value.
        this.mFragment = Fragment;
        synchronized(this) {
            // Every block mask in executeBindings includes 0x200, so a new fragment re-reads all
            // nine fields and ten commands and moves the listener registrations to the new
            // fragment's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that variable 72 changed, then schedules the rebind.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setFragment or setVariable(72, ...), which may be null.
     */
    @Nullable
    public FrequencyMDAirFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 autoEnable,
        // 1 autoFengEnable, 2 midEnable, 3 songEnable, 4 lowEnable, 5 highEnable, 6 yaoEnable, 7
        // hotEnable, 8 coolEnable. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentAutoEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentAutoFengEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentMidEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentSongEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentLowEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentHighEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeFragmentYaoEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeFragmentHotEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeFragmentCoolEnable((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 8 marks nothing dirty and requests no rebind.
        return false;
    }
    private boolean onChangeFragmentAutoEnable(android.databinding.ObservableField<Boolean> FragmentAutoEnable, int fieldId) {
        // Only field id 0, the id ObservableField.set notifies with, marks the slot dirty; any
        // other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which gates the autoFengEnable read and the boundView6 enabled
     * update.
     */
    private boolean onChangeFragmentAutoFengEnable(android.databinding.ObservableField<Boolean> FragmentAutoFengEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4; slots 3 to 8 below follow the same pattern with bits 0x8 through
     * 0x100.
     */
    private boolean onChangeFragmentMidEnable(android.databinding.ObservableField<Boolean> FragmentMidEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSongEnable(android.databinding.ObservableField<Boolean> FragmentSongEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLowEnable(android.databinding.ObservableField<Boolean> FragmentLowEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHighEnable(android.databinding.ObservableField<Boolean> FragmentHighEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentYaoEnable(android.databinding.ObservableField<Boolean> FragmentYaoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHotEnable(android.databinding.ObservableField<Boolean> FragmentHotEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to the highest field bit, 0x100, which together with 0x600 forms the 0x700 mask
     * for boundView3.
     */
    private boolean onChangeFragmentCoolEnable(android.databinding.ObservableField<Boolean> FragmentCoolEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fragmentCoolEnableGet = null;
        // A local copy is used so the whole pass reads one fragment, even if setFragment runs
        // meanwhile.
        com.garnotra.ehomenew.ui.device.control.socket.FrequencyMDAirFragment fragment = mFragment;
        java.lang.Boolean fragmentHotEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentHotEnable = null;
        boolean fragmentSongEnableBoolean = false;
        boolean fragmentAutoFengEnableBoolean = false;
        boolean fragmentMidEnableBoolean = false;
        boolean fragmentLowEnableBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnLowClick = null;
        boolean fragmentYaoEnableBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentMidEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnCoolClick = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentAutoFengEnable = null;
        java.lang.Boolean fragmentAutoFengEnableGet = null;
        java.lang.Boolean fragmentMidEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentHighEnable = null;
        java.lang.Boolean fragmentLowEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentLowEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnSongClick = null;
        boolean fragmentCoolEnableBoolean1 = false;
        java.lang.Boolean fragmentAutoEnableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnAutoFengClick = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnPowerClick = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentSongEnable = null;
        java.lang.Boolean fragmentSongEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentYaoEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnHighClick = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnMidClick = null;
        java.lang.Boolean fragmentHighEnableGet = null;
        boolean fragmentHighEnableBoolean = false;
        boolean fragmentAutoEnableBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnAutoClick = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentAutoEnable = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentCoolEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnHotClick = null;
        boolean fragmentHotEnableBoolean = false;
        java.lang.Boolean fragmentYaoEnableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOnYaoClick = null;

        // Skips all reads when no bit is set; the view updates below then also do nothing, because
        // each of their masks lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask 0x601 is 0x400 | 0x200 | 0x1. For example, if only autoEnable changed,
            // dirtyFlags is 0x1, so this block runs, the 0x600 command block and the other field
            // blocks are skipped, and only mode.setEnabled is called below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (fragment != null) {
                        // read fragment.autoEnable
                        fragmentAutoEnable = fragment.autoEnable;
                    }
                    // Registers slot 0 on the current field, even when it is null, so later
                    // changes to that field reach onFieldChange with local id 0.
                    updateRegistration(0, fragmentAutoEnable);


                    // With a null fragment or field the value stays null; safeUnbox turns it into
                    // a primitive without the NullPointerException that plain unboxing would
                    // throw.
                    if (fragmentAutoEnable != null) {
                        // read fragment.autoEnable.get()
                        fragmentAutoEnableGet = fragmentAutoEnable.get();
                    }
                    // read safeUnbox(fragment.autoEnable.get())
                    fragmentAutoEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentAutoEnableGet);
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // fragment or a full invalidation. Reassigning fragment.onLowClick by itself is not
            // noticed until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null fragment all ten commands stay null and are passed on as null to
                    // clickCommand below.
                    if (fragment != null) {
                        // read fragment.onLowClick
                        fragmentOnLowClick = fragment.onLowClick;
                        // read fragment.onCoolClick
                        fragmentOnCoolClick = fragment.onCoolClick;
                        // read fragment.onAutoClick
                        fragmentOnAutoClick = fragment.onAutoClick;
                        // read fragment.onHotClick
                        fragmentOnHotClick = fragment.onHotClick;
                        // read fragment.onYaoClick
                        fragmentOnYaoClick = fragment.onYaoClick;
                        // read fragment.onMidClick
                        fragmentOnMidClick = fragment.onMidClick;
                        // read fragment.onHighClick
                        fragmentOnHighClick = fragment.onHighClick;
                        // read fragment.onPowerClick
                        fragmentOnPowerClick = fragment.onPowerClick;
                        // read fragment.onSongClick
                        fragmentOnSongClick = fragment.onSongClick;
                        // read fragment.onAutoFengClick
                        fragmentOnAutoFengClick = fragment.onAutoFengClick;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (fragment != null) {
                        // read fragment.autoFengEnable
                        fragmentAutoFengEnable = fragment.autoFengEnable;
                    }
                    // Slot 1 is registered the same way as slot 0, and each later block registers
                    // its own slot from 2 to 8.
                    updateRegistration(1, fragmentAutoFengEnable);


                    if (fragmentAutoFengEnable != null) {
                        // read fragment.autoFengEnable.get()
                        fragmentAutoFengEnableGet = fragmentAutoFengEnable.get();
                    }
                    // read safeUnbox(fragment.autoFengEnable.get())
                    fragmentAutoFengEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentAutoFengEnableGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (fragment != null) {
                        // read fragment.midEnable
                        fragmentMidEnable = fragment.midEnable;
                    }
                    updateRegistration(2, fragmentMidEnable);


                    if (fragmentMidEnable != null) {
                        // read fragment.midEnable.get()
                        fragmentMidEnableGet = fragmentMidEnable.get();
                    }
                    // read safeUnbox(fragment.midEnable.get())
                    fragmentMidEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentMidEnableGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (fragment != null) {
                        // read fragment.songEnable
                        fragmentSongEnable = fragment.songEnable;
                    }
                    updateRegistration(3, fragmentSongEnable);


                    if (fragmentSongEnable != null) {
                        // read fragment.songEnable.get()
                        fragmentSongEnableGet = fragmentSongEnable.get();
                    }
                    // read safeUnbox(fragment.songEnable.get())
                    fragmentSongEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentSongEnableGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (fragment != null) {
                        // read fragment.lowEnable
                        fragmentLowEnable = fragment.lowEnable;
                    }
                    updateRegistration(4, fragmentLowEnable);


                    if (fragmentLowEnable != null) {
                        // read fragment.lowEnable.get()
                        fragmentLowEnableGet = fragmentLowEnable.get();
                    }
                    // read safeUnbox(fragment.lowEnable.get())
                    fragmentLowEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentLowEnableGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (fragment != null) {
                        // read fragment.highEnable
                        fragmentHighEnable = fragment.highEnable;
                    }
                    updateRegistration(5, fragmentHighEnable);


                    if (fragmentHighEnable != null) {
                        // read fragment.highEnable.get()
                        fragmentHighEnableGet = fragmentHighEnable.get();
                    }
                    // read safeUnbox(fragment.highEnable.get())
                    fragmentHighEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentHighEnableGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (fragment != null) {
                        // read fragment.yaoEnable
                        fragmentYaoEnable = fragment.yaoEnable;
                    }
                    updateRegistration(6, fragmentYaoEnable);


                    if (fragmentYaoEnable != null) {
                        // read fragment.yaoEnable.get()
                        fragmentYaoEnableGet = fragmentYaoEnable.get();
                    }
                    // read safeUnbox(fragment.yaoEnable.get())
                    fragmentYaoEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentYaoEnableGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (fragment != null) {
                        // read fragment.hotEnable
                        fragmentHotEnable = fragment.hotEnable;
                    }
                    updateRegistration(7, fragmentHotEnable);


                    if (fragmentHotEnable != null) {
                        // read fragment.hotEnable.get()
                        fragmentHotEnableGet = fragmentHotEnable.get();
                    }
                    // read safeUnbox(fragment.hotEnable.get())
                    fragmentHotEnableBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentHotEnableGet);
            }
            // The read goes into fragmentCoolEnableBoolean1, which is the value applied to
            // boundView3 below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (fragment != null) {
                        // read fragment.coolEnable
                        fragmentCoolEnable = fragment.coolEnable;
                    }
                    updateRegistration(8, fragmentCoolEnable);


                    if (fragmentCoolEnable != null) {
                        // read fragment.coolEnable.get()
                        fragmentCoolEnableGet = fragmentCoolEnable.get();
                    }
                    // read safeUnbox(fragment.coolEnable.get())
                    fragmentCoolEnableBoolean1 = android.databinding.DynamicUtil.safeUnbox(fragmentCoolEnableGet);
            }
        }
        // Each view update uses the same mask as the read block that computed its value. A view is
        // therefore only set when its value was actually read, and the false defaults of skipped
        // blocks never reach a view.
        if ((dirtyFlags & 0x700L) != 0) {

            this.boundView3.setEnabled(fragmentCoolEnableBoolean1);
        }
        // The ten buttons pair with the commands as follows: boundView3 cool, boundView4 hot,
        // boundView5 song, boundView6 autoFeng, boundView7 low, boundView8 mid, mode auto,
        // moreMenu yao, power power, time high. Nine of them follow the same pairing for their
        // enabled state; power has no enabled binding.
        if ((dirtyFlags & 0x600L) != 0) {

            // Each command is handed to the mvvmlight ViewBindingAdapter for the view's clicks,
            // and this runs only when the fragment bit or the full-invalidation bit is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView3, fragmentOnCoolClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView4, fragmentOnHotClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView5, fragmentOnSongClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView6, fragmentOnAutoFengClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView7, fragmentOnLowClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView8, fragmentOnMidClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mode, fragmentOnAutoClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, fragmentOnYaoClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.power, fragmentOnPowerClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.time, fragmentOnHighClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Bits 0x680 cover the hotEnable read; boundView4 is the only view updated by this
            // one.
            this.boundView4.setEnabled(fragmentHotEnableBoolean);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.boundView5.setEnabled(fragmentSongEnableBoolean);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.boundView6.setEnabled(fragmentAutoFengEnableBoolean);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.boundView7.setEnabled(fragmentLowEnableBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.boundView8.setEnabled(fragmentMidEnableBoolean);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mode.setEnabled(fragmentAutoEnableBoolean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.moreMenu.setEnabled(fragmentYaoEnableBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The time button's enabled state follows highEnable, updated when bit 0x20, 0x200 or
            // 0x400 is set.
            this.time.setEnabled(fragmentHighEnableBoolean);
        }
    }
    @NonNull
    public static InfraredMeidiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout infrared_meidi_fragment under root and returns its
        // binding, which is cast to this class.
        return (InfraredMeidiFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.infrared_meidi_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InfraredMeidiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then goes through bind, so the tag
        // check in bind applies.
        return bind(inflater.inflate(R.layout.infrared_meidi_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static InfraredMeidiFragmentBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfraredMeidiFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. A view from another layout, or
        // one whose tag was changed, throws a RuntimeException that names the tag it found.
        if (!"layout/infrared_meidi_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the twelve views, records the binding on the root and schedules the
        // first full bind through invalidateAll.
        return new InfraredMeidiFragmentBinding(bindingComponent, view);
    }
}
