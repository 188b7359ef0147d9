/*
 * Binds a house list row to a HouseNewInfo: the nickname and house name as text, an avatar image
 * from the faces value, a click command on the inner layout, and a marker image that is visible
 * only when isdefault is 1. The dirty bits are 0x1 for a new house and 0x2 for a full refresh.
 * Each sets bits under the lock and schedules a rebind, and executeBindings then reads every value
 * and writes all five views together. The house is not observed, so edits made to it after
 * setNewHouse only appear after another setNewHouse or invalidateAll. The static inflate and bind
 * methods build an instance from the item_house layout, and bind checks its tag.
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
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;

public class ItemHouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Holds 0x1 for a new house and 0x2 for a full refresh, guarded by synchronized(this); the
     * constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView houseCreateName;
    @NonNull
    public final ImageView houseCreateUser;
    @NonNull
    public final LinearLayout houseLl;
    @NonNull
    public final TextView houseName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView defaultView;
    @Nullable
    private HouseNewInfo mNewHouse;

    public ItemHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // There are no observable slots, because nothing in HouseNewInfo is watched.
        super(bindingComponent, root, 0);
        // The six entries are the outer root, houseLl, the marker image, houseName, the avatar and
        // houseCreateName.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.houseCreateName = (TextView) bindings[5];
        this.houseCreateName.setTag(null);
        this.houseCreateUser = (ImageView) bindings[4];
        this.houseCreateUser.setTag(null);
        this.houseLl = (LinearLayout) bindings[1];
        this.houseLl.setTag(null);
        this.houseName = (TextView) bindings[3];
        this.houseName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultView = (ImageView) bindings[2];
        this.defaultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 112 is accepted; other ids return false and change nothing.
        if (112 == variableId) {
            setNewHouse((HouseNewInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewHouse(@Nullable HouseNewInfo NewHouse) {
        this.mNewHouse = NewHouse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public HouseNewInfo getNewHouse() {
        return mNewHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change that arrives during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newHouseNickname = null;
        java.lang.String newHouseFaces = null;
        int newHouseIsdefault = 0;
        ReplyCommand newHouseOnItemClick = null;
        java.lang.String newHouseHousename = null;
        int newHouseIsdefaultInt1ViewVISIBLEViewINVISIBLE = 0;
        boolean newHouseIsdefaultInt1 = false;
        com.garnotra.ehomenew.data.bean.HouseNewInfo NewHouse = mNewHouse;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null house, every value keeps its default: the strings and the command stay
            // null and isdefault stays 0.
            if (NewHouse != null) {
                // read newHouse.nickname
                newHouseNickname = NewHouse.getNickname();
                // read newHouse.faces
                newHouseFaces = NewHouse.getFaces();
                // read newHouse.isdefault
                newHouseIsdefault = NewHouse.getIsdefault();
                // read newHouse.onItemClick
                newHouseOnItemClick = NewHouse.onItemClick;
                // read newHouse.housename
                newHouseHousename = NewHouse.getHousename();
            }
            // read newHouse.isdefault == 1
            newHouseIsdefaultInt1 = (newHouseIsdefault)  == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (newHouseIsdefaultInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read newHouse.isdefault == 1 ? View.VISIBLE : View.INVISIBLE
            newHouseIsdefaultInt1ViewVISIBLEViewINVISIBLE = ((newHouseIsdefaultInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        }
        // Example: isdefault 1 gives VISIBLE; 0, 2 or a null house give INVISIBLE, which hides the
        // marker but keeps its space in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.houseCreateName, newHouseNickname);
            // The faces string is the image source, default_image from this view's resources is
            // the holder drawable, and true is the final flag given to the adapter.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.houseCreateUser, newHouseFaces, getDrawableFromResource(houseCreateUser, R.drawable.default_image), true);
            // The command is replaced on every rebind, so a null house leaves houseLl with a null
            // command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.houseLl, newHouseOnItemClick);
            TextViewBindingAdapter.setText(this.houseName, newHouseHousename);
            this.defaultView.setVisibility(newHouseIsdefaultInt1ViewVISIBLEViewINVISIBLE);
        }
    }

    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHouseBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_house, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, fails here.
        if (!"layout/item_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseBinding(bindingComponent, view);
    }
}
