package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

import lombok.Getter;
import lombok.Setter;

/**
 * One scene of manage.mode.list: its id, name, background, arming (issafe) and voice flags and
 * its order. The tile shows the background and the name, and the delete mark while isEdit is 1.
 */
@Getter
@Setter
public class ModeListInfo {
    public ObservableField<Integer> isEdit = new ObservableField<>(0);
    private String modeid;
    private String title;
    private String imgs;
    private int issafe;
    private String isvoice;
    private String orderby;
    public transient OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemOnClick(ModeListInfo info);

        void onItemDeleteClick(ModeListInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ReplyCommand onItemClick = new ReplyCommand(() -> mOnItemClickListener.onItemOnClick(this));
    public ReplyCommand onItemDeleteClick = new ReplyCommand(() -> mOnItemClickListener.onItemDeleteClick(this));
}
