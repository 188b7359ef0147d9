/*
 * Binds one SocketCountDown item to a three-view row: the root layout gets the item's click
 * command, a TextView shows its time, and an ImageView is shown only while the item is selected.
 * setSocketCountDown stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the dirty bits under the lock, reads the item and pushes the values into
 * the views. The constructor maps and untags the views, then invalidates everything so the first
 * pass fills every view. The static inflate and bind helpers build an instance from the
 * item_device_socket_countdown layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.data.bean.SocketCountDown;

public class ItemDeviceSocketCountdownBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private SocketCountDown mSocketCountDown;

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs; afterwards bit 0x1 means the item was replaced and 0x2
     * means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemDeviceSocketCountdownBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into slots 0 to 2; the casts below throw
        // ClassCastException if the layout's view types differ from these.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing, because 0x2 lies inside the 0x3
                // mask that every binding branch tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted, and other ids return false; a value of another type
        // under 132 fails the cast with ClassCastException.
        if (132 == variableId) {
            setSocketCountDown((SocketCountDown) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is not observed, since onFieldChange always returns false, so later changes to its
     * time or selected state reach the views only when the item is set again or invalidateAll is
     * called.
     */
    public void setSocketCountDown(@Nullable SocketCountDown SocketCountDown) {
        this.mSocketCountDown = SocketCountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public SocketCountDown getSocketCountDown() {
        return mSocketCountDown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits, and those trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocketCountDown socketCountDown = mSocketCountDown;
        java.lang.String socketCountDownTime = null;
        boolean socketCountDownSelected = false;
        int mboundView2Androidvisi = 0;
        com.kelin.mvvmlight.command.ReplyCommand socketCountDownOnItemClick = null;

        // The 0x3 mask fires on a replaced item (0x1) or a full invalidation (0x2); after
        // setSocketCountDown the bits are 0x1, 0x1 & 0x3 = 1, so all three views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults remain: a null time is passed to the text view,
            // selected stays false so the image becomes INVISIBLE, and the click command is null.
            if (socketCountDown != null) {
                // read socketCountDown.time
                socketCountDownTime = socketCountDown.getTime();
                // read socketCountDown.selected
                socketCountDownSelected = socketCountDown.isSelected();
                // read socketCountDown.onItemClick
                socketCountDownOnItemClick = socketCountDown.onItemClick;
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(socketCountDownSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        
            // read socketCountDown.selected ? View.VISIBLE : View.INVISIBLE
            mboundView2Androidvisi = (socketCountDownSelected) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are updated together under the same mask that guarded the reads
            // above.
            ViewBindingAdapter.clickCommand(this.mboundView0, socketCountDownOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, socketCountDownTime);
            this.mboundView2.setVisibility(mboundView2Androidvisi);
        }
    }
    /* flag mapping
        flag 0 (0x1L): socketCountDown
        flag 1 (0x2L): null
        flag 2 (0x4L): socketCountDown.selected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): socketCountDown.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    @NonNull
    public static ItemDeviceSocketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceSocketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDeviceSocketCountdownBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_device_socket_countdown, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceSocketCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceSocketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_device_socket_countdown, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceSocketCountdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceSocketCountdownBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw a
        // RuntimeException that quotes the tag it found.
        if (!"layout/item_device_socket_countdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceSocketCountdownBinding(bindingComponent, view);
    }
}
