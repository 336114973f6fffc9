/*
 * Draws a horizontal bar as two rounded rectangles: a full-width background and a fill whose width
 * is value percent of the view width. All constructors call init, which reads the colors, the
 * starting percent and the corner radius from XML attributes. setProgress recomputes the percent
 * from a time/total ratio and invalidates, so the next onDraw shows it.
 */
package com.welralia.buttocks.feature.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welralia.buttocks.R;

public class ProgressBar extends View {

    int colorProgress;
    int colorBg;
    int value;
    int borderRadius;
    Paint progressPaint, bgPaint;

    int time, total;

    public ProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        // Without attributes, as from the code-only constructor, the fields keep Java's zero
        // defaults: both colors are 0, value is 0 (an empty bar) and corners are square.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressBar, 0, 0);

            try {
                colorProgress = typedArray.getInt(R.styleable.ProgressBar_colorProgress, Color.BLACK);
                colorBg = typedArray.getInt(R.styleable.ProgressBar_colorBg, Color.WHITE);
                value = typedArray.getInt(R.styleable.ProgressBar_value, 50);
                borderRadius = typedArray.getInt(R.styleable.ProgressBar_borderRadius, 10);

            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                typedArray.recycle();
            }
        }

        progressPaint.setColor(colorProgress);
        bgPaint.setColor(colorBg);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        // The fill width is the percent of the current view width, for example value 25 on a
        // 400px-wide view gives a 100px fill.
        RectF rectProgress = new RectF(0, 0, (value / 100f) * getWidth(), getHeight());
        RectF rectBg = new RectF(0, 0, getWidth(), getHeight());

        // The background is drawn first so that the fill paints over it.
        canvas.drawRoundRect(rectBg, borderRadius, borderRadius, bgPaint);
        canvas.drawRoundRect(rectProgress, borderRadius, borderRadius, progressPaint);
        super.onDraw(canvas);
    }

    public void setProgress(int total, int time) {
        // The float cast keeps the fraction, so time 50 and total 200 give 0.25 and then 25. The
        // int cast truncates, so 199 of 200 gives 99.
        value = (int) (((float) time/total) * 100);
        invalidate(); // request a redraw
    }
}
