/*
 * Binds a LockOperateVm to a lock control screen made of a name TextView, four views whose
 * visibility follows the lock state, and six clickable views wired to the view model's commands. A
 * change to either observable (name or lock state), a new view model or a full rebind each set one
 * bit in mDirtyFlags. executeBindings then reapplies only the views those bits affect. The lock
 * state integer picks which of three view groups is VISIBLE, and the rest are set to GONE.
 * Instances are created through inflate or bind, which check the root's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockOperateVm;

public class FragmentOperateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private LockOperateVm mViewModel;
    /**
     * Pending-work bits: 1 lock name, 2 lock state, 4 view model replaced, 8 full rebind. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentOperateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching localFieldId 0 (name) and 1 (state) in onFieldChange.
        super(bindingComponent, root, 2);
        // The ten views are indexed 0 to 9, and each field below is cast from its fixed index.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 8 is part of every mask in executeBindings (0xf, 0xc, 0xd, 0xe), so this one bit
            // rebinds every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false and changes nothing.
        if (143 == variableId) {
            this.setViewModel((LockOperateVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LockOperateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next pass reread the commands and re-register both observables on
            // the new view model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public LockOperateVm getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for the name field, 1 for the state field.
        // Unknown slots report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelLockname((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelLockState((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLockname(ObservableField<String> ViewModelLockname, int fieldId) {
        // Only fieldId 0 sets the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLockState(ObservableField<Integer> ViewModelLockState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass
            // triggers another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelLockStateInt2ViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelOnUserManageCommand = null;
        ReplyCommand viewModelOnUnLockCommand = null;
        ObservableField<String> viewModelLockname = null;
        ReplyCommand viewModelOnUnLockRecordCommand = null;
        int viewModelLockStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelLockStateInt1ViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelOnSendKeyCommand = null;
        ReplyCommand viewModelOnSendPassWordCommand = null;
        ObservableField<Integer> viewModelLockState = null;
        String viewModelLocknameGet = null;
        Integer viewModelLockStateGet = null;
        LockOperateVm viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Commands are reread only on bit 4 or 8, because they are plain fields with no change
            // listener.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelOnUserManageCommand = viewModel.onUserManageCommand;
                viewModelOnUnLockCommand = viewModel.OnUnLockCommand;
                viewModelOnUnLockRecordCommand = viewModel.onUnLockRecordCommand;
                viewModelOnSendKeyCommand = viewModel.onSendKeyCommand;
                viewModelOnSendPassWordCommand = viewModel.onSendPassWordCommand;
            }

            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelLockname = viewModel.lockname;
                }

                // Registering even when the field is null drops the listener on any earlier view
                // model's field.
                this.updateRegistration(0, viewModelLockname);
                if (viewModelLockname != null) {
                    viewModelLocknameGet = viewModelLockname.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelLockState = viewModel.lockState;
                }

                this.updateRegistration(1, viewModelLockState);
                if (viewModelLockState != null) {
                    viewModelLockStateGet = viewModelLockState.get();
                }

                // A null state unboxes to 0, so a missing value selects the state-0 group.
                int androidDatabindingDynamicUtilSafeUnboxViewModelLockStateGet = DynamicUtil.safeUnbox(viewModelLockStateGet);
                // For states 0, 1 and 2 exactly one of these three tests is true; any other value
                // makes all three false.
                boolean viewModelLockStateInt2 = androidDatabindingDynamicUtilSafeUnboxViewModelLockStateGet == 2;
                boolean viewModelLockStateInt0 = androidDatabindingDynamicUtilSafeUnboxViewModelLockStateGet == 0;
                boolean viewModelLockStateInt1 = androidDatabindingDynamicUtilSafeUnboxViewModelLockStateGet == 1;
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModelLockStateInt2) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModelLockStateInt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModelLockStateInt1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // 0 = View.VISIBLE, 8 = View.GONE
                viewModelLockStateInt2ViewVISIBLEViewGONE = viewModelLockStateInt2 ? 0 : 8;
                viewModelLockStateInt0ViewVISIBLEViewGONE = viewModelLockStateInt0 ? 0 : 8;
                viewModelLockStateInt1ViewVISIBLEViewGONE = viewModelLockStateInt1 ? 0 : 8;
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocknameGet);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // State 1 shows mboundView2; state 0 shows mboundView3 and mboundView4; state 2 shows
            // mboundView5. Example: a null state gives 0, so views 3 and 4 are VISIBLE and views 2
            // and 5 are GONE. A state of 3 hides all four.
            this.mboundView2.setVisibility(viewModelLockStateInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelLockStateInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelLockStateInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelLockStateInt2ViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // Views 3 and 4 both run the unlock command, so the image and the text of the state-0
            // group act alike. Views 6 to 9 get click handlers but no visibility binding. With no
            // view model, all six receive null commands.
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnUnLockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnUnLockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnSendKeyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnSendPassWordCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnUserManageCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnUnLockRecordCommand);
        }
    }

    @NonNull
    public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding and attaches the view to root
        // only if attachToRoot is true.
        return (FragmentOperateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_operate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_operate, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException that names
        // the tag found is thrown and no binding is created.
        if (!"layout/fragment_operate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentOperateBinding(bindingComponent, view);
        }
    }
}
