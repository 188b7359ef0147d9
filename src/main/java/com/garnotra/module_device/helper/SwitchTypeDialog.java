/*
 * Shows a bottom-sheet picker in two forms that share one layout: showFunctionTypes lists every
 * FunctionType, and showSwitchActions lists every SwitchAction. The caller configures the object
 * through chained setters and then calls one show method. The row whose code equals selectedValue
 * is drawn checked, and tapping a row stores its code and redraws the list. The sure and
 * description views dismiss the sheet and pass the current selection to the matching listener,
 * while cancel only dismisses it. The selection fields live on the instance, so they carry over
 * between show calls on the same object.
 */
package com.garnotra.module_device.helper;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.view.divider.LinearDivider;
import com.garnotra.module_device.R;

import java.util.Arrays;

/**
 * Each show call builds a new BottomSheetDialog; this object holds only the configuration and the
 * latest selection.
 */
public class SwitchTypeDialog {

    private Context context;

    private FunctionTypeListener functionListener;

    private SwitchActionListener switchListener;

    /**
     * Code of the checked row, shared by both lists. FunctionType codes run from 2 to 4 and
     * SwitchAction codes are 88 and 89, so a value meant for one list checks no row in the other.
     * It starts at 0, which matches no code.
     */
    private int selectedValue;

    private String title = "";

    /**
     * Set only while binding the row that matches selectedValue, or when a row is tapped. If
     * neither happens it stays null, or keeps the value from an earlier show call, and that value
     * is what the listeners receive.
     */
    private FunctionType selectedFunction;

    /**
     * Follows the same rule as selectedFunction, for the action list.
     */
    private SwitchAction selectedSwitch;

    public SwitchTypeDialog(Context context) {
        this.context = context;
    }

    /**
     * Values of zero or below are ignored and leave the earlier selection in place;
     * setSelectedValue(3), for example, checks the MODE row in showFunctionTypes.
     */
    public SwitchTypeDialog setSelectedValue(int value) {
        if (value > 0) {
            selectedValue = value;
        }
        return this;
    }

    public SwitchTypeDialog setSwitchListener(SwitchActionListener listener) {
        this.switchListener = listener;
        return this;
    }

    public SwitchTypeDialog setFunctionListener(FunctionTypeListener listener) {
        this.functionListener = listener;
        return this;
    }

