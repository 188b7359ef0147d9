/*
 * Base type for a condition list item binding: it exposes the item's Button publicly and holds the
 * bound ModeConditionListInfo in a protected field that the subclass sets and binds from.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_mode.bean.ModeConditionListInfo;

public abstract class ModeConditionItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    protected ModeConditionListInfo conditionInfo;

    protected ModeConditionItemBaseBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

}
