/*
 * Holds ten views of a layout as public final fields for callers, and keeps a
 * ControlWindowOpenerFragment view model that concrete subclasses bind through setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.view.NumberSeekBar;
import com.garnotra.module_device_control.view.control.ControlWindowOpenerFragment;

public abstract class ControlSeekBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageButton btnFirst;
    @NonNull
    public final ImageButton btnSecond;
    @NonNull
    public final ImageButton btnThird;
    @NonNull
    public final ImageButton btnFourth;
    @NonNull
    public final LinearLayout layoutPanel;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final NumberSeekBar numberSeekBar;
    // variables
    protected ControlWindowOpenerFragment viewModel;
    /**
     * Subclasses pass each view in the order listed; localFieldCount goes to ViewDataBinding as
     * the number of observable slots the subclass uses.
     */
    protected ControlSeekBarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton btnFirst
        , ImageButton btnSecond
        , ImageButton btnThird
        , ImageButton btnFourth
        , LinearLayout layoutPanel
        , LinearLayout layoutStatus
        , ProgressBar progressBar
        , SeekBar seekBar
        , LoadingLayout loadingLayout
        , NumberSeekBar numberSeekBar
        ) {
        // The base constructor runs before any view field is assigned, and each view field is set
        // exactly once here.
        super(bindingComponent, root, localFieldCount);
            this.btnFirst = btnFirst;
            this.btnSecond = btnSecond;
            this.btnThird = btnThird;
            this.btnFourth = btnFourth;
            this.layoutPanel = layoutPanel;
            this.layoutStatus = layoutStatus;
            this.progressBar = progressBar;
            this.seekBar = seekBar;
            this.loadingLayout = loadingLayout;
            this.numberSeekBar = numberSeekBar;
    }

    public abstract void setViewModel(@Nullable ControlWindowOpenerFragment viewModel);
}
