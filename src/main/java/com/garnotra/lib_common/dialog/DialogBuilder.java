/*
 * Builds and shows Android dialogs in one of fourteen layouts, chosen by the public type field and
 * configured through chained setters that store texts, selection, input limits, gravity and flags
 * in fields. show() calls create(). For a known type, create() makes a fresh no-title Dialog and
 * hands it to one build method, which inflates a layout, fills it from the stored fields and wires
 * click handlers. create() then applies the cancel flags and gravity to the window. Each handler
 * reports the user's choice to the single DialogListener through onSure, onCancle or onOther,
 * passing the dialog and a value whose kind depends on the layout.
 */
package com.garnotra.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.util.DialogListAdapter;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.model.DialogListInfo;

import java.util.List;

/**
 * 对话/弹窗快速创建类
 */
public class DialogBuilder {

    /**
     * 只有确定按钮和提示文本的弹窗
     */
    private final static int TYPE_SINGLE = 1;
    /**
     * Content dialog with a text, a cancel button and a sure button, built by buildContentDialog;
     * sure reports null and cancel reports an empty string.
     */
    private final static int TYPE_SHENGC = 2;

    /**
     * 列表Dialog
     */
    private final static int TYPE_LIST = 11;
    /**
     * Entries for the TYPE_LIST dialog, read by create() and passed to buildListDialog; it must be
     * filled before show() when type is TYPE_LIST, and other types ignore it.
     */
    public List<DialogListInfo> items;

    /**
     * 带标题、取消和确定按钮的输入弹窗
     */
    private final static int TYPE_INPUT = 3;

    /**
     * 底部弹出，三个选项，可设置默认选中项
     */
    private final static int TYPE_ITEM3 = 4;

    /**
     * 两种模式选择弹窗
     */
    private final static int TYPE_MINI = 5;

    /**
     * 第１、２、３档选择弹窗
     */
    private final static int TYPE_LEVEL = 6;

    /**
     * 只有“知道了”按钮的提示弹窗
     */
    private final static int TYPE_OUTLINE = 7;
    /**
     * Numeric input dialog built by buildNumberDialog, which reads only title and content and
     * always dismisses on either button.
     */
    private final static int TYPE_NUMBER =  8;

    /**
     * 只有确定按钮的输入弹窗
     */
    private final static int TYPE_SS = 9;

    /**
     * 底部弹出的学习、删除、取消选项
     */
    private final static int TYPE_STUDY = 10;
    /**
     * 带标题和内容的确认框
     */
    private final static int TYPE_TITLESURE = 12;
    /**
     * Dialog with title, content, cancel and sure; it honours autoDismiss and reports an empty
     * string to both onCancle and onSure.
     */
    private final static int TYPE_TITLE_CANCLE_SURE = 13;

    /**
     * Dialog whose body comes from a string resource, with a clickable bracketed section that
     * calls onOther while leaving the dialog open.
     */
    private final static int TYPE_POLICYANDTERMS = 14;
    /**
     * 上下文
     */
    public Context context;

    /**
     * 弹窗type
     */
    public int type;

    /**
     * 弹窗
     */
    public Dialog dialog;

    /**
     * listener加入。on操作事件的回调
     */
    private DialogListener listener;

    /**
     * 弹窗的内容
     *
     */
    private CharSequence content;
    /**
     * 弹窗的标题
     *
     */
    private CharSequence title;
    /**
     * 输入框的提示文本
     *
     * */
    private CharSequence hint;

    /**
     * 默认选中项
     */
    private int selection = 0;

    /**
     * 输入框最大长度
     */
    private int maxLength = 0;
    /**
     * dialog弹出的位置
     */
    private int gravity = Gravity.CENTER;
    /**
     * 确定文本
     *
     */
    private CharSequence sureText;

    /**
     * 返回文本
     *
     */
    private CharSequence cancelText;
    /***
     *dialog的点击自动消失
     *
     */
    private boolean autoDismiss = true;

