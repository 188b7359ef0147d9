/*
 * Fills one row of a house list from a HouseNewInfo: the owner's avatar, the owner's nickname and
 * the house name, plus a delete label and a more button that depend on the iscreate value. The
 * model is a plain variable with no observable slot. Only setHouseNewInfo (bit 0x1) or
 * invalidateAll (bit 0x2) marks the row dirty, and executeBindings then reads every property again
 * and pushes it to the views. The static inflate and bind methods create the binding from the
 * house_item_share layout and verify its root tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;

public class HouseItemShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The swipe container and the inner row have ids but no expressions, so they take slots 6
        // and 7, after the bound slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_swipelayout, 6);
        sViewsWithIds.put(R.id.house_ll, 7);
    }

    @NonNull
    public final android.widget.TextView houseCreateName;
    @NonNull
    public final android.widget.ImageView houseCreateUser;
    @NonNull
    public final android.widget.TextView houseDelete;
    @NonNull
    public final android.widget.LinearLayout houseLl;
    @NonNull
    public final android.widget.ImageView houseMore;
    @NonNull
    public final android.widget.TextView houseName;
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwipeLayout houseSwipelayout;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private HouseNewInfo mHouseNewInfo;
    /**
     * Bit 0x1 means a new model was set and 0x2 means a full invalidation. Any set bit causes
     * every view to be rebound.
     */
    private long mDirtyFlags = -1L;

    public HouseItemShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so changes inside a HouseNewInfo are never observed. The row
        // updates only when the model is set again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.houseCreateName = (android.widget.TextView) bindings[4];
        this.houseCreateName.setTag(null);
        this.houseCreateUser = (android.widget.ImageView) bindings[3];
        this.houseCreateUser.setTag(null);
        this.houseDelete = (android.widget.TextView) bindings[1];
        this.houseDelete.setTag(null);
        // houseLl and houseSwipelayout were found by id, not by tag, so there is no tag to clear.
        this.houseLl = (android.widget.LinearLayout) bindings[7];
        this.houseMore = (android.widget.ImageView) bindings[5];
        this.houseMore.setTag(null);
        this.houseName = (android.widget.TextView) bindings[2];
        this.houseName.setTag(null);
        this.houseSwipelayout = (com.garnotra.ehomenew.support.view.SwipeLayout) bindings[6];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 check in executeBindings, so the first pass fills every
            // view.
            mDirtyFlags = 0x2L;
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
        // Only variable id 76 is accepted; for any other id the method returns false and nothing
        // changes.
        if (76 == variableId) {
            setHouseNewInfo((HouseNewInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHouseNewInfo(@Nullable HouseNewInfo HouseNewInfo) {
        // There is no updateRegistration here, matching the zero observable slots given to the
        // constructor.
        this.mHouseNewInfo = HouseNewInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public HouseNewInfo getHouseNewInfo() {
        return mHouseNewInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots this is never asked to react, so it always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a model set during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseNewInfoFaces = null;
        java.lang.String houseNewInfoNickname = null;
        java.lang.String houseDeleteText = null;
        int houseMoreVisibility = 0;
        java.lang.String houseNewInfoHousename = null;
        int houseNewInfoIscreate = 0;
        com.garnotra.ehomenew.data.bean.HouseNewInfo houseNewInfo = mHouseNewInfo;
        float houseDeletePadding = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the strings stay null and iscreate stays 0, so the row takes
                // the iscreate == 0 branch with empty texts.
                if (houseNewInfo != null) {
                    // read houseNewInfo.faces
                    houseNewInfoFaces = houseNewInfo.getFaces();
                    // read houseNewInfo.nickname
                    houseNewInfoNickname = houseNewInfo.getNickname();
                    // read houseNewInfo.housename
                    houseNewInfoHousename = houseNewInfo.getHousename();
                    // read houseNewInfo.iscreate
                    houseNewInfoIscreate = houseNewInfo.getIscreate();
                }

                // read houseNewInfo.iscreate == 0
                boolean iscreateInt0 = (houseNewInfoIscreate) == (0);
                // read houseNewInfo.iscreate == 1
                boolean iscreateInt1 = (houseNewInfoIscreate) == (1);
            // These bits only record, in the local copy, which branch each test took.
            if ((dirtyFlags & 0x3L) != 0) {
                if(iscreateInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: iscreate 0 gives the house_delete text, padding_18 padding and a hidden
            // more button. Iscreate 1 gives house_delete_iscreate, dp_0 and a visible more button.
            // Iscreate 2 gives house_delete_iscreate, dp_0 and a hidden more button.
            if ((dirtyFlags & 0x3L) != 0) {
                if(iscreateInt1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read houseNewInfo.iscreate == 0 ? @string/house_delete : @string/house_delete_iscreate
                houseDeleteText = ((iscreateInt0)) ? (houseDelete.getResources().getString(R.string.house_delete)) : (houseDelete.getResources().getString(R.string.house_delete_iscreate));
                // read houseNewInfo.iscreate == 0 ? @dimen/padding_18 : @dimen/dp_0
                houseDeletePadding = ((iscreateInt0)) ? (houseDelete.getResources().getDimension(R.dimen.padding_18)) : (houseDelete.getResources().getDimension(R.dimen.dp_0));
                // read houseNewInfo.iscreate == 1 ? View.VISIBLE : View.INVISIBLE
                houseMoreVisibility = ((iscreateInt1)) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The padding adapter applies one value to all four sides of the delete label.
            android.databinding.adapters.ViewBindingAdapter.setPadding(this.houseDelete, houseDeletePadding);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseDelete, houseDeleteText);
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between rows.
            this.houseMore.setVisibility(houseMoreVisibility);
            // Loads the faces URL as a circular image, with default_image as the placeholder
            // drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.houseCreateUser, houseNewInfoFaces, getDrawableFromResource(houseCreateUser, R.drawable.default_image), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseCreateName, houseNewInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseName, houseNewInfoHousename);
        }
    }

    @NonNull
    public static HouseItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HouseItemShareBinding)DataBindingUtil.<HouseItemShareBinding>inflate(inflater, R.layout.house_item_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.house_item_share, null, false), bindingComponent);
    }
    @NonNull
    public static HouseItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseItemShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout; otherwise the method throws and no binding is
        // created.
        if (!"layout/house_item_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseItemShareBinding(bindingComponent, view);
    }
}
