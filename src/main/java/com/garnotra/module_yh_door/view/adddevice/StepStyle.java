/*
 * Holds the bindable colours and icons of a step indicator shared by the add-device screens. The
 * constructor picks one of four fixed looks from the step number and resolves colours through the
 * given Context's resources once. Step 0 activates only the first step. Step 1 also activates the
 * QR step. Step 2 turns every step and the divider white, and step 3 repeats step 1. In the shown
 * callers, ConfigFragment and HelpFragment pass 1, and CompleteFragment passes 2 on success and 3
 * on failure. step1Icon, step2Icon (apart from step 0) and step4Color take the same value in every
 * handled case.
 */
package com.garnotra.module_yh_door.view.adddevice;

import android.content.Context;
import android.databinding.ObservableField;

import com.garnotra.module_yh_door.R;

public class StepStyle {

    /**
     * Colour fields start null and icon fields start at 0. They keep those values when the step is
     * outside 0 to 3.
     */
    public ObservableField<Integer> step1Color = new ObservableField<>();
    public ObservableField<Integer> step1Icon = new ObservableField<>(0);

    public ObservableField<Integer> step2Color = new ObservableField<>();
    public ObservableField<Integer> step2Icon = new ObservableField<>(0);

    public ObservableField<Integer> step3Color = new ObservableField<>();
    public ObservableField<Integer> step3Icon = new ObservableField<>(0);

    public ObservableField<Integer> step4Color = new ObservableField<>();
    public ObservableField<Integer> dividerColor = new ObservableField<>();

    public StepStyle(Context context, int step) {
        new ObservableField<>("网络配置");

        // Each case sets every icon and colour field, so the result depends only on the step
        // number and not on earlier state.
        switch (step) {

            // Only step 0 uses the gray QR icon and a gray second step.
            case 0:
                step1Icon.set(R.drawable.yh_door_step_white);
                step2Icon.set(R.drawable.yh_door_step_qr_gray);
                step3Icon.set(R.drawable.yh_door_step_gray);

                step1Color.set(context.getResources()
                        .getColor(R.color.white));
                step2Color.set(context.getResources()
                        .getColor(R.color.yh_door_666666));
                step3Color.set(context.getResources()
                        .getColor(R.color.yh_door_666666));
                step4Color.set(context.getResources()
                        .getColor(R.color.white));
                dividerColor.set(context.getResources()
                        .getColor(R.color.yh_door_cccccc));
                break;
            case 1:
                step1Icon.set(R.drawable.yh_door_step_white);
                step2Icon.set(R.drawable.yh_door_step_qr_white);
                step3Icon.set(R.drawable.yh_door_step_gray);

                step1Color.set(context.getResources()
                        .getColor(R.color.white));
                step2Color.set(context.getResources()
                        .getColor(R.color.white));
                step3Color.set(context.getResources()
                        .getColor(R.color.yh_door_666666));
                step4Color.set(context.getResources()
                        .getColor(R.color.white));
                dividerColor.set(context.getResources()
                        .getColor(R.color.yh_door_cccccc));
                break;
            // The only case where the third step and the divider turn white; CompleteFragment uses
            // it for a successful result.
            case 2:
                step1Icon.set(R.drawable.yh_door_step_white);
                step2Icon.set(R.drawable.yh_door_step_qr_white);
                step3Icon.set(R.drawable.yh_door_step_white);

                step1Color.set(context.getResources()
                        .getColor(R.color.white));
                step2Color.set(context.getResources()
                        .getColor(R.color.white));
                step3Color.set(context.getResources()
                        .getColor(R.color.white));
                step4Color.set(context.getResources()
                        .getColor(R.color.white));
                dividerColor.set(context.getResources()
                        .getColor(R.color.white));
                break;
            // Holds exactly the values of case 1, so a failed result shows the same indicator as
            // the configuring screens.
            case 3:
                step1Icon.set(R.drawable.yh_door_step_white);
                step2Icon.set(R.drawable.yh_door_step_qr_white);
                step3Icon.set(R.drawable.yh_door_step_gray);

                step1Color.set(context.getResources()
                        .getColor(R.color.white));
                step2Color.set(context.getResources()
                        .getColor(R.color.white));
                step3Color.set(context.getResources()
                        .getColor(R.color.yh_door_666666));
                step4Color.set(context.getResources()
                        .getColor(R.color.white));
                dividerColor.set(context.getResources()
                        .getColor(R.color.yh_door_cccccc));
                break;
            // An unknown step leaves every field unset, so bound views receive null colours and
            // icon 0.
            default:
                break;
        }


    }
}
