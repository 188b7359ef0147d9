/*
 * Holds one step number for data binding. setStep stores it and notifies observers, and the
 * constructor goes through setStep, so the first value is published the same way.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceAddIrStepVM extends BaseObservable implements ViewModel {

    public int mStep;

    @Bindable
    public int getStep() {
        return mStep;
    }

    public void setStep(int isSearching) {
        mStep = isSearching;
        notifyPropertyChanged(137);
    }

    public DeviceAddIrStepVM(int isSearching) {
        setStep(isSearching);
    }
}
