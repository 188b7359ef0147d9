/*
 * Binds one lock user record to a row layout with an image, two text views that show the user's
 * name, and a text for the level. A caller inflates or binds the row through the static factories,
 * then passes the record through setLockuser or setVariable. Each of these sets a dirty bit and
 * asks for a rebind. executeBindings later copies and clears the bits under the object lock, reads
 * the record and pushes values to the views. The name shown is the nickname, and it falls back to
 * the phone only when the nickname is null.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.garnotra.ehomenew.data.bean.f300.PwdUser;

public class ItemDeviceLockF300Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps root_form to slot 5 so that mapBindings finds that view by its id instead of by a
        // binding tag; the views in slots 0 to 4 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_form, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout rootForm;
    // variables
    @Nullable
    private PwdUser.ListBean mLockuser;

    public ItemDeviceLockF300Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Six slots cover indexes 0 to 5; the views found by tag have their tags cleared below,
        // while rootForm, found by id, keeps its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootForm = (LinearLayout) bindings[5];
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass is scheduled; it
        // replaces the all-ones starting value of the flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still passes every 0x3 check, so a full refresh
            // rewrites all texts and also reapplies the random color, which checks 0x2 only.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a branch bit, counts as pending, and the bits are read under
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 97 is accepted; any other id returns false, and a value of another type
        // fails at the cast with a ClassCastException.
        if (97 == variableId) {
            setLockuser((PwdUser.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The super call registers 0 local field ids, so no field observers exist and there is
        // never a field change to handle.
        return false;
    }

    public void setLockuser(@Nullable PwdUser.ListBean lockuser) {
        // The field is written before the flag is set, and executeBindings reads the flags before
        // it copies mLockuser, so the next pass sees the new record; null is allowed and clears
        // the texts.
        this.mLockuser = lockuser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public PwdUser.ListBean getLockuser() {
        return mLockuser;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setLockuser made while this pass runs
        // leaves a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockuserPhone = null;
        java.lang.String lockuserNickname = null;
        java.lang.String lockuserLevel = null;
        java.lang.String lockuserNicknameJavaLangObjectNullLockuserPhoneLockuserNickname = null;
        boolean lockuserNicknameJavaLangObjectNull = false;
        com.garnotra.ehomenew.data.bean.f300.PwdUser.ListBean lockuser = mLockuser;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, nickname and level stay null, so the phone branch is chosen,
                // but the phone read is skipped as well and every text is set to null.
                if (lockuser != null) {
                    // read lockuser.nickname
                    lockuserNickname = lockuser.getNickname();
                    // read lockuser.level
                    lockuserLevel = lockuser.getLevel();
                }

                // read lockuser.nickname == null
                lockuserNicknameJavaLangObjectNull = lockuserNickname == null;
            // Records which side of the name choice was taken, 0x8 when the nickname is null and
            // 0x4 otherwise, so the phone is read only when it is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(lockuserNicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the phone is only read when the nickname is missing
        if ((dirtyFlags & 0x8L) != 0) {

                if (lockuser != null) {
                    // read lockuser.phone
                    lockuserPhone = lockuser.getPhone();
                }
        }
        // Example: nickname null and phone "12345" gives "12345", and nickname "Ann" gives "Ann"
        // without reading the phone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read lockuser.nickname == null ? lockuser.phone : lockuser.nickname
                lockuserNicknameJavaLangObjectNullLockuserPhoneLockuserNickname = lockuserNicknameJavaLangObjectNull ? lockuserPhone : lockuserNickname;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, never after a plain setLockuser, so a row keeps
            // its color when a new record is bound to it.
            ViewBindingAdapter.setRandomColor(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same resolved name goes to both mboundView2 and mboundView3, and the level goes
            // to mboundView4 unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lockuserNicknameJavaLangObjectNullLockuserPhoneLockuserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lockuserNicknameJavaLangObjectNullLockuserPhoneLockuserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lockuserLevel);
        }
    }

    @NonNull
    public static ItemDeviceLockF300Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceLockF300Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and honours root and attachToRoot, and the result is
        // cast to this binding.
        return (ItemDeviceLockF300Binding) DataBindingUtil.inflate(inflater, R.layout.item_device_lock_f300, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceLockF300Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceLockF300Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.item_device_lock_f300, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceLockF300Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceLockF300Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's marker string, including a null
        // tag, with a RuntimeException that names the tag it found.
        if (!"layout/item_device_lock_f300_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceLockF300Binding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockuser
        flag 1 (0x2L): null
        flag 2 (0x4L): lockuser.nickname == null ? lockuser.phone : lockuser.nickname == false
        flag 3 (0x8L): lockuser.nickname == null ? lockuser.phone : lockuser.nickname == true
    flag mapping end*/
}
