/*
 * Binds a hydrovalve control screen's nine views to a DeviceHydrovalveContorlVM. The view model's
 * title and commands, plus four observable fields (open state, background color, icon, page
 * status), are pushed into a loading frame, text views, an image and three clickable images.
 * Changes travel through a dirty-flag word: setViewModel, invalidateAll and the observable
 * callbacks set bits under a lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Each observable is registered in
 * its own slot during executeBindings, so its later change events return through onFieldChange.
 * The static inflate and bind methods build the binding, and bind rejects a root view whose tag
 * does not match the layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveContorlVM;

public class FragmentDeviceContorlHydrovalveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @Nullable
    private DeviceHydrovalveContorlVM mViewModel;
    /**
     * Pending-update bits are 0x1 isOpen changed, 0x2 deviceBg changed, 0x4 icon changed, 0x8
     * pageStatus changed, 0x10 view model replaced and 0x20 full refresh. The word starts with
     * every bit set, the constructor's invalidateAll replaces that with 0x20, and every access
     * goes through synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceContorlHydrovalveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings. mapBindings then collects the 9 tagged views at indices 0 to 8, with
        // the public image view at index 5.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        // Each view's tag is cleared once mapBindings has located it, and the root is tagged
        // separately by setRootTag.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views get values even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every view still refreshes, because 0x20 lies inside
     * every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Accepts only variable id 143 and casts the value to the view model type. Any other id
     * returns false and leaves the binding unchanged, while a value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((DeviceHydrovalveContorlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model outside the lock, then marks 0x10. The next pass therefore re-reads
     * every member, including the four observables, and re-registers them against the new
     * instance.
     */
    public void setViewModel(@Nullable DeviceHydrovalveContorlVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceHydrovalveContorlVM getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 isOpen, 1 deviceBg, 2 icon, 3
     * pageStatus. Returning true means a dirty bit was set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOpen((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a field id of 0 sets the isOpen bit and returns true; any other id returns false, so
     * nothing is refreshed. The three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelIsOpen(ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOpenGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBtnClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        java.lang.String viewModelIsOpenViewAlreadyCloseViewAlreadyOpen = null;
        boolean isOpen = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Integer viewModelDeviceBgGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        int viewModelIconJavaLangObjectNull0 = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSetCommand = null;
        int viewModelPageStatusJavaLangObjectNull = 0;
        java.lang.Integer viewModelIconGet = null;
        java.lang.Integer viewModelPageStatusGet = null;
        com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveContorlVM viewModel = mViewModel;

        // 0x3f is the union of all six flag bits; with none of them set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means view model replaced or full refresh. The title and the five commands are
            // plain fields rather than observables, so only these two bits bring in new values for
            // them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBtnClick
                    viewModelOnBtnClick = viewModel.onBtnClick;
                    // read viewModel.onCloseCommand
                    viewModelOnCloseCommand = viewModel.onCloseCommand;
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onSetCommand
                    viewModelOnSetCommand = viewModel.onSetCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Slot 0 is registered again on every pass that reads isOpen, so the listener
                // follows whichever field the current view model holds.
                updateRegistration(0, viewModelIsOpen);


                // With no view model or a null value, isOpen unboxes to false, and the status text
                // falls back to the already_close string.
                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }


                // read safeUnbox(viewModel.isOpen.get())
                isOpen = DynamicUtil.safeUnbox(viewModelIsOpenGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(isOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isOpen ? @string/already_open : @string/already_close
                viewModelIsOpenViewAlreadyCloseViewAlreadyOpen = isOpen ? mboundView4.getResources().getString(R.string.already_open) : mboundView4.getResources().getString(R.string.already_close);
            }
            // 0x32 means deviceBg changed, view model replaced or full refresh. Only the boxed
            // color is kept here; it is unboxed when the background is applied.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceBg
                    viewModelDeviceBg = viewModel.deviceBg;
                }
                updateRegistration(1, viewModelDeviceBg);


                if (viewModelDeviceBg != null) {
                    // read viewModel.deviceBg.get()
                    viewModelDeviceBgGet = viewModelDeviceBg.get();
                }
            }
            // For example, if only the icon changed the flags are 0x4. Then 0x4 & 0x34 is
            // non-zero, so the icon is re-read and applied, while 0x4 & 0x30 is zero, so the title
            // and commands are left alone.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                updateRegistration(2, viewModelIcon);


                // A missing view model or null icon unboxes to 0, which is still passed on as the
                // image resource.
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }


                // read safeUnbox(viewModel.icon.get())
                viewModelIconJavaLangObjectNull0 = DynamicUtil.safeUnbox(viewModelIconGet);
            }
            // A missing page status unboxes to 0 before it reaches the loading frame's status
            // adapter.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(3, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusJavaLangObjectNull = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read, so no view is set from a value that was not loaded in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The loading frame gets both retry commands together. The three clickable images get
            // the button, close and set commands in that order.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnBtnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnSetCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing or null color unboxes to 0 and is converted to a drawable for the
            // background of mboundView2.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsOpenViewAlreadyCloseViewAlreadyOpen);
        }
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceContorlHydrovalveBinding)DataBindingUtil.<FragmentDeviceContorlHydrovalveBinding>inflate(inflater, R.layout.fragment_device_contorl_hydrovalve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind, so the tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.fragment_device_contorl_hydrovalve, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlHydrovalveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing or different tag throws a
        // RuntimeException that reports the tag found, so no binding is built on the wrong layout.
        if (!"layout/fragment_device_contorl_hydrovalve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceContorlHydrovalveBinding(bindingComponent, view);
    }
}
