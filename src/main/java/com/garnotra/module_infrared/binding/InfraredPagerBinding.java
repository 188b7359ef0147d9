/*
 * Binds a search layout made of an input field, a clickable icon, an indicator and a ViewPager to
 * a MatchTabFragment view model. The viewModel.keyword field is two-way: executeBindings pushes
 * its value into searchInput, and searchCallback writes typed text back into it. Changes are
 * tracked in dirtyFlags, where bit 1 means the keyword field changed, bit 2 means a new view model
 * and bit 4 means a full invalidation. Setters and field callbacks set these bits under a lock and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * those bits cover.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.match.MatchTabFragment;

public class InfraredPagerBinding extends SearchPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout container;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the search input text back into viewModel.keyword
            String viewmodelKeywordGet = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            MatchTabFragment viewModel = InfraredPagerBinding.this.viewModel;
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no keyword field, the typed text is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.keyword
                viewModelKeyword = viewModel.keyword;

                if (viewModelKeyword != null) {
                    viewModelKeyword.set(viewmodelKeywordGet);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 4.
     */
    private long dirtyFlags = -1;

    public InfraredPagerBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Five slots: tagged views in 0 to 2 and the two id-mapped views in 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InfraredPagerBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local field slot, which updateRegistration(0, ...) uses for viewModel.keyword.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ViewPagerIndicator) bindings[3]
                , (ImageView) bindings[2]
                , (ViewPager) bindings[4]
        );
        // The binding tags are cleared once mapping is done, and invalidateAll then queues the
        // first full bind.
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was set, and a value that is not a MatchTabFragment fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MatchTabFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 4 alone already passes every mask in executeBindings,
            // since 4 & 7 and 4 & 6 are both non-zero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MatchTabFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read searchCommand and keyword and reattach the click
            // command, but it does not reinstall the text watcher.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the keyword ObservableField registered in executeBindings; any
                // other slot is reported as not handled.
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChanged(ObservableField<String> searchText, int fieldId) {
        // Only a BR.all notification counts; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits marked while the views are being updated stay
        // set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;
        ReplyCommand viewModelSearchCommand = null;

        // localize variables for thread safety
        MatchTabFragment viewModel = this.viewModel;


        // Worked case: a keyword edit sets only bit 1. Since 1 & 6 is 0, searchCommand is not
        // read, while 1 & 7 re-reads the keyword, renews its registration and updates the text.
        // The watcher and the click command keep their earlier values.
        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 6) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 7) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Moves the observer onto the current keyword field, or drops it when the
                    // model or field is null, so a replaced field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // With no model, no keyword field or no value, null is passed as the input's text.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchCallback);
        }
        if ((dirtyFlags & 6) != 0) {

            // With a null model, the icon receives a null command.
            ViewBindingAdapter.clickCommand(this.searchIcon, viewModelSearchCommand);
        }
    }
}
