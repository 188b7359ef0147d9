/*
 * Holds one selectable work option for a control screen, made of a title, an integer value and a
 * type. A click on its bound command goes to whichever listener was last set, and the item passes
 * itself to that listener.
 */
package com.garnotra.module_device_control.model;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ControlWorkInfo {

	private String title;
	private int vals;
	private int type;

	/**
	 * The lambda reads mOnItemClickListener only when the command fires, so setOnItemClickListener
	 * has to be called before the item can be clicked.
	 */
	public ReplyCommand onSelectClick = new ReplyCommand(()
			-> this.mOnItemClickListener.onItemClick(this));

	public OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(ControlWorkInfo item);
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public int getVals() {
		return vals;
	}

	public void setOnItemClickListener(OnItemClickListener
			                                       onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVals(int vals) {
		this.vals = vals;
	}
}
