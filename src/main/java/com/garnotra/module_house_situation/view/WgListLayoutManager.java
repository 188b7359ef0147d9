/*
 * Vertical linear layout manager that refuses vertical scrolling, used for SituationFragment's
 * wifi-device list.
 */
package com.garnotra.module_house_situation.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class WgListLayoutManager extends LinearLayoutManager {
  WgListLayoutManager(SituationFragment situationFragment, Context context) {
    super(context);
  }

  @Override public boolean canScrollVertically() {
    return false;
  }
}
