/*
 * Empty callbacks invoked by ConfigBean clicks; subclasses override only what they need.
 */
package com.garnotra.ehomenew.support.util.dialog;

import android.app.Dialog;

public class DialogListener {

	public void onSure(final Dialog dialog) {
	}

	public void onSure(final Dialog dialog, final Object object) {
	}

	public void onCancle(final Dialog dialog) {
	}
}
