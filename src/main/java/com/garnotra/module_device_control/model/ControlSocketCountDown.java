/*
 * One countdown time option in a selectable list; a tap sends this option's time string to the
 * registered listener.
 */
package com.garnotra.module_device_control.model;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ControlSocketCountDown {
    private String time;
    private boolean isSelected;
    private OnItemClickListener listener;

    /**
     * The lambda reads listener and time when it runs, so setListener must be called first.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> listener.onItemClick(time));

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String time);
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The class is not observable, so a changed selection shows only once the view is rebound.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
