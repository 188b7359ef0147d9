/*
 * Binds one MusicInfo to a list row: the title and artist text, a click command on the row, and a
 * text color that follows the item's isChecked flag. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views the bits cover. Bit 0x1 means isChecked changed, 0x2 means a new
 * MusicInfo was set, and 0x4 means a full invalidation.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicInfo;

// 数据绑定类
public class MusicInfoItemBindingImpl extends MusicInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cover view is found by its id as slot 3, and the other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_music, 3);
    }

    // 根布局 LinearLayout
    @NonNull
    private final LinearLayout itemContainer;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MusicInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 映射布局中的子控件并初始化
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.musicInfo == variableId) {
            // 动态声明布局实体
            setMusicInfo((MusicInfo) variable);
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
            // Assigns rather than ORs, replacing any pending bits with 0x4. Every check in
            // executeBindings covers that bit, so the next pass rebinds all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private MusicInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the artist text, slot 3 the cover and slot 1 the title. Two local fields are
        // observed: the isChecked flag at index 0 and the MusicInfo at index 1.
        super(bindingComponent, root, 2,
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        // Binding tags are cleared only on the tagged views; the cover, found by id, keeps its
        // tag.
        this.artistView.setTag(null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 设置音乐 item 的实体
    public void setMusicInfo(@Nullable MusicInfo musicInfo) {
        // update a object bind to this binding
        updateRegistration(1, musicInfo);
        //  设置父类的model，对应item bean
        this.musicInfo = musicInfo;
        // this.mDirtyFlags 是设置当前 dataBinding 的脏值标志位
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        //设置有变化的BR的属性
        notifyPropertyChanged(BR.musicInfo);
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
        int musicItemTitleColor = 0;
        String musicInfoTitle = null;
        String musicInfoArtist = null;
        int musicItemTextColor = 0;
        boolean isChecked = false;
        ObservableBoolean musicInfoIsChecked = null;
        // 记录音乐列表的点击命令
        ReplyCommand musicInfoOnItemClick = null;
        MusicInfo musicInfo = this.musicInfo;

        // 判断 model 是否有更新，为独立更新标志位
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null MusicInfo the observed flag is null, isChecked stays false and both
            // texts are set to null. The registration below follows whichever ObservableBoolean
            // the current item holds, and its changes return through onFieldChange index 0.
            if (musicInfo != null) {
                // read musicInfo.isChecked
                musicInfoIsChecked = musicInfo.isChecked;
            }
            // update field:0
            updateRegistration(0, musicInfoIsChecked);

            if (musicInfoIsChecked != null) {
                // read musicInfo.isChecked.get()
                isChecked = musicInfoIsChecked.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isChecked) {
                    // These higher bits only record which branch of the color choice this pass
                    // took; they are never stored back into mDirtyFlags.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // read musicInfo.isChecked.get() ? @color/colorPrimary : @color/music_tc_999
            musicItemTitleColor = ViewDataBinding.getColorFromResource(this.titleView, isChecked ? R.color.colorPrimary : R.color.music_tc_999);
            // read musicInfo.isChecked.get() ? @color/colorPrimary : @color/music_tc_999
            musicItemTextColor = ViewDataBinding.getColorFromResource(this.artistView, isChecked ? R.color.colorPrimary : R.color.music_tc_999);

            // Text and the click command are read only for a new item (0x2) or a full invalidation
            // (0x4). A pure isChecked change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (musicInfo != null) {
                    // read musicInfo.title
                    musicInfoTitle = musicInfo.getTitle();
                    // read musicInfo.artist
                    musicInfoArtist = musicInfo.getArtist();
                    // read musicInfo.onItemClick
                    musicInfoOnItemClick = musicInfo.onItemClick;
                }
            }
        }

        // Worked case: toggling isChecked sets only 0x1. Since 0x1 & 0x6 is 0, the texts and click
        // command stay as they are. Since 0x1 & 0x7 is non-zero, the colors below are applied
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.artistView, musicInfoArtist);
            ViewBindingAdapter.clickCommand(this.itemContainer, musicInfoOnItemClick);
            TextViewBindingAdapter.setText(this.titleView, musicInfoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.artistView.setTextColor(musicItemTextColor);
            this.titleView.setTextColor(musicItemTitleColor);
        }
    }

    // 用于判断发生变化的 fields 或子布局的，会调用这个方法
    // 根据 index 判断更新的实体，如果相同则返回 true，并更新数据标志位
    @Override
    protected boolean onFieldChange(int index, Object object, int i) {
        // Indexes match the updateRegistration calls: 0 is the isChecked flag and 1 is the
        // MusicInfo. A true result makes the framework request a rebind.
        switch (index) {
            case 0:
                return onChangeIsChecked((ObservableBoolean) object, i);
            case 1:
                return onChangeInfo((MusicInfo) object, i);
        }
        return false;
    }

    private boolean onChangeIsChecked(ObservableBoolean isChecked, int fieldId) {
        // Only a whole-object notification sets the flag; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 更新数据标志位
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // index = 1; 这个更新方法
    private boolean onChangeInfo(MusicInfo info, int fieldId) {
        // Sets the same 0x2 bit as setMusicInfo, so a notified MusicInfo change rereads the text,
        // the click command and the color.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 更新数据标志位
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
