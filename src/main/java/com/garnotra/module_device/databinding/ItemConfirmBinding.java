/*
 * Abstract binding that exposes one Button and a WindowOpenerFragment view model. The Button comes
 * from the subclass constructor and cannot change afterward, while setViewModel is implemented by
 * the subclass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.viewmodel.WindowOpenerFragment;

public abstract class ItemConfirmBinding extends ViewDataBinding {
    protected WindowOpenerFragment viewModel;
    @NonNull
    public final Button button;

    protected ItemConfirmBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable WindowOpenerFragment viewModel);

}
