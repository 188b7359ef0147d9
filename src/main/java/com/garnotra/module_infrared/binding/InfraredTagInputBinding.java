/*
 * Abstract binding for a tag-input layout. It holds the EditText and TagView found in the layout
 * and a PutInfoFragment view model, and leaves setViewModel to a subclass.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.view.match.PutInfoFragment;

public abstract class InfraredTagInputBinding extends ViewDataBinding {
    protected PutInfoFragment viewModel;
            @NonNull
        public final android.widget.EditText inputText;
                @NonNull
        public final com.garnotra.lib_common.view.TagView tagView;

        /**
         * The view fields are final and assigned only here, so a subclass must pass in the views
         * it has located.
         */
        protected InfraredTagInputBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.EditText inputText, com.garnotra.lib_common.view.TagView tagView
    ) {
        super(bindingComponent, root, localFieldCount);
                this.inputText = inputText;
                this.tagView = tagView;
            }
    public abstract void setViewModel(@Nullable PutInfoFragment viewModel) ;
}
