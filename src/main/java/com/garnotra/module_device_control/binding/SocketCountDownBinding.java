/*
 * Binds one ControlSocketCountDown item to a row: a click command on the root layout, the time
 * text, and a state icon shown only while the item is selected. The binding registers no
 * observable fields, since it has zero slots and onFieldChange always returns false. The views
 * therefore update only when setCountDown or invalidateAll sets a dirty bit and a rebind runs.
 * Changes made inside the item after it is set are not shown until one of those calls happens.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_control.BindingIds;

public class SocketCountDownBinding extends CountDownItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views come from their tags, which fills the size-3
        // array.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView stateIcon;

    public SocketCountDownBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocketCountDownBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, so nothing inside the item is watched.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.stateIcon = (android.widget.ImageView) bindings[2];
        this.stateIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidation and 0x1 means a new item. The 0x3 mask in
                // executeBindings covers both, so either one refreshes all three views.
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
            if (BindingIds.socketCountDown == variableId) {
                setCountDown((com.garnotra.module_device_control.model.ControlSocketCountDown) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCountDown(@Nullable com.garnotra.module_device_control.model.ControlSocketCountDown CountDown) {
        this.countDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.socketCountDown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to mark dirty, so every callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_device_control.model.ControlSocketCountDown CountDown = countDown;
        com.kelin.mvvmlight.command.ReplyCommand onItemClick = null;
        int CountDownStateIcon4Gone = 0;
        boolean countDownIsSelected = false;
        java.lang.String countDownTime = null;

        if (((dirtyFlags & 0x3L) != 0)) {


                // A null item keeps the defaults: no click command, null text, and isSelected
                // false, so the icon ends up INVISIBLE.
                if (CountDown != null) {
                    // read CountDown.isSelected
                    countDownIsSelected = CountDown.isSelected();
                    // read CountDown.time
                    countDownTime = CountDown.getTime();
                    // read CountDown.onItemClick
                    onItemClick = CountDown.onItemClick;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(countDownIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read CountDown.isSelected ? View.VISIBLE : View.INVISIBLE
                CountDownStateIcon4Gone = ((countDownIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, onItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, countDownTime);
            this.stateIcon.setVisibility(CountDownStateIcon4Gone);
        }
    }
}
