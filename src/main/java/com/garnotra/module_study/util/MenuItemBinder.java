/*
 * Fills a menu item's observable fields from a MainMenu. The title is always set. One type and
 * ptype pair gets a colour and an icon; any other pair sets both ids to 0 and leaves color as it
 * was.
 */
package com.garnotra.module_study.util;

import android.content.Context;
import android.databinding.ObservableField;

import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_study.R;

public class MenuItemBinder {
    public static void bindMenuItem(Context context, MainMenu data,
                                    ObservableField<Integer> colorResId
            , ObservableField<Integer> color
            , ObservableField<Integer> iconRes
            , ObservableField<String> title) {
        title.set(data.getTitle());
        int colorRes = 0;
        int iconResId = 0;

        if (data.getTypeid() == 59) {
            // getPtype() must not be null here, because a switch on a null String throws
            // NullPointerException.
            switch (data.getPtype()) {
                case "JLM":
                    colorRes = R.color.study_29a7e1;
                    iconResId = R.drawable.common_rolling_img;
                    break;
            }
        }
        if (colorRes != 0) {
            color.set(context.getResources().getColor(colorRes));
        }
        colorResId.set(colorRes);
        iconRes.set(iconResId);
    }


}
