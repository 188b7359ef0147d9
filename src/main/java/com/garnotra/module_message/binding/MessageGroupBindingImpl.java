/*
 * Binds a MessageGroupInfo to a group row: its title goes into a TextView and its notice list
 * fills a nested RecyclerView through the group's own itemView. setGroup flags bit 1 and
 * invalidateAll sets bit 2; executeBindings reads the group when either bit is set and installs a
 * linear layout manager only on bit 2.
 */
package com.garnotra.module_message.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.bean.MessageGroupInfo;
import com.garnotra.module_message.bean.MessageListInfo;

import java.util.List;

public class MessageGroupBindingImpl extends MessageGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so a rebind counts as pending until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView groupTitle;
    @NonNull
    private final RecyclerView listRecyclerView;

    public MessageGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id checked is BR.messageGroupInfo; callers passing any other id get false and the
        // group is not set.
        if (BR.messageGroupInfo == variableId) {
            setGroup((MessageGroupInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed; bit 2 alone passes both the 0x3 and 0x2 checks, so it triggers
            // every update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private MessageGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the group's fields are not observable, so editing its title or notice
        // list does not refresh the row until setGroup is called again.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupTitle = (TextView) bindings[1];
        this.groupTitle.setTag(null);
        this.listRecyclerView = (RecyclerView) bindings[2];
        this.listRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGroup(@Nullable MessageGroupInfo group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.messageGroupInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView groupItemView = null;
        List<MessageListInfo> groupNotice = null;
        MessageGroupInfo group = this.group;
        String groupTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group all three values stay null, so the title text is set to null
                // and the adapter receives a null item view and list.
                if (group != null) {
                    // read group.itemView
                    groupItemView = group.itemView;
                    // read group.title
                    groupTitle = group.getTitle();
                    // read group.notice
                    groupNotice = group.getNotice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.groupTitle, groupTitle);
            // Rows use the group's own itemView, so each one binds a MessageListInfo to BR.messageListInfo.
            BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, BindingCollectionAdapters.toItemViewArg(groupItemView), groupNotice, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidate installs the layout manager, so swapping groups on a recycled
            // row reuses it.
            BindingRecyclerViewAdapters.setLayoutManager(this.listRecyclerView, LayoutManagers.linear());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
