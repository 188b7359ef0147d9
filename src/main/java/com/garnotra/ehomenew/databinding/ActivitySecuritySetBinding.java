/*
 * Binds the security-settings layout to a SecuritySetVM. A status text and a switch image follow
 * the view model's isSecurityOpen ObservableBoolean, and the view model's click commands are
 * attached to the switch and to a close image. Each change sets bits in mDirtyFlags while holding
 * the object's lock. executeBindings then takes those bits, clears them, and refreshes only the
 * views whose inputs changed. The static inflate and bind methods create an instance from the
 * activity_security_set layout, and bind first checks the root view's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.security.SecuritySetVM;

public class ActivitySecuritySetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.home_safety_text, 5);
    }

    // views
    @NonNull
    public final TextView homeSafetyStatus;
    @NonNull
    public final ImageView homeSafetySwicth;
    @NonNull
    public final TextView homeSafetyText;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeView;
    // variables
    @Nullable
    private SecuritySetVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivitySecuritySetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding watches; only slot 0 is used, for
        // isSecurityOpen.
        super(bindingComponent, root, 1);
        // 6 is the total number of views collected, at indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeSafetyStatus = (TextView) bindings[1];
        this.homeSafetyStatus.setTag(null);
        this.homeSafetySwicth = (ImageView) bindings[2];
        this.homeSafetySwicth.setTag(null);
        this.homeSafetyText = (TextView) bindings[5];
        this.ivIcon = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (ImageView) bindings[3];
        this.closeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the view model's state once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. executeBindings tests masks 0x7 and 0x6, and both
            // include it, so every view is rebound.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 143 is the id this binding reports through notifyPropertyChanged for viewModel. Any
        // other id returns false, so the caller knows this binding does not hold that variable.
        if (143 == variableId) {
            setViewModel((SecuritySetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SecuritySetVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is inside both 0x7 and 0x6, so a new view model refreshes the text, the
            // drawable and both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public SecuritySetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one that executeBindings registers with updateRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSecurityOpen((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSecurityOpen(ObservableBoolean ViewModelIsSecurityOpen, int fieldId) {
        // Only bit 0x1 is set. It matches mask 0x7 but not 0x6, so a toggle refreshes the text and
        // drawable and leaves the click commands alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSecurityOpenJavaLangObjectNull = false;
        ObservableBoolean viewModelIsSecurityOpen = null;
        ReplyCommand viewModelOnCloseClick = null;
        ReplyCommand viewModelOnSecurityClick = null;
        String viewModelIsSecurityOpenGetRootViewModelHomeSafetyStatusViewJavaLangString = null;
        Drawable viewModelIsSecurityOpenJavaLangObjectHomeSafetySwicthAndroidDrawableManageBoxBtnOnHomeSafetySwicthAndroidDrawableManageBoxBtnOff = null;
        SecuritySetVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSecurityOpen
                    viewModelIsSecurityOpen = viewModel.isSecurityOpen;
                }
                // This runs even when the observable is null. It detaches the listener from any
                // previous observable and attaches one to the current observable, so later set()
                // calls reach onFieldChange.
                updateRegistration(0, viewModelIsSecurityOpen);


                // If the view model or its observable is null, the flag stays false, and the
                // status shows security_close with the off drawable.
                if (viewModelIsSecurityOpen != null) {
                    // read viewModel.isSecurityOpen.get()
                    viewModelIsSecurityOpenJavaLangObjectNull = viewModelIsSecurityOpen.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsSecurityOpenJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isSecurityOpen.get() ? @string/security_open : @string/security_close
                viewModelIsSecurityOpenGetRootViewModelHomeSafetyStatusViewJavaLangString = (viewModelIsSecurityOpenJavaLangObjectNull) ? homeSafetyStatus.getResources().getString(R.string.security_open) : homeSafetyStatus.getResources().getString(R.string.security_close);
                // read viewModel.isSecurityOpen.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                viewModelIsSecurityOpenJavaLangObjectHomeSafetySwicthAndroidDrawableManageBoxBtnOnHomeSafetySwicthAndroidDrawableManageBoxBtnOff = (viewModelIsSecurityOpenJavaLangObjectNull) ? getDrawableFromResource(homeSafetySwicth, R.drawable.manage_box_btn_on) : getDrawableFromResource(homeSafetySwicth, R.drawable.manage_box_btn_off);
            }
            // The commands are read straight from the view model and not from an observable, so
            // only a new view model or a full refresh (0x2 or 0x4) rebinds them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.onCloseClick;
                    // read viewModel.onSecurityClick
                    viewModelOnSecurityClick = viewModel.onSecurityClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel with isSecurityOpen true, the dirty value is 0x2, so the
            // view shows security_open and manage_box_btn_on. A later set(false) gives 0x1, which
            // updates only this text and the drawable, to security_close and manage_box_btn_off.
            TextViewBindingAdapter.setText(this.homeSafetyStatus, viewModelIsSecurityOpenGetRootViewModelHomeSafetyStatusViewJavaLangString);
            ImageViewBindingAdapter.setImageDrawable(this.homeSafetySwicth, viewModelIsSecurityOpenJavaLangObjectHomeSafetySwicthAndroidDrawableManageBoxBtnOnHomeSafetySwicthAndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a view model, both commands are null at this point and are passed on as
            // null.
            ViewBindingAdapter.clickCommand(this.homeSafetySwicth, viewModelOnSecurityClick);
            ViewBindingAdapter.clickCommand(this.closeView, viewModelOnCloseClick);
        }
    }

    @NonNull
    public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast holds only because
        // that layout maps to this class.
        return (ActivitySecuritySetBinding) DataBindingUtil.<ActivitySecuritySetBinding>inflate(inflater, R.layout.activity_security_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_security_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySecuritySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecuritySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding sets this tag on the layout's root. A view from any other layout fails the
        // check and throws.
        if (!"layout/activity_security_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecuritySetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSecurityOpen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L, 0x10L, 0x20L, 0x40L): branches of viewModel.isSecurityOpen.get()
    flag mapping end*/
}
