/*
 * Base binding for a toolbar screen that keeps six view references passed in by the subclass
 * constructor, plus a HouseMeCreateFragment view model. HouseShareBinding below fills these fields
 * from its mapped view array and implements setViewModel, which writes viewModel and requests a
 * rebind.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.module_house.view.HouseMeCreateFragment;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView shareUserText;
    @NonNull
    public final Toolbar toolbar;
    protected HouseMeCreateFragment viewModel;

    /**
     * Parameter order matters because HouseShareBinding passes its mapped views by position, so
     * reordering these parameters changes which view lands in which field.
     */
    protected AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarView
        , TextView titleText
        , Button actionButton
        , RecyclerView recyclerView
        , TextView shareUserText
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.shareUserText = shareUserText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable HouseMeCreateFragment viewModel);

}
