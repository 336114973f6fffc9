// Stand-in for the toggle switch library's view: a tap flips it and calls back; it draws its on
// and off states in two colours and starts switched on.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tap flips the state and redraws it at once, with no animation of the knob, unlike the
 * library's switch, which animates the change.
 */
public class ToggleButton extends View implements View.OnClickListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on = true;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    public void onClick(View view) {
        on = !on;
        invalidate();
        if (listener != null) {
            listener.onToggle(on);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(on ? Color.parseColor("#43A047") : Color.parseColor("#BDBDBD"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }
}
