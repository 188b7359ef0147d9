/*
 * Builds the icon resource IDs and color values for a three-part step indicator, picked once in
 * the constructor from a step number. Each public field is an ObservableField, so views bound to
 * it see the chosen value. Colors are looked up through the given Context's resources, so that
 * Context must have its resources available. Steps other than 0 to 3 fall through the switch with
 * nothing set.
 */
package com.garnotra.module_door.view.add;

import android.content.Context;

import com.garnotra.module_door.R;

import android.databinding.ObservableField;

public class NetworkConfigStyle {

    public ObservableField<Integer> backgroundColor;

    public ObservableField<Integer> firstStepIcon;

    public ObservableField<Integer> firstStepTextColor;

    public ObservableField<Integer> firstStepQrIcon;

    public ObservableField<Integer> secondStepIcon;

    public ObservableField<Integer> secondStepTextColor;

    public ObservableField<Integer> thirdStepLineColor;

    public ObservableField<Integer> thirdStepTextColor;

    public NetworkConfigStyle(Context context, int step) {
        // The title value is created but not kept
        new ObservableField<>("网络配置");
        backgroundColor = new ObservableField<>();
        // Icon fields start at 0 while color fields start with no value, so for an unmatched step
        // the icons hold 0 and the colors stay null.
        firstStepIcon = new ObservableField<>(0);
        firstStepTextColor = new ObservableField<>();
        firstStepQrIcon = new ObservableField<>(0);
        secondStepIcon = new ObservableField<>(0);
        secondStepTextColor = new ObservableField<>();
        thirdStepLineColor = new ObservableField<>();
        thirdStepTextColor = new ObservableField<>();
        // The cases differ in only a few values. Step 0 shows the gray QR icon and gray first-step
        // text. Steps 1 and 3 turn both of these white and give identical results. Step 2 also
        // turns the second-step icon, the second-step text and the third-step line white.
        switch (step) {
            case 0:
                firstStepIcon.set(R.drawable.door_step_white);
                firstStepQrIcon.set(R.drawable.door_step_qr_gray);
                secondStepIcon.set(R.drawable.door_step_gray);
                backgroundColor.set(context.getResources().getColor(R.color.white));
                firstStepTextColor.set(context.getResources().getColor(R.color.door_666666));
                secondStepTextColor.set(context.getResources().getColor(R.color.door_666666));
                // The third-step text, the background and the first-step icon are white in every
                // handled case.
                thirdStepTextColor.set(context.getResources().getColor(R.color.white));
                thirdStepLineColor.set(context.getResources().getColor(R.color.door_cccccc));
                break;

            case 1:
                firstStepIcon.set(R.drawable.door_step_white);
                firstStepQrIcon.set(R.drawable.door_step_qr_white);
                secondStepIcon.set(R.drawable.door_step_gray);
                backgroundColor.set(context.getResources().getColor(R.color.white));
                firstStepTextColor.set(context.getResources().getColor(R.color.white));
                secondStepTextColor.set(context.getResources().getColor(R.color.door_666666));
                thirdStepTextColor.set(context.getResources().getColor(R.color.white));
                thirdStepLineColor.set(context.getResources().getColor(R.color.door_cccccc));
                break;
            case 2:
                firstStepIcon.set(R.drawable.door_step_white);
                firstStepQrIcon.set(R.drawable.door_step_qr_white);
                secondStepIcon.set(R.drawable.door_step_white);
                backgroundColor.set(context.getResources().getColor(R.color.white));
                firstStepTextColor.set(context.getResources().getColor(R.color.white));
                secondStepTextColor.set(context.getResources().getColor(R.color.white));
                thirdStepTextColor.set(context.getResources().getColor(R.color.white));
                thirdStepLineColor.set(context.getResources().getColor(R.color.white));
                break;
            case 3:
                firstStepIcon.set(R.drawable.door_step_white);
                firstStepQrIcon.set(R.drawable.door_step_qr_white);
                secondStepIcon.set(R.drawable.door_step_gray);
                backgroundColor.set(context.getResources().getColor(R.color.white));
                firstStepTextColor.set(context.getResources().getColor(R.color.white));
                secondStepTextColor.set(context.getResources().getColor(R.color.door_666666));
                thirdStepTextColor.set(context.getResources().getColor(R.color.white));
                thirdStepLineColor.set(context.getResources().getColor(R.color.door_cccccc));
                break;
        }
    }
}
