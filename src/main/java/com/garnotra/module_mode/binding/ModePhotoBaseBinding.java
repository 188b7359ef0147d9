/*
 * Abstract base binding that passes its arguments to ViewDataBinding and holds the modePhotoEntity
 * field that ModePhotoItemBinding sets and reads.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ModePhotoBaseBinding extends ViewDataBinding {
    protected ModePhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected com.garnotra.module_mode.bean.ModePhotoEntity modePhotoEntity;
}
