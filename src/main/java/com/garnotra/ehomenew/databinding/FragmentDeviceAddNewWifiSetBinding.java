/*
 * Binds the views of a wifi device setup screen to two view models. A DeviceAddNewWifiConfigVM
 * supplies texts, visibility flags, an image value, an input-length value and click commands. A
 * DeviceAddWifiStepVM is passed on to the included step layout. The constructor maps 27 view slots
 * and creates one inverse listener per text view, so typing writes back into the matching
 * ObservableField, then calls invalidateAll to schedule a full first pass. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set,
 * running the included binding last.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiConfigVM;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiStepVM;

public class FragmentDeviceAddNewWifiSetBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the binding for wifi_device_add_step goes into slot 23,
     * and its host is the view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24–26 for views that have an id but no binding expression; they are
     * exposed only as plain fields and never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Visible only when the view model's signal value is 0, which includes a null field or null
     * view model, because safeUnbox turns null into 0.
     */
    @NonNull
    public final LinearLayout llStep2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView10;
    /**
     * Created once in the constructor and attached as mboundView10's text watcher on the
     * full-refresh pass (bit 0x8000), so edits flow back into deviceName.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged;
    /**
     * Binding of the included step layout. It receives wifiAddStep and is executed at the end of
     * every pass here, and its pending work also makes hasPendingBindings return true.
     */
    @Nullable
    private final WifiDeviceAddStepBinding mboundView11;
    @NonNull
    private final View mboundView111;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final EditText mboundView13;
    private InverseBindingListener mboundView13androidTextAttrChanged;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final EditText mboundView16;
    private InverseBindingListener mboundView16androidTextAttrChanged;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final EditText mboundView19;
    private InverseBindingListener mboundView19androidTextAttrChanged;
    @NonNull
    private final Button mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final Button mboundView22;
    @NonNull
    private final TextView mboundView3;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    @NonNull
    private final EditText mboundView4;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TextView textDeviceAddNew;
    @NonNull
    public final TextView textView18;

    /**
     * Registered under local id 10 in setWifiAddStep, so a whole-object notification from it sets
     * bit 0x400.
     */
    @Nullable
    private DeviceAddWifiStepVM mWifiAddStep;

    /**
     * The object itself is never registered; only its ObservableFields are, one local id each,
     * inside executeBindings.
     */
    @Nullable
    private DeviceAddNewWifiConfigVM mViewModel;
    /**
     * Bits 0–13 mark a changed observable with that local id, 0x4000 a new view model and 0x8000 a
     * full refresh. Every read and write of this field happens under this object's lock, so a
     * change arriving during a pass is kept for the next pass.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imgWifiGif;

    static {
        // 27 slots: 0–22 are views tagged in the layout, 23 is the included binding, and 24–26 are
        // the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Index 1 is the parent view that hosts the include, and 23 is the slot its binding lands
        // in; both must match the slot casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"wifi_device_add_step"}, new int[]{23}, new int[]{R.layout.wifi_device_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_wifi_gif, 24);
        sViewsWithIds.put(R.id.text_device_add_new, 25);
        sViewsWithIds.put(R.id.textView18, 26);
    }

    /**
     * The 14 passed to super is the count of observable local ids, 0–13, that the base class keeps
     * listeners for; onFieldChange handles exactly those ids.
     */
    public FragmentDeviceAddNewWifiSetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 14);
        // Each inverse listener reads the view's current text and stores it in the matching view
        // model field. Nothing is stored while the view model or that field is null, so edits made
        // before setViewModel are not kept.
        mboundView10androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView10DeviceName = TextViewBindingAdapter.getTextString(mboundView10);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelDeviceName = viewModelBase.deviceName;
                    boolean viewModelDeviceNameJavaLangObjectNull = false;
                    viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != null;
                    if (viewModelDeviceNameJavaLangObjectNull) {
                        viewModelDeviceName.set(mboundView10DeviceName);
                    }
                }
            }
        };
        // Carries edits in mboundView13 into channelName. Setting that field notifies local id 1,
        // which sets bit 0x2, and the next pass writes the same text back into mboundView13.
        mboundView13androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView13ChannelName = TextViewBindingAdapter.getTextString(mboundView13);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelChannelName = viewModelBase.channelName;
                    boolean viewModelChannelNameJavaLangObjectNull = false;
                    viewModelChannelNameJavaLangObjectNull = (viewModelChannelName) != null;
                    if (viewModelChannelNameJavaLangObjectNull) {
                        viewModelChannelName.set(mboundView13ChannelName);
                    }
                }
            }
        };
        // Carries edits in mboundView16 into channel2Name; the resulting notification on local id
        // 4 sets bit 0x10.
        mboundView16androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView16Channel2Name = TextViewBindingAdapter.getTextString(mboundView16);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelChannel2Name = viewModelBase.channel2Name;
                    boolean viewModelChannel2NameJavaLangObjectNull = false;
                    viewModelChannel2NameJavaLangObjectNull = (viewModelChannel2Name) != null;
                    if (viewModelChannel2NameJavaLangObjectNull) {
                        viewModelChannel2Name.set(mboundView16Channel2Name);
                    }
                }
            }
        };
        // Carries edits in mboundView19 into channel3Name; the resulting notification on local id
        // 5 sets bit 0x20.
        mboundView19androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView19Channel3Name = TextViewBindingAdapter.getTextString(mboundView19);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelChannel3Name = viewModelBase.channel3Name;
                    boolean viewModelChannel3NameJavaLangObjectNull = false;
                    viewModelChannel3NameJavaLangObjectNull = (viewModelChannel3Name) != null;
                    if (viewModelChannel3NameJavaLangObjectNull) {
                        viewModelChannel3Name.set(mboundView19Channel3Name);
                    }
                }
            }
        };
        // mboundView3 is a TextView rather than an EditText, but it still gets a watcher and
        // writes into mWifiName, which marks bit 0x100.
        mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView3MWifiName = TextViewBindingAdapter.getTextString(mboundView3);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelMWifiName = viewModelBase.mWifiName;
                    boolean viewModelMWifiNameJavaLangObjectNull = false;
                    viewModelMWifiNameJavaLangObjectNull = (viewModelMWifiName) != null;
                    if (viewModelMWifiNameJavaLangObjectNull) {
                        viewModelMWifiName.set(mboundView3MWifiName);
                    }
                }
            }
        };
        // Carries the text of mboundView4 into wifiPwd (bit 0x200); the same view also gets the
        // etLength filter during passes.
        mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String mboundView4WifiPwd = TextViewBindingAdapter.getTextString(mboundView4);
                DeviceAddNewWifiConfigVM viewModelBase = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModelBase) != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelWifiPwd = viewModelBase.wifiPwd;
                    boolean viewModelWifiPwdJavaLangObjectNull = false;
                    viewModelWifiPwdJavaLangObjectNull = (viewModelWifiPwd) != null;
                    if (viewModelWifiPwdJavaLangObjectNull) {
                        viewModelWifiPwd.set(mboundView4WifiPwd);
                    }
                }
            }
        };
        // Temporary all-ones value; invalidateAll at the end of this constructor replaces it with
        // 0x8000.
        this.mDirtyFlags = -1L;
        // mapBindings walks the inflated tree and fills the array using the layout tags, the
        // include table and the id table, so every index below must agree with the static tables
        // and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.imgWifiGif = (ImageView) bindings[24];
        this.llStep2 = (LinearLayout) bindings[2];
        // Removes the layout tag that mapBindings used to locate this view; the same is done for
        // every tagged view below.
        this.llStep2.setTag((Object) null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (LinearLayout) bindings[1]).setTag((Object) null);
        (this.mboundView10 = (EditText) bindings[10]).setTag((Object) null);
        // Slot 23 holds a binding object, not a view; setContainedBinding links it to this binding
        // as its child.
        this.mboundView11 = (WifiDeviceAddStepBinding) bindings[23];
        this.setContainedBinding(this.mboundView11);
        (this.mboundView111 = (View) bindings[11]).setTag((Object) null);
        (this.mboundView12 = (LinearLayout) bindings[12]).setTag((Object) null);
        (this.mboundView13 = (EditText) bindings[13]).setTag((Object) null);
        (this.mboundView14 = (View) bindings[14]).setTag((Object) null);
        (this.mboundView15 = (LinearLayout) bindings[15]).setTag((Object) null);
        (this.mboundView16 = (EditText) bindings[16]).setTag((Object) null);
        (this.mboundView17 = (View) bindings[17]).setTag((Object) null);
        (this.mboundView18 = (LinearLayout) bindings[18]).setTag((Object) null);
        (this.mboundView19 = (EditText) bindings[19]).setTag((Object) null);
        (this.mboundView20 = (Button) bindings[20]).setTag((Object) null);
        (this.mboundView21 = (LinearLayout) bindings[21]).setTag((Object) null);
        (this.mboundView22 = (Button) bindings[22]).setTag((Object) null);
        (this.mboundView3 = (TextView) bindings[3]).setTag((Object) null);
        (this.mboundView4 = (EditText) bindings[4]).setTag((Object) null);
        (this.mboundView5 = (RelativeLayout) bindings[5]).setTag((Object) null);
        (this.mboundView6 = (LinearLayout) bindings[6]).setTag((Object) null);
        (this.mboundView7 = (LinearLayout) bindings[7]).setTag((Object) null);
        (this.mboundView8 = (ImageView) bindings[8]).setTag((Object) null);
        (this.mboundView9 = (LinearLayout) bindings[9]).setTag((Object) null);
        this.textDeviceAddNew = (TextView) bindings[25];
        this.textView18 = (TextView) bindings[26];
        // Stores this binding on the root view so a later lookup for the same root finds it.
        this.setRootTag(root);
        // Schedules the first full pass, which reads every field and attaches the text watchers.
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000: every mask tested in executeBindings includes that bit, so
     * the full-refresh bit alone triggers each block and other pending bits add nothing. The
     * included binding is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding has unprocessed bits or the included step binding reports pending
     * work. Only the own check is made under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches generated variable ids: 148 goes to setWifiAddStep and 143 to setViewModel. Any
     * other id returns false, so a caller can tell that the variable is not part of this layout. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            this.setWifiAddStep((DeviceAddWifiStepVM) variable);
        } else if (143 == variableId) {
            this.setViewModel((DeviceAddNewWifiConfigVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the id-10 listener to the new object before storing it, so notifications from a
     * previous step model no longer mark this binding. Bit 0x400 is left out of the 0xFBFF mask in
     * executeBindings, so its only effect in a pass is sending the value to the included binding.
     */
    public void setWifiAddStep(@Nullable final DeviceAddWifiStepVM WifiAddStep) {
        this.updateRegistration(10, WifiAddStep);
        this.mWifiAddStep = WifiAddStep;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding hear the change under the same id that setVariable uses.
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Nullable
    public DeviceAddWifiStepVM getWifiAddStep() {
        return this.mWifiAddStep;
    }

    /**
     * Sets bit 0x4000, which every view model read block tests, so a new view model has all its
     * fields re-read and re-registered. Since the view model object is not registered, only set
     * calls on its ObservableFields are observed afterwards, not a field being pointed at a new
     * ObservableField.
     */
    public void setViewModel(@Nullable final DeviceAddNewWifiConfigVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceAddNewWifiConfigVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called by the base class when a registered observable notifies. localFieldId is the id given
     * to updateRegistration, and returning true asks for a rebind. Each id maps to bit 1 << id;
     * for example, id 12 (wifiSignal) sets 0x1000 and id 13 sets 0x2000.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsDeviceNameVisable((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelChannelName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelIschannel3NameVisable((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelDeviceBg((ObservableField<Integer>) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelChannel2Name((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelChannel3Name((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelIschannelNameVisable((ObservableField<Boolean>) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelMWifiName((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelWifiPwd((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return this.onChangeWifiAddStep((DeviceAddWifiStepVM) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelEtLength((ObservableField<Integer>) object, fieldId);
            }
            case 12: {
                return this.onChangeViewModelWifiSignal((ObservableField<Integer>) object, fieldId);
            }
            case 13: {
                return this.onChangeViewModelIschannel2NameVisable((ObservableField<Boolean>) object, fieldId);
            }
            // Unknown ids report no change, so no rebind is requested.
            default: {
                return false;
            }
        }
    }

    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends. Any other
     * property id is ignored and returns false. Bit 0x1 later drives mboundView9's visibility.
     */
    private boolean onChangeViewModelIsDeviceNameVisable(final ObservableField<Boolean> ViewModelIsDeviceNameVisable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read channelName and write it into mboundView13.
     */
    private boolean onChangeViewModelChannelName(final ObservableField<String> ViewModelChannelName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass recompute the visibility shared by mboundView17 and
     * mboundView18.
     */
    private boolean onChangeViewModelIschannel3NameVisable(final ObservableField<Boolean> ViewModelIschannel3NameVisable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass re-read deviceBg and pass it to mboundView8's image adapter.
     */
    private boolean onChangeViewModelDeviceBg(final ObservableField<Integer> ViewModelDeviceBg, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the text of mboundView16.
     */
    private boolean onChangeViewModelChannel2Name(final ObservableField<String> ViewModelChannel2Name, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the text of mboundView19.
     */
    private boolean onChangeViewModelChannel3Name(final ObservableField<String> ViewModelChannel3Name, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the text of mboundView10.
     */
    private boolean onChangeViewModelDeviceName(final ObservableField<String> ViewModelDeviceName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 recomputes the visibility shared by mboundView111 and mboundView12.
     */
    private boolean onChangeViewModelIschannelNameVisable(final ObservableField<Boolean> ViewModelIschannelNameVisable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the text of mboundView3.
     */
    private boolean onChangeViewModelMWifiName(final ObservableField<String> ViewModelMWifiName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the text of mboundView4.
     */
    private boolean onChangeViewModelWifiPwd(final ObservableField<String> ViewModelWifiPwd, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification (fieldId 0) from the step model counts; notifications for
     * other property ids return false and leave the flags unchanged.
     */
    private boolean onChangeWifiAddStep(final DeviceAddWifiStepVM WifiAddStep, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-applies the etLength filter on mboundView4.
     */
    private boolean onChangeViewModelEtLength(final ObservableField<Integer> ViewModelEtLength, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 recomputes which of the four step panels is shown.
     */
    private boolean onChangeViewModelWifiSignal(final ObservableField<Integer> ViewModelWifiSignal, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 recomputes the visibility shared by mboundView14 and mboundView15.
     */
    private boolean onChangeViewModelIschannel2NameVisable(final ObservableField<Boolean> ViewModelIschannel2NameVisable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears the field in one locked step, so a change arriving
     * mid-pass sets fresh bits and leads to another pass. The first half reads only the fields
     * whose own bit, 0x4000 or 0x8000 is set, re-registers each under its local id and turns
     * booleans into visibility codes. The second half writes to views under the same masks, so
     * views whose data did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsDeviceNameVisable = null;
        Boolean viewModelIsDeviceNameVisableGet = null;
        int viewModelIsDeviceNameVisableViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelChannelName = null;
        ObservableField<Boolean> viewModelIschannel3NameVisable = null;
        Boolean viewModelIschannel3NameVisableGet = null;
        int viewModelIschannel3NameVisableViewVISIBLEViewGONE = 0;
        ObservableField<Integer> viewModelDeviceBg = null;
        Integer viewModelDeviceBgGet = null;
        int viewModelDeviceBgReadNaive = 0;
        ObservableField<String> viewModelChannel2Name = null;
        String viewModelChannel2NameGet = null;
        ObservableField<String> viewModelChannel3Name = null;
        String viewModelChannel3NameGet = null;
        ObservableField<String> viewModelDeviceName = null;
        String viewModelDeviceNameGet = null;
        ObservableField<Boolean> viewModelIschannelNameVisable = null;
        Boolean viewModelIschannelNameVisableGet = null;
        int viewModelIschannelNameVisableViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelMWifiName = null;
        String viewModelMWifiNameGet = null;
        ObservableField<String> viewModelWifiPwd = null;
        String viewModelWifiPwdGet = null;
        // Both view model references are read once per pass; a reassignment during the pass is
        // handled by the pass that its setter requests.
        DeviceAddWifiStepVM wifiAddStep = this.mWifiAddStep;
        String viewModelChannelNameGet = null;
        ObservableField<Integer> viewModelEtLength = null;
        Integer viewModelEtLengthGet = null;
        int viewModelEtLengthReadNaive = 0;
        ReplyCommand viewModelConfirmClick = null;
        ReplyCommand viewModelCopyConfirmClick = null;
        ReplyCommand viewModelOnNextClick = null;
        ObservableField<Integer> viewModelWifiSignal = null;
        Integer viewModelWifiSignalGet = null;
        int viewModelWifiSignalInt3ViewVISIBLEViewGONE = 0;
        int viewModelWifiSignalInt0ViewVISIBLEViewGONE = 0;
        int viewModelWifiSignalInt2ViewVISIBLEViewGONE = 0;
        int viewModelWifiSignalInt1ViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIschannel2NameVisable = null;
        Boolean viewModelIschannel2NameVisableGet = null;
        int viewModelIschannel2NameVisableViewVISIBLEViewGONE = 0;
        final DeviceAddNewWifiConfigVM viewModel = this.mViewModel;
        // 0xFBFF is every low bit except 0x400, so a pass triggered only by the step model skips
        // all view model reads and just feeds the included binding.
        if ((mDirtyFlags & 0xFBFFL) != 0x0L) {
            // Mask 0xC001 means a full refresh, a new view model or local id 0 changed. With a
            // null view model the field stays null, safeUnbox gives false, and the device-name row
            // is hidden.
            if ((mDirtyFlags & 0xC001L) != 0x0L) {
                if (viewModel != null) {
                    viewModelIsDeviceNameVisable = viewModel.isDeviceNameVisable;
                }
                // Re-registering on every read moves the id-0 listener to whichever field object
                // the current view model holds, or drops it when there is none.
                this.updateRegistration(0, viewModelIsDeviceNameVisable);
                if (viewModelIsDeviceNameVisable != null) {
                    viewModelIsDeviceNameVisableGet = viewModelIsDeviceNameVisable.get();
                }
                final boolean isDeviceNameVisable = DynamicUtil.safeUnbox(viewModelIsDeviceNameVisableGet);
                if ((mDirtyFlags & 0xC001L) != 0x0L) {
                    if (isDeviceNameVisable) {
                        mDirtyFlags |= 0x80000000L;
                    } else {
                        mDirtyFlags |= 0x40000000L;
                    }
                }
                // 0 and 8 are the values of View.VISIBLE and View.GONE, which the visibility
                // writes below pass to setVisibility.
                if (isDeviceNameVisable) {
                    viewModelIsDeviceNameVisableViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIsDeviceNameVisableViewVISIBLEViewGONE = 8;
                }
            }
            if ((mDirtyFlags & 0xC002L) != 0x0L) {
                if (viewModel != null) {
                    viewModelChannelName = viewModel.channelName;
                }
                this.updateRegistration(1, viewModelChannelName);
                if (viewModelChannelName != null) {
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
            }
            // Same pattern for local id 2; a null view model or field makes the third channel row
            // GONE.
            if ((mDirtyFlags & 0xC004L) != 0x0L) {
                if (viewModel != null) {
                    viewModelIschannel3NameVisable = viewModel.ischannel3NameVisable;
                }
                this.updateRegistration(2, viewModelIschannel3NameVisable);
                if (viewModelIschannel3NameVisable != null) {
                    viewModelIschannel3NameVisableGet = viewModelIschannel3NameVisable.get();
                }
                final boolean ischannel3NameVisable = DynamicUtil.safeUnbox(viewModelIschannel3NameVisableGet);
                if ((mDirtyFlags & 0xC004L) != 0x0L) {
                    if (ischannel3NameVisable) {
                        mDirtyFlags |= 0x200000L;
                    } else {
                        mDirtyFlags |= 0x100000L;
                    }
                }
                if (ischannel3NameVisable) {
                    viewModelIschannel3NameVisableViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIschannel3NameVisableViewVISIBLEViewGONE = 8;
                }
            }
            // A null deviceBg unboxes to 0, and that 0 is still passed to the image adapter below.
            if ((mDirtyFlags & 0xC008L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceBg = viewModel.deviceBg;
                }
                this.updateRegistration(3, viewModelDeviceBg);
                if (viewModelDeviceBg != null) {
                    viewModelDeviceBgGet = viewModelDeviceBg.get();
                }
                viewModelDeviceBgReadNaive = DynamicUtil.safeUnbox(viewModelDeviceBgGet);
            }
            if ((mDirtyFlags & 0xC010L) != 0x0L) {
                if (viewModel != null) {
                    viewModelChannel2Name = viewModel.channel2Name;
                }
                this.updateRegistration(4, viewModelChannel2Name);
                if (viewModelChannel2Name != null) {
                    viewModelChannel2NameGet = viewModelChannel2Name.get();
                }
            }
            if ((mDirtyFlags & 0xC020L) != 0x0L) {
                if (viewModel != null) {
                    viewModelChannel3Name = viewModel.channel3Name;
                }
                this.updateRegistration(5, viewModelChannel3Name);
                if (viewModelChannel3Name != null) {
                    viewModelChannel3NameGet = viewModelChannel3Name.get();
                }
            }
            // deviceName uses local id 6 and mask 0xC040; a null view model leaves the text value
            // null for setText.
            if ((mDirtyFlags & 0xC040L) != 0x0L) {
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.deviceName;
                }
                this.updateRegistration(6, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // Local id 7 decides whether the first channel row is shown; a false or null value
            // gives GONE (8).
            if ((mDirtyFlags & 0xC080L) != 0x0L) {
                if (viewModel != null) {
                    viewModelIschannelNameVisable = viewModel.ischannelNameVisable;
                }
                this.updateRegistration(7, viewModelIschannelNameVisable);
                if (viewModelIschannelNameVisable != null) {
                    viewModelIschannelNameVisableGet = viewModelIschannelNameVisable.get();
                }
                final boolean ischannelNameVisable = DynamicUtil.safeUnbox(viewModelIschannelNameVisableGet);
                if ((mDirtyFlags & 0xC080L) != 0x0L) {
                    if (ischannelNameVisable) {
                        mDirtyFlags |= 0x8000000L;
                    } else {
                        mDirtyFlags |= 0x4000000L;
                    }
                }
                if (ischannelNameVisable) {
                    viewModelIschannelNameVisableViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIschannelNameVisableViewVISIBLEViewGONE = 8;
                }
            }
            if ((mDirtyFlags & 0xC100L) != 0x0L) {
                if (viewModel != null) {
                    viewModelMWifiName = viewModel.mWifiName;
                }
                this.updateRegistration(8, viewModelMWifiName);
                if (viewModelMWifiName != null) {
                    viewModelMWifiNameGet = viewModelMWifiName.get();
                }
            }
            if ((mDirtyFlags & 0xC200L) != 0x0L) {
                if (viewModel != null) {
                    viewModelWifiPwd = viewModel.wifiPwd;
                }
                this.updateRegistration(9, viewModelWifiPwd);
                if (viewModelWifiPwd != null) {
                    viewModelWifiPwdGet = viewModelWifiPwd.get();
                }
            }
            // etLength is unboxed to an int, 0 when absent, and handed to the input filter of the
            // password field.
            if ((mDirtyFlags & 0xC800L) != 0x0L) {
                if (viewModel != null) {
                    viewModelEtLength = viewModel.etLength;
                }
                this.updateRegistration(11, viewModelEtLength);
                if (viewModelEtLength != null) {
                    viewModelEtLengthGet = viewModelEtLength.get();
                }
                viewModelEtLengthReadNaive = DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
            // The command fields are plain references, not observables, so they are re-read only
            // on a full refresh or a new view model; replacing one later has no effect until then.
            if ((mDirtyFlags & 0xC000L) != 0x0L) {
                if (viewModel != null) {
                    viewModelConfirmClick = viewModel.confirmClick;
                }
                if (viewModel != null) {
                    viewModelCopyConfirmClick = viewModel.copyConfirmClick;
                }
                if (viewModel != null) {
                    viewModelOnNextClick = viewModel.onNextClick;
                }
            }
            // Mask 0xD000 means a full refresh, a new view model or wifiSignal (id 12) changed.
            // The four equality tests pick at most one panel: signal 2 gives 0 for mboundView21
            // and 8 for llStep2, mboundView6 and mboundView7, and a value such as 4 hides all
            // four.
            if ((mDirtyFlags & 0xD000L) != 0x0L) {
                if (viewModel != null) {
                    viewModelWifiSignal = viewModel.wifiSignal;
                }
                this.updateRegistration(12, viewModelWifiSignal);
                if (viewModelWifiSignal != null) {
                    viewModelWifiSignalGet = viewModelWifiSignal.get();
                }
                // A null field or view model unboxes to 0, which selects llStep2.
                final int viewModelWifiSignalReadNaive = DynamicUtil.safeUnbox(viewModelWifiSignalGet);
                final boolean viewModelWifiSignalInt3 = viewModelWifiSignalReadNaive == 3;
                final boolean viewModelWifiSignalInt0 = viewModelWifiSignalReadNaive == 0;
                final boolean viewModelWifiSignalInt2 = viewModelWifiSignalReadNaive == 2;
                final boolean viewModelWifiSignalInt1 = viewModelWifiSignalReadNaive == 1;
                if ((mDirtyFlags & 0xD000L) != 0x0L) {
                    if (viewModelWifiSignalInt3) {
                        mDirtyFlags |= 0x800000L;
                    } else {
                        mDirtyFlags |= 0x400000L;
                    }
                }
                if ((mDirtyFlags & 0xD000L) != 0x0L) {
                    if (viewModelWifiSignalInt0) {
                        mDirtyFlags |= 0x80000L;
                    } else {
                        mDirtyFlags |= 0x40000L;
                    }
                }
                if ((mDirtyFlags & 0xD000L) != 0x0L) {
                    if (viewModelWifiSignalInt2) {
                        mDirtyFlags |= 0x20000L;
                    } else {
                        mDirtyFlags |= 0x10000L;
                    }
                }
                if ((mDirtyFlags & 0xD000L) != 0x0L) {
                    if (viewModelWifiSignalInt1) {
                        mDirtyFlags |= 0x2000000L;
                    } else {
                        mDirtyFlags |= 0x1000000L;
                    }
                }
                if (viewModelWifiSignalInt3) {
                    viewModelWifiSignalInt3ViewVISIBLEViewGONE = 0;
                } else {
                    viewModelWifiSignalInt3ViewVISIBLEViewGONE = 8;
                }
                if (viewModelWifiSignalInt0) {
                    viewModelWifiSignalInt0ViewVISIBLEViewGONE = 0;
                } else {
                    viewModelWifiSignalInt0ViewVISIBLEViewGONE = 8;
                }
                if (viewModelWifiSignalInt2) {
                    viewModelWifiSignalInt2ViewVISIBLEViewGONE = 0;
                } else {
                    viewModelWifiSignalInt2ViewVISIBLEViewGONE = 8;
                }
                if (viewModelWifiSignalInt1) {
                    viewModelWifiSignalInt1ViewVISIBLEViewGONE = 0;
                } else {
                    viewModelWifiSignalInt1ViewVISIBLEViewGONE = 8;
                }
            }
            // Mask 0xE000 covers local id 13; the result is shared by mboundView14 and
            // mboundView15.
            if ((mDirtyFlags & 0xE000L) != 0x0L) {
                if (viewModel != null) {
                    viewModelIschannel2NameVisable = viewModel.ischannel2NameVisable;
                }
                this.updateRegistration(13, viewModelIschannel2NameVisable);
                if (viewModelIschannel2NameVisable != null) {
                    viewModelIschannel2NameVisableGet = viewModelIschannel2NameVisable.get();
                }
                final boolean ischannel2NameVisable = DynamicUtil.safeUnbox(viewModelIschannel2NameVisableGet);
                if ((mDirtyFlags & 0xE000L) != 0x0L) {
                    if (ischannel2NameVisable) {
                        mDirtyFlags |= 0x20000000L;
                    } else {
                        mDirtyFlags |= 0x10000000L;
                    }
                }
                if (ischannel2NameVisable) {
                    viewModelIschannel2NameVisableViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIschannel2NameVisableViewVISIBLEViewGONE = 8;
                }
            }
        }
        // Each write block uses the same mask as the read block that filled its variables, so a
        // view never receives the initial default of a variable that was not computed in this
        // pass.
        if ((mDirtyFlags & 0xD000L) != 0x0L) {
            this.llStep2.setVisibility(viewModelWifiSignalInt0ViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelWifiSignalInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelWifiSignalInt3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelWifiSignalInt1ViewVISIBLEViewGONE);
        }
        // Writes deviceName into mboundView10; an edit there comes back through the inverse
        // listener and sets bit 0x40 again.
        if ((mDirtyFlags & 0xC040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDeviceNameGet);
        }
        // Watchers are attached only on the full-refresh pass (bit 0x8000), and later passes keep
        // them. From then on, every edit in these six views runs the matching inverse listener
        // created in the constructor.
        if ((mDirtyFlags & 0x8000L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView4androidTextAttrChanged);
        }
        // Mask 0x8400 sends the step model to the included binding on a full refresh or when it
        // changes; a new view model alone does not resend it.
        if ((mDirtyFlags & 0x8400L) != 0x0L) {
            this.mboundView11.setWifiAddStep(wifiAddStep);
        }
        // One boolean drives both views here, so they are always shown or hidden together.
        if ((mDirtyFlags & 0xC080L) != 0x0L) {
            this.mboundView111.setVisibility(viewModelIschannelNameVisableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelIschannelNameVisableViewVISIBLEViewGONE);
        }
        // Writes channelName into mboundView13, whose edits flow back through the id-1 listener.
        if ((mDirtyFlags & 0xC002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelChannelNameGet);
        }
        // One boolean, ischannel2NameVisable, drives both views together.
        if ((mDirtyFlags & 0xE000L) != 0x0L) {
            this.mboundView14.setVisibility(viewModelIschannel2NameVisableViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIschannel2NameVisableViewVISIBLEViewGONE);
        }
        if ((mDirtyFlags & 0xC010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelChannel2NameGet);
        }
        // One boolean, ischannel3NameVisable, drives both views together.
        if ((mDirtyFlags & 0xC004L) != 0x0L) {
            this.mboundView17.setVisibility(viewModelIschannel3NameVisableViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelIschannel3NameVisableViewVISIBLEViewGONE);
        }
        if ((mDirtyFlags & 0xC020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelChannel3NameGet);
        }
        // With a null view model, null commands are passed to the click adapter for the two
        // buttons and the RelativeLayout.
        if ((mDirtyFlags & 0xC000L) != 0x0L) {
            ViewBindingAdapter.clickCommand(this.mboundView20, viewModelConfirmClick);
            ViewBindingAdapter.clickCommand(this.mboundView22, viewModelCopyConfirmClick);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnNextClick);
        }
        // Writes mWifiName into the TextView mboundView3.
        if ((mDirtyFlags & 0xC100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMWifiNameGet);
        }
        // Writes wifiPwd into mboundView4; the length filter is applied to the same view just
        // below.
        if ((mDirtyFlags & 0xC200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelWifiPwdGet);
        }
        // Passes the unboxed etLength, 0 when absent, to the filter adapter for mboundView4.
        if ((mDirtyFlags & 0xC800L) != 0x0L) {
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.mboundView4, viewModelEtLengthReadNaive);
        }
        // Passes the unboxed deviceBg, 0 when absent, to the image adapter for mboundView8.
        if ((mDirtyFlags & 0xC008L) != 0x0L) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView8, viewModelDeviceBgReadNaive);
        }
        // Applies the device-name visibility code computed under mask 0xC001.
        if ((mDirtyFlags & 0xC001L) != 0x0L) {
            this.mboundView9.setVisibility(viewModelIsDeviceNameVisableViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after its variable was set above, so its views
        // update in the same pass as this one.
        executeBindingsOn(this.mboundView11);
    }

    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout under root, attaching it only when attachToRoot
     * is true, and returns the binding built for it.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddNewWifiSetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_new_wifi_set, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then binds, so layout params that depend on a
     * parent are not applied to the root.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_add_new_wifi_set, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the exact layout marker string checked here. Any other
     * tag, including null, throws RuntimeException with that tag in the message.
     */
    @NonNull
    public static FragmentDeviceAddNewWifiSetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_device_add_new_wifi_set_0".equals(view.getTag())) {
            return new FragmentDeviceAddNewWifiSetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
