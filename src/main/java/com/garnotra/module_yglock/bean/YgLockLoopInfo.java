/*
 * Describes one selectable loop option by title, value and type. Its onSelectClick command passes
 * this option to the registered OnItemClickListener, so the owning screen can react to the choice.
 */
package com.garnotra.module_yglock.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

public class YgLockLoopInfo {

	private String title;
	private int vals;
	private int type;

	/**
	 * mOnItemClickListener is read only when the command runs, so it must be set before the first
	 * click, or a NullPointerException is thrown.
	 */
	public ReplyCommand onSelectClick = new ReplyCommand(() -> {
		this.mOnItemClickListener.onItemClick(YgLockLoopInfo.this);
	});

	public interface OnItemClickListener {

		void onItemClick(YgLockLoopInfo entity);
	}

	public OnItemClickListener mOnItemClickListener;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getVals() {
		return vals;
	}

	public void setVals(int vals) {
		this.vals = vals;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

}
