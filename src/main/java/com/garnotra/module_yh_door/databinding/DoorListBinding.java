/*
 * Abstract binding for a list layout. It exposes add and back images, a RecyclerView, and an
 * empty-state layout with its text as public final views, and holds a nullable YhDoorAlarmFragment
 * view model that a subclass's setViewModel is expected to store.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_yh_door.view.YhDoorAlarmFragment;

public abstract class DoorListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Each view is assigned once here, and because the fields are final they cannot be replaced
     * after construction.
     */
    protected DoorListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivAdd
            , ImageView ivBack
            , RecyclerView recyclerView
            , RelativeLayout emptyLayout
            , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    protected YhDoorAlarmFragment viewModel;

    public abstract void setViewModel(@Nullable YhDoorAlarmFragment viewModel);
}
