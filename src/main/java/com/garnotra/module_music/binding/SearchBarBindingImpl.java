/*
 * Binds a MusicSearchViewModel to a search screen: an EditText with two-way text, a clear icon, a
 * back title, and two RecyclerViews for search history and filtered music. Four observables are
 * registered as local fields 0 to 3 (searchText, filteredMusic, historyItems, isLoading). Each of
 * them, along with setViewModel and invalidateAll, sets its own bit in mDirtyFlags.
 * executeBindings takes the bits under the lock and updates only the matching views, while
 * textChangeListener carries typing back into searchText. The text watcher and layout managers are
 * installed only on a full invalidate, and isLoading switches which list is shown.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicHistory;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.viewmodel.MusicSearchViewModel;

public class SearchBarBindingImpl extends SearchBarBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView imageViewAction;
    @NonNull
    private final TextView textViewTitle;
    @NonNull
    private final RecyclerView recyclerViewHistory;
    @NonNull
    private final RecyclerView recyclerViewMusic;
    // Inverse Binding Event Handlers
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // This runs on each text edit once executeBindings has installed the watcher. With no view
        // model, or a null searchText, the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(SearchBarBindingImpl.this.searchEditText);
            // viewModel
            MusicSearchViewModel viewModel = SearchBarBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText
                ObservableField<java.lang.String> viewModelSearchText = viewModel.searchText;
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // Setting the field can notify local field 0 and mark bit 0x1, which leads the
                    // next pass to set this text back on the EditText.
                    viewModelSearchText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchText, 0x2 filteredMusic, 0x4 historyItems, 0x8 isLoading, 0x10 viewModel
     * replaced, 0x20 full invalidate. The value -1 lasts only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 6 views of the layout; slot 1 is the EditText handed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, are reserved for the observed searchText, filteredMusic,
        // historyItems and isLoading.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            );
        this.searchEditText.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageViewAction = (ImageView) bindings[2];
        this.imageViewAction.setTag(null);
        this.textViewTitle = (TextView) bindings[3];
        this.textViewTitle.setTag(null);
        this.recyclerViewHistory = (RecyclerView) bindings[4];
        this.recyclerViewHistory.setTag(null);
        this.recyclerViewMusic = (RecyclerView) bindings[5];
        this.recyclerViewMusic.setTag(null);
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
                // Bit 0x20 alone triggers installing the text watcher and layout managers, and
                // every other mask in executeBindings also contains it, so a full invalidate
                // redoes all bindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false, and a value of another type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((MusicSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x20. A new model therefore rereads all fields and
            // commands but does not reinstall the watcher or layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the updateRegistration calls in executeBindings: 0 searchText, 1
        // filteredMusic, 2 historyItems, 3 isLoading. A true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMusicList((ObservableList<MusicInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryItems((ObservableList<MusicHistory>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Each of the four handlers sets its bit only for BR._all and ignores other property ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicList(ObservableList<MusicInfo> ViewModelMusicList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItems(ObservableList<MusicHistory> ViewModelHistoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the pass works from the local copy,
        // so changes made meanwhile are kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MusicHistory> viewModelHistoryItems = null;
        ReplyCommand<java.lang.String> viewModelTextChangeCommand = null;
        ItemView viewModelSearchItemView = null;
        MusicSearchViewModel viewModel = this.viewModel;
        ObservableList<MusicInfo> viewModelFilteredMusic = null;
        ObservableField<java.lang.String> viewModelSearchText = null;
        ReplyCommand viewModelClearCommand = null;
        java.lang.String javaLangStringViewModelSearchTextGet = null;
        ReplyCommand viewModelBackCommand = null;
        ItemView viewModelHistoryItemView = null;
        int javaLangStringViewModelIsLoadingGetViewGONEViewVISIBLE = 0;
        int javaLangStringViewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLoading = null;
        boolean javaLangStringViewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                // historyItems and its item view are reread on mask 0x34: a list change, a new
                // model or a full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.historyItemView
                            viewModelHistoryItemView = viewModel.historyItemView;
                            // read viewModel.historyItems
                            viewModelHistoryItems = viewModel.historyItems;
                        }
                        // This keeps the list listener on the current historyItems, or drops it
                        // when the model is null.
                        updateRegistration(2, viewModelHistoryItems);
                }
                // The three commands are not observed, so they are reread only for a new model or
                // a full invalidate (mask 0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textChangeCommand
                            viewModelTextChangeCommand = viewModel.textChangeCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.clearCommand
                            viewModelClearCommand = viewModel.clearCommand;
                        }
                }
                // searchText uses mask 0x31, the same mask that later pushes its value into the
                // EditText, so the read and the write always happen together.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.searchText;
                        }
                        updateRegistration(0, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            javaLangStringViewModelSearchTextGet = viewModelSearchText.get();
                        }
                }
                // filteredMusic is registered under field 1, so its changes set bit 0x2 and rebind
                // only the music list.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.filteredMusic
                            viewModelFilteredMusic = viewModel.filteredMusic;
                            // read viewModel.searchItemView
                            viewModelSearchItemView = viewModel.searchItemView;
                        }
                        updateRegistration(1, viewModelFilteredMusic);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        // Registering field 3 makes later isLoading changes set bit 0x8.
                        updateRegistration(3, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            javaLangStringViewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(javaLangStringViewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                        javaLangStringViewModelIsLoadingGetViewGONEViewVISIBLE = javaLangStringViewModelIsLoadingGet ? View.GONE : View.VISIBLE;
                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        javaLangStringViewModelIsLoadingGetViewVISIBLEViewGONE = javaLangStringViewModelIsLoadingGet ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, javaLangStringViewModelSearchTextGet);
        }
        // This runs only on a full invalidate, which happens in the constructor and on later
        // invalidateAll calls, so the watcher and managers are not re-created on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three text-watcher callbacks are null; only textChangeListener is attached, and
            // it copies each edit into searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textChangeListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewHistory, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewMusic, LayoutManagers.linear());
        }
        // A null model passes null for all three commands.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.editTextCommand(this.searchEditText, null, null, viewModelTextChangeCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageViewAction, viewModelClearCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textViewTitle, viewModelBackCommand);
        }
        // Example: isLoading true gives history GONE and music VISIBLE. False, or a missing model
        // where the value stays false, shows history and hides music.
        if ((dirtyFlags & 0x38L) != 0) {

            this.recyclerViewHistory.setVisibility(javaLangStringViewModelIsLoadingGetViewGONEViewVISIBLE);
            this.recyclerViewMusic.setVisibility(javaLangStringViewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // toItemViewArg wraps the model's item view for the adapter; with a null model both
            // the item view and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewHistory, BindingCollectionAdapters.toItemViewArg(viewModelHistoryItemView), viewModelHistoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewMusic, BindingCollectionAdapters.toItemViewArg(viewModelSearchItemView), viewModelFilteredMusic, null, null, null, null);
        }
    }
}
