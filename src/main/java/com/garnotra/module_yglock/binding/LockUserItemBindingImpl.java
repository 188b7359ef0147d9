/*
 * Binds one YgLockPwdUser.ListBean to a card item. The nickname goes to nicknameView, the
 * observable typestr goes to both typeView and dateView, and a click on rootLayout runs the user's
 * onItemClick command. iconView gets a colour through setRandomColor. setUser sets bit 0x2, the
 * typestr callback sets 0x1 and invalidateAll sets 0x4. executeBindings takes and clears those
 * bits under the lock, re-registers typestr under local id 0 and updates only the views whose mask
 * matched.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.BR;

public class LockUserItemBindingImpl extends LockUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView dateView;

    public LockUserItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indices 0 to 5. Slot 1 is the LinearLayout handed to the superclass as
        // rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LockUserItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for user.typestr.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[4];
        this.typeView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        // rootLayout's tag is cleared here because the field was assigned by the superclass
        // constructor, not in this one.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x7 and 0x6, so a full pass re-reads the user and typestr
                // and also applies the icon colour, which runs only on 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.pwdUser is accepted, which is the id setUser notifies. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pwdUser == variableId) {
            setUser((YgLockPwdUser.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads the nickname, the click command and typestr. It does not re-apply the icon
     * colour, which needs 0x4.
     */
    public void setUser(@Nullable YgLockPwdUser.ListBean User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdUser);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registered slot, user.typestr. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserTypestr((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1. Other property ids are ignored.
     */
    private boolean onChangeUserTypestr(android.databinding.ObservableField<String> UserTypestr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes arriving mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YgLockPwdUser.ListBean user = this.user;
        java.lang.String userName = null;
        com.kelin.mvvmlight.command.ReplyCommand userOnItemClickCommandAndroidDatabindingCommandsCommandReplyCommand = null;
        java.lang.String userDate = null;
        java.lang.String typestrGet = null;
        android.databinding.ObservableField<java.lang.String> userTypestr = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 is user or all. nickname and onItemClick are plain reads, so a change to typestr
            // alone (0x1) leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (user != null) {
                        // read user.nickname
                        userName = user.getNickname();
                        // read user.onItemClick
                        userOnItemClickCommandAndroidDatabindingCommandsCommandReplyCommand = user.onItemClick;
                    }
            }

                    // typestr is read under the wider 0x7 mask, so its own change re-reads it. A
                    // null user leaves userTypestr null, and updateRegistration(0, null) then
                    // drops the old listener.
                    if (user != null) {
                        // read user.typestr
                        userTypestr = user.typestr;
                    }
                    updateRegistration(0, userTypestr);


                    if (userTypestr != null) {
                        // read user.typestr.get()
                        typestrGet = userTypestr.get();
                    }

                // dateView is given the same string as typeView.
                userDate = typestrGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only under 0x4, so the colour is applied after construction or
                // invalidateAll and not each time setUser swaps the item.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setRandomColor(this.iconView, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userName);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, userOnItemClickCommandAndroidDatabindingCommandsCommandReplyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // For example, a typestr change alone sets 0x1. The 0x6 block is skipped, so the
                // nickname and click handler stay as they were, while both text views get the new
                // string.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, typestrGet);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, userDate);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then leaves exactly 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user.typestr
        0x2L: user
        0x4L: all (invalidateAll)
    */
}
