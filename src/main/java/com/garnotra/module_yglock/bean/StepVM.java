package com.garnotra.module_yglock.bean;

import android.content.Context;
import android.databinding.ObservableField;

import com.garnotra.module_yglock.R;

/**
 * The Wi-Fi setup's step bar: step 0 the network is being set, step 1 it is set and the lock is
 * named. The lines, marks and labels of the steps reached take the step colour, the others grey.
 */
public class StepVM {
    public final ObservableField<Integer> startLineColor = new ObservableField<>();
    public final ObservableField<Integer> endLineColor = new ObservableField<>();
    public final ObservableField<Integer> midTextColor = new ObservableField<>();
    public final ObservableField<Integer> endTextColor = new ObservableField<>();
    public final ObservableField<Integer> midmage = new ObservableField<>();
    public final ObservableField<Integer> endmage = new ObservableField<>();

    public StepVM(Context context, int step) {
        int reached = context.getResources().getColor(R.color.yglock_57c4c7);
        int ahead = context.getResources().getColor(R.color.yglock_d4d4d4);
        startLineColor.set(reached);
        endLineColor.set(step >= 1 ? reached : ahead);
        midTextColor.set(reached);
        endTextColor.set(step >= 1 ? reached : ahead);
        midmage.set(R.drawable.yglock_step_white);
        endmage.set(step >= 1 ? R.drawable.yglock_step_white : R.drawable.yglock_step_gray);
    }
}
