/*
 * Draws the parent ring first, then a centred label on top of it. setText stores the string and
 * asks for a redraw, and each onDraw sizes the font from the view's current height.
 */
package com.welralia.buttocks.feature.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The ready countdown: the exercise ring, with a text in the middle.
 */
public class CircleProgressTime extends CircularProgressView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public CircleProgressTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text size is a third of the view height and is set again on every draw, so it
        // follows resizes: a view 300 px tall gets a 100 px font.
        textPaint.setTextSize(getHeight() / 3f);
        // The baseline sits one ninth of the height below the centre, which roughly centres the
        // glyphs vertically: at 300 px tall it is 150 + 33.3 = 183.3.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + getHeight() / 9f, textPaint);
    }
}
