/*
 * Binds a DeviceUpdateFragment2 view model to an action button and three text views, and refreshes
 * only the views whose inputs changed. mDirtyFlags is a bitmask shared by every method: bits 1 to
 * 32 each stand for one observed ObservableField (listener slots 0 to 5), 64 means a new view
 * model was set, and 128 means everything must be redrawn. setViewModel, invalidateAll and the
 * onChange handlers only set bits and ask for a rebind. executeBindings then takes and clears the
 * bits, rereads just the matching fields, re-registers their listeners and pushes the values to
 * the views.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceButtonItemBinding extends ButtonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView actionText;

    /**
     * Starts with every bit set, so the object counts as dirty even before the constructor's
     * invalidateAll replaces the value with 128.
     */
    private long mDirtyFlags = -1L;

    public DeviceButtonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the bindings array for the root plus four views, indices 0 to 4,
        // which the private constructor casts one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six listener slots, matching updateRegistration ids 0 to 5 in
        // executeBindings. The button at index 4 goes to the superclass, which keeps it as
        // btnAction.
        super(bindingComponent, root, 6
                , (Button) bindings[4]
        );
        // Each mapped view has its tag cleared once it has been found, so the tag is not left on
        // the view after inflation.
        btnAction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this object.
        setRootTag(root);
        // Schedules the first full bind, since no field has been read yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 128 left by the constructor, means executeBindings still
            // owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough because every mask tested in
            // executeBindings includes 128, so each view is rewritten on the next pass.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Each of these handlers reacts only to fieldId BR._all, which ObservableField reports on
     * set(). It sets its own bit and returns true so the base class schedules a rebind. Any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelActionText(ObservableField<String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIcon((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelActionText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a field change that arrives
            // while the views are being written sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<String> ViewModelVersion = null;
        String ViewModelUpdateContentGet = null;
        Drawable btnActionAndroidDatabindingViewGone = null;
        ObservableField<String> ViewModelNewVersion = null;
        String ViewModelNewVersionGet = null;
        ObservableField<Boolean> ViewModelCheckEnabled = null;
        ObservableField<Boolean> ViewModelUpdateAvailable = null;
        ReplyCommand viewModelUpdateCommand = null;
        Boolean ViewModelUpdateAvailableGet = null;
        boolean ViewModelUpdateAvailableUnboxed = false;
        // The view model is read once into a local, so one pass works on a single object even if
        // setViewModel runs at the same time.
        com.garnotra.module_device.view.DeviceUpdateFragment2 ViewModel = viewModel;
        ObservableField<String> ViewModelLatestVersionText = null;
        Boolean ViewModelCheckEnabledGet = null;
        String ViewModelVersionGet = null;
        ObservableField<String> ViewModelUpdateContent = null;
        String ViewModelLatestVersionTextGet = null;

        // 255 covers bits 1 through 128, so when nothing is dirty no field is read at all.
        if ((dirtyFlags & 255) != 0) {


            // 193 is 128 + 64 + 1: latestVersionText is reread on a full refresh, on a new view
            // model, or when slot 0 fired. With flags 64, 64 & 193 = 64, which is not 0, so this
            // block runs.
            if ((dirtyFlags & 193) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.latestVersionText
                    ViewModelLatestVersionText = ViewModel.latestVersionText;
                }
                // Points slot 0 at the current view model's field and drops the listener on any
                // earlier one. A null view model leaves the slot with no listener and the text
                // null.
                updateRegistration(0, ViewModelLatestVersionText);

                if (ViewModelLatestVersionText != null) {
                    // read ViewModel.latestVersionText.get()
                    ViewModelLatestVersionTextGet = ViewModelLatestVersionText.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.updateAvailable
                    ViewModelUpdateAvailable = ViewModel.updateAvailable;
                }
                updateRegistration(1, ViewModelUpdateAvailable);

                if (ViewModelUpdateAvailable != null) {
                    // read ViewModel.updateAvailable.get()
                    ViewModelUpdateAvailableGet = ViewModelUpdateAvailable.get();
                }

                // safeUnbox turns a null Boolean into false, so the button is disabled when the
                // view model or its updateAvailable field is missing.
                ViewModelUpdateAvailableUnboxed = ViewDataBinding.safeUnbox(ViewModelUpdateAvailableGet);
            }
            if ((dirtyFlags & 196) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.version
                    ViewModelVersion = ViewModel.version;
                }
                updateRegistration(2, ViewModelVersion);

                if (ViewModelVersion != null) {
                    // read ViewModel.version.get()
                    ViewModelVersionGet = ViewModelVersion.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.newVersion
                    ViewModelNewVersion = ViewModel.newVersion;
                }
                updateRegistration(3, ViewModelNewVersion);

                if (ViewModelNewVersion != null) {
                    // read ViewModel.newVersion.get()
                    ViewModelNewVersionGet = ViewModelNewVersion.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.updateContent
                    ViewModelUpdateContent = ViewModel.updateContent;
                }
                updateRegistration(4, ViewModelUpdateContent);

                if (ViewModelUpdateContent != null) {
                    // read ViewModel.updateContent.get()
                    ViewModelUpdateContentGet = ViewModelUpdateContent.get();
                }
            }
            // 192 is 128 + 64. updateCommand is a plain field with no listener, so it is reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 192) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.updateCommand
                    viewModelUpdateCommand = ViewModel.updateCommand;
                }
            }
            // 224 is 128 + 64 + 32: checkEnabled, in listener slot 5, decides the button
            // background.
            if ((dirtyFlags & 224) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.checkEnabled
                    ViewModelCheckEnabled = ViewModel.checkEnabled;
                }
                updateRegistration(5, ViewModelCheckEnabled);

                if (ViewModelCheckEnabled != null) {
                    // read ViewModel.checkEnabled.get()
                    ViewModelCheckEnabledGet = ViewModelCheckEnabled.get();
                }

                // A null view model or a null value unboxes to false here.
                boolean ViewModelCheckEnabledAndroidDatabindingViewGoneViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ViewModelCheckEnabledGet);
                if ((dirtyFlags & 224) != 0) {
                    if (ViewModelCheckEnabledAndroidDatabindingViewGoneViewVISIBLEViewGONE) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }


                // read ViewModelCheckEnabled.get() ? @drawable/device_shape_c8c8c8_5 : @drawable/device_shape_57c4c7_5
                btnActionAndroidDatabindingViewGone = ViewDataBinding.getDrawableFromResource(
                        btnAction, ViewModelCheckEnabledAndroidDatabindingViewGoneViewVISIBLEViewGONE
                                        ? R.drawable.device_shape_c8c8c8_5
                                        : R.drawable.device_shape_57c4c7_5);
            }
        }
        // batch finished
        if ((dirtyFlags & 224) != 0) {

            // The view setters run after all reads, each guarded by the same mask as the read that
            // fed it, so a view whose input did not change is left as it is.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAction, btnActionAndroidDatabindingViewGone);
        }
        if ((dirtyFlags & 194) != 0) {

            this.btnAction.setEnabled(ViewModelUpdateAvailableUnboxed);
        }
        if ((dirtyFlags & 193) != 0) {

            // The button's label comes from latestVersionText (slot 0), not from the text views
            // below.
            TextViewBindingAdapter.setText(this.btnAction, ViewModelLatestVersionTextGet);
        }
        if ((dirtyFlags & 192) != 0) {

            // Rebinds the button's click to updateCommand. With a null view model the command
            // passed is null.
            ViewBindingAdapter.clickCommand(this.btnAction, viewModelUpdateCommand);
        }
        if ((dirtyFlags & 196) != 0) {

            // version (slot 2) goes to titleText, newVersion (slot 3) to subtitleText, and
            // updateContent (slot 4) to actionText.
            TextViewBindingAdapter.setText(this.titleText, ViewModelVersionGet);
        }
        if ((dirtyFlags & 200) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, ViewModelNewVersionGet);
        }
        if ((dirtyFlags & 208) != 0) {

            TextViewBindingAdapter.setText(this.actionText, ViewModelUpdateContentGet);
        }
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.DeviceUpdateFragment2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 makes every block in executeBindings reread from the new object, since every
            // mask there includes 64.
            mDirtyFlags |= 64;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.DeviceUpdateFragment2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
