/*
 * Binds the navigation drawer header to a DrawerVM, which supplies an avatar image with a click
 * command, a nickname text and two texts from observable fields. The view model is registered as
 * an observable in slot 2, and its memberNum and deviceNum fields in slots 0 and 1. Property
 * notifications from all three only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and updates only the views whose masks match.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.common.main.DrawerVM;

public class NavHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout navigationHeaderContainer;
    // variables
    @Nullable
    private DrawerVM mViewModel;
    /**
     * Bits: 0x1 memberNum, 0x2 deviceNum, 0x4 view model replaced or wholly changed, 0x8 property
     * id 69, 0x10 property id 114, 0x20 invalidateAll. Starting at -1 marks everything pending
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 memberNum, 1 deviceNum, 2 the DrawerVM itself.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root view at index 0 is exposed publicly as navigationHeaderContainer; the other
        // four views stay private.
        this.navigationHeaderContainer = (LinearLayout) bindings[0];
        this.navigationHeaderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask in executeBindings (0x24, 0x25, 0x26, 0x2c, 0x34), so
                // all five view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is handled; any other id returns false and changes nothing.
        if (143 == variableId) {
            setViewModel((DrawerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DrawerVM ViewModel) {
        // Registering first moves the listener from the old view model to the new one, or clears
        // slot 2 for null. A discarded DrawerVM can then no longer mark this header dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DrawerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((DrawerVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberNum(ObservableField<String> ViewModelMemberNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNum(ObservableField<String> ViewModelDeviceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4 and refreshes every view. 69 sets 0x8, which only mask 0x2c holds, so
     * only the avatar image reloads. 114 sets 0x10, held only by 0x34, so only the nickname is
     * rewritten. Any other id returns false.
     */
    private boolean onChangeViewModel(DrawerVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes made during this pass set new bits
        // and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelMemberNum = null;
        java.lang.String viewModelMemberNumGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAvatarClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceNum = null;
        com.garnotra.ehomenew.ui.common.main.DrawerVM viewModel = mViewModel;
        java.lang.String viewModelGetFaces = null;
        java.lang.String viewModelDeviceNumGet = null;
        java.lang.String viewModelGetNickname = null;

        // 0x25 covers invalidateAll, a new view model, or a memberNum change. The field is
        // re-registered in slot 0 before it is read. A null view model or field leaves
        // mboundView3's text null.
        if ((dirtyFlags & 0x25L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.memberNum
                    viewModelMemberNum = viewModel.memberNum;
                }
                updateRegistration(0, viewModelMemberNum);


                if (viewModelMemberNum != null) {
                    // read ViewModel.memberNum.get()
                    viewModelMemberNumGet = viewModelMemberNum.get();
                }
        }
        // getFaces is a method call, not an observable field. Its result is re-read only on
        // invalidateAll, a new view model, or property 69.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.getFaces()
                    viewModelGetFaces = viewModel.getFaces();
                }
        }
        // getNickname is likewise re-read only on invalidateAll, a new view model, or property 114
        // (mask 0x34).
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.getNickname()
                    viewModelGetNickname = viewModel.getNickname();
                }
        }
        // onAvatarClick has no bit of its own. It is re-read only when the view model is replaced
        // or everything is invalidated (0x24).
        if ((dirtyFlags & 0x24L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.onAvatarClick
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                }
        }
        // deviceNum is registered in slot 1 and read whenever it, the view model, or everything
        // changed (0x26).
        if ((dirtyFlags & 0x26L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.deviceNum
                    viewModelDeviceNum = viewModel.deviceNum;
                }
                updateRegistration(1, viewModelDeviceNum);


                if (viewModelDeviceNum != null) {
                    // read ViewModel.deviceNum.get()
                    viewModelDeviceNumGet = viewModelDeviceNum.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The click command is attached under 0x24 separately from the image load. A faces
            // change (0x8) reloads the picture without re-attaching the command.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnAvatarClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The avatar is loaded as a circle image from the faces value, with default_image as
            // the placeholder.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, viewModelGetFaces, getDrawableFromResource(mboundView1, R.drawable.default_image), true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetNickname);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMemberNumGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView4.setText(viewModelDeviceNumGet);
        }
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NavHeaderBinding)DataBindingUtil.<NavHeaderBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.nav_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for its tag
        // check.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.nav_header, null, false), bindingComponent);
    }
    @NonNull
    public static NavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/nav_header_0" is accepted; any other tag, including none,
        // throws RuntimeException.
        if (!"layout/nav_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavHeaderBinding(bindingComponent, view);
    }
}
