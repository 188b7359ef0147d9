/*
 * Binds MainFragment to the main screen: humidity text goes to tvTitle, temperature text goes to
 * tvSubtitle, and two click commands go to the device and error buttons. Field changes and
 * setViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose inputs changed. The bits are 1 for the humidity
 * field, 2 for temperature, 4 for the fragment and 8 for a full refresh.
 */
package com.garnotra.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_main.BindingVariables;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_main.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are found by tag instead
     * of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llStatusHeader;
    @NonNull
    private final LinearLayout llDeviceButton;
    @NonNull
    private final LinearLayout llErrorButton;

    /**
     * invalidateAll in the constructor overwrites this with 8; any nonzero value means bindings
     * are pending.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.fake_status_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_textview, 8);
        sViewsWithIds.put(R.id.main_textview, 9);
        sViewsWithIds.put(R.id.main_textview2, 10);
        sViewsWithIds.put(R.id.main_security_fl, 11);
        sViewsWithIds.put(R.id.main_security_image, 12);
        sViewsWithIds.put(R.id.main_security, 13);
        sViewsWithIds.put(R.id.ll_home_device, 14);

        sViewsWithIds.put(R.id.ll_tab, 15);
        sViewsWithIds.put(R.id.menu_viewPager, 16);
        sViewsWithIds.put(R.id.ll_home_device_error, 17);
        sViewsWithIds.put(R.id.state_img, 18);
        sViewsWithIds.put(R.id.state_text, 19);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots, covering every index used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (humidity and temperature); each cast reads the
        // slot set in sViewsWithIds or by tag.
        super(bindingComponent, root, 2
                , (View) bindings[6]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ViewPager) bindings[16]
                , (ImageView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (Toolbar) bindings[7]);
        // Tags are cleared once mapBindings has collected the views.
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.llStatusHeader = (LinearLayout) bindings[0];
        this.llStatusHeader.setTag(null);
        this.llDeviceButton = (LinearLayout) bindings[3];
        this.llDeviceButton.setTag(null);
        this.llErrorButton = (LinearLayout) bindings[4];
        this.llErrorButton.setTag(null);
        // setRootTag links the root view back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone is enough: every mask in
            // executeBindings (0xd, 0xe, 0xc) includes it.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is humidity, 1 is temperature.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHumidity((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onChangeViewModelTemperature((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTemperature(ObservableField<String> ViewModelTemperature, int fieldId) {
        // Only a whole-object change (_all) marks temperature dirty; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHumidity(ObservableField<String> ViewModelHumidity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Accepts only BindingVariables.fragment, not viewModel; any other id returns false
        // and binds nothing.
        if (BindingVariables.fragment == variableId) {
            variableSet = true;
            this.setViewModel((MainFragment) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainFragment ViewModel) {
        // Bit 4 is in all three masks, so a new fragment refreshes both texts and both commands;
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BindingVariables.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelHumidityGet = null;
        ReplyCommand viewModelDeviceButtonClickCommand = null;
        String viewModelTempGet = null;
        MainFragment viewModel = this.viewModel;
        ObservableField<String> viewModelTemp = null;
        ObservableField<String> viewModelHumidity = null;
        ReplyCommand viewModelStatusButtonClickCommand = null;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a bit set while this pass
            // runs stays set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is humidity (1) plus fragment (4) plus refresh (8); with only a temperature
            // change the flags are 2, and 2 & 0xd is 0, so humidity is skipped.
            if ((dirtyFlags & 0xd) != 0) {

                if (viewModel != null) {
                    viewModelHumidity = viewModel.humi;
                }

                // The slot is registered even when the field is null, which also releases the
                // listener on any earlier field.
                this.updateRegistration(0, viewModelHumidity);

                if (viewModelHumidity != null) {
                    viewModelHumidityGet = viewModelHumidity.get();
                }
            }
            // The commands are plain fields with no change listener, so they are read again only
            // for a new fragment or a full refresh.
            if ((dirtyFlags & 0xc) != 0) {
                if (viewModel != null) {
                    viewModelDeviceButtonClickCommand = viewModel.routeCommand;
                    viewModelStatusButtonClickCommand = viewModel.safeCommand;
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                if (viewModel != null) {
                    viewModelTemp = viewModel.temp;
                }
                // Slot 1 must match case 1 in onFieldChange, or temperature changes would be
                // routed to the humidity handler.
                this.updateRegistration(1, viewModelTemp);

                if (viewModelTemp != null) {
                    viewModelTempGet = viewModelTemp.get();
                }
            }
        }
        // Example: a humidity change sets the flags to 1; 1 & 0xd is nonzero, so tvTitle gets the
        // new text, while 1 & 0xe and 1 & 0xc are 0, so tvSubtitle and the clicks stay as they
        // are.
        if ((dirtyFlags & 0xd) != 0) {

            // A null fragment or a null field sets null text.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelHumidityGet);
        }
        if ((dirtyFlags & 0xe) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTempGet);
        }
        if ((dirtyFlags & 0xc) != 0) {

            // A null fragment passes null commands to both buttons.
            ViewBindingAdapter.
                    clickCommand(this.llDeviceButton, viewModelDeviceButtonClickCommand);
            ViewBindingAdapter.
                    clickCommand(this.llErrorButton, viewModelStatusButtonClickCommand);
        }
    }
}
