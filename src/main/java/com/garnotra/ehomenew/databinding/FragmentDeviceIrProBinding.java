/*
 * Binds the infrared-remote layout to a DeviceIrProFragment that serves as its view model. The
 * constructor maps the layout's 20 views, gives the button views string-resource tags, and
 * schedules a first full pass. setViewModel stores the model and sets a dirty bit. executeBindings
 * then reads the model's commands and its observable pageStatus: it attaches click or
 * press/release handlers to the buttons and pushes the status into the loading layout. A later
 * change to pageStatus comes in through onFieldChange, which sets only its own bit, so the next
 * pass refreshes only the loading state; every dirty bit lives in one long guarded by this
 * object's monitor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentDeviceIrProBinding extends ViewDataBinding {
  /**
   * There are no included layouts, so mapBindings resolves views only from their binding tags and
   * from the id table below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expression get fixed slots 16 to 19, after the tagged
    // views at indexes 0 to 15, which makes the bindings array 20 long.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_menu, 16);
    sViewsWithIds.put(R.id.menu_bg, 17);
    sViewsWithIds.put(R.id.right_menu, 18);
    sViewsWithIds.put(R.id.textView13, 19);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.RelativeLayout mboundView0;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView imageView6;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView imageView7;
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout mboundView1;
  @android.support.annotation.NonNull
  private final com.garnotra.ehomenew.support.view.WaveView mboundView10;
  @android.support.annotation.NonNull
  private final com.garnotra.ehomenew.support.view.WaveView mboundView12;
  @android.support.annotation.NonNull
  private final com.garnotra.ehomenew.support.view.WaveView mboundView7;
  @android.support.annotation.NonNull
  private final com.garnotra.ehomenew.support.view.WaveView mboundView9;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout leftMenu;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout menuBg;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView moreMenu;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout rightMenu;
  @android.support.annotation.NonNull
  public final android.widget.TextView textView13;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView2;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView3;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView4;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView5;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView6;
  @android.support.annotation.NonNull
  public final com.garnotra.ehomenew.support.view.WaveView waveView7;
  // variables
  @android.support.annotation.Nullable
  private com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment mViewModel;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * any pass runs. executeBindings resets it to zero after copying it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceIrProBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument tells the base class how many observable fields this binding can
    // register; here there is only pageStatus, in slot 0.
    super(bindingComponent, root, 1);
    // Each cast below depends on the layout putting that exact view type at that index, either by
    // its tag number or through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.imageView6 = (WaveView) bindings[3];
    // The layout's binding tag on each bound view is replaced. The remote buttons get a resource
    // string as their tag, and the other bound views get null.
    this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
    this.imageView7 = (WaveView) bindings[4];
    this.imageView7.setTag(imageView7.getResources().getString(R.string.back));
    this.leftMenu = (LinearLayout) bindings[16];
    this.loadinglayout = (LoadingFrameLayout) bindings[2];
    this.loadinglayout.setTag(null);
    // bindings[0] is the root itself, so clearing its tag here means a second bind on the same
    // view fails the tag check in bind.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (WaveView) bindings[10];
    this.mboundView10.setTag(mboundView10.getResources().getString(R.string.menu_right));
    this.mboundView12 = (WaveView) bindings[12];
    this.mboundView12.setTag(mboundView12.getResources().getString(R.string.vol_up));
    this.mboundView7 = (WaveView) bindings[7];
    this.mboundView7.setTag(mboundView7.getResources().getString(R.string.menu_down));
    this.mboundView9 = (WaveView) bindings[9];
    this.mboundView9.setTag(mboundView9.getResources().getString(R.string.menu_left));
    this.menuBg = (RelativeLayout) bindings[17];
    this.moreMenu = (WaveView) bindings[15];
    this.moreMenu.setTag(null);
    this.rightMenu = (LinearLayout) bindings[18];
    this.textView13 = (TextView) bindings[19];
    this.waveView2 = (WaveView) bindings[11];
    this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
    this.waveView3 = (WaveView) bindings[8];
    this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
    this.waveView4 = (WaveView) bindings[13];
    this.waveView4.setTag(waveView4.getResources().getString(R.string.vol_down));
    this.waveView5 = (WaveView) bindings[5];
    this.waveView5.setTag(waveView5.getResources().getString(R.string.d_zoom_up));
    this.waveView6 = (WaveView) bindings[14];
    this.waveView6.setTag(waveView6.getResources().getString(R.string.menu));
    this.waveView7 = (WaveView) bindings[6];
    this.waveView7.setTag(waveView7.getResources().getString(R.string.d_zoom_down));
    // Stores this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // The first pass runs with bit 0x4, which satisfies every 0x6 and 0x7 test. With no model set
    // yet, every command is null and the loading status is 0.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
      // The flags are copied and cleared under the lock. A change flagged while this pass runs
      // sets a fresh bit and triggers another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // These defaults are what reach the views when viewModel is null: null commands and loading
      // status 0.
      int viewModelPageStatusGet = 0;
      android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
      java.lang.Integer viewModelPageStatusGetJavaLangObjectNull = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
      com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
      DeviceIrProFragment viewModel = mViewModel;

      if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read again only when the model is replaced (0x2) or everything is
            // invalidated (0x4). A pageStatus change alone (0x1) leaves the button handlers as
            // they are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
            }
            // pageStatus is read again on any of the three bits.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Registering in slot 0 links this field to onFieldChange case 0. Passing
                    // null, for a missing model, drops any field observed earlier.
                    updateRegistration(0, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGetJavaLangObjectNull = viewModelPageStatus.get();
                    }

                // safeUnbox maps a null Integer to 0, so a model whose pageStatus holds null shows
                // status 0.
                viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGetJavaLangObjectNull);
            }
        }
        // Four views get a single click command through onPowerClick, each with its own number:
        // 800, 806, 817 and 822. The views tagged for menu directions, volume and zoom get
        // onTouchCommandDown and onTouchCommandUp for press and release. moreMenu gets onMoreClick
        // with no number.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView7, viewModelOnPowerClick, 806);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView12, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView9, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView4, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView5, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView6, viewModelOnPowerClick, 822);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three bits, including a change to pageStatus alone.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusGet);
        }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits; 0x4 alone already passes every
            // test in executeBindings.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock that executeBindings uses to clear them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // 143 is the id of this layout's viewModel variable. Any other id returns false, which tells
      // the caller the variable was not handled here.
      if (143 == variableId) {
         setViewModel((com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@android.support.annotation.Nullable com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel) {
    // The model is stored before the flag is set, so the pass scheduled below reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding are told that variable 143 changed; then a pass is scheduled.
    notifyPropertyChanged(143);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment getViewModel() {
    return mViewModel;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the pageStatus field registered in executeBindings, is ever registered; any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
    // Only a whole-value notification (BR._all), as raised when an ObservableField's value is set,
    // marks bit 0x1. Returning true lets the base class schedule a pass.
    if (fieldId == com.garnotra.ehomenew.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_device_ir_pro and builds this class from the root's layout
    // tag.
    return (FragmentDeviceIrProBinding)android.databinding.DataBindingUtil.<FragmentDeviceIrProBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_ir_pro, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, and the tag is then checked through
    // bind.
    return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_ir_pro, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FragmentDeviceIrProBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must still carry this layout's tag. A view that has already been bound has a null
    // tag and throws here.
    if (!"layout/fragment_device_ir_pro_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceIrProBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.pageStatus
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
