/*
 * Binds a layout of 27 views to an InfraredControlFragment view model. A loading layout shows the
 * model's status code and tip. Single-press buttons send codeCommand with a per-button integer,
 * held buttons get keyClickCommand and keyResetCommand through a touch adapter, and the two corner
 * buttons fire openCommand and reloadCommand. Pending work lives in mDirtyFlags under
 * synchronized(this): 0x1 marks the status code, 0x2 the tip, 0x4 a new view model and 0x8 a full
 * invalidation. Setters and observable callbacks mark bits, and executeBindings() later takes the
 * bits, re-reads what they cover and updates the views.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;

/**
 * RemoteBinding2 keeps the ten views passed to its constructor, including the three found by id.
 * The other seventeen views are stored here as private fields.
 */
public class RemoteBindingImpl extends RemoteBinding2 {

    /**
     * There are no included layouts, so mapBindings fills the array only from binding tags and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id and placed at indices 24 to 26, after the views at 0
        // to 23. None of them is bound in executeBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_menu, 24);
        sViewsWithIds.put(R.id.menu_bg, 25);
        sViewsWithIds.put(R.id.right_menu, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuLeftButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuRightButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView volumeUpButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView volumeDownButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView previousButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView nextButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView playPauseButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView stopButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView muteButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuExitButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView favoritesButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView channelUpButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView channelDownButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView menuDownButton;

    /**
     * There are 27 slots: indices 0 to 23 come from binding tags and 24 to 26 from the id table,
     * so this count must grow if either set grows.
     */
    public RemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow RemoteBinding2's parameter order, not index order. For example,
        // bindings[17] is the second argument and becomes backButton, and bindings[24] is the
        // third and becomes leftMenu.
        super(bindingComponent, root, 2
            , (com.garnotra.module_infrared.weight.WaveView) bindings[3]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (com.weavey.loading.lib.LoadingLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[23]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[12]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[9]
            );
        // super(...) has already assigned the inherited fields, so they can be tagged here before
        // this class's own fields are set.
        this.powerButton.setTag(powerButton.getResources().getString(R.string.infrared_power));
        this.backButton.setTag(backButton.getResources().getString(R.string.infrared_back));
        // The loading layout, the two layout groups and the two corner buttons get a null tag, and
        // every other bound button gets a string resource. The three views found by id keep
        // whatever tag they had.
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.menuLeftButton = (com.garnotra.module_infrared.weight.WaveView) bindings[10];
        this.menuLeftButton.setTag(menuLeftButton.getResources().getString(R.string.infrared_menu_left));
        this.menuRightButton = (com.garnotra.module_infrared.weight.WaveView) bindings[11];
        this.menuRightButton.setTag(menuRightButton.getResources().getString(R.string.infrared_menu_right));
        this.volumeUpButton = (com.garnotra.module_infrared.weight.WaveView) bindings[13];
        this.volumeUpButton.setTag(volumeUpButton.getResources().getString(R.string.infrared_vol_up));
        this.volumeDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[14];
        this.volumeDownButton.setTag(volumeDownButton.getResources().getString(R.string.infrared_vol_down));
        this.previousButton = (com.garnotra.module_infrared.weight.WaveView) bindings[15];
        this.previousButton.setTag(previousButton.getResources().getString(R.string.infrared_previous));
        this.nextButton = (com.garnotra.module_infrared.weight.WaveView) bindings[16];
        this.nextButton.setTag(nextButton.getResources().getString(R.string.infrared_next));
        this.playPauseButton = (com.garnotra.module_infrared.weight.WaveView) bindings[18];
        this.playPauseButton.setTag(playPauseButton.getResources().getString(R.string.infrared_play_pause));
        this.stopButton = (com.garnotra.module_infrared.weight.WaveView) bindings[19];
        this.stopButton.setTag(stopButton.getResources().getString(R.string.infrared_stop));
        this.muteButton = (com.garnotra.module_infrared.weight.WaveView) bindings[21];
        this.muteButton.setTag(muteButton.getResources().getString(R.string.infrared_mute));
        this.menuExitButton = (com.garnotra.module_infrared.weight.WaveView) bindings[22];
        this.menuExitButton.setTag(menuExitButton.getResources().getString(R.string.infrared_menu_exit));
        this.favoritesButton = (com.garnotra.module_infrared.weight.WaveView) bindings[4];
        this.favoritesButton.setTag(favoritesButton.getResources().getString(R.string.infrared_favorites));
        this.menuButton = (com.garnotra.module_infrared.weight.WaveView) bindings[5];
        this.menuButton.setTag(menuButton.getResources().getString(R.string.infrared_menu));
        this.channelUpButton = (com.garnotra.module_infrared.weight.WaveView) bindings[6];
        this.channelUpButton.setTag(channelUpButton.getResources().getString(R.string.infrared_channel_up));
        this.channelDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.channelDownButton.setTag(channelDownButton.getResources().getString(R.string.infrared_channel_down));
        this.menuDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[8];
        this.menuDownButton.setTag(menuDownButton.getResources().getString(R.string.infrared_menu_down));
        // The corner buttons carry no tag, and executeBindings() wires them without an integer
        // argument.
        this.leftCornerButton.setTag(null);
        this.rightCornerButton.setTag(null);
        this.okButton.setTag(okButton.getResources().getString(R.string.infrared_menu_ok));
        this.upButton.setTag(upButton.getResources().getString(R.string.infrared_menu_up));
        // setRootTag lets the binding be found from root later.
        setRootTag(root);
        // Schedules the first full pass. With no view model yet, it sends status 0, a null tip and
        // null commands.
        invalidateAll();
    }

