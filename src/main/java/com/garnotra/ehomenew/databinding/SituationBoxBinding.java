/*
 * Binds a SituationBoxFragment's observable values to the views of the situation_box layout: a
 * root LinearLayout, two TextViews, an inner LinearLayout and four more TextViews. The fragment is
 * attached through setFragment or setVariable, which set a dirty bit and ask for a rebind. Each of
 * the seven ObservableField values it exposes is registered under a local slot 0–6, and
 * onFieldChange turns a change in one slot into that slot's own dirty bit. executeBindings later
 * takes and clears the whole mask under the lock, reads only the values whose bits are set, and
 * pushes them into the matching views. Every read or write of the dirty mask synchronizes on the
 * binding itself.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.ui.home.situation.SituationBoxFragment;

public class SituationBoxBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The views are taken by index from the array mapBindings fills: index 0 is the root, 3 is the
     * inner LinearLayout whose visibility and click handling are bound, and the TextViews at 1, 2
     * and 4–7 receive text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Source of every bound value; null is allowed, and then every field read is skipped, the
     * TextViews get null text, the inner layout becomes GONE and a null command goes to the click
     * adapter.
     */
    @Nullable
    private SituationBoxFragment mFragment;
    // fragment.boxName
    // fragment.aqi
    // fragment.voc
    // fragment.pm25
    // fragment.shidu
    // fragment.temp
    // fragment.homeShowVisible
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed to the superclass is the number of observable slots this binding can register
     * (0–6), and 8 is the number of views mapBindings collects. Each bound view's tag is cleared,
     * setRootTag stores this binding on the root, and invalidateAll schedules the first full pass.
     */
    public SituationBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x100 stands for the whole binding: every mask tested in executeBindings includes it, so
     * setting it alone (256) makes the next pass re-read all values and update every view. The
     * assignment also replaces the starting value of -1 in mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including field changes that have not been applied to the
     * views yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 72 is recognised; its value is cast to SituationBoxFragment, so an object
     * of another type throws ClassCastException. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (72 == variableId) {
                setFragment((SituationBoxFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x80 marks the fragment reference itself as changed; every mask in executeBindings
     * contains it, so swapping fragments re-reads all seven fields, moves the listeners to the new
     * fragment's fields and rebinds the click command.
     */
    public void setFragment(@Nullable SituationBoxFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public SituationBoxFragment getFragment() {
        return mFragment;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 boxName, 1 aqi, 2
     * voc, 3 pm25, 4 shidu, 5 temp, 6 homeShowVisible), so these cases must match those calls for
     * each cast to hold. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBoxName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFragmentAqi((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFragmentVoc((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFragmentPm25((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFragmentShidu((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFragmentTemp((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFragmentHomeShowVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; it sets bit 0x1 and
     * returns true so a rebind follows. Any other fieldId is ignored.
     */
    private boolean onChangeFragmentBoxName(ObservableField<String> FragmentBoxName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only the 0x182 mask picks up, so only the aqi text in mboundView7
     * is refreshed.
     */
    private boolean onChangeFragmentAqi(ObservableField<String> FragmentAqi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVoc(ObservableField<String> FragmentVoc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, matched by the 0x188 mask that feeds mboundView5.
     */
    private boolean onChangeFragmentPm25(ObservableField<String> FragmentPm25, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShidu(ObservableField<String> FragmentShidu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTemp(ObservableField<String> FragmentTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, matched by 0x1c0, which drives the inner layout's visibility.
     */
    private boolean onChangeFragmentHomeShowVisible(ObservableField<Boolean> FragmentHomeShowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock so that changes arriving while views are
     * updated set fresh bits and cause another pass instead of being lost. Each block tests its
     * own bit together with 0x80 and 0x100; for example, if only aqi changed the mask is 0x2, so
     * 0x182 matches but 0x181 does not, and only mboundView7 is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentBoxNameGet = null;
        com.garnotra.ehomenew.ui.home.situation.SituationBoxFragment fragment = mFragment;
        java.lang.Boolean fragmentHomeShowVisibleGet = null;
        android.databinding.ObservableField<java.lang.String> fragmentBoxName = null;
        java.lang.String fragmentPm25Get = null;
        android.databinding.ObservableField<java.lang.String> fragmentAqi = null;
        android.databinding.ObservableField<java.lang.String> fragmentPm25 = null;
        ReplyCommand fragmentSetHomeShowCommand = null;
        java.lang.String fragmentAqiGet = null;
        android.databinding.ObservableField<java.lang.String> fragmentShidu = null;
        android.databinding.ObservableField<java.lang.String> fragmentTemp = null;
        java.lang.String fragmentBoxNameFragmentTempGet = null;
        java.lang.String fragmentVocGet = null;
        java.lang.String fragmentShiduGet = null;
        boolean fragmentHomeShowVisibleBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentHomeShowVisible = null;
        int fragmentHomeShowVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> fragmentVoc = null;

        // 0x1ff is the union of all nine bits; with none set, reading is skipped and each view
        // test below also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (fragment != null) {
                        // read fragment.boxName
                        fragmentBoxName = fragment.boxName;
                    }
                    // This runs even when the field is null, replacing whatever observable was in
                    // slot 0, so changes from a previous fragment's field stop reaching this
                    // binding.
                    updateRegistration(0, fragmentBoxName);


                    if (fragmentBoxName != null) {
                        // read fragment.boxName.get()
                        fragmentBoxNameGet = fragmentBoxName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (fragment != null) {
                        // read fragment.aqi
                        fragmentAqi = fragment.aqi;
                    }
                    updateRegistration(1, fragmentAqi);


                    if (fragmentAqi != null) {
                        // read fragment.aqi.get()
                        fragmentAqiGet = fragmentAqi.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (fragment != null) {
                        // read fragment.voc
                        fragmentVoc = fragment.voc;
                    }
                    updateRegistration(2, fragmentVoc);


                    if (fragmentVoc != null) {
                        // read fragment.voc.get()
                        fragmentVocGet = fragmentVoc.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (fragment != null) {
                        // read fragment.pm25
                        fragmentPm25 = fragment.pm25;
                    }
                    updateRegistration(3, fragmentPm25);


                    if (fragmentPm25 != null) {
                        // read fragment.pm25.get()
                        fragmentPm25Get = fragmentPm25.get();
                    }
            }
            // setHomeShowCommand is a plain field, not an observable, so it is read again only
            // when the fragment is replaced or everything is invalidated (0x180), never on a field
            // change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (fragment != null) {
                        // read fragment.setHomeShowCommand
                        fragmentSetHomeShowCommand = fragment.setHomeShowCommand;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (fragment != null) {
                        // read fragment.shidu
                        fragmentShidu = fragment.shidu;
                    }
                    updateRegistration(4, fragmentShidu);


                    if (fragmentShidu != null) {
                        // read fragment.shidu.get()
                        fragmentShiduGet = fragmentShidu.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (fragment != null) {
                        // read fragment.temp
                        fragmentTemp = fragment.temp;
                    }
                    updateRegistration(5, fragmentTemp);


                    // This temp value is what mboundView1 shows.
                    if (fragmentTemp != null) {
                        // read fragment.temp.get()
                        fragmentBoxNameFragmentTempGet = fragmentTemp.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (fragment != null) {
                        // read fragment.homeShowVisible
                        fragmentHomeShowVisible = fragment.homeShowVisible;
                    }
                    updateRegistration(6, fragmentHomeShowVisible);


                    if (fragmentHomeShowVisible != null) {
                        // read fragment.homeShowVisible.get()
                        fragmentHomeShowVisibleGet = fragmentHomeShowVisible.get();
                    }


                    // safeUnbox turns a null Boolean, as when there is no fragment or no field,
                    // into false, so the inner layout then defaults to GONE.
                    fragmentHomeShowVisibleBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentHomeShowVisibleGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(fragmentHomeShowVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read android.databinding.DynamicUtil.safeUnbox(fragment.homeShowVisible.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    fragmentHomeShowVisibleViewVISIBLEViewGONE = ((fragmentHomeShowVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView1 receives the temp text, under the same 0x1a0 mask used to read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentBoxNameFragmentTempGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentBoxNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The inner LinearLayout takes both this visibility and the click command below; the
            // two have separate masks because only the visibility depends on an observed field.
            this.mboundView3.setVisibility(fragmentHomeShowVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, fragmentSetHomeShowCommand);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentShiduGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentPm25Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fragmentVocGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fragmentAqiGet);
        }
    }
    /**
     * Inflates situation_box with the default DataBindingComponent; the overload below lets
     * DataBindingUtil build the binding from the layout id.
     */
    @NonNull
    public static SituationBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SituationBoxBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.situation_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SituationBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container,
     * and then goes through bind's tag check.
     */
    @NonNull
    public static SituationBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.situation_box, null, false), bindingComponent);
    }
    @NonNull
    public static SituationBoxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view inflated from another layout lacks the layout/situation_box_0 tag and is rejected
     * here, with the tag found in the message, before the constructor casts any of its children.
     */
    @NonNull
    public static SituationBoxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/situation_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SituationBoxBinding(bindingComponent, view);
    }
}
