/*
 * Binds one FamilyMember to a contact row: a round avatar from its faces URL, its nickname, a
 * click command on the row, and a check mark and name colour driven by its isChecked
 * ObservableField. setContact, invalidateAll and isChecked callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and rewrites just the views they
 * cover. Bit 0x1 marks an isChecked change, 0x2 a new contact and 0x4 a full refresh.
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

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;

public class ItemContactBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public final ImageView avatarImageview;

    @NonNull
    public final ImageView checkImageview;

    @NonNull
    private final LinearLayout itemLayout;

    @NonNull
    public final TextView nameTextview;

    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private FamilyMember mContact;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings points at the
        // contact's isChecked field.
        super(bindingComponent, root, 1);
        // mapBindings returns the four tagged views by index: 0 the row layout, 1 the avatar, 2
        // the name and 3 the check image. Each view's tag is reset to null once it is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarImageview = (ImageView) bindings[1];
        this.avatarImageview.setTag(null);
        this.checkImageview = (ImageView) bindings[3];
        this.checkImageview.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameTextview = (TextView) bindings[2];
        this.nameTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already matches both the 0x6 and 0x7
                // masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id setContact reports through notifyPropertyChanged. Any other id is
        // left alone and reported with false.
        if (20 == variableId) {
            setContact((FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContact(@Nullable FamilyMember Contact) {
        // The contact itself is never registered for change events; only its isChecked field is.
        // Edits to the nickname, faces or onItemClick of the same object show only after
        // setContact or invalidateAll runs again.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public FamilyMember getContact() {
        return mContact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactIsChecked(ObservableField<Boolean> ContactIsChecked, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends on set. Marking 0x1 and
        // returning true lets the base binding schedule a rebind that touches only the check mark
        // and the name colour.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyMember Contact = mContact;
        ReplyCommand ContactOnItemClick = null;
        java.lang.String ContactFaces = null;
        java.lang.String ContactNickname = null;
        Boolean ContactIsCheckedGet = null;
        boolean isCheckedContactIsCheckedGet = false;
        int ContactCheckIsCheckedVisibleGoneVisible = 0;
        int colorPrimaryContactCheckNameColorGrayColorTextColor = 0;
        ObservableField<Boolean> ContactIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Skipped when only isChecked changed (flags 0x1), so the avatar, name and click
                // command stay as they are. A null contact leaves all three null.
                if ((dirtyFlags & 0x6L) != 0 && Contact != null) {
                    // read contact.onItemClick
                    ContactOnItemClick = Contact.onItemClick;
                    // read contact.faces
                    ContactFaces = Contact.getFaces();
                    // read contact.nickname
                    ContactNickname = Contact.getNickname();
                }

                if (Contact != null) {
                    // read contact.isChecked
                    ContactIsChecked = Contact.isChecked;
                }
            // Moves the slot-0 listener to the current contact's isChecked, or drops it when that
            // is null, so toggles on a previously bound contact no longer reach this row.
            updateRegistration(0, ContactIsChecked);

            if (ContactIsChecked != null) {
                // read contact.isChecked.get()
                ContactIsCheckedGet = ContactIsChecked.get();
            }
            // safeUnbox turns a missing value into false, so a null contact, field or value gives
            // a GONE check mark and gray_text. Example: isChecked.set(true) sets flag 0x1, this
            // becomes true, the check image turns VISIBLE and the name takes colorPrimary.
            isCheckedContactIsCheckedGet = DynamicUtil.safeUnbox(ContactIsCheckedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(isCheckedContactIsCheckedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read isChecked ? View.VISIBLE : View.GONE
                ContactCheckIsCheckedVisibleGoneVisible = isCheckedContactIsCheckedGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
                // read isChecked ? @color/colorPrimary : @color/gray_text
                colorPrimaryContactCheckNameColorGrayColorTextColor = isCheckedContactIsCheckedGet
                    ? getColorFromResource(nameTextview, R.color.colorPrimary)
                    : getColorFromResource(nameTextview, R.color.gray_text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Loads faces as a circular image with ic_default_avatar as its placeholder
                // drawable.
                ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, ContactFaces, getDrawableFromResource(avatarImageview, R.drawable.ic_default_avatar), true);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, ContactOnItemClick);
                TextViewBindingAdapter.setText(this.nameTextview, ContactNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.checkImageview.setVisibility(ContactCheckIsCheckedVisibleGoneVisible);
                this.nameTextview.setTextColor(colorPrimaryContactCheckNameColorGrayColorTextColor);
        }
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemContactBinding>inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_contact layout tag can be bound; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(bindingComponent, view);
    }
}
