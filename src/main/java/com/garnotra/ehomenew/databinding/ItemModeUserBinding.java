/*
 * Binds one ModeUserInfo to a user row: a role icon, a round avatar, a role mark and a nickname
 * whose colour shows whether the user is main, with the click command on the root. The user object
 * itself is observed in slot 0. Replacing the user or a whole-object change sets bit 0x1, a change
 * with property id 122 sets 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * these bits. It refreshes avatar, nickname, text colour and click for 0x1 or 0x4, and refreshes
 * role icon and role mark for any of the three. The avatar container is exposed as a public field
 * but has no data bound to it.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeUserInfo;

public class ItemModeUserBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is filled by looking up R.id.rl_avatar, so mapBindings finds that view by its id
        // rather than by a binding tag.
        sViewsWithIds.put(R.id.rl_avatar, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mLayout;
    @NonNull
    private final ImageView mRoleIcon;
    @NonNull
    private final ImageView mAvatar;
    @NonNull
    private final ImageView mRoleMark;
    @NonNull
    private final TextView mNickname;
    @NonNull
    public final FrameLayout rlAvatar;
    // variables
    private ModeUserInfo mUser;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ItemModeUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot is the user object itself, not one of its fields.
        super(bindingComponent, root, 1);
        // Six slots: 0 to 4 come from binding tags, 5 from the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mLayout = (RelativeLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mRoleIcon = (ImageView) bindings[1];
        this.mRoleIcon.setTag(null);
        this.mAvatar = (ImageView) bindings[2];
        this.mAvatar.setTag(null);
        this.mRoleMark = (ImageView) bindings[3];
        this.mRoleMark.setTag(null);
        this.mNickname = (TextView) bindings[4];
        this.mNickname.setTag(null);
        // Unlike the other views, this one was looked up by its id, so there is no binding tag to
        // clear.
        this.rlAvatar = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, which both masks 0x5 and 0x7 match, so the next pass writes every
            // view.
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
        // 142: binding id of the "user" variable
        if (142 == variableId) {
            setUser((ModeUserInfo) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable isn't part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable ModeUserInfo User) {
        // Registration comes first so the new user's property changes reach onChangeUser; the old
        // one stops being observed in that slot.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            // Bit 0x1 lies in both masks, so a new user refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Nullable
    public ModeUserInfo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the user object registered in setUser.
                return onChangeUser((ModeUserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(ModeUserInfo User, int fieldId) {
        // 0: change of the whole object, 122: change of a single bound property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean UserIsMain = false;
        int UserIsMainMboundView4AndroidColorGreenTextMboundView4AndroidColorTc333 = 0;
        com.garnotra.ehomenew.data.bean.ModeUserInfo User = mUser;
        int UserRoleInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String UserFaces = null;
        int UserRole = 0;
        java.lang.String UserNickname = null;
        android.graphics.drawable.Drawable UserRoleInt1MboundView1AndroidDrawableShapeOvalGreenMboundView1AndroidDrawableShapeOvalRed = null;
        com.kelin.mvvmlight.command.ReplyCommand UserOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand = null;

        if ((0x7L & dirtyFlags) != 0) {

            if ((0x5L & dirtyFlags) != 0) {

                // With a null user everything keeps its default: isMain false gives the tc_333
                // colour, and nickname, avatar URL and click command stay null.
                if (User != null) {
                    // read User.isMain()
                    UserIsMain = User.isMain();
                    // read User.faces
                    UserFaces = User.getFaces();
                    // read User.nickname
                    UserNickname = User.getNickname();
                    // read User.onItemClick
                    UserOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand = User.onItemClick;
                }
                if ((0x5L & dirtyFlags) != 0) {
                    if (UserIsMain) {
                        dirtyFlags |= 0x100L;

                    } else {
                        dirtyFlags |= 0x80L;

                    }
                }


                // read User.isMain() ? @color/green_text : @color/tc_333
                UserIsMainMboundView4AndroidColorGreenTextMboundView4AndroidColorTc333 = UserIsMain ? getColorFromResource(mNickname, R.color.green_text) : getColorFromResource(mNickname, R.color.tc_333);
            }
            // Role is read for any of the three bits; a null user leaves it at 0.
            if (User != null) {
                // read User.role
                UserRole = User.getRole();
            }
            // read User.role == 1
            boolean UserRoleInt1 = UserRole == 1;
            if ((0x7L & dirtyFlags) != 0) {
                if (UserRoleInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read User.role == 1 ? View.VISIBLE : View.INVISIBLE
            UserRoleInt1ViewVISIBLEViewINVISIBLE = UserRoleInt1 ? View.VISIBLE : View.INVISIBLE;
            // read User.role == 1 ? @drawable/shape_oval_green : @drawable/shape_oval_red
            UserRoleInt1MboundView1AndroidDrawableShapeOvalGreenMboundView1AndroidDrawableShapeOvalRed = UserRoleInt1 ? getDrawableFromResource(mRoleIcon, R.drawable.shape_oval_green) : getDrawableFromResource(mRoleIcon, R.drawable.shape_oval_red);
        }
        // Runs for a new user or full invalidation. The avatar loads as a circle with
        // default_image as placeholder, and the colour resolved above is applied to the nickname.
        if ((0x5L & dirtyFlags) != 0) {

            // read User.onItemClick
            ViewBindingAdapter.clickCommand(this.mLayout, UserOnItemClickAndroidDatabindingGKelinMvvmLightCommandReplyCommand);
            // read User.faces
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mAvatar, UserFaces, getDrawableFromResource(mAvatar, R.drawable.default_image), true);
            // read User.nickname
            TextViewBindingAdapter.setText(this.mNickname, UserNickname);
            // read User.isMain() ? @color/green_text : @color/tc_333
            this.mNickname.setTextColor(UserIsMainMboundView4AndroidColorGreenTextMboundView4AndroidColorTc333);
        }
        // Covers all three bits, so a role-only property change still reaches the role views.
        if ((0x7L & dirtyFlags) != 0) {

            // read User.role == 1 ? @drawable/shape_oval_green : @drawable/shape_oval_red
            ImageViewBindingAdapter.setImageDrawable(this.mRoleIcon, UserRoleInt1MboundView1AndroidDrawableShapeOvalGreenMboundView1AndroidDrawableShapeOvalRed);
            // read User.role == 1 ? View.VISIBLE : View.INVISIBLE
            this.mRoleMark.setVisibility(UserRoleInt1ViewVISIBLEViewINVISIBLE);
        }
    }

    @NonNull
    public static ItemModeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemModeUserBinding) DataBindingUtil.<ItemModeUserBinding>inflate(inflater, R.layout.item_mode_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemModeUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_mode_user, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModeUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, makes bind throw.
        if (!"layout/item_mode_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeUserBinding(bindingComponent, view);
    }
}
