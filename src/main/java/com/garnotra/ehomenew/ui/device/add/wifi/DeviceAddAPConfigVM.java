/*
 * Empty ViewModel implementation that holds no state and adds no behaviour.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceAddAPConfigVM implements ViewModel {
}
