/*
 * Binds one family-member list row to a FamilyMember bean. The row shows a circular avatar loaded
 * from the faces URL, the real name and the nickname, and carries a click command. The nickname is
 * drawn in green_text when the member's ssoid equals its pssoid and in tc_333 otherwise. The
 * constructor finds five views by binding tag and ivRight by its id. setFamilyMember marks the
 * bean dirty and schedules a rebind, and executeBindings recomputes every value from one read of
 * the bean.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;

public class ItemFamilyMemberBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Holds view-id-to-slot entries for views that are looked up by id rather than by binding tag.
     * Only iv_right is added, in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    
    @NonNull
    public final android.widget.ImageView ivIcon;
    
    @NonNull
    public final android.widget.ImageView ivRight;
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    @NonNull
    private final android.widget.TextView realnameView;
    
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    
    @NonNull
    public final android.widget.TextView tvName;
    
    /**
     * Only bound variable. Null is accepted and leaves the texts and avatar URL null and the
     * nickname in tc_333.
     */
    @Nullable
    private com.garnotra.ehomenew.data.bean.FamilyMember mFamilyMember;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation, and executeBindings handles either
     * through mask 0x3.
     */
    private long mDirtyFlags = -1L;
    static {
        // Places iv_right in slot 5. executeBindings never writes to this view; it is only exposed
        // through the public ivRight field.
        viewsWithIds.put(R.id.iv_right, 5);
    }
    
    public ItemFamilyMemberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and four tagged views at 0 to 4, plus iv_right at 5 from
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        // Unlike the other views, its tag is not reset, because it was found through viewsWithIds
        // instead of a binding tag.
        this.ivRight = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realnameView = (android.widget.TextView) bindings[4];
        this.realnameView.setTag(null);
        this.rlItem = (android.widget.RelativeLayout) bindings[1];
        this.rlItem.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before a member is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 directly, since that bit alone triggers every view update.
                mDirtyFlags = 0x2L;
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
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // An unmatched id returns false, so the caller knows the variable belongs to some
            // other layout.
            case 70 :
                setFamilyMember((com.garnotra.ehomenew.data.bean.FamilyMember) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setFamilyMember(@Nullable com.garnotra.ehomenew.data.bean.FamilyMember FamilyMember) {
        this.mFamilyMember = FamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules executeBindings for a later pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.data.bean.FamilyMember getFamilyMember() {
        return mFamilyMember;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean take effect only after
        // setFamilyMember is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter call during the pass re-marks
            // the binding as dirty instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyMemberFacesJavaLangString = null;
        java.lang.String familyMemberRealname = null;
        com.kelin.mvvmlight.command.ReplyCommand familyMemberOnItemClick = null;
        int androidColorGreen_textAndroidColorTc_333 = 0;
        java.lang.String familyMemberNickname = null;
        boolean familyMemberSsooidFamilyMemberPssooidJavaLangStringEquals = false;
        com.garnotra.ehomenew.data.bean.FamilyMember familyMember = mFamilyMember;
        java.lang.String familyMemberSsoid = null;
        java.lang.String familyMemberPssooid = null;

        // Any dirty bit recomputes every value from the single local read of mFamilyMember.
        if ((dirtyFlags & 0x3L) != 0) {


                if (familyMember != null) {
                    // read familyMember.faces
                    familyMemberFacesJavaLangString = familyMember.getFaces();
                    // read familyMember.realname
                    familyMemberRealname = familyMember.getRealname();
                    // read familyMember.onItemClick
                    familyMemberOnItemClick = familyMember.onItemClick;
                    // read familyMember.ssoid
                    familyMemberSsoid = familyMember.getSsoid();
                    // read familyMember.pssoid
                    familyMemberPssooid = familyMember.getPssoid();
                    // read familyMember.nickname
                    familyMemberNickname = familyMember.getNickname();
                }


                // Skipping the call when ssoid is null avoids a NullPointerException, and the
                // match flag stays false. A non-null ssoid with a null pssoid also gives false
                // from equals. Both cases, like a null bean, colour the nickname tc_333.
                if(familyMemberSsoid != null) {
                    // read familyMember.ssoid.equals(familyMember.pssoid)
                    familyMemberSsooidFamilyMemberPssooidJavaLangStringEquals = familyMemberSsoid.equals(familyMemberPssooid);
                }
            // Records in the local flags which branch the match took (0x8 for equal, 0x4
            // otherwise). Only the 0x3 bits gate the view writes.
            if((dirtyFlags & 0x3L) != 0) {
                if(familyMemberSsooidFamilyMemberPssooidJavaLangStringEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read familyMember.ssoid.equals(familyMember.pssoid) ? @color/green_text : @color/tc_333
                androidColorGreen_textAndroidColorTc_333 = ((familyMemberSsooidFamilyMemberPssooidJavaLangStringEquals) ? (getColorFromResource(tvName, R.color.green_text)) : (getColorFromResource(tvName, R.color.tc_333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The circular avatar loader receives faces as the URL and default_image as the
            // placeholder drawable, resolved through the ivIcon's resources.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, familyMemberFacesJavaLangString, getDrawableFromResource(this.ivIcon, R.drawable.default_image), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realnameView, familyMemberRealname);
            // The command goes on rlItem, so a tap anywhere in the row uses onItemClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlItem, familyMemberOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, familyMemberNickname);
            // The colour was resolved through tvName's resources. Example: ssoid and pssoid
            // holding the same string give green_text, and different strings give tc_333.
            this.tvName.setTextColor(androidColorGreen_textAndroidColorTc_333);
        }
    }
    
    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs bind so the root tag is checked.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_family_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for item_family_member.
        return (ItemFamilyMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_family_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_family_member has this tag. Any other view throws, with its actual
        // tag in the message.
        if (!"layout/item_family_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFamilyMemberBinding(bindingComponent, view);
    }
}
