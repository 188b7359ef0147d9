/*
 * Binds a DeviceSettingFragment's observable String and Integer fields and its three click
 * commands to a device detail layout that has a LoadingLayout, text views, containers and an image
 * view. Four mapped views go to the superclass constructor, and controlLayout, titleText and
 * playerViewModel are inherited members. Field changes and setPlayerViewModel set dirty bits and
 * request a rebind. executeBindings clears the bits under lock, re-registers listeners for the
 * fields the current fragment holds, and updates only the affected views. The commands are plain
 * fields, so they are read only when the fragment is set or everything is invalidated.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.yingshi.DeviceSettingFragment;

public class YingshiDetailBinding extends DoorYsControlsBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to indices 10 and 11 of the bindings array, so mapBindings finds those
     * views by resource id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paramLinearLayout, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }

    @NonNull
    private final LinearLayout mainLayout;
    /**
     * Page state and message come from loadingState (slot 7) and message (slot 4), and are always
     * applied together.
     */
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Shows currentVersion, read through slot 2.
     */
    @NonNull
    private final TextView titleText4;
    /**
     * Shows battery, read through slot 5.
     */
    @NonNull
    private final TextView subtitleText;
    /**
     * Shows serialNumber, read through slot 0.
     */
    @NonNull
    private final TextView nameText;
    /**
     * Click target for upgradeCommand.
     */
    @NonNull
    private final LinearLayout controlLayout2;
    /**
     * Shows onlineStatus, read through slot 3.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Shows the defenceIcon resource (slot 1) and runs alarmCommand when clicked.
     */
    @NonNull
    private final ImageView iconView;

    // Bits 0x1-0x80 track the observed fields, 0x100 the view model variable.
    private long dirtyFlags = -1L;

    public YingshiDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array; indices 10 and 11 are resolved through the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private YingshiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight listener slots; bindings[11], [2], [10] and [3] are handed to the superclass
        // constructor.
        super(bindingComponent, root, 8
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]);
        // controlLayout and titleText are inherited, yet their tags are cleared here along with
        // those of the views this class declares.
        controlLayout.setTag(null);
        mainLayout = (LinearLayout) bindings[0];
        mainLayout.setTag(null);
        loadingLayout = (LoadingLayout) bindings[1];
        loadingLayout.setTag(null);
        titleText4 = (TextView) bindings[4];
        titleText4.setTag(null);
        subtitleText = (TextView) bindings[5];
        subtitleText.setTag(null);
        nameText = (TextView) bindings[6];
        nameText.setTag(null);
        controlLayout2 = (LinearLayout) bindings[7];
        controlLayout2.setTag(null);
        statusText = (TextView) bindings[8];
        statusText.setTag(null);
        iconView = (ImageView) bindings[9];
        iconView.setTag(null);
        titleText.setTag(null);
        // With every view stored, setRootTag attaches this binding to the root, and invalidateAll
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views still lag behind the fragment.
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
            // 0x200 is set only here and appears in every mask of executeBindings, so the next
            // pass refreshes all text, the icon, the loading layout and the three click commands.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.fragment is handled, with the value cast to DeviceSettingFragment; any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setPlayerViewModel((DeviceSettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 serialNumber, 1 defenceIcon, 2 currentVersion, 3
        // onlineStatus, 4 message, 5 battery, 6 title, 7 loadingState. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onIconChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onLoadingStateChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onColorChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> playerViewModelName, int fieldId) {
        // Only BR._all marks the slot dirty. Other property ids return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Integer> playerViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(ObservableField<String> playerViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<String> playerViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered to message. Its bit 0x10 triggers the combined loading-layout update.
     */
    private boolean onLoadingStateChanged(ObservableField<String> playerViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> playerViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> playerViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered to loadingState. Bit 0x80 shares the 0x390 mask with slot 4.
     */
    private boolean onColorChanged(ObservableField<Integer> playerViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags atomically, so anything that fires during this pass sets new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String playerViewModelNameGet = null;
        int playerViewModelIconGet = 0;
        String playerViewModelDetailGet = null;
        String playerViewModelStatusGet = null;
        String playerViewModelMessageGet = null;
        int playerViewModelPageStateGet = 0;
        String playerViewModelSubtitleGet = null;
        String playerViewModelTitleGet = null;
        // Local copy of the inherited reference, so one pass reads a single fragment throughout.
        DeviceSettingFragment playerViewModel = this.playerViewModel;
        // The three commands stay null unless the fragment is present and bit 0x100 or 0x200 is
        // set.
        ReplyCommand playerViewModelBt2Command = null;
        ReplyCommand playerViewModelBt3Command = null;
        ReplyCommand playerViewModelBt1Command = null;

        // With no bit in 0x3ff set, every read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask adds 0x300 to the slot's bit. For example, a serialNumber change sets 0x1,
            // which passes only the 0x301 tests, so nameText alone is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> playerViewModelName = null;
                if (playerViewModel != null) {
                    playerViewModelName = playerViewModel.serialNumber;
                }
                updateRegistration(0, playerViewModelName);

                if (playerViewModelName != null) {
                    playerViewModelNameGet = playerViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> playerViewModelIcon = null;
                if (playerViewModel != null) {
                    playerViewModelIcon = playerViewModel.defenceIcon;
                }
                updateRegistration(1, playerViewModelIcon);

                // A missing fragment, field or value leaves the icon resource id at 0.
                playerViewModelIconGet = ViewDataBinding.safeUnbox(playerViewModelIcon != null ? playerViewModelIcon.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> playerViewModelDetail = null;
                if (playerViewModel != null) {
                    playerViewModelDetail = playerViewModel.currentVersion;
                }
                updateRegistration(2, playerViewModelDetail);

                if (playerViewModelDetail != null) {
                    playerViewModelDetailGet = playerViewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> playerViewModelStatus = null;
                if (playerViewModel != null) {
                    playerViewModelStatus = playerViewModel.onlineStatus;
                }
                updateRegistration(3, playerViewModelStatus);

                if (playerViewModelStatus != null) {
                    playerViewModelStatusGet = playerViewModelStatus.get();
                }
            }
            // message and loadingState are read together because setPageState takes both, so a
            // change to either one (0x10 or 0x80) re-reads and re-registers both slots.
            if ((dirtyFlags & 0x390L) != 0) {
                ObservableField<String> playerViewModelMessage = null;
                ObservableField<Integer> playerViewModelPageState = null;
                if (playerViewModel != null) {
                    playerViewModelMessage = playerViewModel.message;
                    playerViewModelPageState = playerViewModel.loadingState;
                }
                updateRegistration(4, playerViewModelMessage);
                updateRegistration(7, playerViewModelPageState);

                if (playerViewModelMessage != null) {
                    playerViewModelMessageGet = playerViewModelMessage.get();
                }
                // The page state is unboxed, with null becoming 0, while the message stays a
                // possibly null String.
                playerViewModelPageStateGet = ViewDataBinding.safeUnbox(playerViewModelPageState != null ? playerViewModelPageState.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> playerViewModelSubtitle = null;
                if (playerViewModel != null) {
                    playerViewModelSubtitle = playerViewModel.battery;
                }
                updateRegistration(5, playerViewModelSubtitle);

                if (playerViewModelSubtitle != null) {
                    playerViewModelSubtitleGet = playerViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> playerViewModelTitle = null;
                if (playerViewModel != null) {
                    playerViewModelTitle = playerViewModel.title;
                }
                updateRegistration(6, playerViewModelTitle);

                if (playerViewModelTitle != null) {
                    playerViewModelTitleGet = playerViewModelTitle.get();
                }
            }
            // Commands are not observable, so only a new fragment (0x100) or invalidateAll (0x200)
            // refreshes them. With a null fragment, all three are bound as null.
            if ((dirtyFlags & 0x300L) != 0) {

                if (playerViewModel != null) {
                    playerViewModelBt2Command = playerViewModel.upgradeCommand;
                    playerViewModelBt3Command = playerViewModel.alarmCommand;
                    playerViewModelBt1Command = playerViewModel.deviceCommand;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // deviceCommand goes to controlLayout, upgradeCommand to controlLayout2 and
            // alarmCommand to iconView.
            ViewBindingAdapter.clickCommand(this.controlLayout, playerViewModelBt1Command);
            ViewBindingAdapter.clickCommand(this.controlLayout2, playerViewModelBt2Command);
            ViewBindingAdapter.clickCommand(this.iconView, playerViewModelBt3Command);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            // Page state and message are pushed as a pair, and the remaining arguments are passed
            // as null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, playerViewModelPageStateGet, playerViewModelMessageGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // currentVersion goes to titleText4, null if the fragment or the value is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, playerViewModelDetailGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, playerViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, playerViewModelNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, playerViewModelStatusGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // iconView receives defenceIcon's resource id, which is 0 when absent.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconView, playerViewModelIconGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // title drives the inherited titleText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, playerViewModelTitleGet);
        }
    }

    @Override
    public void setPlayerViewModel(@Nullable DeviceSettingFragment PlayerViewModel) {
        // Store the fragment before flagging 0x100, so the scheduled pass sees it.
        this.playerViewModel = PlayerViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Notify BR.fragment observers, then schedule executeBindings. Because every mask includes
        // 0x100, that pass re-reads every slot and all three commands.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
}
