package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

import lombok.Getter;
import lombok.Setter;

/**
 * A scene a linkage can run (the modelist of manage.linkage.info type 1); selected is 1 for the
 * scene the edited linkage runs now.
 */
@Getter
@Setter
public class ModeConditionListInfo {
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    private String modeid;
    private String title;
    private String imgs;
    private int selected;
    public transient OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemOnClick(ModeConditionListInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ReplyCommand onItemClick = new ReplyCommand(() -> mOnItemClickListener.onItemOnClick(this));
}
