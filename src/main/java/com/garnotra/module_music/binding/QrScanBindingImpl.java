/*
 * Binds a MusicQrScanFragment to the scan screen: its flashOn value picks the flash button's icon
 * and its toggleFlashCommand handles button clicks. Bit 0x1 in mDirtyFlags means flashOn changed,
 * 0x2 means a new viewModel and 0x4 means a full invalidation. executeBindings takes and clears
 * these bits under the lock. The icon is refreshed for any of the bits, while the click command is
 * rebound only for 0x2 or 0x4.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.view.MusicQrScanFragment;

/**
 * 二维码扫码控制器绑定实现类
 */

public class QrScanBindingImpl extends QrScanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The preview and the scan box are found by id as slots 2 and 3, so their tags are left
        // alone; the flash button in slot 1 is found by its tag.
        sViewsWithIds.put(R.id.capture_preview, 2);
        sViewsWithIds.put(R.id.zbarview, 3);
    }

    // 根布局
    @NonNull
    private final RelativeLayout container;
    // 数据变化标志位
    private long mDirtyFlags = -1L;

    public QrScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 映射布局中的子控件并初始化
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // 通过方法将变量的数据设置到字段中
            setViewModel((MusicQrScanFragment) variable);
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
            // Replaces pending bits with 4, which both view updates cover, so the next pass sets
            // both the icon and the click command.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * One observed field, flashOn, at index 0.
     */
    private QrScanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 调用构造绑定控件对象方法，绑定子控件布局
        super(bindingComponent, root, 1,
                (SurfaceView) bindings[2],
                (ImageView) bindings[1],
                (ScanBoxView) bindings[3]);
        // 闪光灯控件，记录是否打开闪光灯，以及点击打开/关闭闪光灯
        this.flashButton.setTag(null);
        // 根布局
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MusicQrScanFragment viewModel) {
        //  设置父类的viewModel，并设置数据变化标志位
        this.viewModel = viewModel;
        // this.mDirtyFlags 是设置当前 dataBinding 的脏值标志位
        synchronized (this) {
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
        // 重置 mDirtyFlags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 是否显示闪光灯实体
        ObservableField<Boolean> checked = null;
        // 闪光灯按钮的图标
        Drawable drawable = null;
        // 记录闪光灯点击命令
        ReplyCommand toggleFlashCommand = null;
        // 获取 viewModel 实体的字段数据以及数据绑定对象
        MusicQrScanFragment viewModel = this.viewModel;
        //dirtyFlags的使用和判断(独立更新标志位)
        if ((dirtyFlags & 0x7L) != 0) {
            // The command is reread only when the viewModel changed or everything was invalidated,
            // matching the 0x6 check that applies it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // 获取闪光灯点击命令
                    toggleFlashCommand = viewModel.toggleFlashCommand;
                }
            }
            // 获取当前显示闪光灯对象属性
            if (viewModel != null) {
                // Reading flashOn on each pass lets the registration below follow whichever
                // ObservableField the current viewModel holds. Its changes return through
                // onFieldChange index 0.
                checked = viewModel.flashOn;
            }
            // 监听闪光灯状态变化
            updateRegistration(0, checked);
            // read flashOn.get()
            boolean flashOnGet = ViewDataBinding.safeUnbox(checked != null ? checked.get() : null);

            // safeUnbox above turns a null field or a null value into false, so without a
            // viewModel the black icon is shown. The higher bits set here only record which icon
            // branch this pass took.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= flashOnGet ? 0x10L : 0x8L;
            }

            //----根据不同状态显示不同的图片----
            drawable = ViewDataBinding.getDrawableFromResource(this.flashButton,
                    flashOnGet ? R.drawable.ic_highlight_white_36dp : R.drawable.ic_highlight_black_36dp);
        }

        // --------update view---------------------
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: turning the flash on sets only 0x1. Since 1 & 7 is non-zero, the white
            // icon is applied here. Since 1 & 6 is 0, the click command below stays bound as
            // before.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flashButton, drawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 点击闪光灯事件绑定
            ViewBindingAdapter.clickCommand(this.flashButton, toggleFlashCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int i) {
        // Index 0 is the only registered field; any other index returns false and causes no
        // rebind.
        switch (index) {
            case 0:
                return onChangeChecked((ObservableField<Boolean>) object, i);
            default:
                return false;
        }
    }

    private boolean onChangeChecked(ObservableField<Boolean> checked, int fieldId) {
        // Only a whole-object notification sets 0x1; other field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
