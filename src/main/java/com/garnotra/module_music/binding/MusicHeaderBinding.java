/*
 * Declares the base binding for a header layout: it exposes one TextView as headerTextView and
 * keeps a VoiceSearchViewModel in viewModel, which subclasses fill through setViewModel and read
 * while binding.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_music.viewmodel.VoiceSearchViewModel;

public abstract class MusicHeaderBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final TextView headerTextView;
    // variables
    protected VoiceSearchViewModel viewModel;
    protected MusicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextView = headerTextView;
    }
    /**
     * Null is accepted; MusicHeaderItemBinding stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable VoiceSearchViewModel ViewModel);

}
