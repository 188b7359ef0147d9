package com.garnotra.lib_common.view.airview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * An air conditioner's board: the mode's icon and name, its title (the set temperature, or the
 * mode), the wind, and a temperature dial from the start value to 30 degrees. The dial shows only
 * for modes that set a temperature, and a temperature let go on it is told to the listener. Closed,
 * the board says so in place of the title.
 */
public class AirBoardView extends LinearLayout {

    public enum AirMode {
        AUTO("自动"), COOL("制冷"), HOT("制热"), CHOUSHI("抽湿"), SONGFENG("送风");

        final String label;

        AirMode(String label) {
            this.label = label;
        }
    }

    public interface OnAirClickListener {
        void onAirClick(String temperature);
    }

    public static final int MAX = 30;
    protected final ImageView icon;
    protected final TextView modeText, titleText, windText;
    protected final SeekBar dial;
    private int start = 16;
    private boolean open;
    private String title = "";
    private OnAirClickListener listener;

    public AirBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        modeText = new TextView(context);
        titleText = new TextView(context);
        titleText.setTextSize(32);
        windText = new TextView(context);
        dial = new SeekBar(context);
        dial.setMax(MAX - start);
        dial.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onAirClick(String.valueOf(start + seekBar.getProgress()));
            }
        });
        addView(icon);
        addView(modeText);
        addView(titleText);
        addView(windText);
        addView(dial, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The dial's lowest temperature, e.g. "17". */
    public void setStart(String value) {
        start = Integer.parseInt(value);
        dial.setMax(MAX - start);
    }

    /** Puts the dial at a temperature, e.g. "26". */
    public void setPercent(String value) {
        dial.setProgress(Integer.parseInt(value) - start);
    }

    public void setModeDisplay(AirMode mode, int iconRes, String title, boolean showBoard) {
        show(mode.label, iconRes, title, showBoard);
    }

    protected void show(String mode, int iconRes, String title, boolean showBoard) {
        icon.setImageResource(iconRes);
        modeText.setText(mode);
        this.title = title;
        titleText.setText(open ? title : "已关机");
        dial.setVisibility(showBoard ? VISIBLE : INVISIBLE);
    }

    public void setWindCount(String wind) {
        windText.setText(wind);
    }

    public void setOpen(boolean open) {
        this.open = open;
        titleText.setText(open ? title : "已关机");
        dial.setEnabled(open);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOnAirClickListener(OnAirClickListener listener) {
        this.listener = listener;
    }
}
