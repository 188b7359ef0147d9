/*
 * Binds the TV remote layout to an InfraredControlFragment. The constructor splits 25 mapped views
 * between the superclass and its own fields, and tags most buttons with a string resource. Pending
 * work is tracked in mDirtyFlags, guarded by synchronized(this): 0x1 means the status code field
 * changed, 0x2 the tip field changed, 0x4 the view model was replaced, and 0x8 a full invalidate.
 * executeBindings takes and clears those bits, then re-reads the view model. It wires button
 * commands when 0x4 or 0x8 is set and refreshes the loading layout's page state whenever any bit
 * is set.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public class ControlTvBinding extends AbstractControlTvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;


  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    // Views that have an id but no binding expression are given fixed slots 22, 23 and 24 here, so
    // mapBindings places them where the constructor reads back leftMenu, menuBackground and
    // rightMenu.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_menu, 22);
    sViewsWithIds.put(R.id.menu_bg, 23);
    sViewsWithIds.put(R.id.right_menu, 24);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;


  @NonNull
  private final WaveView menuLeftButton;
  @NonNull
  private final WaveView menuRightButton;
  @NonNull
  private final WaveView volUpButton;
  @NonNull
  private final WaveView volDownButton;
  @NonNull
  private final WaveView informationButton;
  @NonNull
  private final WaveView muteButton;
  @NonNull
  private final WaveView menuButton;
  @NonNull
  private final WaveView menuExitButton;
  @NonNull
  private final WaveView favoritesButton;
  @NonNull
  private final WaveView signalButton;
  @NonNull
  private final WaveView channelUpButton;
  @NonNull
  private final WaveView channelDownButton;
  @NonNull
  private final WaveView menuDownButton;

  @NonNull
  private final LinearLayout volumeLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ControlTvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, indices 0 to 24, and the null sIncludes means no
    // included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ControlTvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 reserves observer slots 0 and 1, which executeBindings fills with
    // StatusCodeField and TipField. The indexed casts must follow the superclass parameter order:
    // bindings[3] powerButton, [15] backButton, [22] leftMenu, [2] loadingLayout, [23]
    // menuBackground, [21] openButton, [18] reloadButton, [24] rightMenu, [12] okButton, [9]
    // upButton.
    super(bindingComponent, root, 2
        , (com.garnotra.module_infrared.weight.WaveView) bindings[3]
        , (com.garnotra.module_infrared.weight.WaveView) bindings[15]
        , (LinearLayout) bindings[22]
        , (com.weavey.loading.lib.LoadingLayout) bindings[2]
        , (RelativeLayout) bindings[23]
        , (com.garnotra.module_infrared.weight.WaveView) bindings[21]
        , (com.garnotra.module_infrared.weight.WaveView) bindings[18]
        , (LinearLayout) bindings[24]
        , (com.garnotra.module_infrared.weight.WaveView) bindings[12]
        , (com.garnotra.module_infrared.weight.WaveView) bindings[9]
    );
    // Each remote button gets a string-resource tag, and the same is done below for the subclass's
    // own buttons and for ok and up. The layouts and the open and reload buttons get a null tag
    // instead.
    this.powerButton.setTag(powerButton.getResources().getString(R.string.infrared_power));
    this.backButton.setTag(backButton.getResources().getString(R.string.infrared_back));

    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.volumeLayout = (LinearLayout) bindings[1];
    this.volumeLayout.setTag(null);
    this.menuLeftButton = (com.garnotra.module_infrared.weight.WaveView) bindings[10];
    this.menuLeftButton.setTag(menuLeftButton.getResources().getString(R.string.infrared_menu_left));
    this.menuRightButton = (com.garnotra.module_infrared.weight.WaveView) bindings[11];
    this.menuRightButton.setTag(menuRightButton.getResources().getString(R.string.infrared_menu_right));
    this.volUpButton = (com.garnotra.module_infrared.weight.WaveView) bindings[13];
    this.volUpButton.setTag(volUpButton.getResources().getString(R.string.infrared_vol_up));
    this.volDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[14];
    this.volDownButton.setTag(volDownButton.getResources().getString(R.string.infrared_vol_down));
    this.informationButton = (com.garnotra.module_infrared.weight.WaveView) bindings[16];
    this.informationButton.setTag(informationButton.getResources().getString(R.string.infrared_information));
    this.muteButton = (com.garnotra.module_infrared.weight.WaveView) bindings[17];
    this.muteButton.setTag(muteButton.getResources().getString(R.string.infrared_mute));

    this.menuButton = (com.garnotra.module_infrared.weight.WaveView) bindings[19];
    this.menuButton.setTag(menuButton.getResources().getString(R.string.infrared_menu));
    this.menuExitButton = (com.garnotra.module_infrared.weight.WaveView) bindings[20];
    this.menuExitButton.setTag(menuExitButton.getResources().getString(R.string.infrared_menu_exit));
    this.favoritesButton = (com.garnotra.module_infrared.weight.WaveView) bindings[4];
    this.favoritesButton.setTag(favoritesButton.getResources().getString(R.string.infrared_favorites));
    this.signalButton = (com.garnotra.module_infrared.weight.WaveView) bindings[5];
    this.signalButton.setTag(signalButton.getResources().getString(R.string.infrared_signal));
    this.channelUpButton = (com.garnotra.module_infrared.weight.WaveView) bindings[6];
    this.channelUpButton.setTag(channelUpButton.getResources().getString(R.string.infrared_channel_up));
    this.channelDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
    this.channelDownButton.setTag(channelDownButton.getResources().getString(R.string.infrared_channel_down));
    this.menuDownButton = (com.garnotra.module_infrared.weight.WaveView) bindings[8];
    this.menuDownButton.setTag(menuDownButton.getResources().getString(R.string.infrared_menu_down));
    this.loadingLayout.setTag(null);
    this.openButton.setTag(null);
    this.reloadButton.setTag(null);
    this.okButton.setTag(okButton.getResources().getString(R.string.infrared_menu_ok));
    this.upButton.setTag(upButton.getResources().getString(R.string.infrared_menu_up));
    // Registers this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so commands and page state are applied
    // without waiting for setViewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x8 falls inside both the 0xc and 0xf masks in
      // executeBindings. A full pass therefore covers whatever the other bits asked for.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.dialogListInfo is accepted, and its value is cast to InfraredControlFragment, so a
    // value of another type throws ClassCastException. Any other id leaves the binding untouched
    // and returns false.
    if (BR.dialogListInfo == variableId) {
      setViewModel((InfraredControlFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InfraredControlFragment viewModel) {
    // Bit 0x4 makes the next executeBindings re-read all five commands and both observable fields
    // from the new object. A null view model makes them all null.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dialogListInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases match the slots passed to updateRegistration: 0 is StatusCodeField and 1 is
    // TipField. Any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeStatusCodeField((ObservableField<Integer>) object, fieldId);
      case 1:
        return onChangeTipField((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStatusCodeField(ObservableField<Integer> StatusCodeField, int fieldId) {
    // Only a whole-object notification (BR.all) sets the bit and returns true. Any other property
    // id returns false and schedules nothing.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTipField(ObservableField<String> TipField, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags inside the lock means a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int StatusCodeFieldGet = 0;
    android.databinding.ObservableField<java.lang.Integer> StatusCodeField = null;
    com.kelin.mvvmlight.command.ReplyCommand KeyResetCommand = null;

    com.kelin.mvvmlight.command.ReplyCommand KeyClickCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand ReloadCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand OpenCommand = null;
    com.garnotra.module_infrared.view.InfraredControlFragment viewModel = this.viewModel;
    java.lang.String TipFieldGet = null;
    android.databinding.ObservableField<java.lang.String> TipField = null;
    com.kelin.mvvmlight.command.ReplyCommand SendCodeCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Commands are read only after the view model is replaced or everything is invalidated.
      // Otherwise they stay null here, and the block at 312 that applies them is skipped by the
      // same 0xc mask.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.KeyClickCommand
          KeyClickCommand = viewModel.keyClickCommand;
          // read viewModel.ReloadCommand
          ReloadCommand = viewModel.reloadCommand;
          // read viewModel.OpenCommand
          OpenCommand = viewModel.openCommand;
          // read viewModel.SendCodeCommand
          SendCodeCommand = viewModel.codeCommand;
          // read viewModel.KeyResetCommand
          KeyResetCommand = viewModel.keyResetCommand;
        }
      }
      // The two observable fields are read on every pass, even one triggered only by a field
      // change, so the page state always uses the current field objects.
      if (viewModel != null) {
        // read viewModel.StatusCodeField
        StatusCodeField = viewModel.getStatusCodeField();
        // read viewModel.TipField
        TipField = viewModel.getTipField();
      }
      // Re-registering moves the observer to whatever field object the view model now returns; a
      // null field leaves the slot without an observer.
      updateRegistration(0, StatusCodeField);
      updateRegistration(1, TipField);


      // With no field, the defaults stay at 0 and null; safeUnbox also turns a null Integer held
      // by the field into 0.
      if (StatusCodeField != null) {
        // read viewModel.StatusCodeField.get()
        StatusCodeFieldGet = ViewDataBinding.safeUnbox(StatusCodeField.get());
      }
      if (TipField != null) {
        // read viewModel.TipField.get()
        TipFieldGet = TipField.get();
      }
    }

    // clickCommand pairs a button with SendCodeCommand and a fixed integer, for example
    // powerButton with 800, backButton with 806 and okButton with 817. The arrow, volume and
    // channel buttons instead get onTouchCommandDownAndUp with KeyClickCommand and
    // KeyResetCommand. Open and reload take their own commands with no argument.
    if ((dirtyFlags & 0xcL) != 0) {
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, SendCodeCommand, (java.lang.Integer) 800);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, SendCodeCommand, (java.lang.Integer) 806);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeftButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRightButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volUpButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volDownButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.informationButton, SendCodeCommand, (java.lang.Integer) 802);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.muteButton, SendCodeCommand, (java.lang.Integer) 804);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuButton, SendCodeCommand, (java.lang.Integer) 822);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuExitButton, SendCodeCommand, (java.lang.Integer) 823);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.favoritesButton, SendCodeCommand, (java.lang.Integer) 2001);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.signalButton, SendCodeCommand, (java.lang.Integer) 801);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelUpButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelDownButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDownButton, KeyClickCommand, KeyResetCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.openButton, OpenCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.reloadButton, ReloadCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.okButton, SendCodeCommand, (java.lang.Integer) 817);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.upButton, KeyClickCommand, KeyResetCommand);
    }
    // The status code and tip are pushed together; the four trailing arguments are always null.
    if ((dirtyFlags & 0xfL) != 0) {
      com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, StatusCodeFieldGet, TipFieldGet, null, null, null, null);
    }
  }
}
