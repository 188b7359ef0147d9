/*
 * Binds an air-switch control screen to an AirSwitchControlFragment view model. The constructor
 * resolves eleven views, and setViewModel and the observable fields set bits in dirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the changed values into the
 * views. Each ObservableField or ObservableList read from the view model is registered under a
 * local field id from 0 to 5, so a later change to it returns through onFieldChange, which sets
 * the matching bit and lets the base class schedule a rebind. dirtyFlags is shared between these
 * callers and the binding pass, so every access to it is inside synchronized (this).
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlAirSwitchData;
import com.garnotra.module_device_control.view.control.AirSwitchControlFragment;

public class AirSwitchBinding extends DeviceControlBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the four views that have ids but no binding tags into slots 7-10 of the bindings array,
     * so mapBindings can return them next to the tagged views in slots 0-6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update mask, guarded by this: 1 beforeMonth, 2 years, 4 background color, 8 month,
     * 16 title color, 32 channelItems, 64 view model, 128 full rebind.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.socket_electric, 7);
        sViewsWithIds.put(R.id.usb, 8);
        sViewsWithIds.put(R.id.today, 9);
        sViewsWithIds.put(R.id.time, 10);
    }

    public AirSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the bindings array: slots 0-6 for tagged views plus slots 7-10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private AirSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids that onFieldChange handles. The casts must follow the
        // parameter order of the DeviceControlBase constructor, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 6, (ImageView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[6], (RelativeLayout) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2]);
        // Sets every bit; invalidateAll at the end of the constructor replaces it with 128 before
        // any binding pass runs.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views, so no
        // binding tag is left on them.
        this.backImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.topBar.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.unitText.setTag((Object) null);
        setRootTag(root);
        // Bit 128 matches every mask in executeBindings, so the first pass sets all views,
        // including the one-time layout manager.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AirSwitchControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirSwitchControlFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPower((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelTime((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelData((android.databinding.ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change reported as BindingIds._all marks the field dirty; returning true
     * asks the base class for a rebind. Bit 1 makes executeBindings reread beforeMonth into
     * unitText.
     */
    private boolean onChangeViewModelName(@Nullable ObservableField<String> viewModelName, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 rereads years into titleText.
     */
    private boolean onChangeViewModelSubtitle(@Nullable ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 rereads the background color into topBar.
     */
    private boolean onChangeViewModelPower(@Nullable ObservableField<Integer> viewModelPower, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 rereads month into statusText.
     */
    private boolean onChangeViewModelTime(@Nullable ObservableField<String> viewModelTime, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 rereads the title color, which becomes the image resource of backImage.
     */
    private boolean onChangeViewModelCount(@Nullable ObservableField<Integer> viewModelCount, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 rebuilds the recycler adapter from channelItems.
     */
    private boolean onChangeViewModelData(@Nullable android.databinding.ObservableList<ControlAirSwitchData> viewModelData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> viewModelName = null;
        int viewModelCountPos0Value = 0;
        ObservableField<Integer> viewModelPower = null;
        ObservableField<Integer> viewModelCount = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelTimeValue = null;
        Integer viewModelPowerValue = null;
        ItemView viewModelItemView = null;
        android.databinding.ObservableList<ControlAirSwitchData> viewModelData = null;
        String viewModelNameValue = null;
        String viewModelSubtitleValue = null;
        ObservableField<String> viewModelTime = null;
        Integer viewModelCountValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirSwitchControlFragment viewModel = this.viewModel;
        // Bits 0-5 track the observed fields, 64 the view model and 128 a full rebind.
        if ((255 & dirtyFlags) != 0) {
            // 193 = 128 | 64 | 1: full rebind, new view model, or a change to beforeMonth.
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.beforeMonth;
                }
                // Runs even when viewModel is null, which drops the registration at slot 0 instead
                // of leaving it on the previous view model's field.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                if (viewModel != null) {
                    // itemView is read together with channelItems but is not registered, so
                    // replacing only itemView triggers no rebind.
                    viewModelItemView = viewModel.itemView;
                    viewModelData = viewModel.channelItems;
                }
                updateRegistration(5, viewModelData);
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.years;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    viewModelPower = viewModel.getBackgroundColor();
                } else {
                    viewModelPower = null;
                }
                updateRegistration(2, viewModelPower);
                if (viewModelPower != null) {
                    viewModelPowerValue = viewModelPower.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelTime = viewModel.month;
                } else {
                    viewModelTime = null;
                }
                updateRegistration(3, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeValue = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.getTitleColor();
                } else {
                    viewModelCount = null;
                }
                updateRegistration(4, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountValue = viewModelCount.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing title color field or value
                // gives resource id 0.
                viewModelCountPos0Value = safeUnbox(viewModelCountValue);
            }
        }
        // Example: if only the title color field changes, dirtyFlags is 16. 16 & 208 is nonzero
        // while 193, 194, 196, 200 and 224 all give 0, so only backImage is updated.
        if ((208 & dirtyFlags) != 0) {
            ViewBindingAdapter.setImageViewResource(this.backImage, viewModelCountPos0Value);
        }
        if ((194 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleValue);
        }
        // Depends on bit 128 alone, so the layout manager is set on the first pass and after
        // invalidateAll, but not when only the view model changes.
        if ((128 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((224 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelData, null, null, null, null);
        }
        if ((196 & dirtyFlags) != 0) {
            // A null color unboxes to 0 before Converters.convertColorToDrawable wraps it as a
            // drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, Converters.convertColorToDrawable(safeUnbox(viewModelPowerValue)));
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelTimeValue);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.unitText, viewModelNameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
