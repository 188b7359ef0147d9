/*
 * Binds one owned-device row from an OwnedDevice: the title, the brand, the current version, the
 * version shown as new, and the colors and background of the version label, the new-version text
 * and the upgrade button. setOwnedDevice or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads each needed getter once, picks colors and drawables by
 * isNeedUpgrade, chooses fallback texts, and writes all views together. An empty brand falls back
 * to a string resource, and an empty new version falls back to the current version.
 * deviceOldVersion is mapped only by id and exposed as a public field; no bound value reaches it.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.OwnedDevice;

public class ItemOwnedDeviceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only device_old_version, at slot 7; mapBindings fills the other seven slots without an
     * id entry.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceOldVersion;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvBrand;
    @NonNull
    private final TextView tvVersionLabel;
    @NonNull
    private final TextView tvVersion;
    @NonNull
    private final TextView tvNewVersion;
    @NonNull
    private final Button btnUpgrade;
    private OwnedDevice mOwnedDevice;
    // bit 0: owned device changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemOwnedDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root row, 1 to 6 receive bound values, and 7 is the id-only
        // old-version view.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.deviceName = ((TextView) bindings[1]);
        this.deviceName.setTag(null);
        this.deviceOldVersion = ((TextView) bindings[7]);
        this.llRoot = ((LinearLayout) bindings[0]);
        this.llRoot.setTag(null);
        this.tvBrand = ((TextView) bindings[2]);
        this.tvBrand.setTag(null);
        this.tvVersionLabel = ((TextView) bindings[3]);
        this.tvVersionLabel.setTag(null);
        this.tvVersion = ((TextView) bindings[4]);
        this.tvVersion.setTag(null);
        this.tvNewVersion = ((TextView) bindings[5]);
        this.tvNewVersion.setTag(null);
        this.btnUpgrade = ((Button) bindings[6]);
        this.btnUpgrade.setTag(null);
        this.setRootTag(root);
        // Starts with a full pass, so colors and the button background are set before any device
        // is assigned; with no device, the branch for isNeedUpgrade false applies.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only 116 is accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 116:
                this.setOwnedDevice((OwnedDevice) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is allowed. Every getter is then skipped: the title and both version texts end up null,
     * the brand shows the unknow string, and the styling for isNeedUpgrade false is used.
     */
    public void setOwnedDevice(@Nullable OwnedDevice ownedDevice) {
        this.mOwnedDevice = ownedDevice;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public OwnedDevice getOwnedDevice() {
        return this.mOwnedDevice;
    }

    /**
     * Nothing inside OwnedDevice is observed, so the row updates only after setOwnedDevice or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so bits set by a concurrent setter
        // schedule another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean newVersionEmpty = false;
        String newVersionText = null;
        String ownedDeviceVersion = null;
        int newVersionColor = 0;
        String ownedDeviceNewversion = null;
        Drawable upgradeButtonBackground = null;
        boolean brandEmpty = false;
        boolean ownedDeviceNeedUpgrade = false;
        OwnedDevice ownedDevice = this.mOwnedDevice;
        String ownedDeviceHbrandname = null;
        String ownedDeviceTitle = null;
        String brandText = null;
        int versionLabelColor = 0;
        int upgradeButtonColor = 0;
        if((dirtyFlags & 3L) != 0L) {
            // Each getter is called once per pass and its result reused below; a null device
            // leaves all of these null or false.
            if(ownedDevice != null) {
                ownedDeviceVersion = ownedDevice.getVersion();
                ownedDeviceNewversion = ownedDevice.getNewversion();
                ownedDeviceHbrandname = ownedDevice.getHbrandname();
                ownedDeviceTitle = ownedDevice.getTitle();
                ownedDeviceNeedUpgrade = ownedDevice.isNeedUpgrade();
            }

            if((dirtyFlags & 3L) != 0L) {
                if(ownedDeviceNeedUpgrade) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing new version and a blank one
            // both fall back to the current version further down.
            newVersionEmpty = TextUtils.isEmpty(ownedDeviceNewversion);
            brandEmpty = TextUtils.isEmpty(ownedDeviceHbrandname);
            // When isNeedUpgrade is true the new-version text gets tc_e9ac43, and when it is false
            // it gets tc_333; the version label follows the same pair.
            if(ownedDeviceNeedUpgrade) {
                newVersionColor = getColorFromResource(this.tvNewVersion, R.color.tc_e9ac43);
            } else {
                newVersionColor = getColorFromResource(this.tvNewVersion, R.color.tc_333);
            }

            // The button switches between manage_ir_btn_re and manage_ir_btn_re_off, and its text
            // between tc_63bd62 and tc_333, so a device with isNeedUpgrade false shows the off
            // styling.
            if(ownedDeviceNeedUpgrade) {
                upgradeButtonBackground = getDrawableFromResource(this.btnUpgrade, R.drawable.manage_ir_btn_re);
            } else {
                upgradeButtonBackground = getDrawableFromResource(this.btnUpgrade, R.drawable.manage_ir_btn_re_off);
            }

            if(ownedDeviceNeedUpgrade) {
                versionLabelColor = getColorFromResource(this.tvVersionLabel, R.color.tc_e9ac43);
            } else {
                versionLabelColor = getColorFromResource(this.tvVersionLabel, R.color.tc_333);
            }

            if(ownedDeviceNeedUpgrade) {
                upgradeButtonColor = getColorFromResource(this.btnUpgrade, R.color.tc_63bd62);
            } else {
                upgradeButtonColor = getColorFromResource(this.btnUpgrade, R.color.tc_333);
            }

            if((dirtyFlags & 3L) != 0L) {
                if(newVersionEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(brandEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Example: with version "1.0" and newversion "", both version views show "1.0"; with
        // newversion "1.2", the new-version view shows "1.2".
        if((dirtyFlags & 3L) != 0L) {
            if(newVersionEmpty) {
                newVersionText = ownedDeviceVersion;
            } else {
                newVersionText = ownedDeviceNewversion;
            }

            // A null or empty brand name shows the unknow string from tvBrand's resources instead
            // of blank text.
            if(brandEmpty) {
                brandText = this.tvBrand.getResources().getString(R.string.unknow);
            } else {
                brandText = ownedDeviceHbrandname;
            }
        }

        // All views are written in one step, and only when bit 0 or bit 1 is set; a pass with
        // neither bit leaves the row as it was.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.deviceName, ownedDeviceTitle);
            TextViewBindingAdapter.setText(this.tvBrand, brandText);
            this.tvVersionLabel.setTextColor(versionLabelColor);
            TextViewBindingAdapter.setText(this.tvVersion, ownedDeviceVersion);
            TextViewBindingAdapter.setText(this.tvNewVersion, newVersionText);
            this.tvNewVersion.setTextColor(newVersionColor);
            // The background goes through the platform ViewBindingAdapter imported here, not the
            // mvvmlight adapter of the same name that the other item bindings use for clicks.
            ViewBindingAdapter.setBackground(this.btnUpgrade, upgradeButtonBackground);
            this.btnUpgrade.setTextColor(upgradeButtonColor);
        }

    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOwnedDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.item_owned_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then passes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.item_owned_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnedDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, null included, is rejected with
        // RuntimeException.
        if(!"layout/item_owned_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOwnedDeviceBinding(bindingComponent, view);
        }
    }

    static {
        // device_old_version takes slot 7, so it is found by id even though no bound value reaches
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_old_version, 7);
    }
}
