/*
 * Ignores the clicked view and calls the owner's applyAirState with the owner's remote, null and
 * false.
 */
package com.garnotra.module_infrared.view;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final InfraredAirControlFragment owner;

    PanelClickListener(InfraredAirControlFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyAirState(owner.remote, null, false);
    }

}