    public SwitchTypeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Rows follow FunctionType declaration order. Tapping a row only moves the check mark; nothing
     * reaches the listener until sure or the description view is pressed.
     */
    public void showFunctionTypes() {
        View view = View.inflate(context, R.layout.device_multfution_switch_types,
                null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView functionDescription = (TextView) view.findViewById(R.id.functionDescription);
        titleText.setText(this.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new LinearDivider.Builder(context).setColor(ContextCompat.getColor(context, R.color.device_line)).setSize(2).build());
        BaseQuickAdapter<FunctionType, BaseViewHolder> adapter = new BaseQuickAdapter<FunctionType, BaseViewHolder>(R.layout.device_item_multfution_type, Arrays.asList(FunctionType.values())) {
            @Override
            protected void convert(BaseViewHolder helper, FunctionType item) {
                helper.setText(R.id.type_name, item.getName());
                // convert runs for each row as it is bound, so picking up the preselected type is
                // a side effect of drawing the list.
                if (item.getCode() == selectedValue) {
                    selectedFunction = item;
                    helper.setImageResource(R.id.type_state, R.drawable.common_check_true);
                } else {
                    helper.setImageResource(R.id.type_state, R.drawable.common_check_false);
                }
                helper.addOnClickListener(R.id.type_constraintlayout);
            }
        };
        // The click is registered on the row's type_constraintlayout child, so it arrives through
        // the item-child listener. notifyDataSetChanged then rebinds every row, which clears the
        // old check mark and draws the new one.
        adapter.setOnItemChildClickListener((listAdapter, child, position) -> {
            selectedFunction = (FunctionType) listAdapter.getItem(position);
            selectedValue = selectedFunction.getCode();
            listAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The sheet is dismissed before the listener runs; with no listener set, pressing sure
        // just closes it.
        sure.setOnClickListener(v -> {
            dismiss(dialog);
            if (functionListener != null) {
                functionListener.onFunctionConfirmed(selectedFunction);
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss(dialog);
        });
        // Also closes the sheet, but reports the current selection through the description
        // callback instead.
        functionDescription.setOnClickListener(v -> {
            dismiss(dialog);
            if (functionListener != null) {
                functionListener.onFunctionDescription(selectedFunction);
            }
        });
    }

    /**
     * Same flow as showFunctionTypes, over the two SwitchAction values. functionType only chooses
     * each row's text: SWITCH shows getName(), and any other type shows getSubLabel().
     */
    public void showSwitchActions(FunctionType functionType) {
        View view = View.inflate(context, R.layout.device_multfution_switch_types,
                null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView functionDescription = (TextView) view.findViewById(R.id.functionDescription);
        titleText.setText(this.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new LinearDivider.Builder(context).setColor(ContextCompat.getColor(context, R.color.device_line)).setSize(2).build());
        BaseQuickAdapter<SwitchAction, BaseViewHolder> adapter = new BaseQuickAdapter<SwitchAction, BaseViewHolder>(R.layout.device_item_multfution_type, Arrays.asList(SwitchAction.values())) {
            @Override
            protected void convert(BaseViewHolder helper, SwitchAction item) {
                if (functionType == FunctionType.SWITCH) {
                    helper.setText(R.id.type_name, item.getName());
                } else {
                    helper.setText(R.id.type_name, item.getSubLabel());
                }
                if (item.getCode() == selectedValue) {
                    selectedSwitch = item;
                    helper.setImageResource(R.id.type_state, R.drawable.common_check_true);
                } else {
                    helper.setImageResource(R.id.type_state, R.drawable.common_check_false);
                }
                helper.addOnClickListener(R.id.type_constraintlayout);
            }
        };
        adapter.setOnItemChildClickListener((listAdapter, child, position) -> {
            selectedSwitch = (SwitchAction) listAdapter.getItem(position);
            selectedValue = selectedSwitch.getCode();
            listAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        sure.setOnClickListener(v -> {
            dismiss(dialog);
            if (switchListener != null) {
                switchListener.onSwitchConfirmed(selectedSwitch);
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss(dialog);
        });
        functionDescription.setOnClickListener(v -> {
            dismiss(dialog);
            if (switchListener != null) {
                switchListener.onSwitchDescription(selectedSwitch);
            }
        });
    }

    /**
     * Accepts a null reference and then does nothing.
     */
    private void dismiss(final BottomSheetDialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Callback for showFunctionTypes; both methods receive the selection held when the button was
     * pressed, which may be null.
     */
    public interface FunctionTypeListener {
        void onFunctionConfirmed(FunctionType selectedFunction);

        void onFunctionDescription(FunctionType selectedFunction);
    }

    public interface SwitchActionListener {
        void onSwitchConfirmed(SwitchAction selectedSwitch);

        void onSwitchDescription(SwitchAction selectedSwitch);
    }

    /**
     * Codes 88 and 89 are compared with selectedValue. Each action carries two labels, and
     * showSwitchActions picks one according to the function type.
     */
    public enum SwitchAction {
        OPEN("打开", "开启", 88), CLOSE("关闭", "闭合", 89);

        private String label;
        private String subLabel;
        private int code;

        SwitchAction(String label, String subLabel, int code) {
            this.label = label;
            this.subLabel = subLabel;
            this.code = code;
        }

        public String getSubLabel() {
            return subLabel;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return label;
        }
    }

    /**
     * Codes 2, 3 and 4 are compared with selectedValue to mark the checked row, and declaration
     * order sets the list order.
     */
    public enum FunctionType {
        SWITCH("开关按钮", 2), MODE("情景按钮", 3), WINDOWCURTAINS("窗帘按钮", 4);

        private String label;
        private int code;

        FunctionType(String name, int code) {
            this.label = name;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return label;
        }
    }
}
