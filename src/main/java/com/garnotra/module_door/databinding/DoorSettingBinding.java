/*
 * Abstract binding for a door alarm settings screen: it holds five row layouts, five value labels
 * and a volume seek bar passed in by a subclass constructor, plus the settings fragment that
 * subclasses store through setViewModel and read when they bind.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnotra.module_door.view.DoorAlarmSettingFragment;

public abstract class DoorSettingBinding extends ViewDataBinding {


    // variables
    protected DoorAlarmSettingFragment viewModel;



    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final TextView fifthValueText;
    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * Each of the eleven views is assigned once and cannot change afterwards. The arguments run
     * rows first, then value labels, then the seek bar, and a subclass must pass them in that
     * order.
     */
    protected DoorSettingBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout topRow, LinearLayout secondRow, LinearLayout thirdRow,
                                 LinearLayout fourthRow, LinearLayout fifthRow, TextView firstValueText,
                                 TextView secondValueText, TextView thirdValueText, TextView fourthValueText,
                                 TextView fifthValueText, SeekBar volumeSeekBar) {
        // localFieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.topRow = topRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * The value may be null; viewModel itself starts out null.
     */
    public abstract void setViewModel(@Nullable DoorAlarmSettingFragment viewModel);

}
