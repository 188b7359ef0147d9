/*
 * Abstract binding base that exposes one EditText of the bound layout as the public final field
 * nameInput, so callers read and edit the text directly.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameInput;

    protected EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        EditText nameInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
    }
}
