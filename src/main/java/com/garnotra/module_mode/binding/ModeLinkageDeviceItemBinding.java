/*
 * Binds one ModeLinkageDeviceControl to a linkage row of icon, title, status text, an open layout
 * and icon, and a check layout with a close icon. setLinkageDeviceControl, invalidateAll and four
 * ObservableField<Boolean> callbacks OR bits into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the matching views. isVisiable switches between the
 * status and the open/close controls, isOpen and isClose choose the icon drawables, and
 * isSetCommand chooses between getActionkey() and the mode_noSetting text.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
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
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeLinkageDeviceControl;

public class ModeLinkageDeviceItemBinding extends ModeLinkageDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no views looked up by id, all eight views are found by tag at indices 0–7.
    sViewsWithIds = null;
  }
  /**
   * The bit order differs from ModeDeviceItemBinding: 0x1 isVisiable, 0x2 isSetCommand, 0x4
   * isClose, 0x8 isOpen, 0x10 a new linkageDevice, 0x20 full invalidation. The constructor's
   * invalidateAll replaces the all-ones start value with 0x20.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView icon;
  @NonNull
  private final TextView title;
  @NonNull
  private final TextView status;
  @NonNull
  private final LinearLayout openLayout;
  @NonNull
  private final ImageView openIcon;
  @NonNull
  private final LinearLayout checkLayout;
  @NonNull
  private final ImageView closeIcon;

  public ModeLinkageDeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the view array that mapBindings fills from the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModeLinkageDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves the observable slots 0–3 that executeBindings registers and onFieldChange
    // dispatches.
    super(bindingComponent, root, 4
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.status = (TextView) bindings[3];
    this.status.setTag(null);
    this.openLayout = (LinearLayout) bindings[4];
    this.openLayout.setTag(null);
    this.openIcon = (ImageView) bindings[5];
    this.openIcon.setTag(null);
    this.checkLayout = (LinearLayout) bindings[6];
    this.checkLayout.setTag(null);
    this.closeIcon = (ImageView) bindings[7];
    this.closeIcon.setTag(null);
    // setRootTag lets this binding be found again from the root view, and invalidateAll then
    // queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 0x20 alone satisfies every section mask in executeBindings, so assigning it refreshes
        // all views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls: 0 isVisiable, 1 isSetCommand, 2 isClose, 3
    // isOpen. A true result asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onIsVisiableChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onIsSetCommandChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onIsCloseChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onIsOpenChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onIsVisiableChanged(ObservableField<Boolean> IsVisiable, int fieldId) {
    // Any fieldId other than BR._all is ignored and returns false, here and in the three handlers
    // below.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsSetCommandChanged(ObservableField<Boolean> IsSetCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsCloseChanged(ObservableField<Boolean> IsClose, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsOpenChanged(ObservableField<Boolean> IsOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock keeps any bit that a callback sets during this pass
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A single read of the field keeps the pass consistent. A null object turns every value below
    // into null or false.
    ModeLinkageDeviceControl linkageDevice = this.linkageDevice;
    ReplyCommand onOpenClick = null;
    String icon = null;
    ReplyCommand onCheckedClick = null;
    ReplyCommand onItemClick = null;
    String title = null;
    int layoutToVISIBLEGONE = 0;
    boolean linkageDeviceIsSetCommand1 = false;
    Drawable closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong = null;
    Drawable openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong = null;
    int setVISIBLEGONE = 0;
    String statusText = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        // Non-observable getters and commands are read only on 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0 && linkageDevice != null) {
                    // read linkageDevice.onOpenClick
                    onOpenClick = linkageDevice.onOpenClick;
                    // read linkageDevice.getIcon()
                    icon = linkageDevice.getIcon();
                    // read linkageDevice.onCheckedClick
                    onCheckedClick = linkageDevice.onCheckedClick;
                    // read linkageDevice.onItemClick
                    onItemClick = linkageDevice.onItemClick;
                    // read linkageDevice.getTitle()
                    title = linkageDevice.getTitle();
        }
        if ((dirtyFlags & 0x31L) != 0) {
          // read linkageDevice.isVisiable
          ObservableField<Boolean> linkageDeviceIsVisiable = linkageDevice != null ? linkageDevice.isVisiable : null;
          // Rebinds slot 0 to the current isVisiable field, or clears it when the object is null.
          updateRegistration(0, linkageDeviceIsVisiable);
          boolean linkageDeviceIsVisiableBooleanGONEVISIBLE = ViewDataBinding.safeUnbox(linkageDeviceIsVisiable != null ? linkageDeviceIsVisiable.get() : null);

              if (linkageDeviceIsVisiableBooleanGONEVISIBLE) {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x2000L;
              }
              else {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x1000L;
              }

              // Example: isVisiable true makes status VISIBLE and the other four controls GONE.
              // False or null makes status GONE and those four VISIBLE.
              setVISIBLEGONE = (linkageDeviceIsVisiableBooleanGONEVISIBLE) ? View.VISIBLE : View.GONE;
              layoutToVISIBLEGONE = (linkageDeviceIsVisiableBooleanGONEVISIBLE) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x32L) != 0) {
          // read linkageDevice.isSetCommand
          ObservableField<Boolean> linkageDeviceIsSetCommand = linkageDevice != null ? linkageDevice.isSetCommand : null;
          updateRegistration(1, linkageDeviceIsSetCommand);
          // Held outside the block because the status step below needs it.
          linkageDeviceIsSetCommand1 = ViewDataBinding.safeUnbox(linkageDeviceIsSetCommand != null ? linkageDeviceIsSetCommand.get() : null);

              if (linkageDeviceIsSetCommand1) {
                  // 0x800 is set only here, when isSetCommand is true, and it gates the
                  // getActionkey() read below.
                  dirtyFlags |= 0x800L;
              }
              else {
                  dirtyFlags |= 0x400L;
              }
        }
        if ((dirtyFlags & 0x34L) != 0) {
          // read linkageDevice.isClose
          ObservableField<Boolean> linkageDeviceIsClose = linkageDevice != null ? linkageDevice.isClose : null;
          updateRegistration(2, linkageDeviceIsClose);
          boolean linkageDeviceIsCloseGet = ViewDataBinding.safeUnbox(linkageDeviceIsClose != null ? linkageDeviceIsClose.get() : null);

              if (linkageDeviceIsCloseGet) {
                  dirtyFlags |= 0x8000L;
              }
              else {
                  dirtyFlags |= 0x4000L;
              }
          // True picks mode_xuanzhong for closeIcon, while false, null or no object picks
          // mode_weixuanzhong.
          closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong = ViewDataBinding.getDrawableFromResource(closeIcon,
                  linkageDeviceIsCloseGet ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong);
        }
        if ((dirtyFlags & 0x38L) != 0) {
          // read linkageDevice.isOpen
          ObservableField<Boolean> linkageDeviceIsOpen = linkageDevice != null ? linkageDevice.isOpen : null;
          updateRegistration(3, linkageDeviceIsOpen);
          boolean linkageDeviceIsOpenGet = ViewDataBinding.safeUnbox(linkageDeviceIsOpen != null ? linkageDeviceIsOpen.get() : null);

              if (linkageDeviceIsOpenGet) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
          openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong = ViewDataBinding.getDrawableFromResource(openIcon,
                  linkageDeviceIsOpenGet ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong);
        }
    }

    // Example: with isSetCommand true, getActionkey() goes into statusText and the next step
    // leaves it in place.
    if ((dirtyFlags & 0x800L) != 0 && linkageDevice != null) {
        // read linkageDevice.getActionkey()
        statusText = linkageDevice.getActionkey();
    }
    // Example: when isSetCommand is false, or there is no linkageDevice, the text becomes the
    // mode_noSetting string from the status view's resources.
    if ((dirtyFlags & 0x32L) != 0) {
        // without a set command the status shows the "not set" text
        if (!linkageDeviceIsSetCommand1) {
            statusText = status.getResources().getString(R.string.mode_noSetting);
        }
    }
    else {
        statusText = null;
    }

    // Static content is pushed only on 0x10 or 0x20: the icon URL with mode_default_image, the
    // title, and onItemClick, onOpenClick and onCheckedClick for status, openLayout and
    // checkLayout.
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindingAdapter.setCircleImageUrlWithHolders(this.icon, icon,
                ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.mode_default_image), false);
        TextViewBindingAdapter.setText(this.title, title);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.status, onItemClick);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.openLayout, onOpenClick);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.checkLayout, onCheckedClick);
    }
    // Status text here follows bit 0x2 (isSetCommand), not the 0x8 used in ModeDeviceItemBinding.
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.status, statusText);
    }
    // All four open/close views share one layoutToVISIBLEGONE value, always the opposite of the
    // value used for status.
    if ((dirtyFlags & 0x31L) != 0) {
        this.status.setVisibility(setVISIBLEGONE);
        this.openLayout.setVisibility(layoutToVISIBLEGONE);
        this.openIcon.setVisibility(layoutToVISIBLEGONE);
        this.checkLayout.setVisibility(layoutToVISIBLEGONE);
        this.closeIcon.setVisibility(layoutToVISIBLEGONE);
    }
    // openIcon and closeIcon update independently, on 0x8 and 0x4 respectively, and each also on
    // 0x10 or 0x20.
    if ((dirtyFlags & 0x38L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.openIcon, openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.linkageDevice is accepted. Other ids return false and leave the binding untouched.
    boolean variableSet = true;
    if (BR.linkageDevice == variableId) {
      setLinkageDeviceControl((ModeLinkageDeviceControl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkageDeviceControl(@Nullable ModeLinkageDeviceControl LinkageDevice) {
    // 0x10 makes every section re-read on the next pass, which moves the four registrations onto
    // the new object's fields. notifyPropertyChanged reports the new value, and requestRebind
    // schedules that pass.
    this.linkageDevice = LinkageDevice;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.linkageDevice);
    super.requestRebind();
  }

}
