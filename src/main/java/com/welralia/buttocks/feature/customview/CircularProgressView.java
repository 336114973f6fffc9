/*
 * Paints a progress ring as two arcs with one reused Paint: first a full light-grey track, then a
 * coloured arc from twelve o'clock whose length comes from the stored percent. setProgress, pause
 * and play each change one field and call invalidate, so the drawing itself happens later in
 * onDraw.
 */
package com.welralia.buttocks.feature.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An exercise's ring, filled to a percent. While paused it is drawn grey with a pause sign; while
 * running, orange.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * A percent from 0 to 100; onDraw multiplies it by 3.6 to get the sweep in degrees.
     */
    private float progress;
    private boolean paused;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroke is centred on its path, so this 12 px stroke reaches 6 px outward, which stays
        // inside the 8 px inset that onDraw applies.
        paint.setStrokeWidth(12);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void pause() {
        paused = true;
        invalidate();
    }

    public void play() {
        paused = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(8, 8, getWidth() - 8, getHeight() - 8);
        // The style is set back to STROKE on each draw because the paused branch below leaves the
        // shared Paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(paused ? Color.GRAY : Color.parseColor("#E65100"));
        // Starts at -90 degrees, the top, and sweeps clockwise: progress 25 gives 90 degrees, a
        // quarter ring that ends at three o'clock.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
        if (paused) {
            paint.setStyle(Paint.Style.FILL);
            // The pause sign is two bars, each a twelfth of the width wide, with a two-bar gap
            // around the centre, spanning the middle third of the height. At a width of 240 the
            // bars are 20 px wide and cover x 80–100 and 140–160.
            float barWidth = getWidth() / 12f;
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawRect(getWidth() / 2f - 2 * barWidth, top, getWidth() / 2f - barWidth, bottom, paint);
            canvas.drawRect(getWidth() / 2f + barWidth, top, getWidth() / 2f + 2 * barWidth, bottom, paint);
        }
    }
}
