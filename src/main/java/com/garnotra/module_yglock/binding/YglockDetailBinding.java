/*
 * Binds a LockUserViewModel to a detail layout: nine ObservableField values become text, two
 * on/off images, a panel's visibility and two click commands, and five text views write user edits
 * back to the model. Each watched field owns a slot from 0 to 8 and a flag bit from 0x1 to 0x100,
 * while a new model sets 0x200 and invalidateAll sets 0x400. Change handlers only set bits.
 * executeBindings takes them, re-reads just the touched fields, re-registers their listeners and
 * updates the views whose mask matches. Text watchers installed on a full pass call the
 * InverseBindingListener fields, and the edited value then flows back through the flags.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.LockUserViewModel;

public class YglockDetailBinding extends YglockBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // yglock_textView is the only view found by id, at index 14. It becomes titleView and,
        // having no binding tag, is not cleared in the constructor.
        sViewsWithIds.put(
                com.garnotra.module_yglock.R.id.yglock_textView,
                14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final ImageView switchImage;
    @NonNull
    private final TextView deleteView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView remarkView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final ImageView switchImageButton;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the fifteen views of the layout, indices 0 to 14, and hands the array to the
     * private constructor.
     */
    public YglockDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private YglockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes actionView and slot 14 titleView in the base class. The 9 is the count of
        // observable slots that onFieldChange switches over.
        super(bindingComponent, root, 9, (TextView) bindings[7], (TextView) bindings[14]);
        // Clears the binding tag that mapBindings matched on.
        this.actionView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[10];
        this.nameView.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[11];
        this.deleteLayout.setTag(null);
        this.switchImage = (ImageView) bindings[12];
        this.switchImage.setTag(null);
        this.deleteView = (TextView) bindings[13];
        this.deleteView.setTag(null);
        this.phoneView = (TextView) bindings[2];
        this.phoneView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.remarkView = (TextView) bindings[5];
        this.remarkView.setTag(null);
        this.nicknameView = (TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.detailLayout = (LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.switchImageButton = (ImageView) bindings[9];
        this.switchImageButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass while viewModel is still null. Because it sets 0x400, that
        // pass also installs the text watchers and the avatar colour.
        invalidateAll();
    }

    /**
     * Slot 4 (viewModel.noPhone) marks 0x10, which drives detailLayout's visibility.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (viewModel.weekText) marks 0x8, shown in nicknameView.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (viewModel.displayName) marks 0x100, shown in nameView.
     */
    private boolean onChangeViewModelNickname(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (viewModel.startDate) marks 0x40, the mask shared by addressView and phoneView.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (viewModel.validPeriod) marks 0x80, shown in remarkView.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and other ids return false. A value of another type under
     * that id makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LockUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pending while any bit remains from a field change, a new model or an invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with 0x400. Every view step's mask includes that bit, and the avatar
     * colour and text-watcher step runs on no other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Slot 0 (viewModel.endDate) marks 0x1, shown in statusView.
     */
    private boolean onChangeViewModelName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (viewModel.phoneText) marks 0x2, which feeds actionView's text.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (viewModel.attentionEnabled) marks 0x4 and selects switchImage's drawable.
     */
    private boolean onChangeViewModelSelected(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each case casts to the field type
     * registered in that slot and lets its handler set the bit. A true return makes the base class
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelName(
                        (ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelAddress(
                        (ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSelected(
                        (ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPhone(
                        (ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelVisible(
                        (ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelChecked(
                        (ObservableField<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelRemark(
                        (ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelStatus(
                        (ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelNickname(
                        (ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 5 (viewModel.autoUnlock) marks 0x20, which selects switchImageButton's drawable.
     */
    private boolean onChangeViewModelChecked(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so edits that arrive mid-pass set new bits
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneViewModelRemarkGet = null;
        boolean viewModelCheckedGet = false;
        boolean viewModelVisibleGet = false;
        ObservableField<java.lang.String> viewModelName = null;
        Drawable viewModelAutoUnlockBoolBtnOnViewGetAndroidViewViewViewModelAutoUnlockBoolBtnOnViewGet = null;
        Drawable viewModelSwitchBtnOnViewGetAndroidViewViewViewModelSwitchBtnOnViewGet = null;
        java.lang.String viewModelNameViewModelTitleGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelStatusViewModelTitleGet = null;
        ReplyCommand viewModelSwitchBoolOnBtnCommand = null;
        LockUserViewModel viewModel = this.viewModel;
        java.lang.String viewModelNicknameViewModelTitleGet = null;
        ReplyCommand viewModelDeleteCommand = null;
        java.lang.String viewModelAddressViewModelTitleGet = null;
        ObservableField<java.lang.Boolean> viewModelVisible = null;
        ObservableField<java.lang.String> viewModelNickname = null;
        ObservableField<java.lang.String> viewModelStatus = null;
        boolean viewModelAutoUnlockBoolGet = false;
        ObservableField<java.lang.Boolean> viewModelAutoUnlock = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelRemarkViewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        ObservableField<java.lang.Boolean> viewModelChecked = null;

        // 0x7ff spans all eleven bits. When none is set, the reads are skipped and so are all the
        // view updates below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block below ORs one slot bit with 0x600, so a field is re-read when it changed,
            // the model changed or everything was invalidated. Example: only weekText changes, so
            // dirtyFlags is 0x8. Of all the masks only 0x608 matches, so just nicknameView's text
            // is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelPhone = viewModel.endDate;
                }

                // Registering in slot 0 moves the listener to this model's endDate, or removes it
                // when the model is null.
                updateRegistration(0, viewModelPhone);

                // A null field leaves the string null, so statusView is given null text.
                if (viewModelPhone != null) {
                    // read viewModel.endDate.get()
                    viewModelPhoneViewModelRemarkGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelStatus = viewModel.phoneText;
                }

                updateRegistration(1, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.phoneText.get()
                    viewModelStatusViewModelTitleGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attentionEnabled
                    viewModelChecked = viewModel.attentionEnabled;
                }

                // A null field and a null value both unbox to false, which gives the off drawable.
                updateRegistration(2, viewModelChecked);

                // read viewModel.attentionEnabled.get()
                viewModelCheckedGet = ViewDataBinding.safeUnbox(
                        viewModelChecked != null ? viewModelChecked.get() : null);
                // Notes the chosen branch in bit 0x10000 or 0x8000 of the local copy only. These
                // bits lie above 0x7ff and are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.attentionEnabled.get() ? @drawable/yglock_manage_box_btn_on : @drawable/yglock_manage_box_btn_off
                viewModelSwitchBtnOnViewGetAndroidViewViewViewModelSwitchBtnOnViewGet = viewModelCheckedGet
                        ? getDrawableFromResource(this.switchImage, com.garnotra.module_yglock.R.drawable.yglock_manage_box_btn_on)
                        : getDrawableFromResource(this.switchImage, com.garnotra.module_yglock.R.drawable.yglock_manage_box_btn_off);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weekText
                    viewModelRemark = viewModel.weekText;
                }

                updateRegistration(3, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.weekText.get()
                    viewModelRemarkViewModelTitleGet = viewModelRemark.get();
                }
            }
            // noPhone true gives View.VISIBLE, and false or null gives View.GONE, so detailLayout
            // stays hidden until the field holds true.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noPhone
                    viewModelVisible = viewModel.noPhone;
                }

                updateRegistration(4, viewModelVisible);

                // read viewModel.noPhone.get()
                viewModelVisibleGet = ViewDataBinding.safeUnbox(
                        viewModelVisible != null ? viewModelVisible.get() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.noPhone.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This mask has no slot bit because the two commands are plain fields. They are read
            // only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelSwitchBoolOnBtnCommand = viewModel.toggleCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                }
            }
            // Same on/off drawable choice as attentionEnabled, here for autoUnlock on
            // switchImageButton. Null counts as off.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoUnlock
                    viewModelAutoUnlock = viewModel.autoUnlock;
                }

                updateRegistration(5, viewModelAutoUnlock);

                // read viewModel.autoUnlock.get()
                viewModelAutoUnlockBoolGet = ViewDataBinding.safeUnbox(
                        viewModelAutoUnlock != null ? viewModelAutoUnlock.get() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelAutoUnlockBoolGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.autoUnlock.get() ? @drawable/yglock_manage_box_btn_on : @drawable/yglock_manage_box_btn_off
                viewModelAutoUnlockBoolBtnOnViewGetAndroidViewViewViewModelAutoUnlockBoolBtnOnViewGet = viewModelAutoUnlockBoolGet
                        ? getDrawableFromResource(this.switchImageButton, com.garnotra.module_yglock.R.drawable.yglock_manage_box_btn_on)
                        : getDrawableFromResource(this.switchImageButton, com.garnotra.module_yglock.R.drawable.yglock_manage_box_btn_off);
            }
            // startDate is read once here and later feeds two views.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelName = viewModel.startDate;
                }

                updateRegistration(6, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.startDate.get()
                    viewModelNameViewModelTitleGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validPeriod
                    viewModelAddress = viewModel.validPeriod;
                }

                updateRegistration(7, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.validPeriod.get()
                    viewModelAddressViewModelTitleGet = viewModelAddress.get();
                }
            }
            // displayName uses its slot bit 0x100 together with 0x200 and 0x400, giving 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelNickname = viewModel.displayName;
                }

                updateRegistration(8, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.displayName.get()
                    viewModelNicknameViewModelTitleGet = viewModelNickname.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Applies the visibility computed from noPhone.
            this.detailLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // deleteLayout runs toggleCommand and deleteView runs deleteCommand when clicked. A
            // null model passes null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteLayout, viewModelSwitchBoolOnBtnCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteView, viewModelDeleteCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.switchImageButton, viewModelAutoUnlockBoolBtnOnViewGetAndroidViewViewViewModelAutoUnlockBoolBtnOnViewGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.switchImage, viewModelSwitchBtnOnViewGetAndroidViewViewViewModelSwitchBtnOnViewGet);
        }
        // Runs only on a full invalidation, such as the pass the constructor schedules. The
        // watchers therefore stay attached across later model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindingAdapter.setRandomColor(this.avatarView, true);
            // Each watcher calls its InverseBindingListener as the text changes: nameView to
            // displayName, addressView to startDate, statusView to endDate, remarkView to
            // validPeriod, and nicknameView to weekText through phoneAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressView, null, null, null, addressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.statusView, null, null, null, statusAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkView, null, null, null, remarkAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nicknameView, null, null, null, phoneAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // phoneView and addressView both show startDate, but only addressView writes it back.
            TextViewBindingAdapter.setText(this.addressView, viewModelNameViewModelTitleGet);
            TextViewBindingAdapter.setText(this.phoneView, viewModelNameViewModelTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // statusView shows endDate, the field its own watcher writes.
            TextViewBindingAdapter.setText(this.statusView, viewModelPhoneViewModelRemarkGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // remarkView shows validPeriod.
            TextViewBindingAdapter.setText(this.remarkView, viewModelAddressViewModelTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // nicknameView shows weekText.
            TextViewBindingAdapter.setText(this.nicknameView, viewModelRemarkViewModelTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // actionView shows phoneText, which no listener writes back.
            TextViewBindingAdapter.setText(this.actionView, viewModelStatusViewModelTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches the current text. An edit that came back through the model therefore does
            // not reset the cursor or start another change.
            TextViewBindingAdapter.setText(this.nameView, viewModelNicknameViewModelTitleGet);
        }
    }

    /**
     * Stores the model and marks 0x200. That bit is in every data mask but not in 0x400, so all
     * values and commands are re-read and re-registered while the watchers stay as they are.
     */
    @Override
    public void setViewModel(@Nullable LockUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Field initializers run before the constructor body, so this listener and the other four
     * exist before invalidateAll's pass installs them.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.displayName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(YglockDetailBinding.this.nameView);
            // localize variables for thread safety
            LockUserViewModel viewModel = YglockDetailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelNickname = null;
            boolean viewModelNicknameJavaLangObjectNull = false;


            // If the model or its displayName is null the edit is dropped. Otherwise set notifies
            // slot 8, and the text comes back to nameView on the next pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.displayName;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.set((callbackArg_0));
                }
            }
        }
        };
    /**
     * Copies addressView's text into startDate. Because phoneView also shows startDate, that edit
     * appears there on the next pass.
     */
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.startDate
            String callbackArg_0 = TextViewBindingAdapter.getTextString(YglockDetailBinding.this.addressView);
            // localize variables for thread safety
            LockUserViewModel viewModel = YglockDetailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelName = null;
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.startDate;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set((callbackArg_0));
                }
            }
        }
        };
    /**
     * Watches nicknameView and writes weekText, which is slot 3 and bit 0x8.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.weekText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(YglockDetailBinding.this.nicknameView);
            // localize variables for thread safety
            LockUserViewModel viewModel = YglockDetailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelRemark = null;
            boolean viewModelRemarkJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.weekText;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set((callbackArg_0));
                }
            }
        }
        };
    /**
     * Copies statusView's text into endDate, which marks 0x1 through slot 0.
     */
    private InverseBindingListener statusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.endDate
            String callbackArg_0 = TextViewBindingAdapter.getTextString(YglockDetailBinding.this.statusView);
            // localize variables for thread safety
            LockUserViewModel viewModel = YglockDetailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelPhone = null;
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.endDate;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set((callbackArg_0));
                }
            }
        }
        };
    /**
     * Copies remarkView's text into validPeriod. As in the other listeners, a null model or field
     * drops the edit.
     */
    private InverseBindingListener remarkAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.validPeriod
            String callbackArg_0 = TextViewBindingAdapter.getTextString(YglockDetailBinding.this.remarkView);
            // localize variables for thread safety
            LockUserViewModel viewModel = YglockDetailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelAddress = null;
            boolean viewModelAddressJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.validPeriod;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set((callbackArg_0));
                }
            }
        }
        };
}
