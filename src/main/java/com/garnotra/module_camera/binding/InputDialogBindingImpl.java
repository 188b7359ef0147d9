/*
 * Binds an InputDialogViewModel to a dialog. wifiNameField feeds the title text, wifiPasswordField
 * is bound both ways with the edit field, and nextCommand becomes the confirm button's click
 * command. Four dirty bits drive executeBindings(): 0x1 and 0x2 from changes to the two observed
 * fields through onFieldChange, 0x4 from setViewModel, and 0x8 from invalidateAll(). Each view
 * update runs only when one of the bits it depends on is set. Text typed into the field flows back
 * into wifiPasswordField through an inverse-binding listener.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class InputDialogBindingImpl extends InputDialogBinding  {

  /**
   * Null because no binding layouts are included.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All four views are found through their layout tags, so no id map is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public InputDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the title at 1, the edit field at 2 and the confirm button at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InputDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, matching the two observed fields dispatched in onFieldChange(localFieldId, object,
    // fieldId).
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Every view here was found by its tag, so all four tags are cleared once mapping is done.
    this.confirmButton.setTag(null);
    this.inputEdit.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // Runs after all views are assigned. It sets only 0x8, which passes every mask and also
    // attaches the text watcher.
    invalidateAll();
  }

  /**
   * 0x8 is the full-rebind flag. It is in every mask used in executeBindings(), and on its own it also attaches
   * the text-change listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.garnotra.module_camera.CameraBr.BR_VIEW_MODEL == variableId) {
      setViewModel((com.garnotra.module_camera.view.autowifi.InputDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.InputDialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.garnotra.module_camera.CameraBr.BR_VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR_ALL notification sets 0x1 and returns true, which makes the base class request a
   * rebind. Any other field id is ignored and returns false.
   */
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
      if (fieldId == com.garnotra.module_camera.CameraBr.BR_ALL) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  /**
   * Same rule for the input field, using bit 0x2. That bit reruns only the input read and its
   * setText.
   */
  private boolean onChangeViewModelInput(android.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
      if (fieldId == com.garnotra.module_camera.CameraBr.BR_ALL) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnotra.module_camera.view.autowifi.InputDialogViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;
    com.kelin.mvvmlight.command.ReplyCommand confirmCommand = null;
    java.lang.String viewModelInputGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    android.databinding.ObservableField<java.lang.String> viewModelInput = null;

    // 0xf covers all four bits, so a pass with no bits set reads nothing.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is the title, model and full-rebind bits. A change to the input field alone (0x2)
        // skips the title, because 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiNameField
                    viewModelTitle = viewModel.wifiNameField;
                }
                // Runs even when the field reference is null, so a model swapped for null, or one
                // with no wifiNameField, drops the listener on the old field.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read the value of viewModel.title
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0xc is the model and full-rebind bits. The command is not observed, so only a new model
        // or a full rebind refreshes it.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextCommand
                    confirmCommand = viewModel.nextCommand;
                }
        }
        // 0xe is the input, model and full-rebind bits.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiPasswordField
                    viewModelInput = viewModel.wifiPasswordField;
                }
                // Like the title, slot 1 is re-registered even for a null field, which drops the
                // listener on any earlier field.
                updateRegistration(1, viewModelInput);

                if (viewModelInput != null) {
                    // read the value of viewModel.input
                    viewModelInputGet = viewModelInput.get();
                }
        }
    }
    // For example, a wifiPasswordField change sets only 0x2. Then 0x2 & 0xc = 0, 0x2 & 0xe = 2,
    // 0x2 & 0x8 = 0 and 0x2 & 0xd = 0, so the only step that runs is setText on inputEdit.
    if ((dirtyFlags & 0xcL) != 0) {
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, confirmCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelInputGet);
    }
    // The watcher is attached only under bit 0x8, that is on the constructor's pass and on later
    // invalidateAll() calls.
    if ((dirtyFlags & 0x8L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
    }
    // The title text follows the same 0xd mask as the read step, so viewModelTitleGet is always
    // freshly read here, or null when there is no model or field.
    if ((dirtyFlags & 0xdL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
  // Listener Stub Implementations
  private android.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      // Fires when the edit field's text changes and writes that text into the current model's
      // wifiPasswordField. The edit is dropped when the model or the field is null. The write can
      // notify the slot-1 listener, which sets 0x2 and leads to a setText on this same field.
      @Override
      public void onChange() {
          // inverse binding: copy the edited text back into viewModel.input
          java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
          // viewModel
          com.garnotra.module_camera.view.autowifi.InputDialogViewModel viewModel = InputDialogBindingImpl.this.viewModel;
          // viewModel.input
          android.databinding.ObservableField<java.lang.String> viewModelInput = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.input != null
          boolean viewModelInputJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModelInput = viewModel.wifiPasswordField;

              viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
              if (viewModelInputJavaLangObjectNull) {
                  viewModelInput.set(callbackArg0);
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.input
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
