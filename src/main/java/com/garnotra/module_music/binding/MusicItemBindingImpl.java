/*
 * Binds one MusicModel to an item card, sending its res value to a circular cover image and its
 * click command to the item layout. Bit 0x1 in mDirtyFlags marks a new model and 0x2 a full
 * invalidation. executeBindings takes and clears the bits and rebinds both views when either bit
 * is set. No model fields are observed, so later setRes or setName calls reach the views only when
 * setModel runs again.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.bean.MusicModel;

public class MusicItemBindingImpl extends MusicItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 根布局 CardView
    @NonNull
    private final CardView cardView;
    /**
     * All bits are set at construction until invalidateAll in the constructor replaces them with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public MusicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 映射布局中的子控件并初始化
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // 动态声明布局实体
            setModel((MusicModel) variable);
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
            // 2 is the invalidate bit and falls inside the 0x3 mask, so the next pass rebinds both
            // the cover and the click command.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private MusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 2 is the cover, slot 1 the item layout and slot 0 the root
        // card.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1]);
        this.cover.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 设置音乐列表 item 的实体
    public void setModel(@Nullable MusicModel model) {
        //  设置父类的model，对应item bean
        this.model = model;
        // this.mDirtyFlags 是设置当前 dataBinding 的脏值标志位
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 提醒 BaseObservable 有数据变化
        notifyPropertyChanged(BR.model);
        // 请求重新绑定
        super.requestRebind();
    }

    /**
     * 当 fields 或子布局的属性发生变化，会调用这个方法
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 获取记录的标志位
            dirtyFlags = this.mDirtyFlags;
            // 重置 mDirtyFlags
            this.mDirtyFlags = 0;
        }

        // 获取 model
        MusicModel model = this.model;
        int res = 0;
        // 声明一个点击事件实体
        ReplyCommand onItemClick = null;

        // 判断 model 是否有更新，为独立更新标志位
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, res stays 0 and the click command stays null, and both are still
            // applied to the views.
            if (model != null) {
                // 获取实体的字段值
                res = model.getRes();
                // 获取实体的命令通道
                onItemClick = model.onItemClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setCircleImageUrlWithHolders(cover, res);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, onItemClick);
        }
    }

    // 用于判断发生变化的 fields 或子布局的，会调用这个方法
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered and so no field change can trigger a
        // rebind.
        return false;
    }
}
