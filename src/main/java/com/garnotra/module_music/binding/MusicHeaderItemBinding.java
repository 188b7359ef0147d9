/*
 * Binds a VoiceSearchViewModel to a header made of a root LinearLayout, a title TextView, an icon
 * ImageView and the inherited headerTextView. setViewModel, invalidateAll and changes to the
 * observed tipText and resultText each set their own bit in mDirtyFlags. executeBindings takes
 * those bits and clears them under the lock, then updates only the views the bits touch: tipText
 * fills the title, resultText fills the header, and startCommand runs when the icon is clicked.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.viewmodel.VoiceSearchViewModel;

public class MusicHeaderItemBinding extends MusicHeaderBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means tipText changed, 0x2 resultText changed, 0x4 viewModel replaced and 0x8 full
     * invalidate. The starting value of -1 keeps hasPendingBindings true until invalidateAll sets
     * the real value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final ImageView iconImageView;

    public MusicHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 views of the layout and returns them in an array, which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MusicHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, ids 0 and 1, for the observed tipText and resultText.
        // Slot 1 is the header text view, which the base class keeps.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.iconImageView = (ImageView) bindings[3];
        this.iconImageView.setTag(null);
        this.headerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, so the initial -1 becomes the single
                // full-invalidate bit. Every mask in executeBindings (0xf, 0xd, 0xe, 0xc) contains
                // that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id is ignored and returns false, so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((VoiceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 is tipText and 1 is
        // resultText. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipText(ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelStartCommand = null;
        java.lang.String javaLangStringViewModelResultTextGet = null;
        ObservableField<java.lang.String> viewModelResultText = null;
        VoiceSearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelTipTextGet = null;
        ObservableField<java.lang.String> viewModelTipText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after setViewModel only bit 0x4 is set, and 0x4 & 0xd, 0x4 & 0xe and
                // 0x4 & 0xc are all non-zero, so all three views rebind. A tipText change sets
                // 0x1, which only 0xd matches, so only the title updates.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tipText
                            viewModelTipText = viewModel.tipText;
                        }
                        // This moves the listener for field 0 to the current tipText. A null view
                        // model passes null, which drops the old listener, so a replaced model no
                        // longer drives the title.
                        updateRegistration(0, viewModelTipText);


                        if (viewModelTipText != null) {
                            // read viewModel.tipText.get()
                            viewModelTipTextGet = viewModelTipText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resultText
                            viewModelResultText = viewModel.resultText;
                        }
                        updateRegistration(1, viewModelResultText);


                        if (viewModelResultText != null) {
                            // read viewModel.resultText.get()
                            javaLangStringViewModelResultTextGet = viewModelResultText.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startCommand
                            viewModelStartCommand = viewModel.startCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.clickCommand(this.iconImageView, viewModelStartCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.headerTextView, javaLangStringViewModelResultTextGet);
        }
    }
}
