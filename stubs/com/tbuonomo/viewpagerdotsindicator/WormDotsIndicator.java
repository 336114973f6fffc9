// Stand-in for the dots indicator library's view: one dot a page of the pager it is given, the
// current page's dot marked, following page changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws fixed-colour, fixed-size dots and ignores layout attributes, and a page change just
 * redraws with no animation. The library's view reads its dot colours and sizes from attributes
 * and animates a worm between the dots.
 */
public class WormDotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        float radius = getHeight() / 4f;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.parseColor("#E65100") : Color.LTGRAY);
            canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
