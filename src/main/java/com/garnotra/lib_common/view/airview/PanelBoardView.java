package com.garnotra.lib_common.view.airview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A temperature panel's board: as the air conditioner's, with the room temperature as one more
 * display, and a dial that turns only while the panel lets it.
 */
public class PanelBoardView extends AirBoardView {

    public enum PanelMode {
        COOL("制冷"), CHOUSHI("抽湿"), HOT("制热"), SONGFENG("送风"), HOUSETEMP("室温");

        final String label;

        PanelMode(String label) {
            this.label = label;
        }
    }

    public PanelBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** houseTemp: the title is the room's temperature (shown even when the panel is off). */
    public void setModeDisplay(PanelMode mode, int iconRes, String title, boolean showBoard, boolean houseTemp) {
        show(mode.label, iconRes, title, showBoard);
        if (houseTemp) titleText.setText(title);
    }

    public void setTempCanTouch(boolean canTouch) {
        dial.setEnabled(canTouch);
    }
}
