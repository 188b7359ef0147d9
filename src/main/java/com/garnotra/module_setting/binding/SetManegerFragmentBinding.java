/*
 * Binds the set_maneger_fragment layout to a SettingFragment view model. setViewModel and the two
 * observable string fields mark bits in dirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, re-reads only the parts of the model they cover and pushes the results to
 * the views. Nine ReplyCommand fields become click handlers on a button and eight rows. cacheText
 * and versionText fill two TextViews and stay registered, so later set calls on them trigger a new
 * pass.
 */
package com.garnotra.module_setting.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_setting.BindingIds;
import com.garnotra.module_setting.view.SettingFragment;

public class SetManegerFragmentBinding extends ManegerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 8L.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout rowAccount;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout rowLanguage;
    @NonNull
    private final LinearLayout rowUpdate;
    @NonNull
    private final LinearLayout rowSetting;
    @NonNull
    private final LinearLayout rowFirst;
    @NonNull
    private final LinearLayout rowSecond;
    @NonNull
    private final LinearLayout rowThird;
    @NonNull
    private final LinearLayout rowFourth;
    @NonNull
    private final LinearLayout rowFifth;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final LinearLayout rowLogout;

    /**
     * The layout yields 14 bound views at indices 0 to 13, which the private constructor casts to
     * their fields.
     */
    public SetManegerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change flagged while this pass
        // runs sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingFragment viewModel = this.viewModel;
        ReplyCommand checkUpdateCommand = null;
        ReplyCommand openShopCommand = null;
        String cacheTextGet = null;
        ReplyCommand openPolicyCommand = null;
        ReplyCommand openTransferCommand = null;
        ReplyCommand openAboutCommand = null;
        ReplyCommand clearCacheCommand = null;
        ReplyCommand openAddressCommand = null;
        ObservableField<String> cacheText = null;
        String versionTextGet = null;
        ReplyCommand logoutCommand = null;
        ObservableField<String> versionText = null;
        ReplyCommand openProfileCommand = null;
        // Bit 1: cacheText, bit 2: versionText, bit 4: view model, bit 8: full rebind.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 12 is bits 4 and 8, so commands are re-read only when the model is replaced or
            // on a full rebind, since no registration watches them; a null model leaves every
            // command null.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    checkUpdateCommand = viewModel.checkUpdateCommand;
                    openShopCommand = viewModel.openShopCommand;
                    logoutCommand = viewModel.logoutCommand;
                    openProfileCommand = viewModel.openProfileCommand;
                    openPolicyCommand = viewModel.openPolicyCommand;
                    openTransferCommand = viewModel.openTransferCommand;
                    openAboutCommand = viewModel.openAboutCommand;
                    clearCacheCommand = viewModel.clearCacheCommand;
                    openAddressCommand = viewModel.openAddressCommand;
                }
            }
            // Example: after cacheText.set(...) only bit 1 is dirty, so 1 & 13 is nonzero and
            // cacheText is re-read here, while 1 & 12 and 1 & 14 are zero and the commands and
            // versionText are left as they were.
            if ((dirtyFlags & 13L) != 0L) {
                cacheText = viewModel != null ? viewModel.cacheText : null;
                // Local field 0 is cacheText. The onFieldChange switch routes its changes to
                // onStringFieldOneChanged, which sets bit 1.
                updateRegistration(0, cacheText);
                cacheTextGet = cacheText != null ? cacheText.get() : null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                versionText = viewModel != null ? viewModel.versionText : null;
                // Local field 1 is versionText; passing null when the model is null drops the
                // previous listener instead of registering a new one.
                updateRegistration(1, versionText);
                versionTextGet = versionText != null ? versionText.get() : null;
            }
        }
        // Runs under the same mask as the reads above, so the views receive exactly the values
        // just read; the pairing of views to commands is set only here.
        if ((dirtyFlags & 12L) != 0L) {
            ViewBindingAdapter.clickCommand(this.confirmButton, logoutCommand);
            ViewBindingAdapter.clickCommand(this.rowLanguage, openPolicyCommand);
            ViewBindingAdapter.clickCommand(this.rowUpdate, openShopCommand);
            ViewBindingAdapter.clickCommand(this.rowFirst, openProfileCommand);
            ViewBindingAdapter.clickCommand(this.rowSecond, openAddressCommand);
            ViewBindingAdapter.clickCommand(this.rowThird, openTransferCommand);
            ViewBindingAdapter.clickCommand(this.rowFourth, openAboutCommand);
            ViewBindingAdapter.clickCommand(this.rowFifth, checkUpdateCommand);
            ViewBindingAdapter.clickCommand(this.rowLogout, clearCacheCommand);
        }
        // cacheText goes to titleText and versionText to the versionText view;
        // TextViewBindingAdapter.setText leaves a view alone when its text has not changed.
        if ((dirtyFlags & 13L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cacheTextGet);
        }
        if ((dirtyFlags & 14L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionTextGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((SettingFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 re-reads the commands and both string fields; notifyPropertyChanged tells property
     * callbacks on this binding that VIEW_MODEL changed before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable SettingFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone already matches every mask in executeBindings,
            // so other pending bits add nothing.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones the rebind passes to updateRegistration. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onStringFieldOneChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStringFieldTwoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change, fieldId ALL, which ObservableField.set reports, marks bit 1 and
     * returns true so the library schedules a rebind; other field ids are ignored.
     */
    private boolean onStringFieldOneChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for versionText, setting bit 2.
     */
    private boolean onStringFieldTwoChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private SetManegerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 must equal the number of ids passed to updateRegistration;
        // bindings[13] is the button the base class exposes as confirmButton.
        super(bindingComponent, root, 2
                , (Button) bindings[13]);
        // Each setTag(null) clears the marker tag mapBindings relied on; afterwards setRootTag
        // stores this binding on the root and invalidateAll schedules the first full pass.
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowAccount = (LinearLayout) bindings[1];
        this.rowAccount.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.rowLanguage = (LinearLayout) bindings[11];
        this.rowLanguage.setTag(null);
        this.rowUpdate = (LinearLayout) bindings[12];
        this.rowUpdate.setTag(null);
        this.rowSetting = (LinearLayout) bindings[2];
        this.rowSetting.setTag(null);
        this.rowFirst = (LinearLayout) bindings[3];
        this.rowFirst.setTag(null);
        this.rowSecond = (LinearLayout) bindings[4];
        this.rowSecond.setTag(null);
        this.rowThird = (LinearLayout) bindings[5];
        this.rowThird.setTag(null);
        this.rowFourth = (LinearLayout) bindings[6];
        this.rowFourth.setTag(null);
        this.rowFifth = (LinearLayout) bindings[7];
        this.rowFifth.setTag(null);
        this.versionText = (TextView) bindings[8];
        this.versionText.setTag(null);
        this.rowLogout = (LinearLayout) bindings[9];
        this.rowLogout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
