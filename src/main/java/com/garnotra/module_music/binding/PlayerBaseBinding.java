/*
 * Abstract binding base for a player screen. It holds ten views of the layout as public final
 * fields: a progress bar, four control icons, a container, title text, a cover image, a recycler
 * view and its refresh layout. It also holds the MusicListViewModel that a concrete binding reads
 * while binding. Subclasses pass the located views to the constructor and implement setViewModel.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_music.util.RoundProgressBarWidthNumber;
import com.garnotra.module_music.viewmodel.MusicListViewModel;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundProgressBarWidthNumber progressBar;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout boundLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected so the concrete binding's bind pass can read it. It is null until a subclass
     * stores a model.
     */
    protected MusicListViewModel viewModel;

    protected PlayerBaseBinding(Object bindingComponent, View root, int localFieldCount,
        RoundProgressBarWidthNumber progressBar
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView playIcon
        , ImageView moreIcon
        , LinearLayout boundLayout
        , TextView titleText
        , ImageView coverImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.boundLayout = boundLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so each concrete binding decides which of the model's observables to register and
     * which dirty bit a new model sets.
     */
    public abstract void setViewModel(@Nullable MusicListViewModel viewModel);
}
