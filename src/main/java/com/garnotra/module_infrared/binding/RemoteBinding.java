/*
 * Binds the remote-control layout to an InfraredControlFragment. The constructor maps 25 views,
 * tags the key buttons with string resources and queues a full pass, while setViewModel and the
 * two observable callbacks set bits in dirtyFlags under the binding's lock. executeBindings takes
 * and clears those bits. It reads the fragment's status and tip fields, registers them for change
 * callbacks and feeds them to the loading layout's page state. When the fragment itself changes,
 * it also re-reads the fragment's five commands and attaches them to the buttons as click or touch
 * handlers.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public class RemoteBinding extends RemoteBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // menu_bg and right_menu are placed by id into slots 23 and 24, the last two of the 25
        // slots passed to mapBindings; they become menuBgLayout and rightMenuLayout and get no tag
        // or binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bg, 23);
        sViewsWithIds.put(R.id.right_menu, 24);
    }

    @NonNull
    private final RelativeLayout menuLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final WaveView menuLeftButton;
    @NonNull
    private final WaveView menuRightButton;
    @NonNull
    private final WaveView volumeUpButton;
    @NonNull
    private final WaveView volumeDownButton;
    @NonNull
    private final WaveView playPauseButton;
    @NonNull
    private final WaveView stopButton;
    @NonNull
    private final WaveView previousButton;
    @NonNull
    private final WaveView nextButton;
    @NonNull
    private final WaveView rewindButton;
    @NonNull
    private final WaveView forwardButton;
    @NonNull
    private final WaveView homeButton;
    @NonNull
    private final WaveView openButton;
    @NonNull
    private final WaveView menuButton;
    @NonNull
    private final WaveView muteButton;
    @NonNull
    private final WaveView menuDownButton;
    /**
     * Bits: 0x1 is slot 0 (status field), 0x2 is slot 1 (tip field), 0x4 is the view model and 0x8
     * is invalidateAll. -1 keeps everything pending until the constructor's invalidateAll sets
     * 0x8.
     */
    private long dirtyFlags = -1;

    public RemoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RemoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the status field and one for the tip field read in
        // executeBindings. The base views come from slots 3, 2, 23, 22, 19, 24, 12 and 9, in
        // constructor order.
        super(bindingComponent, root, 2,
                (WaveView) bindings[3],
                (LoadingLayout) bindings[2],
                (RelativeLayout) bindings[23],
                (WaveView) bindings[22],
                (WaveView) bindings[19],
                (LinearLayout) bindings[24],
                (WaveView) bindings[12],
                (WaveView) bindings[9]);
        // Key buttons get a string resource as their tag instead of null, so each carries its own
        // label for any code that reads the view's tag. The layouts and the two arrow buttons are
        // cleared to null instead.
        this.powerButton.setTag(powerButton.getResources().getString(R.string.infrared_power));
        this.loadingLayout.setTag(null);
        this.menuLayout = (RelativeLayout) bindings[0];
        this.menuLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.menuLeftButton = (WaveView) bindings[10];
        this.menuLeftButton.setTag(menuLeftButton.getResources().getString(R.string.infrared_menu_left));
        this.menuRightButton = (WaveView) bindings[11];
        this.menuRightButton.setTag(menuRightButton.getResources().getString(R.string.infrared_menu_right));
        this.volumeUpButton = (WaveView) bindings[13];
        this.volumeUpButton.setTag(volumeUpButton.getResources().getString(R.string.infrared_vol_up));
        this.volumeDownButton = (WaveView) bindings[14];
        this.volumeDownButton.setTag(volumeDownButton.getResources().getString(R.string.infrared_vol_down));
        this.playPauseButton = (WaveView) bindings[15];
        this.playPauseButton.setTag(playPauseButton.getResources().getString(R.string.infrared_play_pause));
        this.stopButton = (WaveView) bindings[16];
        this.stopButton.setTag(stopButton.getResources().getString(R.string.infrared_stop));
        this.previousButton = (WaveView) bindings[17];
        this.previousButton.setTag(previousButton.getResources().getString(R.string.infrared_previous));
        this.nextButton = (WaveView) bindings[18];
        this.nextButton.setTag(nextButton.getResources().getString(R.string.infrared_next));
        this.rewindButton = (WaveView) bindings[20];
        this.rewindButton.setTag(rewindButton.getResources().getString(R.string.infrared_rewind));
        this.forwardButton = (WaveView) bindings[21];
        this.forwardButton.setTag(forwardButton.getResources().getString(R.string.infrared_forward));
        this.homeButton = (WaveView) bindings[4];
        this.homeButton.setTag(homeButton.getResources().getString(R.string.infrared_home));
        this.openButton = (WaveView) bindings[5];
        this.openButton.setTag(openButton.getResources().getString(R.string.infrared_open_));
        this.menuButton = (WaveView) bindings[6];
        this.menuButton.setTag(menuButton.getResources().getString(R.string.infrared_menu));
        this.muteButton = (WaveView) bindings[7];
        this.muteButton.setTag(muteButton.getResources().getString(R.string.infrared_mute));
        this.menuDownButton = (WaveView) bindings[8];
        this.menuDownButton.setTag(menuDownButton.getResources().getString(R.string.infrared_menu_down));
        this.leftArrowButton.setTag(null);
        this.rightArrowButton.setTag(null);
        this.menuOkButton.setTag(menuOkButton.getResources().getString(R.string.infrared_menu_ok));
        this.menuUpButton.setTag(menuUpButton.getResources().getString(R.string.infrared_menu_up));
        // setRootTag ties this binding to the root view; invalidateAll must come last so the first
        // pass runs every block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone selects every block, since both 0xf and 0xc include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field getStatusCodeField returned, and slot 1 the field getTipField
        // returned, when executeBindings last registered them; other slots return false.
        switch (localFieldId) {
            case 0:
                return onMenuIndexChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMenuIndexChanged(ObservableField<Integer> menuIndex, int fieldId) {
        // A BrIds.ALL notification from the status field sets 0x1 and asks for a rebind; other
        // property ids are ignored.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        // A BrIds.ALL notification from the tip field sets 0x2; other property ids are ignored.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding answers to the id BR.dialogListInfo. Any other id returns false, and a
        // value that is not an InfraredControlFragment fails the cast.
        boolean variableSet = true;
        if (BR.dialogListInfo == variableId) {
            setViewModel((InfraredControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InfraredControlFragment ViewModel) {
        // Bit 0x4 is in both masks of executeBindings, so a new fragment re-reads both observables
        // and rebinds every command. requestRebind defers that pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogListInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that a notification arriving mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyCommand powerCommand = null;
        // These null defaults apply when the view model is null: every command is unbound, both
        // registrations are dropped, and setPageState gets status 0 and a null title.
        Integer menuIndexGet = null;
        ReplyCommand keyResetCommand = null;
        ObservableField<Integer> menuIndex = null;
        ObservableField<String> title = null;
        ReplyCommand openCommand = null;
        String titleGet = null;
        ReplyCommand reloadCommand = null;
        InfraredControlFragment viewModel = this.viewModel;
        int pageIndexStatusGet = 0;
        ReplyCommand keyClickCommand = null;

        // Any of the four bits re-reads both observables together, because they feed one
        // setPageState call. Example: a tip change sets 0x2; this block reads both values, the 0xc
        // command block is skipped, and setPageState receives the current status and the new text.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.menuIndex
                menuIndex = viewModel.getStatusCodeField();
                // read viewModel.title
                title = viewModel.getTipField();
            }
            // updateRegistration moves the listeners to the fields just read, or removes them when
            // a field is null; these listeners are what route later changes to onFieldChange.
            updateRegistration(0, menuIndex);
            updateRegistration(1, title);

            if (menuIndex != null) {
                // read viewModel.menuIndex.get()
                menuIndexGet = menuIndex.get();
            }
            if (title != null) {
                // read viewModel.title.get()
                titleGet = title.get();
            }

            // safeUnbox maps a null status Integer to 0.
            pageIndexStatusGet = ViewDataBinding.safeUnbox(menuIndexGet);
        }
        // Commands are re-read only when the fragment changes (0x4) or everything is invalidated
        // (0x8); field notifications alone never touch them.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.keyClickCommand
                keyClickCommand = viewModel.keyClickCommand;
                // read viewModel.openCommand
                openCommand = viewModel.openCommand;
                // read viewModel.codeCommand
                powerCommand = viewModel.codeCommand;
                // read viewModel.keyResetCommand
                keyResetCommand = viewModel.keyResetCommand;
                // read viewModel.reloadCommand
                reloadCommand = viewModel.reloadCommand;
            }

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // powerCommand holds the fragment's codeCommand; every key button below binds that
            // same command with a different fixed integer.
            ViewBindingAdapter.clickCommand(this.powerButton, powerCommand, 800);
            // Six buttons use the touch adapter with keyClickCommand and keyResetCommand as a pair
            // instead of a click command: menu left, right, up and down, and volume up and down.
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeftButton, keyClickCommand, keyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRightButton, keyClickCommand, keyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeUpButton, keyClickCommand, keyResetCommand);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.volumeDownButton, keyClickCommand, keyResetCommand);
            ViewBindingAdapter.clickCommand(this.playPauseButton, powerCommand, 826);
            ViewBindingAdapter.clickCommand(this.stopButton, powerCommand, 827);
            ViewBindingAdapter.clickCommand(this.previousButton, powerCommand, 828);
            ViewBindingAdapter.clickCommand(this.nextButton, powerCommand, 829);
            ViewBindingAdapter.clickCommand(this.rewindButton, powerCommand, 825);
            ViewBindingAdapter.clickCommand(this.forwardButton, powerCommand, 824);
            ViewBindingAdapter.clickCommand(this.homeButton, powerCommand, 1010);
            ViewBindingAdapter.clickCommand(this.openButton, powerCommand, 839);
            ViewBindingAdapter.clickCommand(this.menuButton, powerCommand, 822);
            ViewBindingAdapter.clickCommand(this.muteButton, powerCommand, 804);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDownButton, keyClickCommand, keyResetCommand);
            // The two arrow buttons take openCommand and reloadCommand with no integer, unlike the
            // key buttons.
            ViewBindingAdapter.clickCommand(this.leftArrowButton, openCommand);
            ViewBindingAdapter.clickCommand(this.rightArrowButton, reloadCommand);
            ViewBindingAdapter.clickCommand(this.menuOkButton, powerCommand, 817);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuUpButton, keyClickCommand, keyResetCommand);
        }
        // The loading layout's page state follows the status value and the tip text; the four
        // trailing nulls are passed on every call.
        if ((dirtyFlags & 0xfL) != 0) {
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, pageIndexStatusGet, titleGet, null, null, null, null);
        }
    }

}
