/*
 * Binds a socket timer form to a ControlSocketTimeAddVM: name, repeat and start text rows, an
 * on/off switch image, a delete text, and two WheelView pickers handed to the base class and not
 * bound here. setViewModel and five observable fields set bits in dirtyFlags; executeBindings
 * copies and clears them, reads the changed values, then updates only views whose mask matches.
 * The view model's ReplyCommand fields become click handlers on the rows, the switch and the
 * delete text, and are reread only when the view model itself changes.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlSocketTimeAddVM;

public class SocketTimeAddBinding extends SocketTimeAddBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the two wheel ids into slots 9 and 10, after the nine tagged views in slots 0-8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update mask, guarded by this: 1 repeatTime, 2 isOpen, 4 startD, 8 name, 16 type, 32
     * view model, 64 full rebind.
     */
    private long dirtyFlags;
    private final TextView deleteText;
    private final RelativeLayout nameLayout;
    private final TextView nameText;
    private final LinearLayout rootLayout;
    private final RelativeLayout repeatLayout;
    private final TextView repeatText;
    private final RelativeLayout startDLayout;
    private final TextView startDText;
    private final ImageView switchImage;

    static {
        sViewsWithIds.put(R.id.wv_hour, 9);
        sViewsWithIds.put(R.id.wv_min, 10);
    }

    public SocketTimeAddBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0-8 for tagged views, 9-10 for the wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private SocketTimeAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field ids, 0-4, one per observed field. Wheels must sit in slots 9 and 10 for
        // the casts to hold.
        super(bindingComponent, root, 5, (WheelView) bindings[9], (WheelView) bindings[10]);
        // Replaced by 64 in invalidateAll before any pass runs.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameLayout = (RelativeLayout) bindings[1];
        this.nameLayout.setTag((Object) null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag((Object) null);
        this.repeatLayout = (RelativeLayout) bindings[3];
        this.repeatLayout.setTag((Object) null);
        this.repeatText = (TextView) bindings[4];
        this.repeatText.setTag((Object) null);
        this.startDLayout = (RelativeLayout) bindings[5];
        this.startDLayout.setTag((Object) null);
        this.startDText = (TextView) bindings[6];
        this.startDText.setTag((Object) null);
        this.switchImage = (ImageView) bindings[7];
        this.switchImage.setTag((Object) null);
        this.deleteText = (TextView) bindings[8];
        this.deleteText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlSocketTimeAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlSocketTimeAddVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRepeatTime((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsOpen((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelStartD((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelType((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BindingIds._all) sets bit 1, which refreshes repeatText.
     */
    private boolean onChangeViewModelRepeatTime(@Nullable ObservableField<String> viewModelRepeatTime, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 recomputes the switch drawable.
     */
    private boolean onChangeViewModelIsOpen(@Nullable ObservableField<Boolean> viewModelIsOpen, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 refreshes startDText.
     */
    private boolean onChangeViewModelStartD(@Nullable ObservableField<String> viewModelStartD, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 refreshes nameText.
     */
    private boolean onChangeViewModelName(@Nullable ObservableField<String> viewModelName, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 recomputes the delete text's visibility.
     */
    private boolean onChangeViewModelType(@Nullable ObservableField<Integer> viewModelType, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelTypeViewVISIBLEViewGONE = 0;
        boolean viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGet = false;
        ObservableField<String> viewModelName = null;
        ControlSocketTimeAddVM viewModel = null;
        int viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGet = 0;
        Drawable viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGetSwitchImageAndroidDrawableDevice_control_btn_onSwitchImageAndroidDrawableDevice_control_btn_off = null;
        ObservableField<Integer> viewModelType = null;
        ObservableField<String> viewModelRepeatTime = null;
        ObservableField<String> viewModelStartD = null;
        String viewModelNameGet = null;
        ReplyCommand viewModelRepeatClick = null;
        ReplyCommand viewModelStartDClick = null;
        ReplyCommand viewModelNmaeClick = null;
        ReplyCommand viewModelDelete = null;
        ReplyCommand viewModelOpenClick = null;
        String viewModelRepeatTimeGet = null;
        String viewModelStartDGet = null;
        ObservableField<Boolean> viewModelIsOpen = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Bits 0-4 track the observed fields, 32 the view model and 64 a full rebind.
        if ((127 & dirtyFlags) != 0) {
            // 96 means view model or full rebind only: the five commands are plain fields, so
            // replacing one on the same view model takes effect only after setViewModel is called
            // again.
            if ((96 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRepeatClick = viewModel.onRepeatClick;
                    viewModelStartDClick = viewModel.onStartDClick;
                    viewModelNmaeClick = viewModel.onNmaeClick;
                    viewModelDelete = viewModel.delete;
                    viewModelOpenClick = viewModel.onOpenClick;
                }
            }
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRepeatTime = viewModel.repeatTime;
                } else {
                    viewModelRepeatTime = null;
                }
                updateRegistration(0, viewModelRepeatTime);
                if (viewModelRepeatTime != null) {
                    viewModelRepeatTimeGet = viewModelRepeatTime.get();
                }
            }
            if ((98 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelIsOpen = viewModel.isOpen;
                } else {
                    viewModelIsOpen = null;
                }
                updateRegistration(1, viewModelIsOpen);
                // A null isOpen field or value unboxes to false, which selects
                // device_control_btn_off.
                viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGet = safeUnbox(viewModelIsOpen != null ? viewModelIsOpen.get() : null);
                if ((98 & dirtyFlags) != 0) {
                    if (viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Example: isOpen true selects device_control_btn_on, resolved through switchImage
                // into a Drawable.
                viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGetSwitchImageAndroidDrawableDevice_control_btn_onSwitchImageAndroidDrawableDevice_control_btn_off = getDrawableFromResource(this.switchImage, viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGet ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
            }
            if ((100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStartD = viewModel.startD;
                } else {
                    viewModelStartD = null;
                }
                updateRegistration(2, viewModelStartD);
                if (viewModelStartD != null) {
                    viewModelStartDGet = viewModelStartD.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((112 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                } else {
                    viewModelType = null;
                }
                updateRegistration(4, viewModelType);
                // A null type field or value unboxes to 0, which then counts as not 2.
                viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGet = safeUnbox(viewModelType != null ? viewModelType.get() : null);
                // The delete button is shown only for type 2.
                int viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGetCompareTo2 = viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGet == 2 ? 1 : 0;
                if ((112 & dirtyFlags) != 0) {
                    if (viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGetCompareTo2 != 0) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // Type 2 gives View.VISIBLE; type 0, 1 or null gives View.GONE.
                viewModelTypeViewVISIBLEViewGONE = viewModelTypeJavaLangObjectNullInteger0ViewModelTypeGetCompareTo2 != 0 ? View.VISIBLE : View.GONE;
            }
        }
        if ((96 & dirtyFlags) != 0) {
            // With a null view model each view receives a null command.
            ViewBindingAdapter.clickCommand(this.nameLayout, viewModelNmaeClick);
            ViewBindingAdapter.clickCommand(this.repeatLayout, viewModelRepeatClick);
            ViewBindingAdapter.clickCommand(this.startDLayout, viewModelStartDClick);
            ViewBindingAdapter.clickCommand(this.switchImage, viewModelOpenClick);
            ViewBindingAdapter.clickCommand(this.deleteText, viewModelDelete);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.repeatText, viewModelRepeatTimeGet);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startDText, viewModelStartDGet);
        }
        if ((dirtyFlags & 98) != 0) {
            // Runs on 98, so the image follows both isOpen changes and view-model changes.
            ImageViewBindingAdapter.setImageDrawable(this.switchImage, viewModelTypeJavaLangObjectNullJavaLangBooleanFalseViewModelIsOpenGetSwitchImageAndroidDrawableDevice_control_btn_onSwitchImageAndroidDrawableDevice_control_btn_off);
        }
        if ((dirtyFlags & 112) != 0) {
            // Example: type changing from 2 to 1 gives dirtyFlags 16. 16 & 112 is nonzero, so
            // deleteText becomes GONE, while the other masks give 0 and no other view is touched.
            this.deleteText.setVisibility(viewModelTypeViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }
}
