/*
 * Binds one device-mode row to a `ModeLinkageViewModel2` item. Setters and field-change callbacks
 * only set bits in `mDirtyFlags` under a lock and request a rebind. `executeBindings` later takes
 * those bits and writes to the views only the values whose bits are set. The item's background
 * URL, arming mode, arming text and scene name are observed through four local field slots. The
 * scene-name text field is two-way: edits flow back into `item.sceneName` through
 * `inverseBindingListener`. The item's commands are attached as click handlers.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel2;

public class ModeDeviceBinding extends ModeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only `rv_device` lacks a binding tag, so this map gives it slot 8 in the bindings array;
        // the superclass receives it as its `RecyclerView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_device, 8);
    }

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final ImageView imageTop;
    @NonNull
    private final LinearLayout layoutName;
    @NonNull
    private final ImageView imageVoice;
    @NonNull
    private final LinearLayout layoutSwitch;
    @NonNull
    private final TextView textStatus;
    @NonNull
    private final Button buttonAdd;

    // Writes the text of titleText back into item.sceneName
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        // Runs from the text watcher that `executeBindings` installs on `titleText` during a full
        // invalidation. If the item is null or has no `sceneName` field, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            ModeLinkageViewModel2 viewModel = item;
            if (viewModel != null) {
                ObservableField<java.lang.String> itemSceneName = viewModel.sceneName;
                if (itemSceneName != null) {
                    itemSceneName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with `0x20`.
     */
    private long mDirtyFlags = -1;

    public ModeDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 9 bound views into an array indexed by binding tag number, with
        // untagged ids placed through `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ModeDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable local field slots (0 to 3) that
        // `executeBindings` fills through `updateRegistration`.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            );
        // Clearing the tag once the view has been captured stops the tag from being read as a
        // binding marker again.
        this.titleText.setTag(null);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.imageTop = (ImageView) bindings[1];
        this.imageTop.setTag(null);
        this.layoutName = (LinearLayout) bindings[2];
        this.layoutName.setTag(null);
        this.imageVoice = (ImageView) bindings[3];
        this.imageVoice.setTag(null);
        this.layoutSwitch = (LinearLayout) bindings[5];
        this.layoutSwitch.setTag(null);
        this.textStatus = (TextView) bindings[6];
        this.textStatus.setTag(null);
        this.buttonAdd = (Button) bindings[7];
        this.buttonAdd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit `0x20` alone forces a complete bind, because every mask tested in
                // `executeBindings` (`0x3f`, `0x30`, `0x31`, `0x32`, `0x34`, `0x38`) contains it.
                // It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any change bit is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` is accepted and is routed into `setItem`. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setItem((ModeLinkageViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ModeLinkageViewModel2 Item) {
        // The item is stored before the flag is set, so the next `executeBindings` reads the new
        // item.
        this.item = Item;
        synchronized(this) {
            // Bit `0x10` is in every item-derived mask, so a new item causes all commands and
            // fields to be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the `updateRegistration` slots in `executeBindings`: 0 is `background`,
        // 1 is `armingMode`, 2 is `armingText` and 3 is `sceneName`. Unknown ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoiceState((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField<java.lang.String> Name, int fieldId) {
        // Only a whole-value change (`BR._all`) marks the slot dirty. Any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceState(ObservableField<java.lang.Integer> VoiceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ModeLinkageViewModel2 item = this.item;
        ReplyCommand switchClickCommand;
        ReplyCommand iconClickCommand;
        ReplyCommand addClickCommand;
        ReplyCommand voiceClickCommand;
        ReplyCommand nameClickCommand;
        java.lang.String iconUrlGet;
        int layoutNameVisibility;
        Drawable imageVoiceDrawable;
        java.lang.String titleGet;
        java.lang.String sceneNameGet;

        // `0x3f` covers the four field bits, the item bit and the full-invalidate bit. If none is
        // set, the else branch leaves every value at its default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are reread only when the item changed or on a full bind. With a null
            // item, all five are null and the click handlers are cleared.
            if ((dirtyFlags & 0x30L) != 0 && item != null) {
                switchClickCommand = item.safeModeCommand;
                iconClickCommand = item.pickBackgroundCommand;
                addClickCommand = item.saveCommand;
                voiceClickCommand = item.toggleModeCommand;
                nameClickCommand = item.editNameCommand;
            } else {
                switchClickCommand = null;
                iconClickCommand = null;
                addClickCommand = null;
                voiceClickCommand = null;
                nameClickCommand = null;
            }
            // The background is reloaded when its own field (`0x1`), the item or a full bind is
            // dirty.
            long iconUrlDirty = dirtyFlags & 0x31L;
            if (iconUrlDirty != 0) {
                ObservableField<java.lang.String> iconUrl;
                if (item != null) {
                    iconUrl = item.background;
                } else {
                    iconUrl = null;
                }
                // Moves the slot-0 listener to the current item's field; with a null item, null is
                // registered instead.
                updateRegistration(0, iconUrl);
                if (iconUrl != null) {
                    iconUrlGet = iconUrl.get();
                } else {
                    iconUrlGet = null;
                }
                // Both null and "" count as empty. For example, "" gives `VISIBLE` for the name
                // layout, while any non-empty URL gives `GONE`.
                boolean iconUrlEmpty = TextUtils.isEmpty(iconUrlGet);
                if (iconUrlDirty != 0) {
                    // Records in the local copy which branch of the visibility choice was taken.
                    dirtyFlags |= iconUrlEmpty ? 0x80L : 0x40L;
                }
                // the name layout only shows while there is no icon
                if (!iconUrlEmpty) {
                    layoutNameVisibility = View.GONE;
                } else {
                    layoutNameVisibility = View.VISIBLE;
                }
            } else {
                iconUrlGet = null;
                layoutNameVisibility = View.VISIBLE;
            }
            long voiceStateDirty = dirtyFlags & 0x32L;
            if (voiceStateDirty != 0) {
                ObservableField<java.lang.Integer> voiceState;
                if (item != null) {
                    voiceState = item.armingMode;
                } else {
                    voiceState = null;
                }
                updateRegistration(1, voiceState);
                // A null field or null value unboxes to 0, so only exactly 1 selects
                // `mode_yuyin_kai_btn`; for example, 0 or 2 selects `mode_yuyin_guan_btn`.
                boolean voiceOn = ViewDataBinding.safeUnbox(voiceState != null ? voiceState.get() : null) == 1;
                if (voiceStateDirty != 0) {
                    dirtyFlags |= voiceOn ? 0x200L : 0x100L;
                }
                imageVoiceDrawable = ViewDataBinding.getDrawableFromResource(imageVoice,
                        voiceOn ? R.drawable.mode_yuyin_kai_btn : R.drawable.mode_yuyin_guan_btn);
            } else {
                imageVoiceDrawable = null;
            }
            // `armingText` goes into slot 2 and is later shown in `textStatus`.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> title;
                if (item != null) {
                    title = item.armingText;
                } else {
                    title = null;
                }
                updateRegistration(2, title);
                if (title != null) {
                    titleGet = title.get();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            // `sceneName` goes into slot 3 and is later written into `titleText`, the same field
            // that the inverse listener writes back to.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> sceneName;
                if (item != null) {
                    sceneName = item.sceneName;
                } else {
                    sceneName = null;
                }
                updateRegistration(3, sceneName);
                if (sceneName != null) {
                    sceneNameGet = sceneName.get();
                } else {
                    sceneNameGet = null;
                }
            } else {
                sceneNameGet = null;
            }
        } else {
            sceneNameGet = null;
            switchClickCommand = null;
            iconClickCommand = null;
            titleGet = null;
            addClickCommand = null;
            imageVoiceDrawable = null;
            iconUrlGet = null;
            layoutNameVisibility = View.VISIBLE;
            voiceClickCommand = null;
            nameClickCommand = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Together with the text watcher, this forms the two-way link between `titleText` and
            // `item.sceneName`.
            TextViewBindingAdapter.setText(this.titleText, sceneNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.clickCommand(this.titleText, nameClickCommand);
            // The top image and the name layout share the same click command, so tapping either
            // one runs `pickBackgroundCommand`.
            ViewBindingAdapter.clickCommand(this.imageTop, iconClickCommand);
            ViewBindingAdapter.clickCommand(this.layoutName, iconClickCommand);
            ViewBindingAdapter.clickCommand(this.imageVoice, voiceClickCommand);
            ViewBindingAdapter.clickCommand(this.layoutSwitch, switchClickCommand);
            ViewBindingAdapter.clickCommand(this.buttonAdd, addClickCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on a full invalidation, not when the item changes, so
            // it stays attached across item swaps and reads `item` at the time of each edit.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null or empty URL leaves the `mode_default` drawable as the image; the URL, the
            // placeholder and the name layout's visibility are updated together on the same bits.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageTop, iconUrlGet,
                    ViewDataBinding.getDrawableFromResource(this.imageTop, R.drawable.mode_default), false);
            this.layoutName.setVisibility(layoutNameVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The drawable is set only when `armingMode`, the item or a full bind is dirty;
            // otherwise the current image stays.
            ImageViewBindingAdapter.setImageDrawable(this.imageVoice, imageVoiceDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The status text is set from `armingText` only when bit `0x4`, `0x10` or `0x20` is
            // set.
            TextViewBindingAdapter.setText(this.textStatus, titleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.background
        flag 1 (0x2L): item.armingMode
        flag 2 (0x4L): item.armingText
        flag 3 (0x8L): item.sceneName
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.background.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(item.background.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.armingMode.get() == 1 ? mode_yuyin_kai_btn : mode_yuyin_guan_btn
        flag 9 (0x200L): item.armingMode.get() == 1 ? mode_yuyin_kai_btn : mode_yuyin_guan_btn
    flag mapping end*/
}
