/*
 * Declares the base binding for the music search bar: it exposes the search EditText as
 * searchEditText and keeps a MusicSearchViewModel in viewModel, which SearchBarBindingImpl sets
 * and reads while binding.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.garnotra.module_music.viewmodel.MusicSearchViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final EditText searchEditText;
    // variables
    protected MusicSearchViewModel viewModel;
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
    }
    /**
     * Null is accepted; SearchBarBindingImpl then clears the bound text and passes null commands
     * on the next pass.
     */
    public abstract void setViewModel(@Nullable MusicSearchViewModel ViewModel);

}
