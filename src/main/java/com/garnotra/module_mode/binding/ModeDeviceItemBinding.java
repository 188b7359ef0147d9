/*
 * Binds one ModeDeviceControl to a device row with an icon, title, status text, open text and
 * icon, close text and icon, and a RecyclerView that is handed to the base class. Changes reach
 * the views through a bit mask. setDeviceControl, invalidateAll and the four observable callbacks
 * each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and clears the
 * mask and refreshes only the view groups whose bits are set. Four ObservableField<Boolean> values
 * drive the changing parts: isVisiable swaps the status against the open/close controls, isOpen
 * and isClose pick the two icons, and isSetCommand decides the status text.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeDeviceControl;

public class ModeDeviceItemBinding extends ModeDeviceControlBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 10 of the mapped view array is the RecyclerView with id item_recyclerview, which is
    // found by id rather than by tag. The other ten views take indices 0–9.
    sViewsWithIds.put(R.id.item_recyclerview, 10);
  }
  /**
   * Pending-change bits are 0x1 isClose, 0x2 isVisiable, 0x4 isOpen, 0x8 isSetCommand, 0x10 a new
   * deviceControl and 0x20 full invalidation. The constructor's invalidateAll replaces the
   * all-ones start value with 0x20, so the first pass refreshes every view.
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
  private final TextView openText;
  @NonNull
  private final ImageView openIcon;
  @NonNull
  private final LinearLayout checkLayout;
  @NonNull
  private final TextView closeText;
  @NonNull
  private final ImageView closeIcon;

  public ModeDeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-slot array from the root, using view tags for indices 0–9 and
    // sViewsWithIds for index 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ModeDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the four observable slots 0–3 that executeBindings registers and onFieldChange
    // dispatches.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view has been captured into its field.
    this.rootLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.status = (TextView) bindings[3];
    this.status.setTag(null);
    this.openLayout = (LinearLayout) bindings[4];
    this.openLayout.setTag(null);
    this.openText = (TextView) bindings[5];
    this.openText.setTag(null);
    this.openIcon = (ImageView) bindings[6];
    this.openIcon.setTag(null);
    this.checkLayout = (LinearLayout) bindings[7];
    this.checkLayout.setTag(null);
    this.closeText = (TextView) bindings[8];
    this.closeText.setTag(null);
    this.closeIcon = (ImageView) bindings[9];
    this.closeIcon.setTag(null);
    // Ties this binding to the root view. invalidateAll then queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means the views are stale, including bits OR-ed in by a callback since the
      // last pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning rather than OR-ing is enough, because 0x20 alone satisfies every section mask
        // in executeBindings.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 isClose, 1 isVisiable, 2 isOpen, 3
    // isSetCommand. Returning true asks the base class for a rebind, and an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onIsCloseChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onIsVisiableChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onIsOpenChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onIsSetCommandChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onIsCloseChanged(ObservableField<Boolean> IsClose, int fieldId) {
    // Only a fieldId equal to BR._all marks the bit. Any other id returns false and schedules
    // nothing; the three handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsVisiableChanged(ObservableField<Boolean> IsVisiable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsOpenChanged(ObservableField<Boolean> IsOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsSetCommandChanged(ObservableField<Boolean> IsSetCommand, int fieldId) {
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
    // The mask is copied and zeroed under the lock. A callback that fires during this pass
    // therefore sets a fresh bit and triggers another pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once so the whole pass uses one object. It may be null, in which case
    // every read below falls back to null or false.
    ModeDeviceControl deviceControl = this.deviceControl;
    String strClose = null;
    ReplyCommand onCheckedClick = null;
    ReplyCommand onItemClick = null;
    ReplyCommand onOpenClick = null;
    String strOpen = null;
    boolean deviceControlIsSetCommand1 = false;
    String title = null;
    String icon = null;
    Drawable closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong = null;
    Drawable openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong = null;
    int layoutToVISIBLEGONE = 0;
    int setVISIBLEGONE = 0;
    String statusText = null;

    // 0x3f covers all six request bits. Each inner mask pairs one observable's bit with 0x10 and
    // 0x20, so that observable is re-read when it changes, when the object is replaced, or on full
    // invalidation.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
          // read deviceControl.isClose
          ObservableField<Boolean> deviceControlIsClose = deviceControl != null ? deviceControl.isClose : null;
          // Moves listener slot 0 onto the current object's isClose field, or clears the slot when
          // there is no object. safeUnbox then turns a null field or a null value into false.
          updateRegistration(0, deviceControlIsClose);
          boolean deviceControlIsCloseGet = ViewDataBinding.safeUnbox(deviceControlIsClose != null ? deviceControlIsClose.get() : null);

              if (deviceControlIsCloseGet) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
          // Example: isClose holding true gives mode_xuanzhong for closeIcon, while false, null or
          // no object gives mode_weixuanzhong.
          closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong = ViewDataBinding.getDrawableFromResource(closeIcon,
                  deviceControlIsCloseGet ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong);
        }
        // These getters and commands are not observable, so they are refreshed only on 0x10 or
        // 0x20. With a null object they all stay null.
        if ((dirtyFlags & 0x30L) != 0 && deviceControl != null) {
                    // read deviceControl.getStrClose()
                    strClose = deviceControl.getStrClose();
                    // read deviceControl.onCheckedClick
                    onCheckedClick = deviceControl.onCheckedClick;
                    // read deviceControl.getTitle()
                    title = deviceControl.getTitle();
                    // read deviceControl.onItemClick
                    onItemClick = deviceControl.onItemClick;
                    // read deviceControl.getIcon()
                    icon = deviceControl.getIcon();
                    // read deviceControl.onOpenClick
                    onOpenClick = deviceControl.onOpenClick;
                    // read deviceControl.getStrOpen()
                    strOpen = deviceControl.getStrOpen();
        }
        if ((dirtyFlags & 0x32L) != 0) {
          // read deviceControl.isVisiable
          ObservableField<Boolean> deviceControlIsVisiable = deviceControl != null ? deviceControl.isVisiable : null;
          updateRegistration(1, deviceControlIsVisiable);
          boolean deviceControlIsVisiableBooleanGONEVISIBLE = ViewDataBinding.safeUnbox(deviceControlIsVisiable != null ? deviceControlIsVisiable.get() : null);

              if (deviceControlIsVisiableBooleanGONEVISIBLE) {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
              }
              else {
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
              }

              // Example: isVisiable true shows status and hides openLayout, openIcon, checkLayout
              // and closeIcon. False or null does the reverse, so status and those four controls
              // never show together.
              setVISIBLEGONE = (deviceControlIsVisiableBooleanGONEVISIBLE) ? View.VISIBLE : View.GONE;
              layoutToVISIBLEGONE = (deviceControlIsVisiableBooleanGONEVISIBLE) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
          // read deviceControl.isOpen
          ObservableField<Boolean> deviceControlIsOpen = deviceControl != null ? deviceControl.isOpen : null;
          updateRegistration(2, deviceControlIsOpen);
          boolean deviceControlIsOpenGet = ViewDataBinding.safeUnbox(deviceControlIsOpen != null ? deviceControlIsOpen.get() : null);

              if (deviceControlIsOpenGet) {
                  dirtyFlags |= 0x200L;
              }
              else {
                  dirtyFlags |= 0x100L;
              }
          openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong = ViewDataBinding.getDrawableFromResource(openIcon,
                  deviceControlIsOpenGet ? R.drawable.mode_xuanzhong : R.drawable.mode_weixuanzhong);
        }
        if ((dirtyFlags & 0x38L) != 0) {
          // read deviceControl.isSetCommand
          ObservableField<Boolean> deviceControlIsSetCommand = deviceControl != null ? deviceControl.isSetCommand : null;
          updateRegistration(3, deviceControlIsSetCommand);
          // Held outside the block because the status-text step below reuses it.
          deviceControlIsSetCommand1 = ViewDataBinding.safeUnbox(deviceControlIsSetCommand != null ? deviceControlIsSetCommand.get() : null);

              // 0x800 is set only here, when isSetCommand is true, and it gates the getStatus()
              // read below.
              if (deviceControlIsSetCommand1) {
                  dirtyFlags |= 0x800L;
              }
              else {
                  dirtyFlags |= 0x400L;
              }
        }
    }

    // Example: with isSetCommand true, getStatus() goes into statusText and the next step leaves
    // it there.
    if ((dirtyFlags & 0x800L) != 0 && deviceControl != null) {
        // read deviceControl.getStatus()
        statusText = deviceControl.getStatus();
    }
    // Example: a null deviceControl leaves isSetCommand false, so the status shows the
    // mode_noSetting string from the status view's resources.
    if ((dirtyFlags & 0x38L) != 0) {
        // without a set command the status shows the "not set" text
        if (!deviceControlIsSetCommand1) {
            statusText = status.getResources().getString(R.string.mode_noSetting);
        }
    }
    else {
        statusText = null;
    }

    // Static content is pushed only for a new object or full invalidation. The three ReplyCommands
    // go to clickCommand: onItemClick for status, onOpenClick for openLayout and onCheckedClick
    // for checkLayout.
    if ((dirtyFlags & 0x30L) != 0) {
        // The icon URL is passed along with the mode_default_image drawable, even when the URL is
        // null because there is no object.
        ViewBindingAdapter.setCircleImageUrlWithHolders(this.icon, icon,
                ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.mode_default_image), false);
        TextViewBindingAdapter.setText(this.title, title);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.status, onItemClick);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.openLayout, onOpenClick);
        TextViewBindingAdapter.setText(this.openText, strOpen);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.checkLayout, onCheckedClick);
        TextViewBindingAdapter.setText(this.closeText, strClose);
    }
    // The status text is rewritten when isSetCommand, the object or everything changed, using
    // either getStatus() or mode_noSetting as chosen above.
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.status, statusText);
    }
    // All four open/close views get the same layoutToVISIBLEGONE value, which is always the
    // opposite of the value given to status.
    if ((dirtyFlags & 0x32L) != 0) {
        this.status.setVisibility(setVISIBLEGONE);
        this.openLayout.setVisibility(layoutToVISIBLEGONE);
        this.openIcon.setVisibility(layoutToVISIBLEGONE);
        this.checkLayout.setVisibility(layoutToVISIBLEGONE);
        this.closeIcon.setVisibility(layoutToVISIBLEGONE);
    }
    // Each icon is reset only on its own bit (0x4 for isOpen, 0x1 for isClose) or on 0x10/0x20, so
    // toggling one does not redraw the other.
    if ((dirtyFlags & 0x34L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.openIcon, openIconJavaLangObjectNullBooleanTrueMode_xuanzhongOpenIconAndroidDrawableMode_weixuanzhong);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconJavaLangObjectNullBooleanTrueMode_xuanzhongCloseIconAndroidDrawableMode_weixuanzhong);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than BR.deviceControl return false. A non-null value of another type makes the
    // cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.deviceControl == variableId) {
      setDeviceControl((ModeDeviceControl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceControl(@Nullable ModeDeviceControl DeviceControl) {
    // Bit 0x10 makes every section re-read on the next pass, which moves the four observable
    // registrations onto the new object's fields. notifyPropertyChanged reports the new value, and
    // requestRebind schedules the pass.
    this.deviceControl = DeviceControl;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.deviceControl);
    super.requestRebind();
  }

}
