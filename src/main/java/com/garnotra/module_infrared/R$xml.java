/*
 * Holds one static integer constant, file_paths, in an uninstantiable class.
 */
package com.garnotra.module_infrared;

public final class R$xml {
	public static final int file_paths = 2131951616;
	/**
	 * Private constructor stops instances being created.
	 */
	private R$xml() {
	}
}
