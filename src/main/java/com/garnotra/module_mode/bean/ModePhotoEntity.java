package com.garnotra.module_mode.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

import lombok.Getter;
import lombok.Setter;

/**
 * One system image of a group: its thumbnail and the original; index is its place in the group.
 */
@Getter
@Setter
public class ModePhotoEntity {
    private String thumbimg;
    private String originalimg;
    public transient int index;
    public transient OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ModePhotoEntity entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ReplyCommand onItemclick = new ReplyCommand(() -> mOnItemClickListener.onItemClick(this));
}
