/*
 * A vertical index strip that draws its labels in equal-height slots and turns a finger's vertical
 * position into the label under it. Touch handling maps y to a slot index, keeps it in
 * selectedIndex, notifies the listener and mirrors the label in an optional overlay text view.
 * Lifting or cancelling the touch clears the selection and hides the overlay. The label array is
 * static, so setLetters on one instance changes what every instance draws and hit-tests.
 */
package com.garnotra.lib_common.view.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.R;

import java.util.List;

public class SideLetterBar extends View {
    /**
     * Defaults to A to Z plus "#", 27 slots; shared by all instances and replaced wholesale by
     * either setLetters overload.
     */
    private static String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z" ,"#" };

    private OnLetterChangedListener listener;

    /**
     * Index of the last reported slot, or -1 for none; comparing against it means the listener
     * hears each slot once while the finger stays inside it.
     */
    private int selectedIndex = -1;
    private TextView overlay;

    private Paint paint = new Paint();

    private boolean touching = false;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnLetterChangedListener listener = SideLetterBar.this.listener;
        // Slot under the finger: with height 540, 27 letters and y 110 this is (int)(110 / 540 *
        // 27) = (int)5.5 = 5, so "F".
        final int c = (int) (y / getHeight() * LETTERS.length);

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                selectedIndex = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                touching = true;
                // A slot is reported, stored and shown only when a listener is set and the finger
                // is in a different slot; indices outside the array are ignored.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < LETTERS.length) {
                        listener.onLetterChanged(LETTERS[c]);
                        selectedIndex = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[c]);
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < LETTERS.length) {
                        listener.onLetterChanged(LETTERS[c]);
                        selectedIndex = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[c]);
                        }
                    }
                }
                break;
        }
        // Always consuming the event keeps the whole gesture on this strip, so views beneath it
        // never receive it.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (touching) {
            canvas.drawColor(0x00000000);
        }
        
        int height = getHeight();
        int width = getWidth();
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            
            paint.setTextSize(getResources().getDimension(R.dimen.side_letter_bar_letter_size));
            paint.setColor(getResources().getColor(R.color.tc_8c8c8c));
            paint.setAntiAlias(true);
            
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.tc_8c8c8c));
            }
            
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // Baseline sits at the bottom of slot i: with a slot height of 20, letter 0 is drawn
            // on y 20 and letter 1 on y 40.
            float yPos = singleHeight * i + singleHeight;
            
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Resetting the paint after each letter is why size, colour and anti-aliasing are set
            // again at the top of every pass.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setLetters(List<String> letter) {
        LETTERS = letter.toArray(new String[letter.size()]);
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setLetters(String[] letters) {
        LETTERS = letters;
        invalidate();
    }
}
