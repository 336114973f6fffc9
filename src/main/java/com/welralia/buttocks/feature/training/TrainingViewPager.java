/*
 * A ViewPager that acts as its own page transformer: during scrolling it adjusts its own
 * horizontal padding according to where the pages sit, instead of moving the pages. Clipping is
 * turned off so neighbouring pages stay drawn in the padded area, and two pages on each side are
 * kept attached.
 */
package com.welralia.buttocks.feature.training;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TrainingViewPager extends ViewPager implements ViewPager.PageTransformer {

    private boolean animationEnabled;
    private boolean fadeEnabled;
    private int mPageMargin;
    private float MAX_SCALE= 0f;
    private float fadeFactor;

    public TrainingViewPager(@NonNull Context context) {
        // Passing null attributes sends this constructor through the two-argument one, so both
        // constructors get the same defaults and setup.
        this(context,null);
    }
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }
    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }
    public void setFadeFactor(float value) {
        fadeFactor = value;
    }

    public TrainingViewPager(@NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        animationEnabled = true;
        fadeEnabled = false;
        fadeFactor = 0.5f;
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false,this);
        setOffscreenPageLimit(2);
        mPageMargin=dp2px(context.getResources(),80);
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
            // Position is measured in page widths from the current page: below -1 the page lies
            // wholly to the left, -1 to 1 it is at least partly visible, and above 1 it lies
            // wholly to the right. Padding values are raw pixels, and the pager calls this method
            // for each attached page, so the last call wins.
            if(position < -1)
        {
            this.setPadding(0,0, 40, 0);
        }
        else if(position <= 1)
        {
            this.setPadding( 40, 0, 40, 0);
        }
        else
        {
            this.setPadding( 40, 0, 0, 0);
        }
    }
    /**
     * applyDimension multiplies by the display density and the cast truncates, so 80 dp at density
     * 1.5 gives 120 px.
     */
    public int dp2px(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
