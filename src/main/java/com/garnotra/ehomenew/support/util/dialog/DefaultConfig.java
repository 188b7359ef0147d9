/*
 * Type codes for ConfigBean.type, each selecting one dialog layout.
 */
package com.garnotra.ehomenew.support.util.dialog;

public class DefaultConfig {
	public static final int TYPE_SURE = 1;
	public static final int TYPE_SURE_CANCEL = 2;
	public static final int TYPE_INPUT = 3;
}
