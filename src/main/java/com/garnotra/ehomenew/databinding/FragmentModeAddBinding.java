/*
 * Binds the fragment_mode_add layout to a ModeAddVM: a name EditText, an image with a container,
 * confirm and delete buttons, and two RecyclerViews for device and user items. Changes to the view
 * model's six observable members, and to the view model itself, set bits in a shared dirty mask
 * under a lock. executeBindings later snapshots that mask and updates only the views whose bits
 * are set. Text typed into the name field flows back into viewModel.title through an inverse
 * listener. Instances come from the static inflate and bind methods, and the views show empty or
 * default values until a view model is set through setViewModel or setVariable.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.mode.ModeAddVM;

public class FragmentModeAddBinding extends ViewDataBinding {
    /**
     * Both are null because this binding has no included layouts and no views referenced only by
     * id; every view it uses is captured from the bindings array in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etModeName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout imageContainer;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.Button deleteButton;
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final RecyclerView rvUser;
    /**
     * This is the two-way half of the name field. executeBindings registers it as the EditText's
     * text callback, and only in the full-invalidation block. It copies the current text into
     * viewModel.title. If the view model or its title field is null, the typed text is not stored
     * anywhere.
     */
    private InverseBindingListener etModeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etModeName);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ModeAddVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // Setting title fires onChangeViewModelTitle, so a rebind follows and setText
                    // runs with the same string. TextViewBindingAdapter.setText returns early when
                    // the text is unchanged, which keeps this round trip from looping.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * May be null. In that case every view-model read in executeBindings stays null or zero, so
     * the title is cleared, the image container shows, and both buttons are hidden.
     */
    @Nullable
    private ModeAddVM mViewModel;
    /**
     * Bit mask of pending work: 0x1 device list, 0x2 title, 0x4 user list, 0x8 image, 0x10
     * etLength, 0x20 type, 0x40 the viewModel variable itself, 0x80 full invalidation. It starts
     * with all bits set, and the constructor narrows it to 0x80 through invalidateAll. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentModeAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots this binding can listen to, matching local field
        // ids 0 to 5 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 6);
        // Collects the 8 tagged views of the layout into an array indexed by their tag numbers,
        // with index 0 as the root. The setTag(null) calls that follow drop those tags once each
        // view has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etModeName = ((EditText) (bindings[3]));
        this.etModeName.setTag(null);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.imageView = ((android.widget.ImageView) (bindings[1]));
        this.imageView.setTag(null);
        this.imageContainer = ((android.widget.LinearLayout) (bindings[2]));
        this.imageContainer.setTag(null);
        this.confirmButton = ((android.widget.Button) (bindings[6]));
        this.confirmButton.setTag(null);
        this.deleteButton = ((android.widget.Button) (bindings[7]));
        this.deleteButton.setTag(null);
        this.rvDevice = ((RecyclerView) (bindings[5]));
        this.rvDevice.setTag(null);
        this.rvUser = ((RecyclerView) (bindings[4]));
        this.rvUser.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        // invalidateAll then schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than ORing into it. 0x80 is inside every block mask tested
            // in executeBindings, so this one bit causes every view to be rebound, including the
            // text watcher and layout managers that only the 0x80 block sets.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 left by the constructor, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave this binding untouched and return false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 143: id of the viewModel variable
        if (143 == variableId) {
            setViewModel((ModeAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModeAddVM ViewModel) {
        // The object is stored before the flag is set, so the rebind requested below reads the new
        // object. Example: after this call the mask holds 0x40. Every viewModel-dependent block
        // (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) tests that bit, so all of them rerun, while
        // the 0x80-only block does not.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that its viewModel variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public ModeAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration in executeBindings, so each case maps one slot to its dirty bit.
        // Returning true tells the base class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewDeviceModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.DeviceControl>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeUserInfo>) object, fieldId);
            case 3:
                return onChangeViewModelImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemViewDeviceModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.DeviceControl> ViewModelItemViewDeviceModel, int fieldId) {
        // Field id 0 means the whole object changed, which is how a list or an ObservableField
        // reports its updates. Any other id is ignored and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Example: the user types, or the view model calls title.set. Slot 1 lands here and sets bit
     * 0x2, so the next executeBindings enters the 0xc2 block and pushes the new text into
     * etModeName.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 replaces the adapter of rvUser. rvDevice uses slot 0 and bit 0x1 in the same way.
     */
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeUserInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 reruns both the image load and the visibility of the image container, since both
     * depend on image.get().
     */
    private boolean onChangeViewModelImage(android.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 only reapplies the edit filter on the name field.
     */
    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 reruns the visibility of both buttons, which depends on type.get().
     */
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Changes that arrive while views are being updated set
        // fresh bits and request another pass, instead of being wiped by a later reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.itemViewDeviceModel
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.DeviceControl> viewModelItemViewDeviceModel = null;
        // viewModel.title
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.itemDeviceView
        ItemView viewModelItemDeviceView = null;
        // viewModel.itemView
        ItemView viewModelItemView = null;
        // viewModel.onBgClick
        ReplyCommand viewModelOnBgClick = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.onConfirmClick
        ReplyCommand viewModelOnConfirmClick = null;
        // viewModel
        ModeAddVM viewModel = mViewModel;
        // viewModel.itemViewModel
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeUserInfo> viewModelItemViewModel = null;
        // viewModel.type
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        // viewModel.onDeleteClick
        ReplyCommand viewModelOnDeleteClick = null;
        // viewModel.etLength.get()
        int viewModelEtLengthGet = 0;
        // viewModel.image.get()
        java.lang.String viewModelImageGet = null;
        // viewModel.etLength
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        // viewModel.image
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;
        // TextUtils.isEmpty(viewModel.image.get())
        boolean viewModelImageGetJavaLangObjectNull = false;
        // viewModel.type.get()
        java.lang.Integer viewModelTypeGet = null;
        // TextUtils.isEmpty(viewModel.image.get()) ? View.VISIBLE : View.GONE
        int viewModelImageGetViewVISIBLEViewGONE = 0;
        // typeValue stays 0 when the view model or its type field is null, which leaves both
        // buttons hidden.
        int typeValue = 0;
        boolean isViewModelTypeAndroidDatabindingInClassGetValue2 = false;
        boolean isViewModelTypeAndroidDatabindingInClassGetValue1 = false;
        // ((typeValue == 1)) ? View.VISIBLE : View.GONE
        int isViewModelTypeAndroidDatabindingInClassGetValue2AndroidViewViewVISIBLEViewGONE = 0;
        // ((typeValue == 2)) ? View.VISIBLE : View.GONE
        int isViewModelTypeAndroidDatabindingInClassGetValue1AndroidViewViewVISIBLEViewGONE = 0;
        // viewModel.etLength.get()
        java.lang.Integer viewModelEtLengthGet1 = null;

        // 0xff covers every change bit. Bits 0x100 and above are added only to the local copy
        // further down.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means a device-list change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemDeviceView
                    viewModelItemDeviceView = viewModel.itemDeviceView;
                    // read viewModel.itemViewDeviceModel
                    viewModelItemViewDeviceModel = viewModel.itemViewDeviceModel;
                }
                // Runs even when viewModel is null, so a null list unregisters the listener left
                // on a previous view model's list. Otherwise, later list changes arrive through
                // slot 0.
                updateRegistration(0, viewModelItemViewDeviceModel);
            }
            // The click commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBgClick
                    viewModelOnBgClick = viewModel.onBgClick;
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                    // read viewModel.onDeleteClick
                    viewModelOnDeleteClick = viewModel.onDeleteClick;
                }
            }
            // With a null view model or a null title, viewModelTitleGet stays null and setText
            // later leaves the field with no text.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The user list and its item-layout selector are read together because both feed one
            // setAdapter call.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    updateRegistration(2, viewModelItemViewModel);
            }
            // Example: if image.get() returns null or "", TextUtils.isEmpty is true and the
            // container is VISIBLE. A non-empty URL makes the container GONE while imageView loads
            // that URL.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
                    updateRegistration(3, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }


                    // read TextUtils.isEmpty(viewModel.image.get())
                    viewModelImageGetJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelImageGet);
                if((dirtyFlags& 0xc8L) != 0) {
                    if(viewModelImageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.image.get()) ? View.VISIBLE : View.GONE
                    viewModelImageGetViewVISIBLEViewGONE =(viewModelImageGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // safeUnbox turns a null Integer into 0, so a missing length still reaches the edit
            // filter as 0.
            if((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.etLength
                        viewModelEtLength = viewModel.etLength;
                    }
                    updateRegistration(4, viewModelEtLength);


                    if (viewModelEtLength != null) {
                        // read viewModel.etLength.get()
                        viewModelEtLengthGet1 = viewModelEtLength.get();
                    }


                    // read viewModel.etLength.get()
                    viewModelEtLengthGet = android.databinding.DynamicUtil.safeUnbox(viewModelEtLengthGet1);
            }
            // Example: a type.get() of 1 shows only the confirm button, and 2 shows only the
            // delete button. Any other value, including null unboxed to 0, hides both.
            if((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read viewModel.type.get()
                    typeValue = android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet);


                    // read (typeValue == 1)
                    isViewModelTypeAndroidDatabindingInClassGetValue2 = (typeValue) == (1);
                    // read (typeValue == 2)
                    isViewModelTypeAndroidDatabindingInClassGetValue1 = (typeValue) == (2);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isViewModelTypeAndroidDatabindingInClassGetValue2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isViewModelTypeAndroidDatabindingInClassGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ((typeValue == 1)) ? View.VISIBLE : View.GONE
                    isViewModelTypeAndroidDatabindingInClassGetValue2AndroidViewViewVISIBLEViewGONE =((isViewModelTypeAndroidDatabindingInClassGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((typeValue == 2)) ? View.VISIBLE : View.GONE
                    isViewModelTypeAndroidDatabindingInClassGetValue1AndroidViewViewVISIBLEViewGONE =((isViewModelTypeAndroidDatabindingInClassGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // From here the derived values are pushed into views. Each block is guarded by the same
        // mask that computed its inputs above.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etModeName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.etModeName, viewModelEtLengthGet);
        }
        // Only on full invalidation: these calls depend on nothing in the view model, so they run
        // after construction and again only when invalidateAll is called. The text watcher set
        // here is what routes typed text into etModeNameandroidTextAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModeName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModeNameandroidTextAttrChanged);
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvDevice, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            // rvDevice gets a linear layout manager. rvUser gets a one-span grid laid out
            // horizontally and not reversed.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvUser, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(1, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The background click command is attached to both imageView and imageContainer, so
            // tapping either one runs onBgClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView, viewModelOnBgClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageContainer, viewModelOnBgClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteButton, viewModelOnDeleteClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The mode_default drawable is passed along with the URL as the holder image for the
            // load.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.imageView, viewModelImageGet, getDrawableFromResource(imageView, R.drawable.mode_default));
            this.imageContainer.setVisibility(viewModelImageGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.confirmButton.setVisibility(isViewModelTypeAndroidDatabindingInClassGetValue2AndroidViewViewVISIBLEViewGONE);
            this.deleteButton.setVisibility(isViewModelTypeAndroidDatabindingInClassGetValue1AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter pairs the item-layout selector with the observable list. The factory,
            // item ids, view-holder factory and both item commands are passed as null, so none are
            // supplied from here.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvDevice, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.<com.garnotra.ehomenew.data.bean.DeviceControl>toItemViewArg(viewModelItemDeviceView), viewModelItemViewDeviceModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvUser, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.<com.garnotra.ehomenew.data.bean.ModeUserInfo>toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
    }

    @NonNull
    public static FragmentModeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent. Those taking a
        // parent go through DataBindingUtil.inflate, while the parentless ones inflate a detached
        // view and then call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentModeAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mode_add, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentModeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mode_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModeAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModeAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout is rejected with a
        // RuntimeException instead of having its children cast to the wrong view types.
        if (!"layout/fragment_mode_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeAddBinding(bindingComponent, view);
    }
}
