/*
 * Shows one training day. It reads the level and day numbers from the launching intent, loads that
 * day's workouts through DayPresenter into a list, and marks Start as complete when the stored
 * last position reaches the day's final workout. Start sends the workouts and stored progress as
 * JSON to WorkoutActivity, and tapping a row opens GuideActivity at that exercise. A finished
 * workout leads to CongratActivity, and confirming there closes this screen. The list is rebuilt
 * on every resume so completion ticks reflect progress made in the screens it launches.
 */
package com.welralia.buttocks.feature.training.day;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.google.gson.Gson;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.congrat.CongratActivity;
import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.training.GuideActivity;
import com.welralia.buttocks.feature.training.workout.WorkoutActivity;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.HawkHelper;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.util.List;

public class DayAcitivity extends BaseActivity implements DayView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtDayname)
    TextView txtDayname;
    @BindView(R.id.txtNumberWorkouts)
    TextView txtNumberWorkouts;
    @BindView(R.id.rcvListWorkout)
    RecyclerView rcvListWorkout;
    @BindView(R.id.txtStart)
    TextView txtStart;
    @BindView(R.id.layoutStart)
    RelativeLayout layoutStart;
    @BindView(R.id.imgBgStart)
    ImageView imgBgStart;
    private DayDetailWorkOutAdapter dayDetailWorkOutAdapter;
    private String levelName;
    DayPresenter dayPresenter = new DayPresenter();
    private List<Workout> listDetailWorkout;
    /**
     * currentApiVersion is captured once when the activity is constructed and handed to the
     * AppUtil navigation-bar helpers; totalWorkoutofDay is filled only by the presenter callback.
     */
    private int currentApiVersion = Build.VERSION.SDK_INT, totalWorkoutofDay, dayId, levelId;
    private int session = 0;
    private int numberWorkDay;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
    private List<LastWorkout> lastWorkoutList;
    /**
     * Stored last position for this day, read from the progress list at index dayId - 1 and
     * compared with totalWorkoutofDay to decide whether the day is done.
     */
    private int lastpositionDay;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        dayPresenter.attachView(this);
        AppUtil.initHideNavigationBar(currentApiVersion, this);
        initData();
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppUtil.onWindowChange(this, hasFocus, currentApiVersion);
    }

    private void initData() {
        // Both extras default to 1 when absent. dayId is one-based here and is converted to a
        // zero-based index wherever the progress list is read or passed on.
        levelId = getIntent().getIntExtra("LEVEL_NUMBER", 1);
        dayId = getIntent().getIntExtra("Day_NUMBER", 1);
        levelName = AppUtil.getNameLevel(this, levelId).toUpperCase();
        txtDayname.setText(getString(R.string.day) + " " + dayId);

        // queryDayInfor calls queryDayInforSuccess before it returns, so totalWorkoutofDay is set
        // by the time the completion check below runs; moving this call after that check would
        // compare against 0.
        dayPresenter.queryDayInfor(dayId, levelId);
        rcvListWorkout.setLayoutManager(new LinearLayoutManager(this));

        // Only levels 1 and 2 load a progress list, and that list needs at least dayId entries for
        // the lookup on the next line.
        getLastWorkOutList(levelId);
        lastpositionDay = lastWorkoutList.get(dayId - 1).getLastDay();

        //check complete day
        if (lastpositionDay == (totalWorkoutofDay - 1)) {
            // With 8 workouts in the day the last index is 7, so a stored last position of 7
            // disables Start and relabels it as complete.
            invisiblelayoutStart();
        }

        // This runs a second query only to get the row count. It uses the same day and level
        // filter as queryDayInfor, so the size matches its count(*).
        numberWorkDay = queryTotalWorkoutDay();
        txtNumberWorkouts.setText(numberWorkDay + " " + getString(R.string.workouts).toLowerCase());

        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // Enlarges the toolbar by half its height and moves its content down by a third of the new
        // height; with integer math a height of 112 becomes 168 and the top padding becomes 56.
        params.height += params.height / 2;
        toolbar.setLayoutParams(params);
        toolbar.setPadding(toolbar.getPaddingLeft(), params.height / 3, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window draw behind the system bars on KitKat and
            // newer.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }


    }

    /**
     * Picks the stored progress list for the level; any other level leaves lastWorkoutList as it
     * was.
     */
    private void getLastWorkOutList(int levelId) {
        switch (levelId) {
            case 1:
                lastWorkoutList = HawkHelper.getInstance(this).getListLastPositionBeginner();
                break;
            case 2:
                lastWorkoutList = HawkHelper.getInstance(this).getListLastPositionAdvance();
                break;
        }
    }

    @Override
    protected void detachPresenter() {
        dayPresenter.detachView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_day_acitivity;
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.imgBack, R.id.layoutStart})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.imgBack:
                analyticsManager.trackEvent(ManagerEvent.dayBackClick());
                finish();
                break;
            case R.id.layoutStart:
                analyticsManager.trackEvent(ManagerEvent.dayStartClick());
                // Progress is reloaded from storage just before launching, because a finished
                // workout may have changed it since initData; this JSON copy is what
                // WorkoutActivity receives.
                getLastWorkOutList(levelId);
                lastpositionDay = lastWorkoutList.get(dayId - 1).getLastDay();
                Gson gson = new Gson();
                Intent intent = new Intent(this, WorkoutActivity.class);
                intent.putExtra("total_workout", listDetailWorkout.size());
                intent.putExtra("data", gson.toJson(listDetailWorkout));
                // WorkoutActivity receives the zero-based day index.
                intent.putExtra("day_id", dayId - 1);
                intent.putExtra("level_id", levelId);
                intent.putExtra("session", session);
                intent.putExtra("data_last_position", gson.toJson(lastWorkoutList));

                // Request code 1 is matched in onActivityResult to detect a completed day.
                startActivityForResult(intent, 1);
                break;
        }

    }


    @Override
    public void queryDayInforSuccess(int totalTime, int totalWorkoutofDay) {
        // Only the workout count is kept; totalTime is not stored.
        this.totalWorkoutofDay = totalWorkoutofDay;

    }

    @Override
    public void onlayoutItemClicked(int position) {
        moveGuideActivity(position);

    }

    private void moveGuideActivity(int position) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("position_guide", position);
        intent.putExtra("guide_from", 1);
        intent.putExtra("data", gson.toJson(listDetailWorkout));
        startActivityForResult(intent, 3);
    }

    public void refreshList() {
        // Re-queries the rows each time so completion flags written by other screens show up. A
        // new adapter is built, which also clears any selected-row highlight.
        listDetailWorkout = dayPresenter.queryDayDetailSession(dayId, levelId);
        dayDetailWorkOutAdapter = new DayDetailWorkOutAdapter(this, listDetailWorkout, this);
        rcvListWorkout.setAdapter(dayDetailWorkOutAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Request 1 with workout_complete opens CongratActivity as request 2, and request 2 with
        // congrat_ok finishes this screen. Any other result only reaches the superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                boolean isCompleteDay = data.getBooleanExtra("workout_complete", false);
                if (isCompleteDay) {
                    moveCongratActivity();
                }


            } else if (requestCode == 2) {
                if (data.getBooleanExtra("congrat_ok", false)) {
                    finish();
                }
            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void invisiblelayoutStart() {
        // Tints the start background gray and disables the layout, so a completed day cannot be
        // started from this screen.
        imgBgStart.setColorFilter(getResources().getColor(R.color.gray));
        layoutStart.setEnabled(false);
        txtStart.setTextColor(Color.WHITE);
        txtStart.setText(getString(R.string.complete));
    }

    private void moveCongratActivity() {
        Intent intent = new Intent(this, CongratActivity.class);
        startActivityForResult(intent, 2);
    }


    public int queryTotalWorkoutDay() {
        return dayPresenter.queryDayDetailSession(dayId, levelId).size();
    }

    @Override
    protected void onResume() {
        // refreshList runs on every resume, so the list is rebuilt after returning from
        // WorkoutActivity or GuideActivity.
        refreshList();
        super.onResume();
    }
}
