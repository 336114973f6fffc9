/*
 * Supplies pages to a ViewPager, one per layout id in mResources, which currently holds a single
 * page. Each page is inflated into the container, and its workout progress bar is set from the
 * total and part given to the constructor, so both numbers stay fixed for the adapter's life.
 */
package com.welralia.buttocks.feature.training;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.customview.ProgressBar;

public class TrainingPageAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    View view;
    ProgressBar mProgressBar;
    int[] mResources = {R.layout.layout_beginer};
    private int total,part;

    public TrainingPageAdapter(Context context, int total, int part) {
        this.mContext = context;
        this.total= total;
        this.part=part;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // A page's key object is its own root view, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(mResources[position], container, false);
        container.addView(view);
        // mProgressBar keeps only the bar of the most recently created page.
        mProgressBar= view.findViewById(R.id.progressWorkout);
        mProgressBar.setProgress(total,part);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires each page layout's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
