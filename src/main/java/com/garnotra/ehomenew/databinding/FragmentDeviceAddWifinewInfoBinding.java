/*
 * Connects the Wi-Fi info layout to a DeviceAddNewWifiInfoVM. Its deviceBg integer goes to an
 * image adapter on imageView4, and its onNextClick command is attached to the rlNext container.
 * The view-model setter and the single observed field OR bits into mDirtyFlags and request a
 * rebind. executeBindings then clears those bits and updates only the views they cover. The two
 * explanation text views are located by id and exposed, but nothing is bound to them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiInfoVM;

public class FragmentDeviceAddWifinewInfoBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 3 and 4 follow the bound views 0 to 2, giving five slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_explain_one, 3);
        sViewsWithIds.put(R.id.text_explain_two, 4);
    }

    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textExplainOne;
    @NonNull
    public final TextView textExplainTwo;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout rlNext;
    @Nullable
    private DeviceAddNewWifiInfoVM mViewModel;
    /**
     * Bits: 1 deviceBg content changed, 2 view model replaced, 4 full rebind.
     */
    private long mDirtyFlags;

    public FragmentDeviceAddWifinewInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which is used for deviceBg.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        // Slots 0 to 2 are the root, imageView4 and rlNext, whose tags are cleared below; 3 and 4
        // are only looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView4 = (ImageView) bindings[1];
        this.imageView4.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlNext = (RelativeLayout) bindings[2];
        this.rlNext.setTag(null);
        this.textExplainOne = (TextView) bindings[3];
        this.textExplainTwo = (TextView) bindings[4];
        this.setRootTag(root);

        this.invalidateAll();
    }

    public static FragmentDeviceAddWifinewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddWifinewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddWifinewInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_wifinew_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceAddWifinewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddWifinewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_add_wifinew_info, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentDeviceAddWifinewInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddWifinewInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws a RuntimeException instead of being
        // bound.
        if (!"layout/fragment_device_add_wifinew_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentDeviceAddWifinewInfoBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 on its own is enough because both masks tested in executeBindings, 7 and 6,
            // contain it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout does not use that variable.
        if (143 == variableId) {
            this.setViewModel((DeviceAddNewWifiInfoVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only bit 2 is set; the view model object itself is never observed, only its deviceBg field
     * is.
     */
    public void setViewModel(@Nullable DeviceAddNewWifiInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(143);

        super.requestRebind();
    }

    @Nullable
    public DeviceAddNewWifiInfoVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot 0 is the only slot, registered for deviceBg in executeBindings.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModelDeviceBg((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    // fieldId 0 means every property of the observed object changed
    private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock leaves changes made during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelDeviceBgCommonsDynamicUtilSafeUnboxViewModelDeviceBgGet = 0;
        ObservableField<Integer> viewModelDeviceBg = null;
        Integer viewModelDeviceBgGet = null;
        ReplyCommand viewModelOnNextClick = null;
        DeviceAddNewWifiInfoVM viewModel = this.mViewModel;
        // 7 = 4|2|1, so the image value is recomputed on any change. The inner 6 = 4|2 reads
        // onNextClick only on a full rebind or a new view model. Example: deviceBg.set(5) gives a
        // dirty value of 1, so the image adapter runs and the click command is left untouched.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelDeviceBg = viewModel.deviceBg;
            }

            // Registration runs even when the field is null, so switching or clearing the view
            // model moves or removes the listener.
            this.updateRegistration(0, viewModelDeviceBg);
            if (viewModelDeviceBg != null) {
                viewModelDeviceBgGet = viewModelDeviceBg.get();
            }

            // A null Integer, from a missing view model or an empty field, becomes 0 before it
            // reaches the adapter.
            viewModelDeviceBgCommonsDynamicUtilSafeUnboxViewModelDeviceBgGet = DynamicUtil.safeUnbox(viewModelDeviceBgGet);
            if ((6L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelOnNextClick = viewModel.onNextClick;
                }
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            // Uses the same mask as the block above, so the value computed there is always fresh
            // when it is applied here.
            ViewBindingAdapter.setImageUrlWithHolders(this.imageView4, viewModelDeviceBgCommonsDynamicUtilSafeUnboxViewModelDeviceBgGet);
        }
        if ((6L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlNext, viewModelOnNextClick);
        }
    }
}
