/*
 * Holds the variable ids that lib_common's setVariable() methods compare against.
 */
package com.garnotra.lib_common;

public class BindingIds {
	public static final int cameraShow = 7;
	public static final int dialogListInfo = 30;
	public static final int fragment = 36;
	public static final int startPlayCommand = 84;
}
