/*
 * Connects the lock control layout's views to a LockControlViewModel. Setting a view model, or a
 * change in either of its two observable fields (the open-lock animation flag and the device
 * name), sets a bit in mDirtyFlags: 0x1 for the animation flag, 0x2 for the device name, 0x4 for a
 * new view model and 0x8 for a full refresh. executeBindings later consumes those bits and pushes
 * only the affected values into the views. The views are looked up once in the constructor and
 * stay fixed, and the static inflate and bind methods are the entry points that build an instance
 * from the layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.lock.f300.LockControlViewModel;

public class FragmentLockControlBinding extends ViewDataBinding  {

    /**
     * Both lookup tables are null, so mapBindings places views in the bindings array by their
     * position in the layout rather than by id or include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView animImageview;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private LockControlViewModel mViewModel;

    /**
     * The 2 passed to super is the number of observable slots used by updateRegistration, matching
     * localFieldId 0 and 1 in onFieldChange. Clearing each tag after mapping removes the binding
     * markers from the views, and the closing invalidateAll schedules the first full pass.
     */
    public FragmentLockControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Eight entries are mapped, at indexes 0 through 7. Index 6 is the animation image, and
        // each other index becomes the mboundView field of the same number.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.animImageview = (android.widget.ImageView) bindings[6];
        this.animImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because the 0x8 bit alone is enough:
                // every mask tested in executeBindings (0xc, 0xd, 0xe) includes it, so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true as long as any bit set by a setter, a field change or invalidateAll is
            // still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (143 == variableId) {
            setViewModel((LockControlViewModel) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled, so the caller learns
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockControlViewModel ViewModel) {
        // A null view model is accepted. On the next pass it passes null commands to the click
        // adapters, hides the animation, shows the static image and passes a null name to the
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockControlViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is the animation flag and slot 1 the device name field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsShowOpenLockAnim((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevicename((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsShowOpenLockAnim(ObservableField<Boolean> ViewModelViewStyleIsShowOpenLockAnim, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value changes, marks
        // bit 0x1. Other ids return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicename(ObservableField<String> ViewModelDevicename, int fieldId) {
        // Follows the same rule as the animation flag but marks bit 0x2, which only the device
        // name text depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStyleIsShowOpenLockAnimBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTimeLimitPwdCommand = null;
        java.lang.String viewModelDevicenameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDevicename = null;
        int viewModelViewStyleIsShowOpenLockAnimViewGONEViewVISIBLE = 0;
        int viewModelViewStyleIsShowOpenLockAnimViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOnePwdCommand = null;
        com.garnotra.ehomenew.ui.product.lock.f300.LockControlViewModel.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOpenLockCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsShowOpenLockAnim = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnQTimeLimitPwdCommand = null;
        java.lang.Boolean viewModelViewStyleIsShowOpenLockAnimGet = null;

        com.garnotra.ehomenew.ui.product.lock.f300.LockControlViewModel viewModel = mViewModel;

        // Example: a device name change leaves only 0x2 set. Since 0x2 & 0xe is nonzero while 0x2
        // & 0xc and 0x2 & 0xd are zero, only the name is read and set, and the click handlers and
        // visibilities are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if(viewModel != null) {
                            // read viewModel commands
                            viewModelOnTimeLimitPwdCommand = viewModel.onTimeLimitPwdCommand;
                            viewModelOnOnePwdCommand = viewModel.onOnePwdCommand;
                            viewModelOnOpenLockCommand = viewModel.onOpenLockCommand;
                            viewModelOnQTimeLimitPwdCommand = viewModel.onQTimeLimitPwdCommand;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.viewStyle
                            viewModelViewStyle = viewModel.viewStyle;
                        }

                        if(viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isShowOpenLockAnim
                                viewModelViewStyleIsShowOpenLockAnim = viewModelViewStyle.isShowOpenLockAnim;
                        }

                        // Registering in slot 0 moves the change listener to the current field.
                        // With a null field the slot is cleared, so the old field of a replaced
                        // view model no longer triggers rebinds.
                        updateRegistration(0, viewModelViewStyleIsShowOpenLockAnim);

                        // A missing view model, view style or field leaves the Boolean null, which
                        // safeUnbox turns into false, so the animation then counts as not shown.
                        if(viewModelViewStyleIsShowOpenLockAnim != null) {
                                // read viewModel.viewStyle.isShowOpenLockAnim.get()
                                viewModelViewStyleIsShowOpenLockAnimGet = viewModelViewStyleIsShowOpenLockAnim.get();
                        }

                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isShowOpenLockAnim.get())
                        viewModelViewStyleIsShowOpenLockAnimBoolean = DynamicUtil.safeUnbox(viewModelViewStyleIsShowOpenLockAnimGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelViewStyleIsShowOpenLockAnimBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.viewStyle.isShowOpenLockAnim.get() ? View.GONE : View.VISIBLE
                    viewModelViewStyleIsShowOpenLockAnimViewGONEViewVISIBLE = ((viewModelViewStyleIsShowOpenLockAnimBoolean) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.viewStyle.isShowOpenLockAnim.get() ? View.VISIBLE : View.GONE
                    viewModelViewStyleIsShowOpenLockAnimViewVISIBLEViewGONE = ((viewModelViewStyleIsShowOpenLockAnimBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.devicename
                            viewModelDevicename = viewModel.devicename;
                        }

                        // Slot 1 follows the current device name field in the same way that slot 0
                        // follows the animation flag.
                        updateRegistration(1, viewModelDevicename);

                        if(viewModelDevicename != null) {
                            // read viewModel.devicename.get()
                            viewModelDevicenameGet = viewModelDevicename.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The three option rows and the open-lock frame get their click commands only when the
            // view model changes or a full refresh runs, because the commands are plain fields
            // with no change notification.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnOnePwdCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnTimeLimitPwdCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnQTimeLimitPwdCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnOpenLockCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two images always get opposite visibilities: while the flag is true the
            // animation shows and the static image is gone, and otherwise the reverse.
            this.animImageview.setVisibility(viewModelViewStyleIsShowOpenLockAnimViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelViewStyleIsShowOpenLockAnimViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null name, from a missing view model or field, is passed straight to the text
            // adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDevicenameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates the binding for this layout.
        // attachToRoot decides whether the inflated view is added to root.
        return (FragmentLockControlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds directly, so the returned root view is not
        // attached to any container.
        return bind(inflater.inflate(R.layout.fragment_lock_control, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_lock_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockControlBinding(bindingComponent, view);
    }
}
