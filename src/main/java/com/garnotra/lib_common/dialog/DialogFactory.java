package com.garnotra.lib_common.dialog;

import android.content.Context;

import com.garnotra.lib_common.model.DialogListInfo;

import java.util.List;

/**
 * Makes a DialogBuilder of one kind for the given context; the caller sets its texts and listener
 * and shows it.
 */
public class DialogFactory {

    /**
     * Content text with cancel and sure buttons.
     */
    public static DialogBuilder createConfirmDialog(Context context) {
        return create(context, 2);
    }

    /**
     * The terms-and-privacy dialog: accept, decline, and a link that reports onOther.
     */
    public static DialogBuilder createSelectorBuilder(Context context) {
        return create(context, 14);
    }

    /**
     * One text with a sure button only.
     */
    public static DialogBuilder createSingleDialog(Context context) {
        return create(context, 1);
    }

    /**
     * A title, an input prefilled with the content, cancel and sure.
     */
    public static DialogBuilder createInputDialog(Context context) {
        return create(context, 3);
    }

    /**
     * Three options from the bottom, the selection preselected.
     */
    public static DialogBuilder createBottomDialog(Context context) {
        return create(context, 4);
    }

    /**
     * Learn again, delete or cancel, from the bottom; onSure gets 0 (learn) or 1 (delete).
     */
    public static DialogBuilder bottomDialog(Context context) {
        return create(context, 10);
    }

    /**
     * A title and a content with a sure button only.
     */
    public static DialogBuilder createTitleSureDialog(Context context) {
        return create(context, 12);
    }

    /**
     * The actuator kind to bind: single (129) or four-way (132), given to onSure.
     */
    public static DialogBuilder createRouteDialog(Context context) {
        return create(context, 5);
    }

    /**
     * Levels 1, 2 and 3, the selection marked; a tap gives the level to onSure.
     */
    public static DialogBuilder createLevelDialog(Context context) {
        return create(context, 6);
    }

    /**
     * The items, the one titled as the content marked; confirm gives the chosen item to onSure.
     */
    public static DialogBuilder createListDialog(Context context, List<DialogListInfo> items) {
        DialogBuilder builder = create(context, 11);
        builder.items = items;
        return builder;
    }

    /**
     * A title and content text with cancel and sure buttons.
     */
    public static DialogBuilder createTitleConfirmDialog(Context context) {
        return create(context, 13);
    }

    private static DialogBuilder create(Context context, int type) {
        DialogBuilder builder = new DialogBuilder();
        builder.context = context;
        builder.type = type;
        return builder;
    }
}
