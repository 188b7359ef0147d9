/*
 * Keeps a screen's views in step with one view model: ten of its observable fields, several of its
 * click commands and a nested device-info object are pushed into a loading frame, text views, an
 * image view, clickable layouts and an included device-info binding. A change arrives either
 * through setDeviceWayDetail or through an observable's callback into onFieldChange. Either way it
 * only sets a bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes those bits,
 * re-reads just the affected values, re-registers listeners and writes the results into the views.
 * mDirtyFlags is the shared state, guarded by synchronized(this), and instances come from the
 * inflate or bind factories.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.detail.DeviceAirWayDetailVM;

public class FragmentDeviceAirwayDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout maps 14 binding slots. The view in slot 2 holds an included
    // device_detail_device_info layout, whose binding is stored in slot 13 rather than as a plain
    // view.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(2, 
        new String[] {"device_detail_device_info"},
        new int[] {13},
        new int[] {R.layout.device_detail_device_info});
    // Null means no extra views are looked up by id; every bound view comes from the tagged slots.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.RelativeLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  /**
   * Included binding whose deviceId, deviceName and editDeviceName values are pushed from this
   * binding's view model. Its own pending work is folded into invalidateAll, hasPendingBindings
   * and executeBindings here.
   */
  @Nullable
  private final com.garnotra.ehomenew.databinding.DeviceDetailDeviceInfoBinding mboundView21;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.RelativeLayout mboundView9;
  /**
   * May stay null; every value read from it then falls back to null, and numeric values fall back
   * to 0 through safeUnbox.
   */
  @Nullable
  private DeviceAirWayDetailVM mDeviceWayDetail;
  /**
   * Bits 0x1 to 0x200 mark the ten observables by slot (0x1 << slot), 0x400 marks a new view model
   * and 0x800 a full invalidation. The initial -1 is replaced by 0x800 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentDeviceAirwayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the number of observable listener slots. Slots 0 to 9 are the ids used by
    // updateRegistration and dispatched by onFieldChange.
    super(bindingComponent, root, 10);
    // Walks the inflated tree and fills the array by each view's tag, putting the included binding
    // at index 13 as set in sIncludes.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared once mapBindings has used it to find the view, so the tag
    // no longer carries that lookup value.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.garnotra.ehomenew.databinding.DeviceDetailDeviceInfoBinding) bindings[13];
    // Links the included binding as a child, so the included layout is bound through this binding
    // rather than on its own.
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view, so the library can later find the binding from that
    // view.
    setRootTag(root);
    // Schedules the first full bind; until it runs, the views show only the layout's static
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x800 is part of every mask tested in executeBindings, so the next pass re-reads
        // every value and rewrites every view.
        mDirtyFlags = 0x800L;
    }
    // The included binding keeps its own dirty state, so it is invalidated separately to refresh
    // its part of the screen too.
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work queued only in the included binding still counts as pending for this screen.
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 40 is the only variable this binding accepts. Any other id leaves state untouched and
    // returns false, so the caller can tell the variable was not taken.
    if (40 == variableId) {
      setDeviceWayDetail((DeviceAirWayDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceWayDetail(@Nullable DeviceAirWayDetailVM DeviceWayDetail) {
    this.mDeviceWayDetail = DeviceWayDetail;
    synchronized(this) {
      // Bit 0x400 also appears in every mask, so swapping the view model re-reads all fields and
      // moves every listener slot onto the new model's observables.
      mDirtyFlags |= 0x400L;
    }
    // Tells observers of this binding that property id 40 changed, the same id setVariable
    // accepts.
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Nullable
  public DeviceAirWayDetailVM getDeviceWayDetail() {
    return mDeviceWayDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a listener slot to its handler. Each handler sets bit 1 << slot; for example, a change
    // in slot 5 (monthDegrees) sets 0x20. An unknown slot returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        // The cast is unchecked, so the slot numbers here must match the slot used for that type
        // in the updateRegistration calls in executeBindings.
        return onChangeDeviceWayDetailPageStatus((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeDeviceWayDetailMpower((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeDeviceWayDetailYearDegrees((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeDeviceWayDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeDeviceWayDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeDeviceWayDetailMonthDegrees((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeDeviceWayDetailDeviceBg((ObservableField<Integer>) object, fieldId);
      case 7 :
        return onChangeDeviceWayDetailIcon((ObservableField<Integer>) object, fieldId);
      case 8 :
        return onChangeDeviceWayDetailSmonthDegrees((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeDeviceWayDetailMcurrent((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailPageStatus(ObservableField<Integer> DeviceWayDetailPageStatus, int fieldId) {
    // An ObservableField reports a change to its value with field id 0, so only that id marks the
    // field dirty. Any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailMpower(ObservableField<String> DeviceWayDetailMpower, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailYearDegrees(ObservableField<String> DeviceWayDetailYearDegrees, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailMDeviceInfoDeviceId(ObservableField<String> DeviceWayDetailMDeviceInfoDeviceId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailMDeviceInfoDeviceName(ObservableField<String> DeviceWayDetailMDeviceInfoDeviceName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailMonthDegrees(ObservableField<String> DeviceWayDetailMonthDegrees, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailDeviceBg(ObservableField<Integer> DeviceWayDetailDeviceBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailIcon(ObservableField<Integer> DeviceWayDetailIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailSmonthDegrees(ObservableField<String> DeviceWayDetailSmonthDegrees, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceWayDetailMcurrent(ObservableField<String> DeviceWayDetailMcurrent, int fieldId) {
    // Slot 9 uses 0x200, the highest observable bit, which sits just below the 0x400 view-model
    // bit; the bit layout leaves no gap between them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them in one locked step. A change that arrives while this pass
    // runs sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer DeviceWayDetailPageStatusGet = null;
    com.garnotra.ehomenew.ui.device.detail.DeviceAirWayDetailVM.DeviceInfo DeviceWayDetailMDeviceInfo = null;
    java.lang.String DeviceWayDetailMonthDegreesGet = null;
    java.lang.String DeviceWayDetailMpowerGet = null;
    int AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailPageStatusGet = 0;
    java.lang.Integer DeviceWayDetailIconGet = null;
    int AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailIconGet = 0;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailMpower = null;
    java.lang.String DeviceWayDetailMcurrentGet = null;
    java.lang.String DeviceWayDetailMDeviceInfoDeviceNameGet = null;
    java.lang.String DeviceWayDetailYearDegreesGet = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailMDeviceInfoDeviceId = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailMDeviceInfoDeviceName = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailSmonthDegrees = null;
    android.databinding.ObservableField<java.lang.Integer> DeviceWayDetailIcon = null;
    android.databinding.ObservableField<java.lang.Integer> DeviceWayDetailPageStatus = null;
    java.lang.String DeviceWayDetailMDeviceInfoDeviceIdGet = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailMonthDegrees = null;
    com.kelin.mvvmlight.command.ReplyCommand DeviceWayDetailMDeviceInfoEditDeviceName = null;
    com.kelin.mvvmlight.command.ReplyCommand DeviceWayDetailPowerCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand DeviceWayDetailCurrentCommand = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailMcurrent = null;
    java.lang.String DeviceWayDetailSmonthDegreesGet = null;
    com.kelin.mvvmlight.command.ReplyCommand DeviceWayDetailOnErrorRetryCommand = null;
    android.databinding.ObservableField<java.lang.String> DeviceWayDetailYearDegrees = null;
    java.lang.Integer DeviceWayDetailDeviceBgGet = null;
    com.kelin.mvvmlight.command.ReplyCommand DeviceWayDetailOnEmptyRetryCommand = null;
    android.databinding.ObservableField<java.lang.Integer> DeviceWayDetailDeviceBg = null;
    // One local copy is read throughout, so every value in this pass comes from the same view
    // model even if setDeviceWayDetail runs concurrently.
    com.garnotra.ehomenew.ui.device.detail.DeviceAirWayDetailVM DeviceWayDetail = mDeviceWayDetail;

    // 0xfff covers all twelve bits. When nothing is dirty the read phase is skipped, and each
    // apply step below is also skipped because its own mask misses.
    if ((dirtyFlags & 0xfffL) != 0) {
        // 0xc18 is deviceId (0x8) plus deviceName (0x10) plus the two global bits, so the nested
        // mDeviceInfo object is read only when one of its values is needed.
        if ((dirtyFlags & 0xc18L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.mDeviceInfo
                    DeviceWayDetailMDeviceInfo = DeviceWayDetail.mDeviceInfo;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (DeviceWayDetailMDeviceInfo != null) {
                        // read DeviceWayDetail.mDeviceInfo.deviceId
                        DeviceWayDetailMDeviceInfoDeviceId = DeviceWayDetailMDeviceInfo.deviceId;
                    }
                    // Keeps slot 3 listening to the current deviceId observable. When that
                    // observable is null, this drops any earlier listener in the slot, so an old
                    // object's changes stop arriving.
                    updateRegistration(3, DeviceWayDetailMDeviceInfoDeviceId);
                    if (DeviceWayDetailMDeviceInfoDeviceId != null) {
                        // read DeviceWayDetail.mDeviceInfo.deviceId.get()
                        DeviceWayDetailMDeviceInfoDeviceIdGet = DeviceWayDetailMDeviceInfoDeviceId.get();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (DeviceWayDetailMDeviceInfo != null) {
                        // read DeviceWayDetail.mDeviceInfo.deviceName
                        DeviceWayDetailMDeviceInfoDeviceName = DeviceWayDetailMDeviceInfo.deviceName;
                    }
                    updateRegistration(4, DeviceWayDetailMDeviceInfoDeviceName);
                    if (DeviceWayDetailMDeviceInfoDeviceName != null) {
                        // read DeviceWayDetail.mDeviceInfo.deviceName.get()
                        DeviceWayDetailMDeviceInfoDeviceNameGet = DeviceWayDetailMDeviceInfoDeviceName.get();
                    }
                }
                // editDeviceName has no listener slot, so it is refreshed only on the two global
                // bits, that is, on a new view model or a full invalidation.
                if ((dirtyFlags & 0xc00L) != 0 && DeviceWayDetailMDeviceInfo != null) {
                    // read DeviceWayDetail.mDeviceInfo.editDeviceName
                    DeviceWayDetailMDeviceInfoEditDeviceName = DeviceWayDetailMDeviceInfo.editDeviceName;
                }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.pageStatus
                    DeviceWayDetailPageStatus = DeviceWayDetail.pageStatus;
                }
                updateRegistration(0, DeviceWayDetailPageStatus);
                if (DeviceWayDetailPageStatus != null) {
                    // read DeviceWayDetail.pageStatus.get()
                    DeviceWayDetailPageStatusGet = DeviceWayDetailPageStatus.get();
                }
                // safeUnbox turns a null status into 0. A view model without pageStatus therefore
                // passes status 0 to the loading frame rather than failing on unboxing.
                AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailPageStatusGet = DynamicUtil.safeUnbox(DeviceWayDetailPageStatusGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.mpower
                    DeviceWayDetailMpower = DeviceWayDetail.mpower;
                }
                updateRegistration(1, DeviceWayDetailMpower);
                if (DeviceWayDetailMpower != null) {
                    // read DeviceWayDetail.mpower.get()
                    DeviceWayDetailMpowerGet = DeviceWayDetailMpower.get();
                }
        }
        // The four commands are plain fields without listeners, so reassigning them on the same
        // view model is not picked up until the next full or view-model rebind.
        if ((dirtyFlags & 0xc00L) != 0 && DeviceWayDetail != null) {
                // read DeviceWayDetail.powerCommand
                DeviceWayDetailPowerCommand = DeviceWayDetail.powerCommand;
                // read DeviceWayDetail.onErrorRetryCommand
                DeviceWayDetailOnErrorRetryCommand = DeviceWayDetail.onErrorRetryCommand;
                // read DeviceWayDetail.currentCommand
                DeviceWayDetailCurrentCommand = DeviceWayDetail.currentCommand;
                // read DeviceWayDetail.onEmptyRetryCommand
                DeviceWayDetailOnEmptyRetryCommand = DeviceWayDetail.onEmptyRetryCommand;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.yearDegrees
                    DeviceWayDetailYearDegrees = DeviceWayDetail.yearDegrees;
                }
                updateRegistration(2, DeviceWayDetailYearDegrees);
                if (DeviceWayDetailYearDegrees != null) {
                    // read DeviceWayDetail.yearDegrees.get()
                    DeviceWayDetailYearDegreesGet = DeviceWayDetailYearDegrees.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.monthDegrees
                    DeviceWayDetailMonthDegrees = DeviceWayDetail.monthDegrees;
                }
                updateRegistration(5, DeviceWayDetailMonthDegrees);
                if (DeviceWayDetailMonthDegrees != null) {
                    // read DeviceWayDetail.monthDegrees.get()
                    DeviceWayDetailMonthDegreesGet = DeviceWayDetailMonthDegrees.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.deviceBg
                    DeviceWayDetailDeviceBg = DeviceWayDetail.deviceBg;
                }
                updateRegistration(6, DeviceWayDetailDeviceBg);
                if (DeviceWayDetailDeviceBg != null) {
                    // read DeviceWayDetail.deviceBg.get()
                    DeviceWayDetailDeviceBgGet = DeviceWayDetailDeviceBg.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.icon
                    DeviceWayDetailIcon = DeviceWayDetail.icon;
                }
                updateRegistration(7, DeviceWayDetailIcon);
                if (DeviceWayDetailIcon != null) {
                    // read DeviceWayDetail.icon.get()
                    DeviceWayDetailIconGet = DeviceWayDetailIcon.get();
                }
                // A null icon becomes resource id 0, which is then handed to setImageViewResource.
                AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailIconGet = DynamicUtil.safeUnbox(DeviceWayDetailIconGet);
        }
        // 0xd00 is smonthDegrees (0x100) with the global bits; it reads a different field from the
        // 0xc20 monthDegrees block above it.
        if ((dirtyFlags & 0xd00L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.smonthDegrees
                    DeviceWayDetailSmonthDegrees = DeviceWayDetail.smonthDegrees;
                }
                updateRegistration(8, DeviceWayDetailSmonthDegrees);
                if (DeviceWayDetailSmonthDegrees != null) {
                    // read DeviceWayDetail.smonthDegrees.get()
                    DeviceWayDetailSmonthDegreesGet = DeviceWayDetailSmonthDegrees.get();
                }
        }
        // 0xe00 pairs mcurrent (0x200) with the global bits. It feeds the text shown inside the
        // layout whose click runs currentCommand.
        if ((dirtyFlags & 0xe00L) != 0) {
                if (DeviceWayDetail != null) {
                    // read DeviceWayDetail.mcurrent
                    DeviceWayDetailMcurrent = DeviceWayDetail.mcurrent;
                }
                updateRegistration(9, DeviceWayDetailMcurrent);
                if (DeviceWayDetailMcurrent != null) {
                    // read DeviceWayDetail.mcurrent.get()
                    DeviceWayDetailMcurrentGet = DeviceWayDetailMcurrent.get();
                }
        }
    }
    // The apply phase begins here. Each view is written only when its value's bit or a global bit
    // is set, using the values gathered in the read phase.
    if ((dirtyFlags & 0xc01L) != 0) {
        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailPageStatusGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        // Both retry commands go to the loading frame together. A null view model passes null for
        // both.
        com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, DeviceWayDetailOnErrorRetryCommand, DeviceWayDetailOnEmptyRetryCommand);
        // The two clickable layouts fire their commands: mboundView11 runs currentCommand and
        // mboundView9 runs powerCommand.
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, DeviceWayDetailCurrentCommand);
        this.mboundView21.setEditDeviceName(DeviceWayDetailMDeviceInfoEditDeviceName);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, DeviceWayDetailPowerCommand);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, DeviceWayDetailMpowerGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView12, DeviceWayDetailMcurrentGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        this.mboundView21.setDeviceId(DeviceWayDetailMDeviceInfoDeviceIdGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.mboundView21.setDeviceName(DeviceWayDetailMDeviceInfoDeviceNameGet);
        // The device name appears twice, in the included device-info layout and in the header text
        // view, so both are updated from one read.
        TextViewBindingAdapter.setText(this.mboundView4, DeviceWayDetailMDeviceInfoDeviceNameGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        // The background colour is an int converted to a drawable. A null deviceBg unboxes to
        // colour 0 before the conversion.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(DeviceWayDetailDeviceBgGet)));
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, AndroidDatabindingDynamicUtilSafeUnboxDeviceWayDetailIconGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, DeviceWayDetailMonthDegreesGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, DeviceWayDetailSmonthDegreesGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, DeviceWayDetailYearDegreesGet);
    }
    // Flushes the included binding now, so the values just set on it reach its views in this same
    // pass instead of waiting for a later frame.
    executeBindingsOn(mboundView21);
  }

  @NonNull
  public static FragmentDeviceAirwayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDeviceAirwayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout resource is tied to this binding class.
    return (FragmentDeviceAirwayDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_airway_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentDeviceAirwayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDeviceAirwayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the root tag check in bind still
    // applies.
    return bind(inflater.inflate(R.layout.fragment_device_airway_detail, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentDeviceAirwayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDeviceAirwayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view from any other layout fails fast, with its
    // actual tag in the message, instead of failing later on a wrong cast inside the constructor.
    if (!"layout/fragment_device_airway_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceAirwayDetailBinding(bindingComponent, view);
  }
}
