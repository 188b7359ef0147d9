/*
 * Connects the Wi-Fi setup layout to two view models. A DeviceAddWifiSetVM supplies wifiName,
 * wifiPass, etLength and onNextClick for the name text, the password field, its length limit and
 * the next button. A DeviceAddWifiStepVM is handed on to the included step layout. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and schedule a rebind; executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Two
 * inverse listeners copy edits in the name and password views back into the view model's fields,
 * which closes the two-way loop.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiSetVM;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiStepVM;

public class FragmentDeviceAddWifiSetBinding extends ViewDataBinding {
    /**
     * Says that the root (binding slot 0) includes the step layout, whose binding is stored in
     * slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llStep2;
    private final WifiDeviceAddStepBinding wifiDeviceAddStep;
    private final LinearLayout llRoot;
    private final TextView tvWifiName;
    private final EditText etWifiPass;
    private final Button btnNext;
    @Nullable
    private DeviceAddWifiStepVM mWifiAddStep;
    @Nullable
    private DeviceAddWifiSetVM mViewModel;
    private InverseBindingListener wifiNameChanged;
    private InverseBindingListener wifiPassChanged;
    /**
     * Bits: 1 wifiName content changed, 2 step model replaced or changed, 4 etLength changed, 8
     * wifiPass changed, 16 view model replaced, 32 full rebind.
     */
    private long mDirtyFlags;

    static {
        // There are six slots: 0 to 3 are the root and the three bound views, 4 is the included
        // step binding, and 5 is ll_step_2, found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"wifi_device_add_step"}, new int[]{4}, new int[]{R.layout.wifi_device_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_step_2, 5);
    }

    public FragmentDeviceAddWifiSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Reads the view's current text and stores it in viewModel.wifiName; if the view model or
        // its field is null, the edit is not stored anywhere.
        this.wifiNameChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String wifiNameGet = TextViewBindingAdapter.getTextString(tvWifiName);
                DeviceAddWifiSetVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelWifiName = viewModel.wifiName;
                    boolean viewModelWifiNameJavaLangObjectNull = (viewModelWifiName) != null;
                    if (viewModelWifiNameJavaLangObjectNull) {
                        viewModelWifiName.set(wifiNameGet);
                    }
                }
            }
        };
        this.wifiPassChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String wifiPassGet = TextViewBindingAdapter.getTextString(etWifiPass);
                DeviceAddWifiSetVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelWifiPass = viewModel.wifiPass;
                    boolean viewModelWifiPassJavaLangObjectNull = (viewModelWifiPass) != null;
                    if (viewModelWifiPassJavaLangObjectNull) {
                        viewModelWifiPass.set(wifiPassGet);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll below narrows the flags to 32, which still selects
        // every block in executeBindings.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llStep2 = (LinearLayout) bindings[5];
        this.wifiDeviceAddStep = (WifiDeviceAddStepBinding) bindings[4];
        // Registers the included binding as a child of this one, so the two are rebound together.
        this.setContainedBinding(this.wifiDeviceAddStep);
        this.llRoot = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.llRoot.setTag(null);
        this.tvWifiName = (TextView) bindings[1];
        this.tvWifiName.setTag(null);
        this.etWifiPass = (EditText) bindings[2];
        this.etWifiPass.setTag(null);
        this.btnNext = (Button) bindings[3];
        this.btnNext.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 32 on its own is enough: every mask tested in
            // executeBindings contains it.
            this.mDirtyFlags = 32L;
        }
        // The included layout is invalidated too, so a full refresh reaches the step views as
        // well.
        this.wifiDeviceAddStep.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work still pending in the included layout counts as pending here.
        return this.wifiDeviceAddStep.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id picks the setter; an unknown id returns false, telling the caller that this
        // layout does not use that variable.
        if (148 == variableId) {
            this.setWifiAddStep((DeviceAddWifiStepVM) variable);
        } else if (143 == variableId) {
            this.setViewModel((DeviceAddWifiSetVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWifiAddStep(@Nullable DeviceAddWifiStepVM WifiAddStep) {
        // Slot 1 observes the step model itself, so a property change on it sets bit 2 through
        // onChangeWifiAddStep; updateRegistration also drops the listener on any previously set
        // model.
        this.updateRegistration(1, WifiAddStep);

        this.mWifiAddStep = WifiAddStep;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(148);

        super.requestRebind();
    }

    @Nullable
    public DeviceAddWifiStepVM getWifiAddStep() {
        return this.mWifiAddStep;
    }

    /**
     * The view model object itself is not observed; only its wifiName, etLength and wifiPass
     * fields are registered, in executeBindings, under slots 0, 2 and 3.
     */
    public void setViewModel(@Nullable DeviceAddWifiSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(143);

        super.requestRebind();
    }

    @Nullable
    public DeviceAddWifiSetVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration: 0 wifiName, 1 step model, 2
        // etLength, 3 wifiPass; the result is true only when a dirty bit was set.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModelWifiName((ObservableField) object, fieldId);
                break;
            case 1:
                changed = this.onChangeWifiAddStep((DeviceAddWifiStepVM) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelEtLength((ObservableField) object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelWifiPass((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    // fieldId 0 means every property of the observed object changed
    private boolean onChangeViewModelWifiName(ObservableField<String> ViewModelWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWifiAddStep(DeviceAddWifiStepVM WifiAddStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWifiPass(ObservableField<String> ViewModelWifiPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelEtLengthCommonsDynamicUtilSafeUnboxViewModelEtLengthGet = 0;
        ObservableField<String> viewModelWifiName = null;
        String viewModelWifiPassGet = null;
        String viewModelWifiNameGet = null;
        DeviceAddWifiStepVM wifiAddStep = this.mWifiAddStep;
        ObservableField<Integer> viewModelEtLength = null;
        ReplyCommand viewModelOnNextClick = null;
        ObservableField<String> viewModelWifiPass = null;
        Integer viewModelEtLengthGet = null;
        DeviceAddWifiSetVM viewModel = this.mViewModel;
        // 61 = 32|16|8|4|1 covers every reason to read view model fields. Each inner mask adds one
        // field bit to 48: 49 for wifiName, 52 for etLength and 56 for wifiPass. 48 alone covers
        // onNextClick, which is not observed.
        if ((61L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelWifiName = viewModel.wifiName;
                }

                // Registration runs even with null, so a listener left on a previous view model's
                // field is removed.
                this.updateRegistration(0, viewModelWifiName);
                if (viewModelWifiName != null) {
                    viewModelWifiNameGet = viewModelWifiName.get();
                }
            }

            if ((52L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelEtLength = viewModel.etLength;
                }

                this.updateRegistration(2, viewModelEtLength);
                if (viewModelEtLength != null) {
                    viewModelEtLengthGet = viewModelEtLength.get();
                }

                // safeUnbox turns a null Integer, from a missing view model or an empty field,
                // into 0.
                viewModelEtLengthCommonsDynamicUtilSafeUnboxViewModelEtLengthGet = DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }

            if ((48L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelOnNextClick = viewModel.onNextClick;
                }
            }

            if ((56L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelWifiPass = viewModel.wifiPass;
                }

                this.updateRegistration(3, viewModelWifiPass);
                if (viewModelWifiPass != null) {
                    viewModelWifiPassGet = viewModelWifiPass.get();
                }
            }
        }

        // 34 = 32|2: the step model is forwarded on a full rebind or when it is replaced or
        // changes. Example: after wifiPass.set("x") the dirty value is 8, so only the blocks
        // tested with 61 and 56 run and only etWifiPass receives new text.
        if ((34L & dirtyFlags) != 0L) {
            this.wifiDeviceAddStep.setWifiAddStep(wifiAddStep);
        }

        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWifiName, viewModelWifiNameGet);
        }

        // Watchers are attached only on bit 32, not on each setViewModel; they read mViewModel
        // when they fire, so they follow later view-model changes.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tvWifiName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.wifiNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWifiPass, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.wifiPassChanged);
        }

        if ((56L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etWifiPass, viewModelWifiPassGet);
        }

        if ((52L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setEditFilter(this.etWifiPass, viewModelEtLengthCommonsDynamicUtilSafeUnboxViewModelEtLengthGet);
        }

        if ((48L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnNext, viewModelOnNextClick);
        }

        // The included layout's pending bindings run after this one's, so the step model forwarded
        // above is applied in the same pass.
        executeBindingsOn(this.wifiDeviceAddStep);
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddWifiSetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_wifi_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_device_add_wifi_set, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddWifiSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker; a view from any other layout throws a
        // RuntimeException instead of being bound.
        if (!"layout/fragment_device_add_wifi_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentDeviceAddWifiSetBinding(bindingComponent, view);
        }
    }
}
