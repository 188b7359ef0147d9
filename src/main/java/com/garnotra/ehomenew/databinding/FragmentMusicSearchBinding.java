/*
 * Keeps a music search screen's views in step with a MusicSearchVM: an edit box, a clear icon, a
 * cancel label, a LinearLayout and two RecyclerViews, one listing MusicHistory items and one
 * listing MusicInfo results. Each change source (setViewModel, invalidateAll and the four
 * observable callbacks) ORs or sets a bit in mDirtyFlags and the binding is asked to rebind.
 * executeBindings then takes and clears those bits and redoes only the view updates whose masks
 * they hit. Text typed into etSearch flows back into viewModel.searchStr through an inverse
 * listener, and isHaveSearch decides which list is visible.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MusicHistory;
import com.garnotra.ehomenew.data.bean.MusicInfo;
import com.garnotra.ehomenew.ui.home.music.MusicSearchVM;

/**
 * Holds final references to the seven views mapped from the layout plus a nullable view model;
 * every view write happens in executeBindings, gated by bits 0x1 to 0x20 of mDirtyFlags.
 */
public class FragmentMusicSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    /**
     * May stay null; every read in executeBindings and in the inverse listener checks it first and
     * falls back to null or false values.
     */
    @Nullable
    private MusicSearchVM mViewModel;
    // Inverse binding: writes the edited text back into viewModel.searchStr
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etSearch once executeBindings has passed this listener to
        // setTextWatcher; with no view model, or a view model whose searchStr is null, the typed
        // text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchStr.get()
            //         is viewModel.searchStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchStr != null
            boolean viewModelSearchStrJavaLangObjectNull = false;
            // viewModel.searchStr
            ObservableField<String> viewModelSearchStr = null;
            // viewModel
            MusicSearchVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchStr = viewModel.searchStr;

                viewModelSearchStrJavaLangObjectNull = (viewModelSearchStr) != (null);
                if (viewModelSearchStrJavaLangObjectNull) {


                    // Setting the field fires onChangeViewModelSearchStr (it is registered under
                    // id 0), which marks bit 0x1, so the next executeBindings writes this same
                    // string back into etSearch.
                    viewModelSearchStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 4 passed to super matches the four observable ids 0 to 3 used by updateRegistration and
     * onFieldChange; the 7 in mapBindings is the number of views read out by index below.
     */
    public FragmentMusicSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        // Each mapped view has its tag cleared right after it is read, and setRootTag then links
        // the root to this binding.
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so views are filled and listeners attached before the
        // binding is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is harmless because 0x20 is in every mask in
            // executeBindings; it is also the only bit that installs the text watcher and the
            // layout managers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left since the last executeBindings counts, including bits set by observable
            // changes that have not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched. A non-MusicSearchVM object under this id
        // fails the cast with ClassCastException.
        if (143 == variableId) {
            setViewModel((MusicSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MusicSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 appears in every view-model mask in executeBindings, so a new model re-reads
            // every field, re-registers all four observables and rewires commands and adapters.
            // With null, each read yields null or false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public MusicSearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 searchStr, 1 itemSearchViewModel,
        // 2 itemHisViewModel, 3 isHaveSearch. The result tells the caller whether a rebind is
        // needed, and an unknown id gives false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelItemSearchViewModel((ObservableList<MusicInfo>) object, fieldId);
            case 2:
                return onChangeViewModelItemHisViewModel((ObservableList<MusicHistory>) object, fieldId);
            case 3:
                return onChangeViewModelIsHaveSearch((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchStr(ObservableField<String> ViewModelSearchStr, int fieldId) {
        // Only fieldId 0 marks the text bit 0x1; any other field id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItemSearchViewModel(ObservableList<MusicInfo> ViewModelItemSearchViewModel, int fieldId) {
        // Same rule for the search result list: fieldId 0 sets 0x2, which rebuilds only
        // mboundView6's adapter.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItemHisViewModel(ObservableList<MusicHistory> ViewModelItemHisViewModel, int fieldId) {
        // Same rule for the history list: fieldId 0 sets 0x4, which rebuilds only mboundView5's
        // adapter.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsHaveSearch(ObservableBoolean ViewModelIsHaveSearch, int fieldId) {
        // Same rule for isHaveSearch: fieldId 0 sets 0x8, which recomputes the three visibilities.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving while views are
            // being written sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.itemSearchViewModel
        ObservableList<MusicInfo> viewModelItemSearchViewModel = null;
        // viewModel.searchTextChanged
        ReplyCommand<String> viewModelSearchTextChanged = null;
        // viewModel.onCancelClick
        ReplyCommand viewModelOnCancelClick = null;
        // viewModel.onClearClick
        ReplyCommand viewModelOnClearClick = null;
        // viewModel != null ? viewModel.itemSearchView : null
        ItemView viewModelItemSearchView = null;
        // viewModel != null ? viewModel.itemHistoryView : null
        ItemView viewModelItemHistoryView = null;
        // viewModel.isHaveSearch.get() ? View.GONE : View.VISIBLE
        int viewModelIsHaveSearchViewGONEViewVISIBLE = 0;
        // viewModel.isHaveSearch.get() ? View.VISIBLE : View.GONE
        int viewModelIsHaveSearchViewVISIBLEViewGONE = 0;
        // viewModel.itemHisViewModel
        ObservableList<MusicHistory> viewModelItemHisViewModel = null;
        // viewModel != null ? viewModel.searchStr : null
        ObservableField<String> viewModelSearchStr = null;
        // viewModel.isHaveSearch.get()
        boolean viewModelIsHaveSearchGet = false;
        // viewModel != null ? viewModel.isHaveSearch : null
        ObservableBoolean viewModelIsHaveSearch = null;
        // viewModel
        MusicSearchVM viewModel = mViewModel;
        // viewModel.searchStr.get()
        java.lang.String viewModelSearchStrGet = null;

        // 0x3f covers every bit that needs view model reads; each group below also includes 0x10
        // and 0x20, so a new or invalidated model reloads that group.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing stores text in searchStr and sets flag 0x1; 0x1 & 0x31 is nonzero
            // while 0x1 & 0x38, 0x32, 0x34 and 0x30 are all zero, so only the text is re-read and
            // only etSearch is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.searchStr : null
                    viewModelSearchStr = ((viewModel) != null) ? viewModel.searchStr : null;

                // Re-registering under id 0 moves listening from any earlier searchStr to this
                // one, or to none when it is null, which routes later changes to
                // onChangeViewModelSearchStr.
                updateRegistration(0, viewModelSearchStr);


                if (viewModelSearchStr != null) {

                        // read viewModel.searchStr.get()
                        viewModelSearchStrGet = viewModelSearchStr.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.isHaveSearch : null
                    viewModelIsHaveSearch = ((viewModel) != null) ? viewModel.isHaveSearch : null;

                // Registered under id 3 so that a flip of isHaveSearch comes back as bit 0x8.
                updateRegistration(3, viewModelIsHaveSearch);


                if (viewModelIsHaveSearch != null) {

                        // read viewModel.isHaveSearch.get()
                        viewModelIsHaveSearchGet = viewModelIsHaveSearch.get();
                }

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsHaveSearchGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isHaveSearch.get() ? View.GONE : View.VISIBLE
                    viewModelIsHaveSearchViewGONEViewVISIBLE = ((viewModelIsHaveSearchGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isHaveSearch.get() ? View.VISIBLE : View.GONE
                    viewModelIsHaveSearchViewVISIBLEViewGONE = ((viewModelIsHaveSearchGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Item layout and list are read together; only the list is observable, so the item
            // layout changes only along with the model (0x10) or invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.itemSearchView : null
                    viewModelItemSearchView = ((viewModel) != null) ? viewModel.itemSearchView : null;
                    // read viewModel != null ? viewModel.itemSearchViewModel : null
                    viewModelItemSearchViewModel = ((viewModel) != null) ? viewModel.itemSearchViewModel : null;

                // Watching the list under id 1 means any change reported with fieldId 0 marks 0x2
                // and triggers an adapter rebuild.
                updateRegistration(1, viewModelItemSearchViewModel);
            }
            // The three commands are plain fields, not observables, so they are re-read only when
            // the model is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null ? viewModel.searchTextChanged : null
                    viewModelSearchTextChanged = ((viewModel) != null) ? viewModel.searchTextChanged : null;
                    // read viewModel != null ? viewModel.onCancelClick : null
                    viewModelOnCancelClick = ((viewModel) != null) ? viewModel.onCancelClick : null;
                    // read viewModel != null ? viewModel.onClearClick : null
                    viewModelOnClearClick = ((viewModel) != null) ? viewModel.onClearClick : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.itemHistoryView : null
                    viewModelItemHistoryView = ((viewModel) != null) ? viewModel.itemHistoryView : null;
                    // read viewModel != null ? viewModel.itemHisViewModel : null
                    viewModelItemHisViewModel = ((viewModel) != null) ? viewModel.itemHisViewModel : null;

                // Registered under id 2, which routes history list changes to
                // onChangeViewModelItemHisViewModel.
                updateRegistration(2, viewModelItemHisViewModel);
            }
        }
        // The two visibility values are always opposites: with isHaveSearch true, mboundView4 and
        // mboundView5 are GONE and mboundView6 is VISIBLE; false, or no model, gives the reverse.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(viewModelIsHaveSearchViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsHaveSearchViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsHaveSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for text changes and for a new or invalidated model; a null model or null
            // searchStr passes null text.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on invalidation: attaches the inverse listener so edits flow back into
            // searchStr, and gives both lists a linear layout manager; in the first pass this
            // happens before the adapters below are set.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The third command slot receives searchTextChanged while the other two stay null;
            // taps on mboundView2 run onClearClick and taps on mboundView3 run onCancelClick.
            ViewBindingAdapter.editTextCommand(this.etSearch, (ReplyCommand) null, (ReplyCommand) null, viewModelSearchTextChanged);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnClearClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCancelClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 shows the MusicHistory list with itemHistoryView as its item layout; all
            // optional adapter pieces are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemViewArg(viewModelItemHistoryView), viewModelItemHisViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView6 shows the MusicInfo results with itemSearchView, so a history change
            // (0x4) never rebuilds this adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.toItemViewArg(viewModelItemSearchView), viewModelItemSearchViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_music_search through DataBindingUtil under the given parent;
        // attachToRoot decides whether the root is added to it.
        return (FragmentMusicSearchBinding)DataBindingUtil.<FragmentMusicSearchBinding>inflate(inflater, R.layout.fragment_music_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_music_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout is rejected with its
        // tag in the message.
        if (!"layout/fragment_music_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicSearchBinding(bindingComponent, view);
    }
}
