/*
 * Abstract binding for a door alarm list page: it holds the delete and select-all icons, the list,
 * the bottom bar and the select-all label handed in by a subclass constructor, plus the list
 * fragment reference that subclasses store through setViewModel and read when they bind.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_door.view.DoorAlarmFragment;

public abstract class DoorListBinding extends  ViewDataBinding {


    // variables
    protected DoorAlarmFragment mViewModel;


    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView selectAllIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView selectAllText;

    /**
     * All five views are final and assigned once here; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DoorListBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView deleteIcon, ImageView selectAllIcon, RecyclerView recyclerView,
                              RelativeLayout bottomBar, TextView selectAllText) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIcon = deleteIcon;
        this.selectAllIcon = selectAllIcon;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.selectAllText = selectAllText;
    }

    public abstract void setViewModel(@Nullable DoorAlarmFragment viewModel);

}
