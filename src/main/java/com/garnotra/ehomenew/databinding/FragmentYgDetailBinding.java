/*
 * Connects a LockDetailViewModel to the thirty views of the fragment_yg_detail layout. It shows
 * the lock name, the device's eqmsn and seven on/off switch images, and wires seventeen views to
 * the model's click commands. Pending work is kept as bits in one shared word, mDirtyFlags:
 * setLockDetail and invalidateAll mark the whole model dirty, and each of eight registered
 * observable fields marks only its own bit through onFieldChange. executeBindings then takes and
 * clears that word under the object's lock, reads only the model parts whose bits are set,
 * re-registers listeners on those observables and writes the new values into the views.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.ui.product.lock.f300.LockDetailViewModel;
import com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView;

/**
 * Keeps a final reference to every bound view plus the current view model. In mDirtyFlags, bits
 * 0x1 to 0x80 stand for the observable fields in slot order 0 to 7 (allopenF, lockname, pwdopenF,
 * alongtF, songopenF, keyboardopenF, jxopenF, wifiopenF), 0x100 for a newly set view model and
 * 0x200 for a full invalidation.
 */
public class FragmentYgDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives no include information for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so every bound view reaches this class only through its index
     * in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout at binding index 0; setRootTag in the constructor ties this binding to
     * the root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Switch image driven by jxopenF: it shows manage_box_btn_on when the field holds true,
     * otherwise manage_box_btn_off.
     */
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Switch image driven by alongtF, using the same on/off drawable pair as the other switch
     * images.
     */
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Switch image driven by pwdopenF.
     */
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Switch image driven by allopenF; it gets no click command of its own.
     */
    @NonNull
    private final ImageView mboundView18;
    /**
     * Both shows the wifiopenF switch image and runs wifiCommand when clicked, so a new model
     * changes its listener and a wifiopenF change changes its picture.
     */
    @NonNull
    private final ImageView mboundView19;
    /**
     * Title text that shows the current value of lockname, refreshed under mask 0x302.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the songopenF switch image but is clicked through doorCommand; the image and the
     * command come from different model members.
     */
    @NonNull
    private final ImageView mboundView20;
    /**
     * Shows the keyboardopenF switch image and is clicked through akeyCommand.
     */
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    /**
     * Receives only updateVersionCommand as a click handler; its text is not written here.
     */
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final LinearLayout mboundView29;
    /**
     * Form row that also receives lockname through setContentStr, so it always matches mboundView2
     * after a pass.
     */
    @NonNull
    private final LinearFormView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Form row whose content is the device manager's eqmsn, refreshed only when the whole model is
     * marked dirty.
     */
    @NonNull
    private final LinearFormView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Current model; it may be null, and then executeBindings writes null commands, null text and
     * the off images.
     */
    @Nullable
    private LockDetailViewModel mLockDetail;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x200 before any
     * binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentYgDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 tells the base class to reserve eight listener slots, numbered 0 to 7, which
        // updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree and returns 30 entries, indices 0 to 29, one per tagged
        // view. Each entry is then cast to the view type that this layout puts at that index, so a
        // layout whose types differ would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag held the marker mapBindings used to find it. It is cleared once
        // the reference is stored, and the same is done for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearFormView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearFormView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        // Requests the first full pass. Without it, the views would stay empty until a model is
        // set or a field changes.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of ORing it in. Every mask tested in executeBindings contains 0x200,
     * so the next pass recomputes and rewrites every value whatever other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings for later; the views are not touched during this call.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including bits set after a pass has already been
     * scheduled.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library. Id 91 is the only variable this layout accepts, and it
     * is the same id setLockDetail announces. Any other id returns false and changes nothing. A
     * value of the wrong type with id 91 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLockDetail((LockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets 0x100, so the pass that reads the bit also sees the new
     * reference. Null is accepted and leads to an empty binding on the next pass.
     */
    public void setLockDetail(@Nullable LockDetailViewModel LockDetail) {
        this.mLockDetail = LockDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that variable 91 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Nullable
    public LockDetailViewModel getLockDetail() {
        return mLockDetail;
    }

    /**
     * Called by the base class when an observable registered in slot localFieldId fires. The slot
     * number is the first argument the matching updateRegistration call received in
     * executeBindings. A true result means a dirty bit was set and a rebind should follow; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockDetailAllopenF((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLockDetailLockname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLockDetailPwdopenF((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeLockDetailAlongtF((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeLockDetailSongopenF((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeLockDetailKeyboardopenF((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeLockDetailJxopenF((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeLockDetailWifiopenF((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, allopenF. Only fieldId 0, which an ObservableField reports when its whole value is
     * set, counts as a change; it sets bit 0x1, and any other id is ignored.
     */
    private boolean onChangeLockDetailAllopenF(ObservableField<Boolean> LockDetailAllopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, lockname: sets bit 0x2, which executeBindings tests through mask 0x302 to refresh
     * both name views without touching the click commands.
     */
    private boolean onChangeLockDetailLockname(ObservableField<String> LockDetailLockname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, pwdopenF: sets bit 0x4, which mask 0x304 turns into a new image on mboundView16.
     */
    private boolean onChangeLockDetailPwdopenF(ObservableField<Boolean> LockDetailPwdopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, alongtF: sets bit 0x8, which mask 0x308 turns into a new image on mboundView14.
     */
    private boolean onChangeLockDetailAlongtF(ObservableField<Boolean> LockDetailAlongtF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, songopenF: sets bit 0x10, which mask 0x310 turns into a new image on mboundView20.
     */
    private boolean onChangeLockDetailSongopenF(ObservableField<Boolean> LockDetailSongopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, keyboardopenF: sets bit 0x20, which mask 0x320 turns into a new image on
     * mboundView21.
     */
    private boolean onChangeLockDetailKeyboardopenF(ObservableField<Boolean> LockDetailKeyboardopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, jxopenF: sets bit 0x40, which mask 0x340 turns into a new image on mboundView12.
     */
    private boolean onChangeLockDetailJxopenF(ObservableField<Boolean> LockDetailJxopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, wifiopenF: sets bit 0x80, which mask 0x380 turns into a new image on mboundView19.
     */
    private boolean onChangeLockDetailWifiopenF(ObservableField<Boolean> LockDetailWifiopenF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is computed and written under the same mask, so a local left at its null default
     * is never written to a view unless the model itself produced null. Example: lockname set to a
     * new string sets bit 0x2. Mask 0x302 matches, so only the name is read and written to
     * mboundView2 and mboundView3, and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> LockDetailAllopenF = null;
        Drawable LockDetailAllopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView18MboundView18AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        // Reads the model field once, so a single pass uses one model even if setLockDetail runs
        // on another thread meanwhile.
        LockDetailViewModel LockDetail = mLockDetail;
        ReplyCommand LockDetailPwdOpenCommand = null;
        ReplyCommand LockDetailIcCardUserCommand = null;
        ReplyCommand LockDetailDeleteLockCommand = null;
        Boolean LockDetailAlongtFGet = null;
        String LockDetailLocknameGet = null;
        ReplyCommand LockDetailHolidayModeCommand = null;
        ReplyCommand LockDetailAkeyCommand = null;
        ReplyCommand LockDetailFingerprintUserCommand = null;
        ReplyCommand LockDetailWifiCommand = null;
        ReplyCommand LockDetailPassUserCommand = null;
        ReplyCommand LockDetailUpdateVersionCommand = null;
        ReplyCommand LockDetailButtonVoiceCommand = null;
        ObservableField<String> LockDetailLockname = null;
        Drawable LockDetailKeyboardopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView21MboundView21AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        ReplyCommand LockDetailTempPwdCommand = null;
        Boolean LockDetailWifiopenFGet = null;
        Drawable LockDetailPwdopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView16MboundView16AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        Drawable LockDetailAlongtFBooleanGetAndroidDrawableDrawableFromResourceMboundView14MboundView14AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        Boolean LockDetailKeyboardopenFGet = null;
        Boolean LockDetailJxopenFGet = null;
        ReplyCommand LockDetailModeConnentCommand = null;
        Drawable LockDetailWifiopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView19MboundView19AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        ReplyCommand LockDetailDoorVoiceCommand = null;
        Boolean LockDetailSongopenFGet = null;
        Drawable LockDetailSongopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView20MboundView20AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        ObservableField<Boolean> LockDetailPwdopenF = null;
        ReplyCommand LockDetailDoorCommand = null;
        Drawable LockDetailJxopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView12MboundView12AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = null;
        DeviceManage LockDetailMDeviceManager = null;
        ObservableField<Boolean> LockDetailAlongtF = null;
        ReplyCommand LockDetailOpenLockVoiceCommand = null;
        String LockDetailMDeviceManagerEqmsn = null;
        ReplyCommand LockDetailEditDeviceName = null;
        ReplyCommand LockDetailLongTimeCommand = null;
        ObservableField<Boolean> LockDetailSongopenF = null;
        Boolean LockDetailPwdopenFGet = null;
        Boolean LockDetailAllopenFGet = null;
        ObservableField<Boolean> LockDetailKeyboardopenF = null;
        ObservableField<Boolean> LockDetailJxopenF = null;
        ObservableField<Boolean> LockDetailWifiopenF = null;

        // 0x3ff covers all ten input bits; with none of them set, nothing is recomputed and no
        // views are written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Commands, mDeviceManager and eqmsn are plain fields with no listener. They are read
            // again only when the model is replaced or everything is invalidated, so changing them
            // inside the same model does not reach the views by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.passUserCommand
                        LockDetailPassUserCommand = LockDetail.passUserCommand;
                        // read LockDetail.editDeviceName
                        LockDetailEditDeviceName = LockDetail.editDeviceName;
                        // read LockDetail.longTimeCommand
                        LockDetailLongTimeCommand = LockDetail.longTimeCommand;
                        // read LockDetail.pwdOpenCommand
                        LockDetailPwdOpenCommand = LockDetail.pwdOpenCommand;
                        // read LockDetail.updateVersionCommand
                        LockDetailUpdateVersionCommand = LockDetail.updateVersionCommand;
                        // read LockDetail.openLockVoiceCommand
                        LockDetailOpenLockVoiceCommand = LockDetail.openLockVoiceCommand;
                        // read LockDetail.doorCommand
                        LockDetailDoorCommand = LockDetail.doorCommand;
                        // read LockDetail.fingerprintUserCommand
                        LockDetailFingerprintUserCommand = LockDetail.fingerprintUserCommand;
                        // read LockDetail.mDeviceManager
                        LockDetailMDeviceManager = LockDetail.mDeviceManager;
                        // read LockDetail.modeConnentCommand
                        LockDetailModeConnentCommand = LockDetail.modeConnentCommand;
                        // read LockDetail.deleteLockCommand
                        LockDetailDeleteLockCommand = LockDetail.deleteLockCommand;
                        // read LockDetail.icCardUserCommand
                        LockDetailIcCardUserCommand = LockDetail.icCardUserCommand;
                        // read LockDetail.akeyCommand
                        LockDetailAkeyCommand = LockDetail.akeyCommand;
                        // read LockDetail.doorVoiceCommand
                        LockDetailDoorVoiceCommand = LockDetail.doorVoiceCommand;
                        // read LockDetail.wifiCommand
                        LockDetailWifiCommand = LockDetail.wifiCommand;
                        // read LockDetail.holidayModeCommand
                        LockDetailHolidayModeCommand = LockDetail.holidayModeCommand;
                        // read LockDetail.buttonVoiceCommand
                        LockDetailButtonVoiceCommand = LockDetail.buttonVoiceCommand;
                        // read LockDetail.tempPwdCommand
                        LockDetailTempPwdCommand = LockDetail.tempPwdCommand;
                    }


                    // With no device manager, eqmsn stays null and mboundView5 receives null.
                    if (LockDetailMDeviceManager != null) {
                        // read LockDetail.mDeviceManager.eqmsn
                        LockDetailMDeviceManagerEqmsn = LockDetailMDeviceManager.getEqmsn();
                    }
            }
            // Example: allopenF set to true sets bit 0x1, so this branch runs, get() yields true
            // and mboundView18 receives manage_box_btn_on; setting it to false later gives
            // manage_box_btn_off.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.allopenF
                        LockDetailAllopenF = LockDetail.allopenF;
                    }
                    // Runs on each pass that reaches this branch, so slot 0 always listens to the
                    // field of the current model. After setLockDetail, the old model's field no
                    // longer triggers this binding. A null field leaves the slot without a
                    // listener.
                    updateRegistration(0, LockDetailAllopenF);


                    // A null field leaves the value null; the safeUnbox call then turns that null
                    // into false.
                    if (LockDetailAllopenF != null) {
                        // read LockDetail.allopenF.get()
                        LockDetailAllopenFGet = LockDetailAllopenF.get();
                    }

                    // read LockDetail.allopenF.get(), null counts as false
                    boolean LockDetailAllopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailAllopenFGet);

                    // Marks in the local copy which branch was chosen, 0x8000 for true and 0x4000
                    // for false; mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(LockDetailAllopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read LockDetail.allopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailAllopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView18MboundView18AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailAllopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_off);
            }
            // Text branch: it registers slot 1 and reads the string, with no image to choose.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.lockname
                        LockDetailLockname = LockDetail.lockname;
                    }
                    // Keeps slot 1 on the current model's lockname, so later sets of that field
                    // call back into onFieldChange with localFieldId 1.
                    updateRegistration(1, LockDetailLockname);


                    // A missing lockname field leaves the text null, which is then written to both
                    // name views.
                    if (LockDetailLockname != null) {
                        // read LockDetail.lockname.get()
                        LockDetailLocknameGet = LockDetailLockname.get();
                    }
            }
            // Same pattern for pwdopenF in slot 2: register, read, unbox with null as false, pick
            // the drawable for mboundView16.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.pwdopenF
                        LockDetailPwdopenF = LockDetail.pwdopenF;
                    }
                    updateRegistration(2, LockDetailPwdopenF);


                    if (LockDetailPwdopenF != null) {
                        // read LockDetail.pwdopenF.get()
                        LockDetailPwdopenFGet = LockDetailPwdopenF.get();
                    }

                    // read LockDetail.pwdopenF.get(), null counts as false
                    boolean LockDetailPwdopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailPwdopenFGet);

                    // Branch marks for pwdopenF in the local copy: 0x80000 for true, 0x40000 for
                    // false.
                    if((dirtyFlags & 0x304L) != 0) {
                        if(LockDetailPwdopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read LockDetail.pwdopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailPwdopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView16MboundView16AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailPwdopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView16, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView16, R.drawable.manage_box_btn_off);
            }
            // Same pattern for alongtF in slot 3, choosing the drawable for mboundView14.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.alongtF
                        LockDetailAlongtF = LockDetail.alongtF;
                    }
                    updateRegistration(3, LockDetailAlongtF);


                    if (LockDetailAlongtF != null) {
                        // read LockDetail.alongtF.get()
                        LockDetailAlongtFGet = LockDetailAlongtF.get();
                    }

                    // read LockDetail.alongtF.get(), null counts as false
                    boolean LockDetailAlongtFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailAlongtFGet);

                    // Branch marks for alongtF: 0x800000 for true, 0x400000 for false.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(LockDetailAlongtFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read LockDetail.alongtF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailAlongtFBooleanGetAndroidDrawableDrawableFromResourceMboundView14MboundView14AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailAlongtFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_off);
            }
            // Same pattern for songopenF in slot 4, choosing the drawable for mboundView20.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.songopenF
                        LockDetailSongopenF = LockDetail.songopenF;
                    }
                    updateRegistration(4, LockDetailSongopenF);


                    if (LockDetailSongopenF != null) {
                        // read LockDetail.songopenF.get()
                        LockDetailSongopenFGet = LockDetailSongopenF.get();
                    }

                    // read LockDetail.songopenF.get(), null counts as false
                    boolean LockDetailSongopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailSongopenFGet);

                    // Branch marks for songopenF: 0x20000 for true, 0x10000 for false.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(LockDetailSongopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read LockDetail.songopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailSongopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView20MboundView20AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailSongopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView20, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView20, R.drawable.manage_box_btn_off);
            }
            // Same pattern for keyboardopenF in slot 5, choosing the drawable for mboundView21.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.keyboardopenF
                        LockDetailKeyboardopenF = LockDetail.keyboardopenF;
                    }
                    updateRegistration(5, LockDetailKeyboardopenF);


                    if (LockDetailKeyboardopenF != null) {
                        // read LockDetail.keyboardopenF.get()
                        LockDetailKeyboardopenFGet = LockDetailKeyboardopenF.get();
                    }

                    // read LockDetail.keyboardopenF.get(), null counts as false
                    boolean LockDetailKeyboardopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailKeyboardopenFGet);

                    // Branch marks for keyboardopenF: 0x200000 for true, 0x100000 for false.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(LockDetailKeyboardopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read LockDetail.keyboardopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailKeyboardopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView21MboundView21AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailKeyboardopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView21, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView21, R.drawable.manage_box_btn_off);
            }
            // Same pattern for jxopenF in slot 6, choosing the drawable for mboundView12.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.jxopenF
                        LockDetailJxopenF = LockDetail.jxopenF;
                    }
                    updateRegistration(6, LockDetailJxopenF);


                    if (LockDetailJxopenF != null) {
                        // read LockDetail.jxopenF.get()
                        LockDetailJxopenFGet = LockDetailJxopenF.get();
                    }

                    // read LockDetail.jxopenF.get(), null counts as false
                    boolean LockDetailJxopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailJxopenFGet);

                    // Branch marks for jxopenF: 0x800 for true, 0x400 for false.
                    if((dirtyFlags & 0x340L) != 0) {
                        if(LockDetailJxopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read LockDetail.jxopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailJxopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView12MboundView12AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailJxopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView12, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView12, R.drawable.manage_box_btn_off);
            }
            // Same pattern for wifiopenF in slot 7, choosing the drawable for mboundView19.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (LockDetail != null) {
                        // read LockDetail.wifiopenF
                        LockDetailWifiopenF = LockDetail.wifiopenF;
                    }
                    updateRegistration(7, LockDetailWifiopenF);


                    if (LockDetailWifiopenF != null) {
                        // read LockDetail.wifiopenF.get()
                        LockDetailWifiopenFGet = LockDetailWifiopenF.get();
                    }

                    // read LockDetail.wifiopenF.get(), null counts as false
                    boolean LockDetailWifiopenFBooleanGetJavaLangBooleanBooleanGet = DynamicUtil.safeUnbox(LockDetailWifiopenFGet);

                    // Branch marks for wifiopenF: 0x2000 for true, 0x1000 for false.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(LockDetailWifiopenFBooleanGetJavaLangBooleanBooleanGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read LockDetail.wifiopenF.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    LockDetailWifiopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView19MboundView19AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff = LockDetailWifiopenFBooleanGetJavaLangBooleanBooleanGet ?
                        getDrawableFromResource(mboundView19, R.drawable.manage_box_btn_on) :
                        getDrawableFromResource(mboundView19, R.drawable.manage_box_btn_off);
            }
        }
        // Click commands are reattached only when the model is replaced or everything is
        // invalidated. With a null model, every listed view receives a null command.
        if ((dirtyFlags & 0x300L) != 0) {

            // Each view is paired with one command from the model; the pairing is fixed here, so
            // moving a command to another row means changing this list.
            ViewBindingAdapter.clickCommand(this.mboundView11, LockDetailOpenLockVoiceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView13, LockDetailLongTimeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView15, LockDetailPwdOpenCommand);
            ViewBindingAdapter.clickCommand(this.mboundView17, LockDetailHolidayModeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, LockDetailWifiCommand);
            ViewBindingAdapter.clickCommand(this.mboundView20, LockDetailDoorCommand);
            ViewBindingAdapter.clickCommand(this.mboundView21, LockDetailAkeyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView23, LockDetailDoorVoiceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView24, LockDetailButtonVoiceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView26, LockDetailTempPwdCommand);
            ViewBindingAdapter.clickCommand(this.mboundView27, LockDetailModeConnentCommand);
            ViewBindingAdapter.clickCommand(this.mboundView28, LockDetailUpdateVersionCommand);
            ViewBindingAdapter.clickCommand(this.mboundView29, LockDetailDeleteLockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, LockDetailEditDeviceName);
            ViewBindingAdapter.clickCommand(this.mboundView7, LockDetailPassUserCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, LockDetailFingerprintUserCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, LockDetailIcCardUserCommand);
            // Writes eqmsn under the same 0x300 mask it was read under, so a field-only pass
            // leaves the row as it was.
            this.mboundView5.setContentStr(LockDetailMDeviceManagerEqmsn);
        }
        // Writes the switch image only when allopenF or the whole model changed, so unrelated
        // field changes do not reload this drawable.
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, LockDetailAllopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView18MboundView18AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for pwdopenF, written under the same mask 0x304 it was computed under.
        if ((dirtyFlags & 0x304L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, LockDetailPwdopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView16MboundView16AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for alongtF, mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, LockDetailAlongtFBooleanGetAndroidDrawableDrawableFromResourceMboundView14MboundView14AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for songopenF, mask 0x310; this view's click command is written separately under
        // 0x300.
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, LockDetailSongopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView20MboundView20AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for keyboardopenF, mask 0x320.
        if ((dirtyFlags & 0x320L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, LockDetailKeyboardopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView21MboundView21AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for jxopenF, mask 0x340.
        if ((dirtyFlags & 0x340L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, LockDetailJxopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView12MboundView12AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Image for wifiopenF, mask 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, LockDetailWifiopenFBooleanGetAndroidDrawableDrawableFromResourceMboundView19MboundView19AndroidDrawableManageBoxBtnOnAndroidDrawableManageBoxBtnOff);
        }
        // Both name views get the same string in the same pass, so they cannot disagree after it
        // ends.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, LockDetailLocknameGet);
            this.mboundView3.setContentStr(LockDetailLocknameGet);
        }
    }
    /**
     * Uses the application's default binding component; otherwise the same as the four-argument
     * form.
     */
    @NonNull
    public static FragmentYgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_yg_detail into the given parent, attaching only if attachToRoot is
        // true, and returns the binding the library creates for the inflated root.
        return (FragmentYgDetailBinding)DataBindingUtil.<FragmentYgDetailBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_yg_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form that uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked here as well.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_yg_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentYgDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, or one whose tag was
        // changed, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_yg_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Building the binding maps the thirty views, clears their tags and schedules the first
        // full pass.
        return new FragmentYgDetailBinding(bindingComponent, view);
    }

}
