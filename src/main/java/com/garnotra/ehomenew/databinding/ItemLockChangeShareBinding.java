/*
 * Binds one row for a ShareMember: an image loaded from the member's faces value, a display name,
 * and a permission icon, with the name colored by permission. Calls to setMember or setVariable, a
 * change to the member's isHasPermission observable, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The observable is registered again on each pass,
 * so its changes come back through onFieldChange as local field 0. Every static inflate and bind
 * path ends in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ShareMember;

public class ItemLockChangeShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView ivFaces;
    @NonNull
    private final ImageView ivPermission;
    @NonNull
    private final TextView tvNickname;
    @Nullable
    private ShareMember mMember;
    @NonNull
    public final RelativeLayout rootForm;

    /**
     * Dirty bits: 0x1 means isHasPermission changed, 0x2 means a new member was set, and 0x4 means
     * invalidateAll was called. The constructor's invalidateAll replaces this starting value with
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemLockChangeShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one slot for observed fields, which matches the single local
        // field id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // The root view tree is collected into a four-slot array indexed by each view's binding
        // tag. Clearing the tags afterwards leaves those tags free for other code.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivFaces = (ImageView) bindings[1];
        this.ivFaces.setTag(null);
        this.ivPermission = (ImageView) bindings[2];
        this.ivPermission.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.rootForm = (RelativeLayout) bindings[0];
        this.rootForm.setTag(null);
        setRootTag(root);
        // The first rebind must fill every view even before a member is set, so that member-less
        // rows show the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any pending bits are replaced by the one bit
                // that every update branch in executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 99 is the only id this binding accepts; any other id returns false and leaves the
            // current member unchanged.
            if (99 == variableId) {
                setMember((ShareMember) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only the reference is stored and bit 0x2 is set here. Listening to the new member's
     * observable happens later, in executeBindings.
     */
    public void setMember(@Nullable ShareMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Nullable
    public ShareMember getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberIsHasPermission((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberIsHasPermission(ObservableField<Boolean> MemberIsHasPermission, int fieldId) {
        // ObservableField reports its own changes with field id 0, so only those mark 0x1; any
        // other id is ignored and returns false.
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberNickname = null;
        boolean memberNicknameJavaLangObjectNull = false;
        java.lang.String memberRealname = null;
        int memberIsHasPermissionViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> memberIsHasPermission = null;
        java.lang.String memberFaces = null;
        int memberIsHasPermissionMboundView3AndroidColorEnvBgGreenMboundView3AndroidColorBlack = 0;
        com.garnotra.ehomenew.data.bean.ShareMember member = mMember;
        boolean androidDatabindingDynamicUtilSafeUnboxMemberIsHasPermissionGet = false;
        java.lang.Boolean memberIsHasPermissionGet = null;
        java.lang.String memberNicknameJavaLangObjectNullMemberRealnameMemberNickname = null;

        // The permission branch runs on any of the three bits, including an observable-only change
        // (0x1).
        if ((dirtyFlags & 0x7L) != 0) {


                if (member != null) {
                    // read member.isHasPermission
                    memberIsHasPermission = member.isHasPermission;
                }
                // Registering under local id 0 ties later changes of this field to onFieldChange.
                // A new member's field replaces the previous member's field in that slot.
                updateRegistration(0, memberIsHasPermission);


                if (memberIsHasPermission != null) {
                    // read member.isHasPermission.get()
                    memberIsHasPermissionGet = memberIsHasPermission.get();
                }


                // read DynamicUtil.safeUnbox(member.isHasPermission.get())
                androidDatabindingDynamicUtilSafeUnboxMemberIsHasPermissionGet = DynamicUtil.safeUnbox(memberIsHasPermissionGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxMemberIsHasPermissionGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // safeUnbox turns a null Boolean into false. With no member, or a null flag, the
                // permission icon is GONE and the name is black.
                if(androidDatabindingDynamicUtilSafeUnboxMemberIsHasPermissionGet) {
                    memberIsHasPermissionViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    memberIsHasPermissionViewVISIBLEViewGONE = View.GONE;
                }
                if(androidDatabindingDynamicUtilSafeUnboxMemberIsHasPermissionGet) {
                    memberIsHasPermissionMboundView3AndroidColorEnvBgGreenMboundView3AndroidColorBlack = getColorFromResource(tvNickname, R.color.env_bg_green);
                }
                else {
                    memberIsHasPermissionMboundView3AndroidColorEnvBgGreenMboundView3AndroidColorBlack = getColorFromResource(tvNickname, R.color.black);
                }

        }

        // This branch skips bit 0x1. For example, if only isHasPermission changes, the dirty value
        // is 0x1, 0x1 & 0x6 is 0, and the image and name text are left alone.
        if ((dirtyFlags & 0x6L) != 0) {


                if (member != null) {
                    // read member.nickname
                    memberNickname = member.getNickname();
                    // read member.faces
                    memberFaces = member.getFaces();
                }


                // read member.nickname == null
                memberNicknameJavaLangObjectNull = (memberNickname) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(memberNicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x100 is set just above only when the nickname is null, so realname is read only when it
        // is actually shown.
        if ((dirtyFlags & 0x100L) != 0) {


                if (member != null) {
                    // read member.realname
                    memberRealname = member.getRealname();
                }
        }

        // For example, nickname null with realname set shows the realname; a non-null nickname,
        // even an empty one, shows the nickname. With no member, both are null and the text is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read member.nickname == null ? member.realname : member.nickname
                memberNicknameJavaLangObjectNullMemberRealnameMemberNickname = ((memberNicknameJavaLangObjectNull) ? (memberRealname) : (memberNickname));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivPermission.setVisibility(memberIsHasPermissionViewVISIBLEViewGONE);
            this.tvNickname.setTextColor(memberIsHasPermissionMboundView3AndroidColorEnvBgGreenMboundView3AndroidColorBlack);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The faces string is passed together with the default-avatar drawable, the flag true,
            // 2 and the green color. The image is only reloaded when the member or invalidateAll
            // changes, never on a permission-only change.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivFaces, memberFaces, getDrawableFromResource(ivFaces, R.drawable.ic_default_avatar), true, 2, getColorFromResource(ivFaces, R.color.env_bg_green));
            TextViewBindingAdapter.setText(this.tvNickname, memberNicknameJavaLangObjectNullMemberRealnameMemberNickname);
        }
    }
    @NonNull
    public static ItemLockChangeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockChangeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLockChangeShareBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_lock_change_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLockChangeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockChangeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means parent-based layout params are not applied. bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_lock_change_share, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLockChangeShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockChangeShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_lock_change_share carries this tag. Any other view is
        // rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/item_lock_change_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLockChangeShareBinding(bindingComponent, view);
    }
}
