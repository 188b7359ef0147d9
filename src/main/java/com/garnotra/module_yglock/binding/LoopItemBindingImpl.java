/*
 * Generated data-binding class that shows a YgLockLoopInfo's title, binds its select command to
 * the row and picks the check icon from its type. It registers no observables, so the only
 * triggers are setLoopInfo (bit 0x1) and invalidateAll (bit 0x2). executeBindings then re-reads
 * title, type and onSelectClick together and writes all three views. A change made to a field of
 * the same YgLockLoopInfo object reaches the views only after setLoopInfo or invalidateAll runs
 * again.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.YgLockLoopInfo;

public class LoopItemBindingImpl extends LoopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-mapped views, mapBindings locates all four views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public LoopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        // this.root is the RelativeLayout field from index 1, not the View parameter named root,
        // which setRootTag uses below.
        this.root.setTag(null);
        this.checkIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full refresh needs no
                // other bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // loopInfo is the only variable; any other id returns false and changes nothing.
        if (BR.loopInfo == variableId) {
            setLoopInfo((YgLockLoopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoopInfo(@Nullable YgLockLoopInfo LoopInfo) {
        this.loopInfo = LoopInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read title, type and onSelectClick from the new
            // object.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loopInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loopInfoTypeGet = 0;
        java.lang.String loopInfoTitleGet = null;
        boolean intTypeEq1 = false;
        YgLockLoopInfo loopInfo = this.loopInfo;

        Drawable loopInfoTypeIntTypeEq1CheckIconAndroidDrawableYglockSelfBtnGouOffMboundView2LoopInfoTitle = null;
        ReplyCommand loopInfoOnSelectClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // A null loopInfo leaves the title and command null and the type 0.
                if (loopInfo != null) {
                    // read loopInfo.title
                    loopInfoTitleGet = loopInfo.getTitle();
                    // read loopInfo.onSelectClick
                    loopInfoOnSelectClick = loopInfo.onSelectClick;


                    // read loopInfo.type
                    loopInfoTypeGet = loopInfo.getType();
                }


                // read loopInfo.type == 1
                intTypeEq1 = (loopInfoTypeGet) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(intTypeEq1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read loopInfo.type == 1 ? @drawable/yglock_self_btn_gou_off : @drawable/yglock_self_btn_gou_on
                    loopInfoTypeIntTypeEq1CheckIconAndroidDrawableYglockSelfBtnGouOffMboundView2LoopInfoTitle = ViewDataBinding.getDrawableFromResource(checkIcon,
                    intTypeEq1 ? R.drawable.yglock_self_btn_gou_off
                    : R.drawable.yglock_self_btn_gou_on);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share one mask because every read above happens under the same
            // condition.
            ViewBindingAdapter.clickCommand(this.root, loopInfoOnSelectClick);
            // Example: type 1 selects yglock_self_btn_gou_off for checkIcon; type 0 (including a
            // null loopInfo), 2 or any other value selects yglock_self_btn_gou_on.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, loopInfoTypeIntTypeEq1CheckIconAndroidDrawableYglockSelfBtnGouOffMboundView2LoopInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loopInfoTitleGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
