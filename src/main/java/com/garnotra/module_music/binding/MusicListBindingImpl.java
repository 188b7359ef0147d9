/*
 * Feeds a RecyclerView from a MusicAddFragment: its musicList supplies the items and its
 * itemBinding picks the layout for each row. setViewModel and list change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and then reapplies
 * the adapter. Bit 0x1 means the observed list reported a change, 0x2 means a new viewModel and
 * 0x4 means a full invalidation.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicModel;
import com.garnotra.module_music.view.MusicAddFragment;

/**
 * 音乐列表模块
 */
public class MusicListBindingImpl extends MusicListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 线性布局的 recyclerView 根布局
    @NonNull
    private final LinearLayout recyclerParent;
    // RecyclerView
    @NonNull
    private final RecyclerView recyclerView;
    // 数据变化标志位
    private long mDirtyFlags = -1L;

    public MusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 映射布局中的子控件并初始化
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            // 通过方法将变量的数据设置到字段中
            setViewModel((MusicAddFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, the only bit that also installs the layout manager, so the first pass and
            // any later invalidateAll set it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private MusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the musicList at index 0. Slot 0 of bindings is the root
        // LinearLayout and slot 1 is the RecyclerView.
        super(bindingComponent, root, 1);
        // 获取布局中的控件根布局，线性布局
        this.recyclerParent = (LinearLayout) bindings[0];
        this.recyclerParent.setTag(null);
        // RecyclerView
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 设置音乐列表实体
    @Override
    public void setViewModel(@Nullable MusicAddFragment viewModel) {
        //  设置父类的viewModel，对应list对象
        this.viewModel = viewModel;
        // this.mDirtyFlags 是设置当前 dataBinding 的脏值标志位
        synchronized (this) {
            // Marks 0x2, which rebinds the adapter but leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        // 提醒 BaseObservable 有数据变化
        notifyPropertyChanged(BR.viewModel);
        // 请求重新绑定
        super.requestRebind();
    }

    /**
     * 当 fields 或子布局的属性发生变化，会调用这个方法
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            // 获取记录的标志位
            dirtyFlags = this.mDirtyFlags;
            // 重置 mDirtyFlags
            this.mDirtyFlags = 0;
        }
        // 音乐列表实体
        ObservableList<MusicModel> musicList = null;
        // list 的数据绑定对象
        ItemView itemBinding = null;
        // 获取 viewModel 实体的字段数据以及数据绑定对象
        MusicAddFragment viewModel = this.viewModel;
        //dirtyFlags的使用和判断(独立更新标志位)
        if ((dirtyFlags & 0x7L) != 0) {
            // A null viewModel leaves both the list and the item binding null, and those nulls are
            // still passed to the adapter. The registration below follows whichever list the
            // current viewModel holds, so replacing the list moves the listener.
            if (viewModel != null) {
                // 获取实体的数据列表属性
                musicList = viewModel.musicList;
                // 获取实体的数据绑定属性
                itemBinding = viewModel.itemBinding;
            }
            // 监听列表变化
            updateRegistration(0, musicList);
        }
        // Worked case: after construction dirtyFlags is 4, so both blocks run. A later
        // setViewModel gives 2, and 2 & 4 is 0, so only the adapter is set again.
        if ((dirtyFlags & 0x4L) != 0) {
            // 给 recyclerView 添加线性布局管理器
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 给 recyclerView 添加实体数据以及实体数据绑定对象
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemViewArg(itemBinding),
                    musicList, null, null, null, null);
        }
    }

    // 用于判断发生变化的 fields 或子布局的，会调用这个方法
    // 根据 index 判断更新的实体，如果相同则返回 true，并更新数据标志位
    @Override
    protected boolean onFieldChange(int index, Object object, int i) {
        // Index 0, the music list, is the only registered field; any other index returns false and
        // causes no rebind.
        switch (index) {
            case 0:
                return onChangeItems((ObservableList<MusicModel>) object, i);
            default:
                return false;
        }
    }

    // index = 0; 这个更新方法
    private boolean onChangeItems(ObservableList<MusicModel> musicList, int fieldId) {
        // Only a whole-object notification sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 更新数据标志位
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