    /**
     * Cancel button label for the types that read it; an empty or null value keeps the layout's
     * own label. In TYPE_SS this text labels the only button, which fires onSure.
     */
    public DialogBuilder setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /**
     * Sure button label; like the cancel label, it is applied only when non-empty, so the layout
     * default stays otherwise.
     */
    public DialogBuilder setSureText(CharSequence sureText) {
        this.sureText = sureText;
        return this;
    }

    /**
     * Title text; the input, number and policy types set it without an emptiness check, while the
     * title-sure variants keep the layout title when it is empty.
     */
    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * 决定弹窗是否自动消失，默认自动消失
     * @param autoDismiss 弹窗是否消失标识
     * @return
     */
    public DialogBuilder setAutoDismiss(boolean autoDismiss){
        // Honoured only by the input, single-input, single, title-sure and title-cancel-sure
        // types; every other type dismisses on each click regardless. When false, the listener
        // receives the open dialog and must dismiss it itself.
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * 设置输入提示
     *
     * @param hint
     * @return DialogBuilder
     */
    public DialogBuilder setHint(CharSequence hint) {
        this.hint = hint;
        return this;
    }

    /**
     * 设置默认选中模式
     */
    public DialogBuilder setSelection(int selection) {
        // Its meaning depends on the type: TYPE_ITEM3 checks option 0, 1 or 2, and TYPE_LEVEL
        // marks level 1, 2 or 3. Any other value shows nothing selected. TYPE_MINI overwrites this
        // field when the user picks an option.
        this.selection = selection;
        return this;
    }

    /***
     * 设置最长输入长度
     */

    public DialogBuilder setMaxLength(int maxLength) {
        // 0, the default, means no length filter; only TYPE_INPUT and TYPE_SS read it.
        this.maxLength = maxLength;
        return this;
    }

    /**
     * 设置弹窗的显示位置
     */
    public DialogBuilder setGravity2(int gravity) {
        // Applied to the window by applyGravity after every build; the bottom and study types also
        // set it inside their build methods before changing the width.
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setContent(CharSequence content) {
        // Shown as message text in most types and prefilled into the edit field in the input
        // types. In TYPE_LIST it goes to the adapter's selectByTitle instead of being shown, and
        // TYPE_POLICYANDTERMS ignores it.
        this.content = content;
        return this;
    }

    /**
     * 展示弹窗
     *
     * @return Dialog
     */
    public Dialog show() {
        // Each call rebuilds from the current fields, so setter changes made between calls take
        // effect on the next show().
        this.create();
        // A null return means no dialog was produced, or the held dialog is already on screen.
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.showDialog(this.dialog, this);
            return this.dialog;
        }
        return null;
    }

    /**
     * 设置弹窗的监听器
     *
     * @param listener DialogListener
     * @return DialogBuilder
     */
    public DialogBuilder setListener(DialogListener listener) {
        // A null argument is ignored, so a listener set earlier stays in place.
        if (listener == null)
            return this;
        this.listener = listener;
        return this;
    }

    /**
     * 是否可以点击外部取消
     *
     * @param cancelable           是否可以被取消
     * @param canceledOnTouchOutside 是否可以点击外部取消
     */
    private boolean cancelable = true;
    /**
     * Defaults: back-key cancel is allowed, while a touch outside the window does not cancel.
     */
    private boolean canceledOnTouchOutside = false;

    public DialogBuilder setCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Every case creates the Dialog before building into it, because the build methods call
     * setContentView on this.dialog. The window flags and gravity follow the switch so they land
     * on the newly built dialog.
     */
    protected DialogBuilder create() {
        // No case matches a type outside 1..14, so this.dialog keeps whatever it held before.
        switch (this.type) {
            case TYPE_SINGLE:
                this.createDialog();
                this.buildSingleDialog();
                break;
            case TYPE_SHENGC:
                this.createDialog();
                this.buildContentDialog();
                break;
            case TYPE_INPUT:
                this.createDialog();
                this.buildInputDialog();
                break;
            case TYPE_ITEM3:
                this.createDialog();
                this.buildBottomDialog();
                break;
            case TYPE_MINI:
                this.createDialog();
                this.buildMiniDialog();
                break;
            case TYPE_LEVEL:
                this.createDialog();
                this.buildLevelDialog();
                break;
            case TYPE_OUTLINE:
                this.createDialog();
                this.buildOutlineDialog();
                break;
            case TYPE_NUMBER:
                this.createDialog();
                this.buildNumberDialog();
                break;
            case TYPE_SS:
                this.createDialog();
                this.buildSingleInputDialog();

                break;
            case TYPE_STUDY:
                this.createDialog();
                this.buildStudyDialog();
                break;
            case TYPE_LIST:
                this.createDialog();
                this.buildListDialog(items);
                break;
            case TYPE_TITLESURE:
                this.createDialog();
                this.buildTitleSureDialog();
                break;
            case TYPE_TITLE_CANCLE_SURE:
                this.createDialog();
                this.buildTitleCancelSureDialog();
                break;
            case TYPE_POLICYANDTERMS:
                this.createDialog();
                this.buildPolicyDialog();
                break;
        }

        // Cancel flags must be set after createDialog replaced the dialog, or they would apply to
        // an earlier instance.
        this.applyWindowFlags();
        // Runs after the build, so this gravity is the final one even for types that set it
        // themselves.
        this.applyGravity();

        return this;
    }

    private void applyGravity() {
        Dialog dialog = this.dialog;
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
    }

    /**
     * Any exception thrown while showing, such as one raised when the host window is gone, is
     * printed and swallowed; show() still returns the dialog.
     */
    private void showDialog(Dialog dialog, DialogBuilder builder) {
        try {
            dialog.show();
            this.waitForLayout(dialog, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建最基本的dialog
     *
     * @return DialogBuilder
     */
    private DialogBuilder createDialog() {
        Dialog dialog = new Dialog(this.context);
        // The feature must be requested before any setContentView, which is why the build methods
        // run only after this.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog = dialog;
        return this;
    }

    /**
     * 对最基本的dialog（默认dialog）进行基本Window设置
     *
     * @return DialogBuilder
     */
    private DialogBuilder applyWindowFlags() {
        if (this.dialog != null) {
            this.dialog.setCancelable(this.cancelable);
            this.dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            // FLAG_SHOW_WHEN_LOCKED lets the dialog window appear over the lock screen.
            this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        return this;
    }

    /**
     * 创建最简单的弹窗，包含取消，和确定按钮，一段文本提示
     *
     */
    private DialogBuilder buildContentDialog() {
        // Message text is set as given; a null content leaves the view empty.
        View view = View.inflate(this.context, R.layout.common_dialog_sc, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(this.content);

        TextView btn_cancel = (TextView) view.findViewById(R.id.cancel);
        if(!TextUtils.isEmpty(cancelText)){
            btn_cancel.setText(cancelText);
        }
        // The click handlers read the builder's dialog field when clicked, so they act on
        // whichever Dialog the builder holds at that moment.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    // Dismisses before calling back, whatever autoDismiss says; cancel reports an
                    // empty string here and sure reports null.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancle(dialog, "");
                    }
            }
        });
        TextView btn_sure = (TextView) view.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(sureText)){
            btn_sure.setText(sureText);
        }
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSure(dialog, null);
                    }
            }
        });
        this.dialog.setContentView(view);
        return this;
    }

    /**
     * 创建底部弹出的三选项弹窗
     *
     */
    private DialogBuilder buildBottomDialog() {

        // Three option rows and a cancel button; each row dismisses and reports its index (0, 1 or
        // 2 in layout order) through onSure.
        View contentView = View.inflate(context, R.layout.common_dialog_bottom, null);

        View intellLayout = contentView.findViewById(R.id.intelligent_control);
        View manualLayout = contentView.findViewById(R.id.infrared_induction);
        View yesLayout = contentView.findViewById(R.id.intelligent_induction);

        ImageView intellImg = (ImageView) contentView.findViewById(R.id.intelligent_control_image);
        ImageView manualImg = (ImageView) contentView.findViewById(R.id.infrared_induction_image);
        ImageView yesImg = (ImageView) contentView.findViewById(R.id.intelligent_induction_image);

        Button cancel = (Button) contentView.findViewById(R.id.cancel);

        intellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, 0);
                }
            }
        });

        manualLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, 1);
                }
            }
        });

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, 2);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancle(dialog, "");
                }
            }
        });

        // Sets the check images from selection. For example, selection 1 checks only the second
        // row, and a value such as 5 falls to default with all three unchecked.
        switch(this.selection){
            case 0:
                intellImg.setImageResource(R.drawable.common_check_true);
                manualImg.setImageResource(R.drawable.common_check_false);
                yesImg.setImageResource(R.drawable.common_check_false);
                break;
            case 1:
                intellImg.setImageResource(R.drawable.common_check_false);
                manualImg.setImageResource(R.drawable.common_check_true);
                yesImg.setImageResource(R.drawable.common_check_false);
                break;
            case 2:
                intellImg.setImageResource(R.drawable.common_check_false);
                manualImg.setImageResource(R.drawable.common_check_false);
                yesImg.setImageResource(R.drawable.common_check_true);
                break;
            default:
                intellImg.setImageResource(R.drawable.common_check_false);
                manualImg.setImageResource(R.drawable.common_check_false);
                yesImg.setImageResource(R.drawable.common_check_false);
        }

        // This local is declared after the handlers above, so those handlers still refer to the
        // field, not to this variable.
        Dialog dialog = this.dialog;
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Widens the window to the full screen width so the sheet spans edge to edge;
        // setAttributes on the next lines commits the change.
        p.width = ScreenUtils.getScreenWidth(this.context);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        dialog.setContentView(contentView);

        return this;
    }

    /**
     * 带取消和确定按钮的输入弹窗
     *
     */
    private DialogBuilder buildInputDialog() {

        // Input dialog where both buttons pass the current text of the edit field to the listener.
        View contentView = View.inflate(this.context, R.layout.common_dialog_input, null);

        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(title);
        final EditText tvName = (EditText) contentView.findViewById(R.id.tv_name);
        // setFilters replaces any filters declared in the layout. For example, maxLength 10 caps
        // input at 10 characters, and 0 leaves the layout's filters untouched.
        if(maxLength!=0){
            tvName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if(!TextUtils.isEmpty(hint)){
            tvName.setHint(hint);
        }
        // An empty content leaves the field blank so the hint can show.
        if(!TextUtils.isEmpty(content)){
            tvName.setText(content);
        }
        TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel);
        if(!TextUtils.isEmpty(cancelText)){
            tvCancel.setText(cancelText);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With autoDismiss false the dialog stays up, letting the listener check the text
                // and dismiss only when it accepts it.
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    // Cancel also reports the typed text, not an empty string.
                    listener.onCancle(dialog, tvName.getText().toString());
                }
            }
        });

        TextView tvSure = (TextView) contentView.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(sureText)){
            tvSure.setText(sureText);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onSure(dialog, tvName.getText().toString());
                }
            }
        });

        this.dialog.setContentView(contentView);

        return this;
    }

    /**
     * 数字输入模式弹窗
     */
    private DialogBuilder buildNumberDialog() {

        // Unlike the other input types, this one ignores hint, maxLength, the button labels and
        // autoDismiss.
        View contentView = View.inflate(this.context, R.layout.common_dialog_number, null);

        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(title);
        final EditText tvName = (EditText) contentView.findViewById(R.id.tv_name);
        tvName.setText(content);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancle(dialog, "");
                }
            }
        });

        TextView tvSure = (TextView) contentView.findViewById(R.id.sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    // The raw text is passed as a String; any numeric parsing is left to the
                    // listener.
                    listener.onSure(dialog, tvName.getText().toString());
                }
            }
        });

        this.dialog.setContentView(contentView);

        return this;
    }

    /**
     * 只有确定按钮的输入弹窗，按钮文本取自取消文本
     *
     */
    private DialogBuilder buildSingleInputDialog() {

        View contentView = View.inflate(this.context, R.layout.common_dialog_input_s, null);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText(this.title);

        final EditText tvName = (EditText) contentView.findViewById(R.id.tv_name);
        if(maxLength!=0){
            tvName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if(!TextUtils.isEmpty(hint)){
            tvName.setHint(hint);
        }
        if(!TextUtils.isEmpty(content)){
            tvName.setText(content);
        }
        // This single button is labelled from cancelText, yet its click reports onSure with the
        // typed text.
        TextView btnSure = (TextView) contentView.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(cancelText)){
            btnSure.setText(cancelText);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onSure(dialog, tvName.getText().toString());
                }
            }
        });

        this.dialog.setContentView(contentView);

        return this;
    }

    /**
     * 只有“知道了”按钮的提示弹窗
     */
    private void buildOutlineDialog() {
        // Message dialog whose one button dismisses and reports onSure with null.
        View contentView = View.inflate(this.context, R.layout.common_dialog_control_outline, null);

        TextView content = (TextView) contentView.findViewById(R.id.tv_msg);

        Button isOk = (Button) contentView.findViewById(R.id.btn_isok);

        content.setText(this.content);

        // A fixed label that overrides the layout and ignores sureText.
        isOk.setText("知道了");

        isOk.setOnClickListener(v -> {
            this.dialog.dismiss();
            if (listener != null) {
                listener.onSure(this.dialog, null);
            }
        });

        this.dialog.setContentView(contentView);
    }

    /**
     * Forwards span clicks to a plain OnClickListener. updateDrawState only sets the text colour
     * without calling the parent, so the default link underline is not applied.
     */
    class ListenerSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        public ListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour is read through the outer builder's context, so the span requires that
            // field to be set.
            ds.setColor(context.getResources().getColor(R.color.tc_57c4c7));
        }
    }

    /**
     * 创建两种模式选择弹窗
     */
    private DialogBuilder buildMiniDialog() {

        // Two-choice dialog in which sure stays disabled until one row is tapped, so onSure always
        // carries one of the two values set below.
        View contentView = View.inflate(this.context, R.layout.common_dialog_mimi, null);

        RelativeLayout rDanlu = (RelativeLayout) contentView.findViewById(R.id.dig_mini_danlu);
        RelativeLayout rSilu = (RelativeLayout) contentView.findViewById(R.id.dig_mini_silu);
        ImageView iDanlu = (ImageView) contentView.findViewById(R.id.img_mini_danlu);
        ImageView iSilu = (ImageView) contentView.findViewById(R.id.img_mini_silu);

        TextView tvCancle = (TextView) contentView.findViewById(R.id.cancel);
        TextView tvSure = (TextView) contentView.findViewById(R.id.sure);

        tvSure.setEnabled(false);

        rDanlu.setOnClickListener(v -> {
            iDanlu.setImageResource(R.drawable.common_check_true);
            iSilu.setImageResource(R.drawable.common_check_false);
            // Stored in the builder's selection field, which the sure handler reads at click time;
            // the value stays in the field for later builds of this builder.
            this.selection = 129;
            tvSure.setEnabled(true);
        });

        rSilu.setOnClickListener(v -> {
            iDanlu.setImageResource(R.drawable.common_check_false);
            iSilu.setImageResource(R.drawable.common_check_true);
            this.selection = 132;
            tvSure.setEnabled(true);
        });

        tvCancle.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancle(dialog, "");
            }
        });

        // Reports the last row tapped. For example, tapping the second row and then sure passes
        // 132.
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSure(dialog, this.selection);
            }
        });

        this.dialog.setContentView(contentView);

        return this;
    }

    /**
     * 生成等级选择弹窗、等级1、等级2、等级3三个等级
     *
     */

    private DialogBuilder buildLevelDialog() {

        // Level dialog with three rows; tapping one marks it, dismisses and reports 1, 2 or 3
        // through onSure. There is no cancel button.
        View contentView = View.inflate(this.context, R.layout.common_dialog_ling, null);

        RelativeLayout reLow = (RelativeLayout) contentView.findViewById(R.id.re_low);
        RelativeLayout reMid = (RelativeLayout) contentView.findViewById(R.id.re_mid);
        RelativeLayout reHigh = (RelativeLayout) contentView.findViewById(R.id.re_high);

        ImageView iLow = (ImageView) contentView.findViewById(R.id.low_image);
        ImageView iMid = (ImageView) contentView.findViewById(R.id.mid_image);
        ImageView iHigh = (ImageView) contentView.findViewById(R.id.high_image);

        // Unlike TYPE_ITEM3, the valid values start at 1; selection 0, the default, shows no
        // marker.
        switch (this.selection) {
            case 1:
                iLow.setVisibility(View.VISIBLE);
                iMid.setVisibility(View.INVISIBLE);
                iHigh.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iLow.setVisibility(View.INVISIBLE);
                iMid.setVisibility(View.VISIBLE);
                iHigh.setVisibility(View.INVISIBLE);
                break;
            case 3:
                iLow.setVisibility(View.INVISIBLE);
                iMid.setVisibility(View.INVISIBLE);
                iHigh.setVisibility(View.VISIBLE);
                break;
            default:
                iLow.setVisibility(View.INVISIBLE);
                iMid.setVisibility(View.INVISIBLE);
                iHigh.setVisibility(View.INVISIBLE);
        }

        // The markers are updated before dismissing, so the choice shows briefly if the dismiss is
        // animated.
        reLow.setOnClickListener(v -> {
            iLow.setVisibility(View.VISIBLE);
            iMid.setVisibility(View.INVISIBLE);
            iHigh.setVisibility(View.INVISIBLE);
            dialog.dismiss();
            if (listener != null) {
                listener.onSure(dialog, 1);
            }
        });

        reMid.setOnClickListener(v -> {
            iLow.setVisibility(View.INVISIBLE);
            iMid.setVisibility(View.VISIBLE);
            iHigh.setVisibility(View.INVISIBLE);
            dialog.dismiss();
            if (listener != null) {
                listener.onSure(dialog, 2);
            }
        });

        reHigh.setOnClickListener(v -> {
                iLow.setVisibility(View.INVISIBLE);
                iMid.setVisibility(View.INVISIBLE);
                iHigh.setVisibility(View.VISIBLE);
            dialog.dismiss();
            if (listener != null) {
                listener.onSure(dialog, 3);
            }
        });

        this.dialog.setContentView(contentView);

        return this;
    }

    /**
     * 列表Dialog
     *
     * @return DialogBuilder
     */
    private DialogBuilder buildListDialog(List<DialogListInfo> selects) {
        // Confirm reports the adapter's selected item and cancel reports an empty string.
        // Selection only changes through item child clicks.
        View contentView = LayoutInflater.from(context).inflate(R.layout.device_control_dialog_list, null);
        Button confirmButton = (Button) contentView.findViewById(R.id.dig_confirm);
        Button cancelButton = (Button) contentView.findViewById(R.id.dig_cancel);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.dig_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DialogListAdapter adapter = new DialogListAdapter(R.layout.device_control_dialog_list_item, selects);
        // Passes content to the adapter for its initial selection before the adapter is attached
        // to the list.
        adapter.selectByTitle(content);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the adapter's selected position changes; the dialog stays open until confirm or
            // cancel.
            adapter.setSelectedPosition(position);
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, adapter.getSelectedItem());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancle(dialog, "");
                }
            }
        });
        this.dialog.setContentView(contentView);
        return this;
    }

    /**
     * Bottom sheet with three text options. The first two dismiss and report 0 and 1 through
     * onSure; the third dismisses and reports onCancle with an empty string.
     */
    private DialogBuilder buildStudyDialog() {

        View contentView = View.inflate(this.context, R.layout.common_dialog_study_bottom, null);

        TextView tvStudy = (TextView) contentView.findViewById(R.id.tv_study);
        TextView tvDel = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView tvDis = (TextView) contentView.findViewById(R.id.tv_dismiss);

        tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, 0);
                }
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSure(dialog, 1);
                }
            }
        });

        tvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancle(dialog, "");
                }
            }
        });

        // Same window setup as the three-option bottom dialog: full screen width, transparent
        // background and the shared window animation style.
        Dialog dialog = this.dialog;
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth(this.context);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        dialog.setContentView(contentView);

        return this;
    }

    /**
     * One tappable region, sure_ll, acts as the only button. Its label, tv_sure, is replaced only
     * when sureText is non-empty, and the click reports onSure with null.
     */
    private DialogBuilder buildSingleDialog() {
        View contentView = View.inflate(this.context, R.layout.common_dialog_s, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvContent.setText(this.content);
        if (!TextUtils.isEmpty(this.sureText)) {
            ((TextView) contentView.findViewById(R.id.tv_sure)).setText(this.sureText);
        }
        ((LinearLayout) contentView.findViewById(R.id.sure_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onSure(dialog, null);
                }
            }
        });

        this.dialog.setContentView(contentView);
        return this;
    }

    /**
     * Like the single-button dialog, but with a title that keeps the layout's default when title
     * is empty.
     */
    private DialogBuilder buildTitleSureDialog() {
        View contentView = View.inflate(this.context, R.layout.common_dialog_st, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        tvContent.setText(this.content);
        if (!TextUtils.isEmpty(this.sureText)) {
            ((TextView) contentView.findViewById(R.id.tv_sure)).setText(this.sureText);
        }
        ((LinearLayout) contentView.findViewById(R.id.sure_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onSure(dialog, null);
                }
            }
        });

        this.dialog.setContentView(contentView);
        return this;
    }

    /**
     * The body text comes from the login_policyandterms string resource, not from content. Cancel
     * and sure always dismiss.
     */
    private DialogBuilder buildPolicyDialog() {
        View contentView = View.inflate(this.context, R.layout.common_dialog_sc_policyandterms, null);

        TextView titleTV = (TextView) contentView.findViewById(R.id.tv_title);
        titleTV.setText(title);

        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        // Transparent highlight hides the background colour that a tapped link would otherwise
        // show.
        tvContent.setHighlightColor(this.context.getResources().getColor(android.R.color.transparent));

        String content = this.context.getResources().getString(com.garnotra.lib_common.R.string.login_policyandterms);
        int start = content.indexOf("《");
        // The span runs from the first opening bracket through the first closing bracket
        // inclusive. For example, in "read 《T》 now" start is 5 and end is 7 + 1 = 8, covering
        // "《T》".
        int end = content.indexOf("》") + 1;
        SpannableString text = new SpannableString(content);
        ListenerSpan policy = new ListenerSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Calls onOther without dismissing, so the dialog is still open when the
                    // listener returns.
                    listener.onOther(dialog, "");
                }
            }
        });
        text.setSpan(policy, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(text);
        // A LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        TextView btn_cancel = (TextView) contentView.findViewById(R.id.cancel);
        if(!TextUtils.isEmpty(this.cancelText)){
            btn_cancel.setText(this.cancelText);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                    if (listener != null) {
                        listener.onCancle(dialog, "");
                    }
            }
        });
        TextView btn_sure = (TextView) contentView.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(this.sureText)){
            btn_sure.setText(this.sureText);
        }
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                    if (listener != null) {
                        listener.onSure(dialog, null);
                    }
            }
        });

        this.dialog.setContentView(contentView);
        return this;
    }

    /**
     * Unlike TYPE_TITLESURE, this layout has both cancel and sure; both honour autoDismiss and
     * pass an empty string.
     */
    private DialogBuilder buildTitleCancelSureDialog() {
        View contentView = View.inflate(this.context, R.layout.common_dialog_sct, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        tvContent.setText(this.content);
        // tv_sure and the sure view looked up below are labelled separately, and both get sureText
        // when it is non-empty.
        if (!TextUtils.isEmpty(this.sureText)) {
            ((TextView) contentView.findViewById(R.id.tv_sure)).setText(this.sureText);
        }
        TextView btn_cancel = (TextView) contentView.findViewById(R.id.cancel);
        if(!TextUtils.isEmpty(cancelText)){
            btn_cancel.setText(cancelText);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onCancle(dialog, "");
                }
            }
        });
        TextView btn_sure = (TextView) contentView.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(sureText)){
            btn_sure.setText(sureText);
        }
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoDismiss){
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onSure(dialog, "");
                }
            }
        });
        this.dialog.setContentView(contentView);
        return this;
    }

    /**
     * 在dialog窗口首次布局后移除布局监听
     *
     * @param dialog  dialog
     * @param builder builder
     */
    private void waitForLayout(Dialog dialog, DialogBuilder builder) {
        // Registers a global layout listener on the window's root view once the dialog is shown.
        final View decorView = dialog.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so it runs exactly once
                // per show and does nothing more.
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
