/*
 * Connects a ModeInfo to the item_mode layout. It fills a title button, a click command on the
 * root, an image, two open/close status texts, and an edit marker whose visibility follows the
 * observable isEdit field. Setters and field-change callbacks only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views those bits cover. Bit 0x1 means isEdit changed, 0x2 means a new mode was set, and
 * 0x4 means a full refresh.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeInfo;

public class ItemModeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ll_parameter is looked up by its id, and it is stored at slot 6 of the bindings array.
     * The other views are found through their binding tags, which the constructor clears after
     * reading them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_parameter, 6);
    }
    // views
    @NonNull
    public final Button btnModeTitle;
    @NonNull
    public final LinearLayout llParameter;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivImage;
    @NonNull
    private final TextView tvEdit;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvEvn;
    // variables
    @Nullable
    private ModeInfo mMode;

    /**
     * Starts with every bit set so the binding never reads as clean before the constructor's
     * invalidateAll replaces it with the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses at local id 0 for
        // mode.isEdit.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnModeTitle = (Button) bindings[3];
        this.btnModeTitle.setTag(null);
        this.llParameter = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvEdit = (TextView) bindings[2];
        this.tvEdit.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvEvn = (TextView) bindings[5];
        this.tvEvn.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the current mode, which is still null here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 alone falls inside both the 0x6 and 0x7
            // masks, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (105 == variableId) {
            setMode((ModeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable ModeInfo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every mode property. It also falls inside the 0x7
            // mask, so isEdit is looked up and registered again on the new object.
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
            case 0 :
                // Slot 0 is the isEdit field that executeBindings registers. Changes from any
                // other slot are ignored.
                return onChangeModeIsEdit((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeIsEdit(ObservableField<Integer> ModeIsEdit, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField.set sends. Returning true asks
        // for a rebind, with bit 0x1 limiting that pass to the edit marker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeIsevn = 0;
        java.lang.String modeImageid = null;
        java.lang.String modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose = null;
        android.databinding.ObservableField<java.lang.Integer> modeIsEdit = null;
        java.lang.Integer modeIsEditGet = null;
        java.lang.String modeTitle = null;
        com.garnotra.ehomenew.data.bean.ModeInfo mode = mMode;
        int modeIsEditInt1ViewVISIBLEViewGONE = 0;
        int androidDatabindingDynamicUtilSafeUnboxModeIsEditGet = 0;
        boolean modeIsEditInt1 = false;
        com.kelin.mvvmlight.command.ReplyCommand modeOnItemClick = null;
        java.lang.String modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose = null;
        boolean modeIstimeInt1 = false;
        boolean modeIsevnInt1 = false;
        int modeIstime = 0;

        // Any of the three bits leads into value computation. With no bits set, the pass writes
        // nothing.
        if ((dirtyFlags & 0x7L) != 0) {


            // Mode properties are reread only for a new mode or a full refresh. If mode is null,
            // istime and isevn stay 0, so both status texts become close and the title is set to
            // null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (mode != null) {
                    // read mode.istime
                    modeIstime = mode.getIstime();
                    // read mode.imageid
                    modeImageid = mode.getImageid();
                    // read mode.onItemClick
                    modeOnItemClick = mode.onItemClick;
                    // read mode.isevn
                    modeIsevn = mode.getIsevn();
                    // read mode.title
                    modeTitle = mode.getTitle();
                }


                // read mode.istime == 1
                modeIstimeInt1 = (modeIstime) == (1);
                // read mode.isevn == 1
                modeIsevnInt1 = (modeIsevn) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(modeIstimeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modeIsevnInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read mode.istime == 1 ? @string/open : @string/close
                modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose = ((modeIstimeInt1) ? (tvTime.getResources().getString(R.string.open)) : (tvTime.getResources().getString(R.string.close)));
                // read mode.isevn == 1 ? @string/open : @string/close
                modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose = ((modeIsevnInt1) ? (tvEvn.getResources().getString(R.string.open)) : (tvEvn.getResources().getString(R.string.close)));
            }


            // isEdit is looked up even when only bit 0x1 is set, because the field can change
            // without a new mode being set.
            if (mode != null) {
                // read mode.isEdit
                modeIsEdit = mode.isEdit;
            }
            // Points slot 0 at the current isEdit field, or at null when mode or the field is
            // null. After this, only later set calls on that field reach onFieldChange.
            updateRegistration(0, modeIsEdit);


            // A null field leaves modeIsEditGet null, and safeUnbox turns that into 0. Only the
            // value 1 shows the edit marker: 1 gives VISIBLE, while 0 or 2 give GONE.
            if (modeIsEdit != null) {
                // read mode.isEdit.get()
                modeIsEditGet = modeIsEdit.get();
            }


            // read safeUnbox(mode.isEdit.get())
            androidDatabindingDynamicUtilSafeUnboxModeIsEditGet = DynamicUtil.safeUnbox(modeIsEditGet);
            // read safeUnbox(mode.isEdit.get()) == 1
            modeIsEditInt1 = (androidDatabindingDynamicUtilSafeUnboxModeIsEditGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modeIsEditInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(mode.isEdit.get()) == 1 ? View.VISIBLE : View.GONE
                modeIsEditInt1ViewVISIBLEViewGONE = ((modeIsEditInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for bits 0x2 or 0x4 and writes the title, click command, image (with default_image
        // as its placeholder) and both status strings. A pass with only 0x1 skips this block and
        // leaves those views as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnModeTitle, modeTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, modeOnItemClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.ivImage, modeImageid, getDrawableFromResource(ivImage, R.drawable.default_image));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvn, modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose);
        }
        // Runs for any bit, because tvEdit's visibility depends on both the mode object and its
        // isEdit value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvEdit.setVisibility(modeIsEditInt1ViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mode into root, attaching it only if attachToRoot is true,
        // and returns the binding for it.
        return android.databinding.DataBindingUtil.<ItemModeBinding>inflate(inflater, R.layout.item_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view is not attached and no container layout params
        // are applied.
        return bind(inflater.inflate(R.layout.item_mode, null, false), bindingComponent);
    }
    @NonNull
    public static ItemModeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout/item_mode_0 tag. Any other view, including one with no
        // tag, throws before a binding is built.
        if (!"layout/item_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeBinding(bindingComponent, view);
    }
}
