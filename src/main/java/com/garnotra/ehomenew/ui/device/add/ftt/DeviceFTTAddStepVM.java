/*
 * Holds a step number and an icon resource for one step of the add flow; only getStep is
 * @Bindable, and neither setter notifies bound views.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceFTTAddStepVM extends BaseObservable implements ViewModel {

    private int step;
    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Bindable
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * step is unboxed here, so passing a null Integer throws NullPointerException.
     */
    public DeviceFTTAddStepVM(Integer step, int icon) {
        this.step = step;
        this.icon = icon;
    }

}
