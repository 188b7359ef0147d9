// Stand-in for Android-PickerView 2.x's OnItemSelectedListener (com.bigkoo:pickerview, old API, not
// served by any registry): told the index a WheelView settled on.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