    // Invalidate all binding items.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks tested in executeBindings() (0xf and 0xc), so it alone reruns
                // everything.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings() instead of running it now, so several changes
        // before the next pass lead to a single update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is set; executeBindings() zeroes the field under the
            // same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dialogListInfo is accepted; other ids return false with no change. A value of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dialogListInfo == variableId) {
            setViewModel((com.garnotra.module_infrared.view.InfraredControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.module_infrared.view.InfraredControlFragment ViewModel) {
        // The model goes into RemoteBinding2's protected mViewModel before the bit is set, so the
        // pass that the bit triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, 0xf and 0xc, so a new model re-reads the two observable
            // fields and all five commands.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that dialogListInfo changed; this is separate from
        // the rebind requested below.
        notifyPropertyChanged(BR.dialogListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 must match the updateRegistration calls in executeBindings(). Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusCodeChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification sets 0x1 and returns true. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onStatusCodeChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the tip field, setting 0x2.
     */
    private boolean onTipChanged(android.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR.all) {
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
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set while this pass runs
            // survives in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStatusCodeJavaLangObjectNull = null;
        // The model is read once into a local, so the whole pass works with one reference even if
        // setViewModel() runs meanwhile.
        com.garnotra.module_infrared.view.InfraredControlFragment viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand cmfCommand = null;
        java.lang.String viewModelTipJavaLangObjectNull = null;
        com.kelin.mvvmlight.command.ReplyCommand cmbCommand = null;
        int viewModelStatusCodeInt = 0;
        com.kelin.mvvmlight.command.ReplyCommand cmdCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand cmcCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTip1 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmbPressCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStatusCode1 = null;

        // 0xf holds all four bits, so any pending change re-reads statusCode and tip. With a null
        // model, both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode1 = viewModel.getStatusCodeField();
                    // read viewModel.tip
                    viewModelTip1 = viewModel.getTipField();
                }
                // Registering on every pass moves each listener to the field object the model
                // returns now, and a null field drops the old listener.
                updateRegistration(0, viewModelStatusCode1);
                updateRegistration(1, viewModelTip1);


                // A null field or value keeps the default, and safeUnbox below maps a null status
                // code to 0.
                if (viewModelStatusCode1 != null) {
                    // read viewModel.statusCode.get()
                    viewModelStatusCodeJavaLangObjectNull = viewModelStatusCode1.get();
                }
                if (viewModelTip1 != null) {
                    // read viewModel.tip.get()
                    viewModelTipJavaLangObjectNull = viewModelTip1.get();
                }


                // unbox viewModel.statusCode.get()
                viewModelStatusCodeInt = ViewDataBinding.safeUnbox(viewModelStatusCodeJavaLangObjectNull);

            // Commands are plain fields with no listener, so they are re-read only when 0x4 or 0x8
            // is pending. A status or tip change alone leaves the handlers as they were.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyClickCommand
                        cmbPressCommand = viewModel.keyClickCommand;
                        // read viewModel.openCommand
                        cmfCommand = viewModel.openCommand;
                        // read viewModel.codeCommand
                        cmdCommand = viewModel.codeCommand;
                        // read viewModel.keyResetCommand
                        cmbCommand = viewModel.keyResetCommand;
                        // read viewModel.reloadCommand
                        cmcCommand = viewModel.reloadCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Single-press buttons share codeCommand, and the integer is the argument sent with
            // it, so each button is told apart only by its number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, cmdCommand, Integer.valueOf(800));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, cmdCommand, Integer.valueOf(806));
            // Held buttons receive keyClickCommand and keyResetCommand together;
            // onTouchCommandDownAndUp decides which touch phase fires which command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeftButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRightButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeUpButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeDownButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.previousButton, cmdCommand, Integer.valueOf(828));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, cmdCommand, Integer.valueOf(829));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.playPauseButton, cmdCommand, Integer.valueOf(826));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.stopButton, cmdCommand, Integer.valueOf(827));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.muteButton, cmdCommand, Integer.valueOf(804));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuExitButton, cmdCommand, Integer.valueOf(823));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.favoritesButton, cmdCommand, Integer.valueOf(2001));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuButton, cmdCommand, Integer.valueOf(822));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelUpButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelDownButton, cmbPressCommand, cmbCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDownButton, cmbPressCommand, cmbCommand);
            // The corner buttons pass no argument: the left one fires openCommand and the right
            // one reloadCommand.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftCornerButton, cmfCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightCornerButton, cmcCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.okButton, cmdCommand, Integer.valueOf(817));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.upButton, cmbPressCommand, cmbCommand);
        }
        // This runs after the click wiring. For example, a tip change sets only 0x2, which passes
        // this test but not 0xc, so the buttons are not rewired.
        if ((dirtyFlags & 0xfL) != 0) {

            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStatusCodeInt, viewModelTipJavaLangObjectNull, null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
