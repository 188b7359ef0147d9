/*
 * Binds a screen's view tree to a DeviceAddIrMatchVM: it shows command text, counters, a device
 * name and icon, toggles an answer row, sets a button image and attaches click commands to five
 * views. Observable fields on the view model report changes through onFieldChange, which sets one
 * bit each in mDirtyFlags. executeBindings takes and clears those bits under the lock and updates
 * only the views whose mask matches. Callers obtain an instance through inflate or bind, then call
 * setViewModel. Setting the view model or calling invalidateAll sets a bit that every mask
 * includes, so the whole screen is refreshed.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrMatchVM;

/**
 * Holds direct references to the views found in one inflated layout and keeps them in step with
 * the current view model; all dirty-bit reads and writes are guarded by synchronized(this).
 */
public class FragmentDeviceAddIrMatchBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so there is nothing to map for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views carry no bound expression but still get fields; their ids map to binding
        // slots 14 and 15, after the 14 tagged views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_device, 14);
        sViewsWithIds.put(R.id.command_num, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout commandNum;
    /**
     * The views declared public here, and the later public text views, are exposed for callers to
     * use directly; the private ones are only written by executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout icDevice;
    @NonNull
    public final android.widget.ImageView imgIrBtn;
    @NonNull
    public final android.widget.ImageView ivLeftButton;
    @NonNull
    public final android.widget.ImageView ivRightButton;
    /**
     * The root view takes slot 0 of the bindings array; the constructor clears its tag just as it
     * does for every other tagged view.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView deviceIcon;
    @NonNull
    private final android.widget.TextView currentCommandActionText;
    @NonNull
    private final android.widget.RelativeLayout answerLayout;
    @NonNull
    private final android.widget.TextView deviceMatchName;
    @NonNull
    private final android.widget.TextView commandIndex;
    @NonNull
    private final android.widget.TextView commandTotal;
    @NonNull
    private final android.widget.TextView commandName;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvIrNumberBottom;
    @NonNull
    public final android.widget.TextView tvNoAnswer;
    // variables
    @Nullable
    private DeviceAddIrMatchVM mViewModel;

    /**
     * The 7 passed to super is the number of observable-field slots this binding watches, matching
     * localFieldId 0 to 6 in onFieldChange and the ids used with updateRegistration.
     */
    public FragmentDeviceAddIrMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);

        // mapBindings walks the inflated tree and fills 16 slots. Tagged views go to fixed indices
        // and the two untagged views go to 14 and 15 through sViewsWithIds, so each cast below
        // depends on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.commandNum = (android.widget.LinearLayout) bindings[15];
        this.icDevice = (android.widget.LinearLayout) bindings[14];
        this.imgIrBtn = (android.widget.ImageView) bindings[5];
        // Each bound view's tag is cleared once mapBindings has collected it, leaving only the
        // root tag that setRootTag sets below.
        this.imgIrBtn.setTag(null);
        this.ivLeftButton = (android.widget.ImageView) bindings[7];
        this.ivLeftButton.setTag(null);
        this.ivRightButton = (android.widget.ImageView) bindings[8];
        this.ivRightButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceIcon = (android.widget.ImageView) bindings[1];
        this.deviceIcon.setTag(null);
        this.currentCommandActionText = (android.widget.TextView) bindings[10];
        this.currentCommandActionText.setTag(null);
        this.answerLayout = (android.widget.RelativeLayout) bindings[11];
        this.answerLayout.setTag(null);
        this.deviceMatchName = (android.widget.TextView) bindings[2];
        this.deviceMatchName.setTag(null);
        this.commandIndex = (android.widget.TextView) bindings[3];
        this.commandIndex.setTag(null);
        this.commandTotal = (android.widget.TextView) bindings[4];
        this.commandTotal.setTag(null);
        this.commandName = (android.widget.TextView) bindings[6];
        this.commandName.setTag(null);
        this.tvAnswer = (android.widget.TextView) bindings[13];
        this.tvAnswer.setTag(null);
        this.tvIrNumberBottom = (android.widget.TextView) bindings[9];
        this.tvIrNumberBottom.setTag(null);
        this.tvNoAnswer = (android.widget.TextView) bindings[12];
        this.tvNoAnswer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set; with a null view model, texts get null and resource ids get 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((DeviceAddIrMatchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which all masks contain. For example, with flags 0x80, executeBindings
     * matches 0x181, 0x182, 0x184, 0x188, 0x180, 0x190, 0x1a0 and 0x1c0, so every field is read
     * again and registered on the new object. A null view model is allowed and blanks the bound
     * values.
     */
    public void setViewModel(@Nullable DeviceAddIrMatchVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddIrMatchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCommandAction((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnswerVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommandTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentCommandListIndex((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommandName((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommandIndex((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonBg((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-field change an ObservableField
     * reports on set. It ORs in its own single bit and returns true so the base class schedules a
     * rebind. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelCurrentCommandAction(android.databinding.ObservableField<String> ViewModelCurrentCommandAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerVisible(android.databinding.ObservableField<Boolean> ViewModelIsAnswerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandTotal(android.databinding.ObservableField<String> ViewModelCommandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCommandListIndex(android.databinding.ObservableField<String> ViewModelCurrentCommandListIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandName(android.databinding.ObservableField<String> ViewModelCommandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandIndex(android.databinding.ObservableField<String> ViewModelCommandIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBg(android.databinding.ObservableField<Integer> ViewModelButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false. This is what a view receives when the view model
        // or one of its fields is null.
        java.lang.Integer viewModelButtonBgGet = null;
        int viewModelButtonBgUnboxed = 0;
        android.databinding.ObservableField<String> viewModelCurrentCommandAction = null;
        android.databinding.ObservableField<Boolean> viewModelIsAnswerVisible = null;
        java.lang.String viewModelCommandTotalGet = null;
        java.lang.String viewModelCurrentCommandListIndexGet = null;
        android.databinding.ObservableField<String> viewModelCurrentCommandListIndex = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRightClick = null;
        java.lang.String viewModelCurrentCommandActionGet = null;
        int viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsAnswerHidden = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNoAnswer = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelYesAnswer = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendCommand = null;
        java.lang.String viewModelCommandNameGet = null;
        java.lang.String viewModelCommandIndexGet = null;
        android.databinding.ObservableField<String> viewModelCommandTotal = null;
        android.databinding.ObservableField<String> viewModelCommandIndex = null;
        android.databinding.ObservableField<Integer> viewModelButtonBg = null;
        java.lang.Boolean viewModelIsAnswerVisibleGet = null;
        android.databinding.ObservableField<String> viewModelCommandName = null;
        int viewModelDeviceMatchIcon = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLeftClick = null;
        java.lang.String viewModelDeviceMatchName = null;
        // The view model is read once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        DeviceAddIrMatchVM viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8: the seven field bits, the view-model bit and the invalidate
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field branch's mask is its own bit plus 0x80 and 0x100; here that is 0x1 + 0x80
            // + 0x100 = 0x181, so the field is re-read when it changes, when the view model is
            // replaced or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.currentCommandAction : null
                    viewModelCurrentCommandAction = ((viewModel != null) ? viewModel.currentCommandAction : null);

                    // The field object is registered again on each pass because a new view model
                    // brings different field objects, and slot 0 must follow the one that will be
                    // read.
                    updateRegistration(0, viewModelCurrentCommandAction);


                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelCurrentCommandAction != null) {
                            // read viewModel.currentCommandAction.get()
                            viewModelCurrentCommandActionGet = viewModelCurrentCommandAction.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.isAnswerVisible : null
                    viewModelIsAnswerVisible = ((viewModel != null) ? viewModel.isAnswerVisible : null);

                    updateRegistration(1, viewModelIsAnswerVisible);


                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelIsAnswerVisible != null) {
                            // read viewModel.isAnswerVisible.get()
                            viewModelIsAnswerVisibleGet = viewModelIsAnswerVisible.get();
                        }
                        // A missing field or a null Boolean unboxes to false, which gives an
                        // invisible answer row and a clickable send button.
                        boolean viewModelIsAnswerVisibleUnboxed = DynamicUtil.safeUnbox(viewModelIsAnswerVisibleGet);
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelIsAnswerVisibleUnboxed) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.isAnswerVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE = viewModelIsAnswerVisibleUnboxed ? View.VISIBLE : View.INVISIBLE;
                        // the send button only reacts while the answer row is hidden
                        viewModelIsAnswerHidden = !viewModelIsAnswerVisibleUnboxed;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.commandTotal : null
                    viewModelCommandTotal = ((viewModel != null) ? viewModel.commandTotal : null);

                    updateRegistration(2, viewModelCommandTotal);


                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelCommandTotal != null) {
                            // read viewModel.commandTotal.get()
                            viewModelCommandTotalGet = viewModelCommandTotal.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.currentCommandListIndex : null
                    viewModelCurrentCommandListIndex = ((viewModel != null) ? viewModel.currentCommandListIndex : null);

                    updateRegistration(3, viewModelCurrentCommandListIndex);


                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelCurrentCommandListIndex != null) {
                            // read viewModel.currentCommandListIndex.get()
                            viewModelCurrentCommandListIndexGet = viewModelCurrentCommandListIndex.get();
                        }
                    }
            }
            // These members are read as plain values and are never registered, so a later change
            // to them is not seen until setViewModel or invalidateAll sets 0x80 or 0x100 again.
            if ((dirtyFlags & 0x180L) != 0) {
                    // read viewModel != null ? viewModel.onRightClick : null
                    viewModelOnRightClick = ((viewModel != null) ? viewModel.onRightClick : null);
                    // read viewModel != null ? viewModel.noAnswer : null
                    viewModelNoAnswer = ((viewModel != null) ? viewModel.noAnswer : null);
                    // read viewModel != null ? viewModel.yesAnswer : null
                    viewModelYesAnswer = ((viewModel != null) ? viewModel.yesAnswer : null);
                    // read viewModel != null ? viewModel.sendCommand : null
                    viewModelSendCommand = ((viewModel != null) ? viewModel.sendCommand : null);
                    // read viewModel != null ? viewModel.getDeviceMatchName() : null
                    viewModelDeviceMatchName = ((viewModel != null) ? viewModel.getDeviceMatchName() : null);
                    // read viewModel != null ? viewModel.getDeviceIcon() : 0
                    viewModelDeviceMatchIcon = ((viewModel != null) ? viewModel.getDeviceIcon() : 0);
                    // read viewModel != null ? viewModel.onLeftClick : null
                    viewModelOnLeftClick = ((viewModel != null) ? viewModel.onLeftClick : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.commandName : null
                    viewModelCommandName = ((viewModel != null) ? viewModel.commandName : null);

                    updateRegistration(4, viewModelCommandName);


                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelCommandName != null) {
                            // read viewModel.commandName.get()
                            viewModelCommandNameGet = viewModelCommandName.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.commandIndex : null
                    viewModelCommandIndex = ((viewModel != null) ? viewModel.commandIndex : null);

                    updateRegistration(5, viewModelCommandIndex);


                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelCommandIndex != null) {
                            // read viewModel.commandIndex.get()
                            viewModelCommandIndexGet = viewModelCommandIndex.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.buttonBg : null
                    viewModelButtonBg = ((viewModel != null) ? viewModel.buttonBg : null);

                    updateRegistration(6, viewModelButtonBg);


                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelButtonBg != null) {
                            // read viewModel.buttonBg.get()
                            viewModelButtonBgGet = viewModelButtonBg.get();
                        }
                        // A null Integer becomes resource id 0 before it reaches the image
                        // adapter.
                        viewModelButtonBgUnboxed = DynamicUtil.safeUnbox(viewModelButtonBgGet);
                    }
            }
        }
        // This runs only when the answer flag, the view model or invalidate is dirty, so a
        // click-command update alone does not change visibility.
        if ((dirtyFlags & 0x182L) != 0) {

            this.imgIrBtn.setClickable(viewModelIsAnswerHidden);
            this.answerLayout.setVisibility(viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The button image follows buttonBg, and the mask 0x1c0 lets a buttonBg change redraw
            // only this image.
            ViewBindingAdapter.setImageViewResource(this.imgIrBtn, viewModelButtonBgUnboxed);
        }
        // When 0x180 matches, 0x182 also matches, so viewModelIsAnswerHidden has already been
        // worked out above before it is applied here.
        if ((dirtyFlags & 0x180L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgIrBtn, viewModelSendCommand);
            // Clickable is set again after the command is attached, so the button's clickable
            // state still follows isAnswerVisible whatever attaching a click command does to it.
            this.imgIrBtn.setClickable(viewModelIsAnswerHidden);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivLeftButton, viewModelOnLeftClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivRightButton, viewModelOnRightClick);
            ViewBindingAdapter.setImageViewResource(this.deviceIcon, viewModelDeviceMatchIcon);
            TextViewBindingAdapter.setText(this.deviceMatchName, viewModelDeviceMatchName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAnswer, viewModelYesAnswer);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvNoAnswer, viewModelNoAnswer);
        }
        // The text updates from here to the end each pair a view with its own field bit, so one
        // field change writes one TextView.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.currentCommandActionText, viewModelCurrentCommandActionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.commandIndex, viewModelCommandIndexGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.commandTotal, viewModelCommandTotalGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.commandName, viewModelCommandNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The bottom number shows currentCommandListIndex, not commandIndex; those are two
            // separate fields with separate bits, 0x8 and 0x20.
            TextViewBindingAdapter.setText(this.tvIrNumberBottom, viewModelCurrentCommandListIndexGet);
        }
    }

    @NonNull
    public static FragmentDeviceAddIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through bind, so the
        // root-tag check applies to this path too.
        return DataBindingUtil.<FragmentDeviceAddIrMatchBinding>inflate(inflater, R.layout.fragment_device_add_ir_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddIrMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container; the new
        // tree is then passed to bind.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_match, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddIrMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_device_add_ir_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrMatchBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCommandAction
        flag 1 (0x2L): viewModel.isAnswerVisible
        flag 2 (0x4L): viewModel.commandTotal
        flag 3 (0x8L): viewModel.currentCommandListIndex
        flag 4 (0x10L): viewModel.commandName
        flag 5 (0x20L): viewModel.commandIndex
        flag 6 (0x40L): viewModel.buttonBg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isAnswerVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isAnswerVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
