/*
 * Binds one message group row: a MessageGroupInfo supplies the title for a TextView, and the
 * notice list and item view for a nested RecyclerView. Only the group reference itself is tracked,
 * with no observable registrations. Edits inside the group therefore show only after
 * setMessageGroupInfo or invalidateAll triggers a rebind. executeBindings takes and clears the
 * dirty bits under the lock, then updates text and adapter when either bit is set. It installs a
 * linear layout manager only on a full invalidation. The static inflate and bind methods construct
 * instances, and bind checks the view's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.message.MessageGroupInfo;
import com.garnotra.ehomenew.data.bean.message.MessageListInfo;

import java.util.List;

public class MessageItemDevicenameBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView2;
  @NonNull
  private final TextView mboundView1;
  // variables
  @Nullable
  private MessageGroupInfo mMessageGroupInfo;

  /**
   * Passing 0 to super reserves no observable slots, which is why onFieldChange has nothing to
   * handle. mapBindings returns the three views by index.
   */
  public MessageItemDevicenameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 falls in both the 0x3 and 0x2 masks, so a full rebind sets the text and adapter and
   * also the layout manager.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 101 is accepted; other ids return false, and a wrongly typed object for 101
    // throws ClassCastException.
    if (101 == variableId) {
      setMessageGroupInfo((MessageGroupInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 reruns only the text and adapter update. With null, the title becomes null, and a null
   * list and null item view are handed to the adapter binding.
   */
  public void setMessageGroupInfo(@Nullable MessageGroupInfo MessageGroupInfo) {
    this.mMessageGroupInfo = MessageGroupInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Nullable
  public MessageGroupInfo getMessageGroupInfo() {
    return mMessageGroupInfo;
  }

  /**
   * No observables are registered, so field callbacks never request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock so that a setter racing with this
      // pass leaves its bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemView messageGroupInfoItemView = null;
    List<MessageListInfo> messageGroupInfoNotice = null;
    String messageGroupInfoTitle = null;
    MessageGroupInfo messageGroupInfo = mMessageGroupInfo;

    if ((dirtyFlags & 0x3L) != 0) {



        // The getters are called on every matching pass, so the adapter receives whatever list
        // getNotice returns at rebind time.
        if (messageGroupInfo != null) {
          // read messageGroupInfo.itemView
          messageGroupInfoItemView = messageGroupInfo.itemView;
          // read messageGroupInfo.notice
          messageGroupInfoNotice = messageGroupInfo.getNotice();
          // read messageGroupInfo.title
          messageGroupInfoTitle = messageGroupInfo.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, messageGroupInfoTitle);
      // Only the item-view argument and the list are supplied; the adapter factory, item ids, view
      // holder factory and both item commands are passed as null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(messageGroupInfoItemView), (List)messageGroupInfoNotice, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
    }
    // Only invalidateAll sets 0x2, so setting a new group keeps the current layout manager.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
    }
  }

  @NonNull
  public static MessageItemDevicenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageItemDevicenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MessageItemDevicenameBinding) DataBindingUtil.inflate(inflater, R.layout.message_item_devicename, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MessageItemDevicenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageItemDevicenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind, so the tag check applies here too.
    return bind(inflater.inflate(R.layout.message_item_devicename, null, false), bindingComponent);
  }
  @NonNull
  public static MessageItemDevicenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageItemDevicenameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException if the root tag does not name this layout, rather than casting
    // mismatched views.
    if (!"layout/message_item_devicename_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MessageItemDevicenameBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageGroupInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
