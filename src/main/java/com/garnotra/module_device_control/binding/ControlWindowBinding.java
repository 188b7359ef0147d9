/*
 * Binds the window-opener control layout to a ControlWindowOpenerFragment that acts as its view
 * model. Four buttons, a back button and the two withdrawal image views get click commands, and a
 * loading layout shows an error message and a status. Four image views show icon resource ids, and
 * the two withdrawal views switch between open and close drawables. Each of eight observable
 * fields is registered in its own slot, 0 to 7, and a change in slot n sets bit 2^n in
 * mDirtyFlags; setViewModel sets 256 and invalidateAll sets 512. executeBindings takes and clears
 * these bits and recomputes and applies only the groups they hit. Every apply mask contains 768,
 * so a new model or a full invalidation refreshes all views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.view.NumberSeekBar;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.control.ControlWindowOpenerFragment;

public class ControlWindowBinding extends ControlSeekBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * bindings[0], the root; only its tag is cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * bindings[10]; shows the fortificationIcon resource.
     */
    @NonNull
    private final ImageView pageIcon;
    /**
     * bindings[3]; clicks run viewModel.noopCommand.
     */
    @NonNull
    private final ImageButton backButton;
    /**
     * bindings[5]; shows the lockIcon resource.
     */
    @NonNull
    private final ImageView lockIcon;
    /**
     * bindings[6]; its image follows safeState and its clicks run toggleSafeCommand.
     */
    @NonNull
    private final ImageView leftWithdrawView;
    /**
     * bindings[7]; shows the unlockIcon resource.
     */
    @NonNull
    private final ImageView unlockIcon;
    /**
     * bindings[8]; shows the withdrawalIcon resource.
     */
    @NonNull
    private final ImageView stopIcon;
    /**
     * bindings[9]; its image follows lockState and its clicks run toggleLockCommand.
     */
    @NonNull
    private final ImageView rightWithdrawView;
    // Bit set of bindings waiting to be re-evaluated
    private long mDirtyFlags;

    // Views with ids that carry no binding expression, mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 13 to 17 are the id-only views. The private constructor casts them to
        // ProgressBar, SeekBar, NumberSeekBar and two LinearLayouts for the superclass.
        sViewsWithIds.put(R.id.device_win_seek_bar1, 13);
        sViewsWithIds.put(R.id.device_win_seek_bar2, 14);
        sViewsWithIds.put(R.id.seekBarContainer, 15);
        sViewsWithIds.put(R.id.device_control_win_withdrawal, 16);
        sViewsWithIds.put(R.id.device_control_win_unlock, 17);
    }

    public ControlWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the view array, indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ControlWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots used by updateRegistration. Each view passed up
        // is taken by a fixed index, and that index must agree with the layout's numbering.
        super(bindingComponent, root, 8, (ImageButton)bindings[4], (ImageButton)bindings[2], (ImageButton)bindings[12], (ImageButton)bindings[11], (LinearLayout)bindings[17], (LinearLayout)bindings[16], (ProgressBar)bindings[13], (SeekBar)bindings[14], (LoadingLayout)bindings[1], (NumberSeekBar)bindings[15]);
        this.mDirtyFlags = -1L;
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.btnFourth.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.pageIcon = (ImageView)bindings[10];
        this.pageIcon.setTag(null);
        this.backButton = (ImageButton)bindings[3];
        this.backButton.setTag(null);
        this.lockIcon = (ImageView)bindings[5];
        this.lockIcon.setTag(null);
        this.leftWithdrawView = (ImageView)bindings[6];
        this.leftWithdrawView.setTag(null);
        this.unlockIcon = (ImageView)bindings[7];
        this.unlockIcon.setTag(null);
        this.stopIcon = (ImageView)bindings[8];
        this.stopIcon.setTag(null);
        this.rightWithdrawView = (ImageView)bindings[9];
        this.rightWithdrawView.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        this.setRootTag(root);
        // Overwrites the -1 with bit 512 alone and requests the first evaluation, which applies
        // every view group.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlWindowOpenerFragment viewModel) {
        this.viewModel = viewModel;
        // Bit 256 is in every apply mask, so swapping or clearing the model rebuilds all
        // registrations, commands and images.
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        // Tells observers of this binding that its viewModel variable changed.
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 withdrawalIcon, 1 getErrorMessage(), 2
        // getProgressVisibility(), 3 lockState, 4 safeState, 5 fortificationIcon, 6 unlockIcon, 7
        // lockIcon. The slot number, not the handler name, decides which field a handler serves.
        switch(localFieldId) {
            case 0:
                return this.onChangeValue1((ObservableField)object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeStatus((ObservableField)object, fieldId);
            case 3:
                return this.onChangeWithdrawalOpen((ObservableField)object, fieldId);
            case 4:
                return this.onChangeUnlockOpen((ObservableField)object, fieldId);
            case 5:
                return this.onChangeValue2((ObservableField)object, fieldId);
            case 6:
                return this.onChangeValue3((ObservableField)object, fieldId);
            case 7:
                return this.onChangeValue4((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change reported under BindingIds._all sets the bit. Any other property id returns
     * false and schedules nothing. The handlers below follow the same rule with their own bit.
     */
    private boolean onChangeValue1(ObservableField<Integer> field, int fieldId) {
        // Bit 1, from withdrawalIcon, reruns only the stopIcon group (mask 769).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        // Bit 2, from the error message field, reruns the page-state group (mask 774).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeStatus(ObservableField<Integer> field, int fieldId) {
        // Bit 4, from the progress visibility field, also reruns the page-state group (mask 774).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeWithdrawalOpen(ObservableField<Boolean> field, int fieldId) {
        // Bit 8, from lockState, reruns the right withdrawal drawable (mask 776).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeUnlockOpen(ObservableField<Boolean> field, int fieldId) {
        // Bit 16, from safeState, reruns the left withdrawal drawable (mask 784).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeValue2(ObservableField<Integer> field, int fieldId) {
        // Bit 32, from fortificationIcon, reruns pageIcon (mask 800).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeValue3(ObservableField<Integer> field, int fieldId) {
        // Bit 64, from unlockIcon, reruns the unlock image (mask 832).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeValue4(ObservableField<Integer> field, int fieldId) {
        // Bit 128, from lockIcon, reruns the lock image (mask 896).
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change that arrives during the pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so the whole pass works from a single model reference.
        ControlWindowOpenerFragment viewModel = this.viewModel;
        // These defaults stay when the model is null. A group that is skipped never applies its
        // value, because the apply step tests the same mask as the compute step.
        int stopIconRes = 0;
        String stateText = null;
        int pageStatus = 0;
        ReplyCommand backCommand = null;
        int pageIconRes = 0;
        int unlockIconRes = 0;
        boolean rightWithdrawOpen = false;
        int lockIconRes = 0;
        boolean leftWithdrawOpen = false;
        ReplyCommand firstCommand = null;
        ReplyCommand leftWithdrawCommand = null;
        ReplyCommand secondCommand = null;
        ReplyCommand fourthCommand = null;
        ReplyCommand rightWithdrawCommand = null;
        ReplyCommand thirdCommand = null;
        Drawable leftWithdrawDrawable = null;
        Drawable rightWithdrawDrawable = null;
        // 1023 covers bits 1 through 512. When none is set there is nothing to compute.
        if((1023L & dirtyFlags) != 0L) {
            if((769L & dirtyFlags) != 0L) {
                ObservableField<Integer> stopIconField = null;
                // With a null model, slot 0 is registered with null and stopIconRes stays 0.
                if(viewModel != null) {
                    stopIconField = viewModel.withdrawalIcon;
                }

                this.updateRegistration(0, stopIconField);
                Integer stopIconValue = null;
                if(stopIconField != null) {
                    stopIconValue = stopIconField.get();
                }

                stopIconRes = ViewDataBinding.safeUnbox(stopIconValue);
            }

            // Commands are plain fields and are read only on a model change or a full invalidation
            // (768). A field change alone never rewires clicks.
            if((768L & dirtyFlags) != 0L && viewModel != null) {
                backCommand = viewModel.noopCommand;
                firstCommand = viewModel.startCommand;
                secondCommand = viewModel.stopCommand;
                leftWithdrawCommand = viewModel.toggleSafeCommand;
                fourthCommand = viewModel.timerCommand;
                rightWithdrawCommand = viewModel.toggleLockCommand;
                thirdCommand = viewModel.resetCommand;
            }

            // 774 is bits 2, 4 and 768. Either field can trigger the group, and both are re-read
            // together because the single setPageState call needs both values.
            if((774L & dirtyFlags) != 0L) {
                ObservableField<String> stateTextField = null;
                ObservableField<Integer> pageStatusField = null;
                if(viewModel != null) {
                    stateTextField = viewModel.getErrorMessage();
                    pageStatusField = viewModel.getProgressVisibility();
                }

                this.updateRegistration(1, stateTextField);
                this.updateRegistration(2, pageStatusField);
                if(stateTextField != null) {
                    stateText = stateTextField.get();
                }

                Integer pageStatusValue = null;
                if(pageStatusField != null) {
                    pageStatusValue = pageStatusField.get();
                }

                // A missing status unboxes to 0.
                pageStatus = ViewDataBinding.safeUnbox(pageStatusValue);
            }

            // Example: setting lockState to true reaches onFieldChange with slot 3, which gives
            // dirtyFlags 8. 1023 & 8 and 776 & 8 are nonzero, so the open drawable is loaded here
            // and only the rightWithdrawView image is applied below.
            if((776L & dirtyFlags) != 0L) {
                ObservableField<Boolean> rightWithdrawField = null;
                if(viewModel != null) {
                    rightWithdrawField = viewModel.lockState;
                }

                this.updateRegistration(3, rightWithdrawField);
                Boolean rightWithdrawValue = null;
                if(rightWithdrawField != null) {
                    rightWithdrawValue = rightWithdrawField.get();
                }

                // A null field or value unboxes to false, which selects the close drawable.
                rightWithdrawOpen = ViewDataBinding.safeUnbox(rightWithdrawValue);
                if((776L & dirtyFlags) != 0L) {
                    if(rightWithdrawOpen) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                ImageView rightTarget;
                if(rightWithdrawOpen) {
                    rightTarget = this.rightWithdrawView;
                } else {
                    rightTarget = this.rightWithdrawView;
                }

                int rightDrawableRes;
                if(rightWithdrawOpen) {
                    rightDrawableRes = R.drawable.device_control_win_withdrawal_open;
                } else {
                    rightDrawableRes = R.drawable.device_control_win_withdrawal_close;
                }

                // Loads the chosen drawable through the target view's own resources.
                rightWithdrawDrawable = ViewDataBinding.getDrawableFromResource(rightTarget, rightDrawableRes);
            }

            // Same steps as the right side, but reading safeState in slot 4 under bit 16 for
            // leftWithdrawView.
            if((784L & dirtyFlags) != 0L) {
                ObservableField<Boolean> leftWithdrawField = null;
                if(viewModel != null) {
                    leftWithdrawField = viewModel.safeState;
                }

                this.updateRegistration(4, leftWithdrawField);
                Boolean leftWithdrawValue = null;
                if(leftWithdrawField != null) {
                    leftWithdrawValue = leftWithdrawField.get();
                }

                leftWithdrawOpen = ViewDataBinding.safeUnbox(leftWithdrawValue);
                if((784L & dirtyFlags) != 0L) {
                    if(leftWithdrawOpen) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                ImageView leftTarget;
                if(leftWithdrawOpen) {
                    leftTarget = this.leftWithdrawView;
                } else {
                    leftTarget = this.leftWithdrawView;
                }

                int leftDrawableRes;
                if(leftWithdrawOpen) {
                    leftDrawableRes = R.drawable.device_control_win_withdrawal_open;
                } else {
                    leftDrawableRes = R.drawable.device_control_win_withdrawal_close;
                }

                leftWithdrawDrawable = ViewDataBinding.getDrawableFromResource(leftTarget, leftDrawableRes);
            }

            // fortificationIcon drives pageIcon; a missing value gives resource id 0.
            if((800L & dirtyFlags) != 0L) {
                ObservableField<Integer> pageIconField = null;
                if(viewModel != null) {
                    pageIconField = viewModel.fortificationIcon;
                }

                this.updateRegistration(5, pageIconField);
                Integer pageIconValue = null;
                if(pageIconField != null) {
                    pageIconValue = pageIconField.get();
                }

                pageIconRes = ViewDataBinding.safeUnbox(pageIconValue);
            }

            // unlockIcon in slot 6 drives the unlock image.
            if((832L & dirtyFlags) != 0L) {
                ObservableField<Integer> unlockIconField = null;
                if(viewModel != null) {
                    unlockIconField = viewModel.unlockIcon;
                }

                this.updateRegistration(6, unlockIconField);
                Integer unlockIconValue = null;
                if(unlockIconField != null) {
                    unlockIconValue = unlockIconField.get();
                }

                unlockIconRes = ViewDataBinding.safeUnbox(unlockIconValue);
            }

            // lockIcon in slot 7 drives the lock image.
            if((896L & dirtyFlags) != 0L) {
                ObservableField<Integer> lockIconField = null;
                if(viewModel != null) {
                    lockIconField = viewModel.lockIcon;
                }

                this.updateRegistration(7, lockIconField);
                Integer lockIconValue = null;
                if(lockIconField != null) {
                    lockIconValue = lockIconField.get();
                }

                lockIconRes = ViewDataBinding.safeUnbox(lockIconValue);
            }
        }

        // All seven click targets are rebound together. A null model passes a null command to each
        // of them.
        if((768L & dirtyFlags) != 0L) {
            ViewBindingAdapter.clickCommand(this.btnFirst, firstCommand);
            ViewBindingAdapter.clickCommand(this.btnSecond, secondCommand);
            ViewBindingAdapter.clickCommand(this.btnThird, thirdCommand);
            ViewBindingAdapter.clickCommand(this.btnFourth, fourthCommand);
            ViewBindingAdapter.clickCommand(this.backButton, backCommand);
            ViewBindingAdapter.clickCommand(this.leftWithdrawView, leftWithdrawCommand);
            ViewBindingAdapter.clickCommand(this.rightWithdrawView, rightWithdrawCommand);
        }

        if((774L & dirtyFlags) != 0L) {
            // Only status and message are supplied; the hint and both retry commands are null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, pageStatus, stateText, null, null, null, null);
        }

        if((800L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.pageIcon, pageIconRes);
        }

        if((896L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.lockIcon, lockIconRes);
        }

        if((784L & dirtyFlags) != 0L) {
            // The drawable is applied directly because the open or close choice was already
            // resolved above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftWithdrawView, leftWithdrawDrawable);
        }

        if((832L & dirtyFlags) != 0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.unlockIcon, unlockIconRes);
        }

        if((769L & dirtyFlags) != 0L) {
            // withdrawalIcon's resource id goes to stopIcon.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.stopIcon, stopIconRes);
        }

        if((776L & dirtyFlags) != 0L) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightWithdrawView, rightWithdrawDrawable);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bit left by construction before the first
            // pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 512 alone makes every group rerun, so dropped field
            // bits are re-read anyway.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other variable id is reported as unhandled. A variable of the wrong type throws
        // ClassCastException at the cast.
        if(BindingIds.viewModel == variableId) {
            this.setViewModel((ControlWindowOpenerFragment)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
