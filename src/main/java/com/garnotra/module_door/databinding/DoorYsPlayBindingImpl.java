/*
 * Binds the playback layout to a DoorYsPlayActivity. Eleven view slots are found once, six of them
 * by id only. On each pass, four clickable views get ReplyCommand fields read from the activity.
 * setActivity stores the activity, sets a dirty bit under a lock and requests a rebind.
 * executeBindings snapshots the bits and reassigns all four commands when either bit is set. There
 * is no included layout and no observed field, so pending work consists of this object's dirty
 * bits alone.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.view.avi.AVLoadingIndicatorView;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.yingshi.DoorYsPlayActivity;

public class DoorYsPlayBindingImpl extends DoorYsPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These six views have no binding expressions and are found by id into slots 5 to 10.
        // Slots 1 to 4 hold the bound views, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.surfaceView, 6);
        sViewsWithIds.put(R.id.aVLoadingIndicatorView, 7);
        sViewsWithIds.put(R.id.tv_error_text, 8);
        sViewsWithIds.put(R.id.chronometer, 9);
        sViewsWithIds.put(R.id.tv_voice, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DoorYsPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots, 0 to 10, matching the indexes the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DoorYsPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, slot 7 becomes
        // loadingIndicator and slot 9 becomes chronometer.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[7]
            , (Chronometer) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            , (SurfaceView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Tags are cleared only on the root and on the four views that carry click bindings.
        this.snapshotButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceButton.setTag(null);
        this.recordButton.setTag(null);
        this.fullscreenButton.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the click views are bound even before
        // any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assigns the full-rebind bit 0x2,
                // which the 0x3 mask in executeBindings includes.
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
        // There is no child binding, so only this object's bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Returning false tells the caller that the id does not
        // belong to this layout.
        if (BR.activity == variableId) {
            setActivity((DoorYsPlayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DoorYsPlayActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // The rebind is deferred, so several changes collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a concurrent setActivity
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // local variables
        ReplyCommand ActivitybackCommandGetValue = null;
        ReplyCommand ActivitysoundCommand = null;
        ReplyCommand ActivitysnapshotCommand = null;
        ReplyCommand ActivitytalkCommand = null;
        com.garnotra.module_door.view.yingshi.DoorYsPlayActivity activity = this.activity;

        // evaluate required properties
        if ((dirtyFlags & 0x3L) != 0) {

                // When the activity is null, all four commands stay null and null is passed to
                // each view.
                if (activity != null) {
                    // read activity.backCommand
                    ActivitybackCommandGetValue = activity.backCommand;
                    // read activity.soundCommand
                    ActivitysoundCommand = activity.soundCommand;
                    // read activity.snapshotCommand
                    ActivitysnapshotCommand = activity.snapshotCommand;
                    // read activity.talkCommand
                    ActivitytalkCommand = activity.talkCommand;
                }
        }
        // Mask 0x3 covers the activity bit and the full bit. For example, flags of 0x1 after
        // setActivity give 0x1 & 0x3 = 1, so all four views are reassigned together and none is
        // ever updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.snapshotButton, ActivitybackCommandGetValue);
            ViewBindingAdapter.clickCommand(this.voiceButton, ActivitysnapshotCommand);
            ViewBindingAdapter.clickCommand(this.recordButton, ActivitysoundCommand);
            ViewBindingAdapter.clickCommand(this.fullscreenButton, ActivitytalkCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, there are no observed fields to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
