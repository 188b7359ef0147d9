/*
 * Keeps a search bar (an EditText, a clear ImageView and a LinearLayout root) in step with a
 * SearchVM in both directions. setViewModel and onFieldChange set bits in mDirtyFlags and ask for
 * a rebind. executeBindings takes those bits and pushes only the affected values into the views.
 * Text typed into etSearch goes back into viewModel.searchKeyword through searchTextAttrChanged.
 * The static inflate and bind methods build an instance from the view_search layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.ir.SearchVM;

public class ViewSearchBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because mapBindings has no included layouts and no id-only views to
        // resolve here; every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SearchVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into viewModel.searchKeyword and does nothing when
        // the view model or that field is null. The write fires the field's change callback, so
        // bit 0 is set and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            SearchVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword
            android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyword = viewModel.searchKeyword;

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {


                    viewModelSearchKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0: viewModel.searchKeyword, bit 1: viewModel.searchEtHint, bit 2: viewModel, bit 3: initial binding
    private long mDirtyFlags = -1L;

    public ViewSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches local field ids 0, 1 and 2, which updateRegistration and onFieldChange use
        // for searchKeyword, searchEtHint and the view model.
        super(bindingComponent, root, 3);
        // The array is indexed by the layout's tags: index 0 is the root, 1 the EditText and 2 the
        // clear icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        // Each tag is cleared once its view has been mapped.
        this.etSearch.setTag(null);
        this.ivSearchClear = (ImageView) bindings[2];
        this.ivSearchClear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view model values as soon as a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 3 rather than OR-ing it in, which is enough because 0x8 falls inside
            // every mask in executeBindings (0xd, 0xe, 0xc and 0x8). As a result, every value is
            // rebound and the text watcher is installed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The 0x10 and 0x20 bits are only ever set on executeBindings'
            // local copy, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is taken, as the view model. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (143 == variableId) {
            setViewModel((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchVM ViewModel) {
        // Slot 2 moves the property listener from the previous view model to the new one, so its
        // changes come back through onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xd, 0xe and 0xc, so a new view model rebinds keyword, hint and
            // both commands. It does not reinstall the text watcher, which needs bit 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public SearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEtHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((SearchVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(android.databinding.ObservableField<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // ObservableField.set reports fieldId 0, so any new keyword sets bit 0; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEtHint(android.databinding.ObservableField<java.lang.String> ViewModelSearchEtHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchVM ViewModel, int fieldId) {
        // Only a change reported for the whole view model (fieldId 0) marks it dirty. A
        // notification for one named property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGet = null;
        boolean viewModelSearchKeywordJavaLangStringIsEmpty = false;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelSearchKeywordTextChanged = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClearSearchKeyword = null;
        int viewModelSearchKeywordJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelSearchEtHintGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        // variables
        SearchVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearchEtHint = null;



        // 0xf is the union of bits 0 to 3; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. Example: a keyword-only change gives 0x1, and 0x1 & 0xd
            // is non-zero, so the keyword is re-read; 0x1 & 0xe is 0, so the hint is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.searchKeyword;
                    }
                    // This runs even with a null field, which drops the listener on the old field.
                    // It always follows whichever ObservableField the current view model holds.
                    updateRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                    }


                    // read TextUtils.isEmpty(viewModel.searchKeyword.get())
                    viewModelSearchKeywordJavaLangStringIsEmpty = TextUtils.isEmpty(viewModelSearchKeywordGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSearchKeywordJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.searchKeyword.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelSearchKeywordJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelSearchKeywordJavaLangStringIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0xe covers bits 1, 2 and 3: hint changed, view model replaced, or initial bind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchEtHint
                        viewModelSearchEtHint = viewModel.searchEtHint;
                    }
                    updateRegistration(1, viewModelSearchEtHint);


                    if (viewModelSearchEtHint != null) {
                        // read viewModel.searchEtHint.get()
                        viewModelSearchEtHintGet = viewModelSearchEtHint.get();
                    }
            }
            // 0xc covers bits 2 and 3 only. The two commands are plain fields that are not
            // observed, so they are re-read only when the view model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeywordTextChanged
                        viewModelSearchKeywordTextChanged = viewModel.searchKeywordTextChanged;
                        // read viewModel.clearSearchKeyword
                        viewModelClearSearchKeyword = viewModel.clearSearchKeyword;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The hint becomes null if the view model or searchEtHint is null.
            this.etSearch.setHint(viewModelSearchEtHintGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or keyword sets null text.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordGet);
            // Example: a keyword of null or "" gives INVISIBLE, so the clear icon keeps its layout
            // space but cannot be seen; "abc" gives VISIBLE.
            this.ivSearchClear.setVisibility(viewModelSearchKeywordJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only under bit 3, which only invalidateAll sets. The inverse listener is
            // attached once per bind cycle that includes it and is not redone by setViewModel.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the text-changed slot is filled. With a null view model, null commands are
            // handed to both adapters.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.etSearch, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelSearchKeywordTextChanged);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivSearchClear, viewModelClearSearchKeyword);
        }
    }
    /**
     * The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent.
     */
    public static ViewSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }
    public static ViewSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.view_search, null, false), bindingComponent);
    }
    public static ViewSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws
        // RuntimeException before its children are cast.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBinding(bindingComponent, view);
    }
}
