/*
 * Shows the level-choice screen, and on creation records in HawkHelper that this all-plan screen
 * was reached. Tapping one of the three level layouts stores its index and a first flag, then
 * opens MainActivity, whose attachView reads that stored level. finish() removes this screen, so
 * Back from MainActivity does not return here.
 */
package com.welralia.buttocks.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.util.HawkHelper;

public class AllPlanActivity extends AppCompatActivity {


    /**
     * Holds the chosen index only between the click and moveMain, which saves it.
     */
    private int levelselected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_plan);

        // Binding through the generated AllPlanActivity_ViewBinding attaches the click listeners
        // that route taps to onViewClicked; it needs setContentView to have run first.
        ButterKnife.bind(this);
        HawkHelper.getInstance(getBaseContext()).setKeyIsAllPlan(true);

    }

    @OnClick({R.id.layout_benginner, R.id.layout_intermediate, R.id.layout_advance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_benginner:
                // Indexes 0, 1 and 2 run from beginner to advanced and reach
                // TrainingFragment.setLevel through MainActivity.
                levelselected = 0;
                moveMain();
                break;
            case R.id.layout_intermediate:
                levelselected = 1;
                moveMain();
                break;
            case R.id.layout_advance:
                levelselected = 2;
                moveMain();
                break;
        }
    }

    public void moveMain() {
        HawkHelper.getInstance(getBaseContext()).setKeyIsFirst(true);
        // The level is saved before MainActivity starts, so its attachView reads the new value
        // rather than a stale one.
        HawkHelper.getInstance(getBaseContext()).setKeyLevel(levelselected);
        Intent intent = new Intent(AllPlanActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
