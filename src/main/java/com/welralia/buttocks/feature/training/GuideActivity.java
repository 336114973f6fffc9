/*
 * Displays one exercise's name, guide text, repetition count and looping GIF, taken from a workout
 * list passed in the launching intent, and steps through that list in place. attachView reads the
 * start index and the JSON list. showWorkout then redraws all four views from the shared position
 * field, which previous and next move within bounds. The back arrow and the system back both end
 * through finishGuide.
 */
package com.welralia.buttocks.feature.training;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.database.Workout;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the guide of exercise "position_guide" of the "data" list (Gson JSON), with previous and
 * next through that list. Every way out returns RESULT_OK, which WorkoutActivity waits for before
 * it plays on.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.txtNameGuide)
    TextView txtNameGuide;
    @BindView(R.id.imgGifGuide)
    ImageView imgGifGuide;
    @BindView(R.id.txtGuide)
    TextView txtGuide;
    @BindView(R.id.txtTimeGuide)
    TextView txtTimeGuide;
    private List<Workout> workoutList;
    /**
     * Index into workoutList of the exercise on screen; the click handlers keep it between 0 and
     * the list size minus one.
     */
    private int position;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected void attachView() {
        // Falls back to the first exercise when the extra is absent. The "data" extra must hold a
        // JSON array of Workout that contains this index, or the first get in showWorkout fails.
        position = getIntent().getIntExtra("position_guide", 0);
        // The anonymous TypeToken carries the ArrayList<Workout> type past erasure, so Gson builds
        // Workout objects rather than maps.
        workoutList = new Gson().fromJson(getIntent().getStringExtra("data"),
                new TypeToken<ArrayList<Workout>>() {
                }.getType());
        showWorkout();
    }

    @Override
    protected void detachPresenter() {

    }

    @SuppressLint("SetTextI18n")
    private void showWorkout() {
        Workout workout = workoutList.get(position);
        txtNameGuide.setText(workout.getName());
        txtGuide.setText(workout.getGuide());
        // A time of 15 shows "15", a space, then the rep string.
        txtTimeGuide.setText(workout.getTime() + " " + getString(R.string.rep));
        // The GIF is read from assets/videogif under the workout's file name and loops in
        // imgGifGuide.
        Glide.with(getApplicationContext())
                .asGif()
                .load("file:///android_asset/videogif/" + workout.getVideo())
                .into(imgGifGuide);
    }

    @OnClick({R.id.imgBack, R.id.imgPrevious, R.id.imgNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                analyticsManager.trackEvent(ManagerEvent.exerciseBackClick());
                finishGuide();
                break;
            case R.id.imgPrevious:
                analyticsManager.trackEvent(ManagerEvent.exercisePreviousClick());
                // At the first exercise the tap is still logged, but nothing changes.
                if (position > 0) {
                    position--;
                    showWorkout();
                }
                break;
            case R.id.imgNext:
                analyticsManager.trackEvent(ManagerEvent.exerciseNextClick());
                // With 5 exercises, next advances up to index 4 and then only logs the tap.
                if (position < workoutList.size() - 1) {
                    position++;
                    showWorkout();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without this override, the system back would finish with the default cancelled result
        // instead of RESULT_OK.
        finishGuide();
    }

    private void finishGuide() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
