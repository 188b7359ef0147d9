/*
 * Connects the seven views of the device control layout to a DeviceYLContorlVM and keeps them in
 * step with it. The constructor maps the views and calls invalidateAll to force a first full pass.
 * After that, setViewModel and the four observable-field callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits,
 * reads the matching view-model values and writes only the views whose bits are set. Each pass
 * also re-registers the four observable fields in slots 0-3 through updateRegistration, so
 * onFieldChange can map a change back to its bit.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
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

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.DeviceYLContorlVM;

public class FragmentDeviceContorlYlBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, the seven slots from mapBindings are filled
     * only from the views the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView status;
    @NonNull
    private final LinearLayout container;

    @NonNull
    private final LoadingFrameLayout loadingLayout;

    @NonNull
    private final LinearLayout deviceBgLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView actionButton;

    /**
     * Stays null until setViewModel is called; while it is null every value read in
     * executeBindings keeps its default.
     */
    @Nullable
    private DeviceYLContorlVM mViewModel;

    // Bits 0-3: isOpen, deviceBg, icon, pageStatus; bit 4: view model; bit 5: full rebind
    private long mDirtyFlags = -1L;

    public FragmentDeviceContorlYlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching localFieldId 0-3 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Slot 0 is the root LinearLayout, slots 1-6 its bound children; the casts below depend on
        // this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        // Each mapped view has its binding tag cleared once it is captured, so the view's tag is
        // left empty.
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.deviceBgLayout = (LinearLayout) bindings[2];
        this.deviceBgLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.actionButton = (TextView) bindings[6];
        this.actionButton.setTag(null);
        this.status = (TextView) bindings[4];
        this.status.setTag(null);
        // Marks the root so that this binding can later be found from the view.
        setRootTag(root);
        // Queues a full first pass so that every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the full-rebind bit 0x20 alone; every mask tested in
            // executeBindings includes 0x20, so all seven bound properties are written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, since field callbacks can set bits from
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false and stores nothing, while a
        // value of the wrong type fails in the cast.
        if (143 == variableId) {
            setViewModel((DeviceYLContorlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceYLContorlVM ViewModel) {
        // The model is stored before bit 0x10 is set, and 0x10 is in every mask in
        // executeBindings, so a new model refreshes all views and moves all four observable
        // registrations onto its fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceYLContorlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any id outside 0-3 returns
        // false, so no rebind is queued.
        switch (localFieldId) {
            case 0:
                return onChangeIsOpen((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOpen(ObservableField<Boolean> isOpen, int fieldId) {
        // An ObservableField reports a set with fieldId 0; returning true lets the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBg(ObservableField<Integer> deviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<Integer> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStatus(ObservableField<Integer> pageStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOpenGet = null;
        java.lang.String statusJavaLangObjectNullStatusGetResourcesGetStringR_string_already_openStatusGetResourcesGetStringR_string_already_close = null;
        com.kelin.mvvmlight.command.ReplyCommand emptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand btnClickCommand = null;
        java.lang.Integer iconGet = null;
        java.lang.Integer pageStatusGet = null;
        android.databinding.ObservableField<java.lang.Boolean> isOpen = null;
        com.kelin.mvvmlight.command.ReplyCommand errorRetryCommand = null;
        java.lang.String titleGet = null;
        int safeUnboxPageStatusGet = 0;
        boolean safeUnboxIsOpenGet = false;
        int safeUnboxIconGet = 0;
        java.lang.Integer deviceBgGet = null;
        android.databinding.ObservableField<java.lang.Integer> deviceBg = null;
        android.databinding.ObservableField<java.lang.Integer> icon = null;
        com.garnotra.ehomenew.ui.device.control.DeviceYLContorlVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> pageStatus = null;
        // 0x30 is view model or full rebind; the three commands and the title are plain fields
        // that nothing observes, so they are refreshed only then.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    btnClickCommand = viewModel.onBtnClick;
                    emptyRetryCommand = viewModel.onEmptyRetryCommand;
                    titleGet = viewModel.title;
                    errorRetryCommand = viewModel.onErrorRetryCommand;
                }
        }
        // 0x31 adds the isOpen bit; for example a set on isOpen leaves flags at 0x1, which passes
        // only this mask, so the status text is the one view rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    isOpen = viewModel.isOpen;
                }
                // Registering before reading keeps slot 0 on the current model's field; with no
                // model, isOpen is null and the slot's listener is dropped.
                updateRegistration(0, isOpen);


                if (isOpen != null) {
                    isOpenGet = isOpen.get();
                }
                // A null field or value unboxes to false, so the status shows the already_close
                // string.
                safeUnboxIsOpenGet = DynamicUtil.safeUnbox(isOpenGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(safeUnboxIsOpenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Both strings come from the status view's own resources, so the text follows that
                // view's context.
                statusJavaLangObjectNullStatusGetResourcesGetStringR_string_already_openStatusGetResourcesGetStringR_string_already_close = ((safeUnboxIsOpenGet) ? (status.getResources().getString(R.string.already_open)) : (status.getResources().getString(R.string.already_close)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    deviceBg = viewModel.deviceBg;
                }
                // Slot 1 is moved onto the current model's deviceBg field, the same way slot 0
                // follows isOpen.
                updateRegistration(1, deviceBg);


                if (deviceBg != null) {
                    deviceBgGet = deviceBg.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    icon = viewModel.icon;
                }
                updateRegistration(2, icon);


                if (icon != null) {
                    iconGet = icon.get();
                }
                // A null icon field or value unboxes to 0 before it reaches setImageViewResource.
                safeUnboxIconGet = DynamicUtil.safeUnbox(iconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    pageStatus = viewModel.pageStatus;
                }
                updateRegistration(3, pageStatus);


                if (pageStatus != null) {
                    pageStatusGet = pageStatus.get();
                }
                // A missing page status unboxes to 0 before it is passed to the loading layout.
                safeUnboxPageStatusGet = DynamicUtil.safeUnbox(pageStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // All values are read above before any view is touched, so each write below uses
                // only this pass's snapshot.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, safeUnboxIconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, safeUnboxPageStatusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Both retry commands are handed to the loading layout together, and both are null
                // while no view model is set.
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, errorRetryCommand, emptyRetryCommand);
            TextViewBindingAdapter.setText(this.titleText, titleGet);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionButton, btnClickCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The background colour is turned into a drawable; a null deviceBg unboxes to
                // colour 0.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceBgLayout, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceBgGet)));
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Runs under the same 0x31 mask that chose the string, so the text is never
                // written without being recomputed.
                TextViewBindingAdapter.setText(this.status, statusJavaLangObjectNullStatusGetResourcesGetStringR_string_already_openStatusGetResourcesGetStringR_string_already_close);
        }
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads that take a parent go through
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceContorlYlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_yl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_device_contorl_yl, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContorlYlBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without a tag,
        // throws instead of being bound.
        if (!"layout/fragment_device_contorl_yl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceContorlYlBinding(bindingComponent, view);
    }
}
