package com.garnotra.lib_common.dialog;

import android.app.Dialog;

/**
 * No-op defaults, so callers override only the callbacks they need. DialogBuilder reports every
 * button through the two-argument forms; onOther is the third button of the policy dialog.
 */
public class DialogListener {

	public void onSure(final Dialog dialog) {
	}

	public void onSure(final Dialog dialog, final Object object) {
	}

	public void onCancle(final Dialog dialog) {
	}

	public void onCancle(final Dialog dialog, final Object object) {
	}

	public void onOther(final Dialog dialog, final Object object) {
	}
}
