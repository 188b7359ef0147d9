/*
 * Binds one ModeInfo to a row made of a container, a clickable item area, a round image, a title
 * and a check mark. Setting the mode, or a change in its observable isChoosed flag, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views they affect. Bit 0x1 marks the choice flag, 0x2 the mode
 * reference and 0x4 a full invalidation. Instances come from the static inflate and bind methods,
 * which check the root view's layout tag before building the binding.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeInfo;

public class ItemModeSwitchBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id, so mapBindings finds all five views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final LinearLayout mItemLayout;
    @NonNull
    private final ImageView mImage;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final ImageView mChecked;
    // variables
    private ModeInfo mMode;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ItemModeSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is the mode's isChoosed field, registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // The 5 is the number of bound views, indexed in layout order; clearing each tag
        // afterwards removes the binding marker once the view is found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mItemLayout = (LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mImage = (ImageView) bindings[2];
        this.mImage.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mChecked = (ImageView) bindings[4];
        this.mChecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already makes every block of
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 105: binding id of the "mode" variable
        if (105 == variableId) {
            setMode((ModeInfo) variable);
        } else {
            // Any id other than the mode's returns false so the caller knows this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMode(@Nullable ModeInfo Mode) {
        this.mMode = Mode;
        synchronized (this) {
            // Only the reference bit is set; the isChoosed field of the new mode gets observed
            // when executeBindings re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Nullable
    public ModeInfo getMode() {
        return mMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isChoosed field, so only its changes arrive here; other slots
                // return false.
                return onChangeModeIsChoosed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModeIsChoosed(ObservableField<Boolean> ModeIsChoosed, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside the 0x6 mask, so a choice change refreshes only the check
                // mark and leaves image, title and click untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Boolean ModeIsChoosedGet = null;
        com.kelin.mvvmlight.command.ReplyCommand ModeOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand = null;
        java.lang.String ModeImageid = null;
        com.garnotra.ehomenew.data.bean.ModeInfo Mode = mMode;
        int ModeIsChoosedViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> ModeIsChoosed = null;
        java.lang.String ModeTitle = null;

        if ((0x7L & dirtyFlags) != 0) {

            // Click command, image id and title are read only when the mode reference changed or
            // everything was invalidated.
            if ((0x6L & dirtyFlags) != 0) {

                if (Mode != null) {
                    // read Mode.onItemClick
                    ModeOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand = Mode.onItemClick;
                    // read Mode.imageid
                    ModeImageid = Mode.getImageid();
                    // read Mode.title
                    ModeTitle = Mode.getTitle();
                }
            }
            // isChoosed is read on every pass of this block, since its visibility depends on all
            // three bits.
            if (Mode != null) {
                // read Mode.isChoosed
                ModeIsChoosed = Mode.isChoosed;
            }

            // Points slot 0 at the current mode's isChoosed, so later set() calls on that field
            // reach onFieldChange.
            updateRegistration(0, ModeIsChoosed);


            if (ModeIsChoosed != null) {
                // read Mode.isChoosed.get()
                ModeIsChoosedGet = ModeIsChoosed.get();
            }
            // A null mode, null field or null value unboxes to false, so the check mark becomes
            // GONE and frees its space.
            boolean androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet = DynamicUtil.safeUnbox(ModeIsChoosedGet);
            if ((0x7L & dirtyFlags) != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet) {
                    dirtyFlags |= 0x10L;

                } else {
                    dirtyFlags |= 0x8L;

                }
            }


            // read Mode.isChoosed.get() ? View.VISIBLE : View.GONE
            ModeIsChoosedViewVISIBLEViewGONE = androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet ? View.VISIBLE : View.GONE;
        }
        // Example: after setMode only (0x2), both this block and the visibility block run; after
        // isChoosed.set only (0x1), 0x6 & 0x1 is 0 and only the check mark changes. The image
        // loads as a circle with default_image as placeholder.
        if ((0x6L & dirtyFlags) != 0) {

            // read Mode.onItemClick
            ViewBindingAdapter.clickCommand(this.mItemLayout, ModeOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand);
            // read Mode.imageid
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mImage, ModeImageid, getDrawableFromResource(mImage, R.drawable.default_image), true);
            // read Mode.title
            TextViewBindingAdapter.setText(this.mTitle, ModeTitle);
        }
        if ((0x7L & dirtyFlags) != 0) {

            // read Mode.isChoosed.get() ? View.VISIBLE : View.GONE
            this.mChecked.setVisibility(ModeIsChoosedViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemModeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemModeSwitchBinding)DataBindingUtil.inflate(inflater, R.layout.item_mode_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_mode_switch, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModeSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeSwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with a null tag,
        // makes bind throw.
        if (!"layout/item_mode_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeSwitchBinding(bindingComponent, view);
    }
}
