/*
 * Binds one FamilyMember to a row. It loads the avatar image from faces with default_image as a
 * holder, sets the nickname and real-name texts, and puts an onItemClick command on the root
 * RelativeLayout. A second ImageView is shown only when the member's role equals 1. The member
 * itself is not observed: only its role ObservableField holds observable slot 0, so a role change
 * re-runs the visibility rule, while other fields are read again only on setFamilyMember or
 * invalidateAll. executeBindings takes and clears the dirty bits under the lock and updates just
 * the views those bits cover.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;

public class ItemMusicShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private FamilyMember mFamilyMember;
    /**
     * Bit 0x1 means the role changed, 0x2 means a new member was set, and 0x4 means a full
     * invalidate. The value -1 leaves every bit set until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, number 0, which executeBindings uses for the role field.
        super(bindingComponent, root, 1);
        // Maps five views, all found through binding tags because no id table is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x6 and 0x7 masks, so the first bind writes every view.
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
        // Only variable id 70 is handled; any other id returns false.
        if (70 == variableId) {
            setFamilyMember((FamilyMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyMember(@Nullable FamilyMember FamilyMember) {
        // Unlike the role field, the member gets no updateRegistration. Changes inside it reach
        // the views only through another setFamilyMember call or invalidateAll.
        this.mFamilyMember = FamilyMember;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public FamilyMember getFamilyMember() {
        return mFamilyMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the role field registered in executeBindings, so the object is cast
                // to ObservableField of Integer.
                return onChangeFamilyMemberRole((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFamilyMemberRole(ObservableField<Integer> FamilyMemberRole, int fieldId) {
        // A set on the role ObservableField arrives with field id 0. It marks only bit 0x1, which
        // reaches the visibility update but not the texts or the avatar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String familyMemberNickname = null;
        android.databinding.ObservableField<java.lang.Integer> familyMemberRole = null;
        Integer familyMemberRoleGet = null;
        java.lang.String familyMemberFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand familyMemberOnItemClick = null;
        java.lang.String familyMemberRealname = null;
        FamilyMember familyMember = mFamilyMember;
        boolean familyMemberRole1 = false;
        int familyMemberRoleMboundView2AndroidVisibleVISIBLEMboundView2AndroidVisibleGONE = 0;

        // Reading and zeroing the bits in one locked step keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x6 means new member or full invalidate, so a role change alone (0x1) fails
                // it and the texts, avatar and command keep their values.
                if ((dirtyFlags & 0x6L) != 0 && familyMember != null) {
                    // read familyMember.nickname
                    familyMemberNickname = familyMember.getNickname();
                    // read familyMember.onItemClick
                    familyMemberOnItemClick = familyMember.onItemClick;
                    // read familyMember.faces
                    familyMemberFaces = familyMember.getFaces();
                    // read familyMember.realname
                    familyMemberRealname = familyMember.getRealname();
                }


                // read familyMember.role
                familyMemberRole = ((familyMember != null) ? familyMember.role : null);

                // Registering on every pass keeps slot 0 on the current member's role. A null
                // member or a null role releases the slot.
                updateRegistration(0, familyMemberRole);


                // A missing role field leaves the boxed value null, which safeUnbox below turns
                // into 0.
                if (familyMemberRole != null) {
                    // read familyMember.role.get()
                    familyMemberRoleGet = familyMemberRole.get();
            }


                // read DynamicUtil.safeUnbox(familyMember.role.get()) == 1
                familyMemberRole1 = DynamicUtil.safeUnbox(familyMemberRoleGet) == 1;
            if((dirtyFlags & 0x7L) != 0) {
                    if(familyMemberRole1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read DynamicUtil.safeUnbox(familyMember.role.get()) == 1 ? View.VISIBLE : View.GONE
                familyMemberRoleMboundView2AndroidVisibleVISIBLEMboundView2AndroidVisibleGONE = familyMemberRole1 ? View.VISIBLE : View.GONE;
        }
        // Worked example: after setFamilyMember the bits are 0x2, and 0x2 & 0x6 = 0x2, so the
        // avatar, click command and both texts are rebound. After only a role change the bits are
        // 0x1, and 0x1 & 0x6 = 0, so only the visibility below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

                // Passes faces as the image URL, the default_image drawable as the holder, and
                // true as the final flag.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, familyMemberFaces, getDrawableFromResource(ivAvatar, R.drawable.default_image), true);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, familyMemberOnItemClick);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, familyMemberNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, familyMemberRealname);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Any dirty bit reaches here. Role 1 makes mboundView2 VISIBLE, while role 2, role
                // 0 or a missing role sets GONE, which also removes it from layout.
                this.mboundView2.setVisibility(familyMemberRoleMboundView2AndroidVisibleVISIBLEMboundView2AndroidVisibleGONE);
        }
    }

    @NonNull
    public static ItemMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemMusicShareBinding>inflate(inflater, R.layout.item_music_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_music_share, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_music_share layout tag throws, so a view from another layout is
        // never mapped into these fields.
        if (!"layout/item_music_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicShareBinding(bindingComponent, view);
    }
}
