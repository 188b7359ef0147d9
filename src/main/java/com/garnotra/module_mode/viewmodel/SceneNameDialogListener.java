/*
 * Writes the text confirmed in the scene-name input dialog into the view model's sceneName field,
 * using toString on the entered value; cancelling does nothing, so the previous name stays.
 */
package com.garnotra.module_mode.viewmodel;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class SceneNameDialogListener extends DialogListener {
    final ModeLinkageViewModel2 viewModel;

    SceneNameDialogListener(ModeLinkageViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSure(Dialog dialog, Object enteredName) {
        // enteredName must be non-null.
        viewModel.sceneName.set(enteredName.toString());
    }

    @Override
    public void onCancle(Dialog dialog, Object obj) {
    }
}
