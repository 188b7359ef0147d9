/*
 * Binds one LockRecordOpenInfoList entry to a row with an image, a nickname, an open time, a title
 * and a detail text. No observable fields are watched, so the views refresh only when
 * setLockRecordOpen or invalidateAll sets a dirty bit and the rebind runs executeBindings. Bit 0x1
 * marks a new entry and 0x2 a full refresh. The four texts are written on either bit, while the
 * image's random colour is applied only on a full refresh. The static inflate and bind methods
 * build it from item_yglock_record_open_info after checking the root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfoList;

public class ItemYglockRecordOpenInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView opentimeView;
    @NonNull
    public final TextView tvDetailsPerson;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LockRecordOpenInfoList mLockRecordOpen;

    public ItemYglockRecordOpenInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing in the entry is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Six views are mapped. The indices follow the layout's order rather than the field order:
        // title is 3, detail is 4 and open time is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.opentimeView = (TextView) bindings[5];
        this.opentimeView.setTag(null);
        this.tvDetailsPerson = (TextView) bindings[4];
        this.tvDetailsPerson.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which also triggers the one-time image colouring.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted, and it is also the id sent by notifyPropertyChanged;
        // any other id returns false.
        if (93 == variableId) {
            setLockRecordOpen((LockRecordOpenInfoList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockRecordOpen(@Nullable LockRecordOpenInfoList LockRecordOpen) {
        this.mLockRecordOpen = LockRecordOpen;
        synchronized (this) {
            // 0x1 rewrites the texts but leaves the image colour as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Nullable
    public LockRecordOpenInfoList getLockRecordOpen() {
        return mLockRecordOpen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock so that a setter racing this pass
        // marks the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockRecordOpenDesc = null;
        java.lang.String lockRecordOpenOpentime = null;
        java.lang.String lockRecordOpenNickname = null;
        LockRecordOpenInfoList lockRecordOpen = mLockRecordOpen;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry leaves all three strings null, and they are written to the views as
            // null.
            if (lockRecordOpen != null) {
                // read lockRecordOpen.desc
                lockRecordOpenDesc = lockRecordOpen.getDesc();
                // read lockRecordOpen.opentime
                lockRecordOpenOpentime = lockRecordOpen.getOpentime();
                // read lockRecordOpen.nickname
                lockRecordOpenNickname = lockRecordOpen.getNickname();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The random colour is applied only on a full refresh, so a row that gets a new entry
            // keeps its earlier colour.
            ViewBindingAdapter.setRandomColor(this.imageView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, lockRecordOpenNickname);
            TextViewBindingAdapter.setText(this.opentimeView, lockRecordOpenOpentime);
            TextViewBindingAdapter.setText(this.tvDetailsPerson, lockRecordOpenDesc);
            // The title shows the nickname as well, so tvTitle and nicknameView always carry the
            // same text.
            TextViewBindingAdapter.setText(this.tvTitle, lockRecordOpenNickname);
        }
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_yglock_record_open_info under root and attaches it only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemYglockRecordOpenInfoBinding>inflate(inflater, R.layout.item_yglock_record_open_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_yglock_record_open_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's marker tag and throws a RuntimeException
        // containing the tag it found.
        if (!"layout/item_yglock_record_open_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYglockRecordOpenInfoBinding(bindingComponent, view);
    }
}
