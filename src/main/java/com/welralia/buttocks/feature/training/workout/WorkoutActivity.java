/*
 * Runs a timed workout session: a five-second ready countdown, then each exercise in turn for its
 * own duration, with a five-second preview of the next exercise between them. Intent extras supply
 * the exercise list and the per-day resume positions as JSON, and the session starts at the saved
 * position for that day. Each phase gets one ObjectAnimator that drives a progress circle through
 * setDraw. Its end listener calls the phase's end method, which switches typeCircleProgress and
 * calls startProgressTime again. A CountDownTimer updates the elapsed label during an exercise and
 * an Hourglass counts the ready and preview seconds; pause and play stop and restart these timers
 * together with the animations.
 */
package com.welralia.buttocks.feature.training.workout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.ankushgrover.hourglass.Hourglass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.customview.CircleProgressTime;
import com.welralia.buttocks.feature.customview.CircularProgressView;
import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.training.GuideActivity;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.HawkHelper;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkoutActivity extends BaseActivity {

    @BindView(R.id.imgBgQuit)
    ImageView imgBgPopup;

    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.txtTimeCurrent)
    TextView txtTimeCurrent;

    @BindView(R.id.layoutReady)
    RelativeLayout layoutReady;

    @BindView(R.id.circleProgress)
    CircularProgressView circleProgress;

    @BindView(R.id.circleProgressNext)
    CircularProgressView circleProgressNext;

    @BindView(R.id.circleProgressTime)
    CircleProgressTime circleProgressTime;

    @BindView(R.id.nameWorkout)
    TextView txtnameWorkout;

    @BindView(R.id.layoutContentHeader)
    RelativeLayout layoutContentHeader;

    @BindView(R.id.imgVideoGif)
    ImageView imgVideoGif;

    @BindView(R.id.imgGifNext)
    ImageView imgGifNext;

    @BindView(R.id.layoutNextWorkout)
    View layoutNextWorkout;

    @BindView(R.id.txtNextWorkout)
    TextView txtNextWorkout;

    @BindView(R.id.txtnameNextWorkout)
    TextView txtnameNextWorkout;

    @BindView(R.id.idTips)
    ImageView idTips;

    @BindView(R.id.layoutDialogQuit)
    View layoutDialogQuit;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    Gson gson;
    /**
     * Exercises of the session, parsed from the "data" extra and indexed by lastPositionWorkout.
     */
    private List<Workout> workoutList;
    /**
     * Resume records indexed by day id; entry dayid holds the position to start from and is
     * rewritten after each finished exercise.
     */
    private List<LastWorkout> lastWorkoutList;
    private LastWorkout lastWorkout;
    private Workout workout;
    /**
     * Zero-based index of the current exercise in workoutList; once it passes totalWorkout - 1 the
     * session ends.
     */
    private int lastPositionWorkout;
    /**
     * totalWorkout comes from the "total_workout" extra (default 0) and is compared with the index
     * instead of workoutList.size(); levelId picks which saved list endCircleWorkout writes.
     */
    private int totalWorkout, dayid, levelId;
    private int currentApiVersion = Build.VERSION.SDK_INT;

    private AnimatorSet animatorSet;
    /**
     * Counts the seconds of the ready and preview phases; a new one is made each time such a phase
     * starts.
     */
    private Hourglass countDownTimer;
    /**
     * Replaced by each startProgressTime, so pause and play act only on the animation of the
     * current phase.
     */
    private ObjectAnimator animator;
    /**
     * Exercise countdown; a new instance is built on each exercise start and on each resume.
     */
    private CountDownTimer mCountDownTimer;
    // TIME_DEFAULT is the duration of the "ready" and "next workout" countdowns
    private long mTimeLeftInMillis,
            TIME_DEFAULT = 5000L;
    // 0 = ready countdown, 1 = workout in progress, 2 = next workout preview
    private int typeCircleProgress = 0;

    /**
     * Set to 0 in onDestroy; the animation end callback and the Hourglass tick return early once
     * it is 0.
     */
    private int isDestroy = 1;
    /**
     * True while running; the pause circle toggles on it, and the quit dialog and the guide screen
     * set it false when they pause.
     */
    private boolean play = true;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_workout;
    }

    @Override
    protected void attachView() {
        AppUtil.initHideNavigationBar(currentApiVersion, this);
        initData();
    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppUtil.onWindowChange(this, hasFocus, currentApiVersion);
    }

    /**
     * day_id and level_id default to 1. The day id is used directly as an index into the resume
     * list, and that entry's getLastDay() as the index of the first exercise, so get throws when
     * either is out of range. It ends by starting phase 0, because typeCircleProgress starts at 0.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        gson = new Gson();
        dayid = getIntent().getIntExtra("day_id", 1);
        levelId = getIntent().getIntExtra("level_id", 1);
        Type listTypeWorkout = new TypeToken<ArrayList<Workout>>() {
        }.getType();
        workoutList = gson.fromJson(getIntent().getStringExtra("data"), listTypeWorkout);
        Type listTypeLastWorkout = new TypeToken<ArrayList<LastWorkout>>() {
        }.getType();
        lastWorkoutList = gson.fromJson(getIntent().getStringExtra("data_last_position"), listTypeLastWorkout);
        lastWorkout = lastWorkoutList.get(dayid);
        totalWorkout = getIntent().getIntExtra("total_workout", 0);

        lastPositionWorkout = lastWorkout.getLastDay();
        workout = workoutList.get(lastPositionWorkout);
        refreshData();
        startProgressTime();
    }

    /**
     * Only path that returns RESULT_OK with workout_complete set; quitting through the dialog
     * calls finish() without a result.
     */
    private void exitworkout() {
        Intent intent = new Intent();
        intent.putExtra("workout_complete", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called at start and each time a preview ends, after workout has been moved to the exercise
     * to show.
     */
    public void refreshData() {
        txtnameWorkout.setText(workout.getName());
        // The GIF loads with this activity, so the request is cleared when it is destroyed.
        // RESOURCE caches the decoded result rather than the source file.
        try {
            Glide.with(this)
                    .asGif()
                    .load("file:///android_asset/videogif/" + workout.getVideo())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgVideoGif);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers through
        // WorkoutActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * The back arrow and the tips icon pause and set play false; the dialog's close and continue
     * buttons resume. Tapping the workout circle toggles on the play flag, skip ends the preview
     * at once, and quit finishes without a result.
     */
    @OnClick({R.id.circleProgress, R.id.txtquit, R.id.txtContinue, R.id.idTips, R.id.imgBack, R.id.imgExitDialogQuit,R.id.txtSkip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                analyticsManager.trackEvent(ManagerEvent.practiceBackClick());
                layoutDialogQuit.setVisibility(View.VISIBLE);
                pause();
                play = false;
                break;
            case R.id.imgExitDialogQuit:
                layoutDialogQuit.setVisibility(View.GONE);
                play();
                play = true;
                break;
            case R.id.txtquit:
                finish();
                break;
            case R.id.txtContinue:
                layoutDialogQuit.setVisibility(View.GONE);
                play();
                play = true;
                break;
            case R.id.circleProgress:
                analyticsManager.trackEvent(ManagerEvent.practicePauseClick());
                if (play) {
                    pause();
                    play = false;
                } else {
                    play();
                    play = true;
                }
                    break;
            case R.id.idTips:
                analyticsManager.trackEvent(ManagerEvent.practiceQuestionClick());
                moveGuideActivity(lastPositionWorkout);
                pause();
                play = false;
                break;
            case R.id.txtSkip:
                endCircleNextWorkout();
                break;
        }
    }

    /**
     * Request code 3 is matched in onActivityResult, which resumes only when the guide returns
     * RESULT_OK.
     */
    private void moveGuideActivity(int position) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("position_guide", position);
        intent.putExtra("data", gson.toJson(workoutList));
        startActivityForResult(intent, 3);
    }


    public void pause() {
        // Cancelling the timer keeps mTimeLeftInMillis at its last tick, so play() restarts the
        // countdown from where it stopped. The label counter of phases 0 and 2 pauses with it.
        pauseTimer();
        countDownTimer.pauseTimer();
        // Pausing the animator and its set freezes the draw value, so the end callback cannot move
        // the phase on while paused.
        animator.pause();
        animatorSet.pause();
        circleProgress.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            play();
            play = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void play() {
        // A cancelled CountDownTimer cannot be resumed, so in phase 1 this builds a new one from
        // the remaining mTimeLeftInMillis; phases 0 and 2 resume their label counter.
        if (typeCircleProgress == 1) {
            countdownWorkout();
        } else {
            countDownTimer.resumeTimer();
        }
        circleProgress.play();

        animator.resume();
        animatorSet.resume();

    }

    /**
     * Never calls super, so back never closes the screen. During an exercise (header shown, ready
     * layout gone) it opens the quit dialog and pauses, unless the dialog is already open. During
     * a preview it skips to the exercise. In any other state it does nothing.
     */
    @Override
    public void onBackPressed() {
        if (layoutContentHeader.getVisibility() == View.VISIBLE && layoutReady.getVisibility() == View.GONE) {
            if (layoutDialogQuit.getVisibility() == View.GONE) {
                layoutDialogQuit.setVisibility(View.VISIBLE);
                pause();
                play = false;
            }
        } else if (layoutNextWorkout.getVisibility() == View.VISIBLE) {
            endCircleNextWorkout();
        }
    }

    public void showDataNextWorkOut() {
        // lastPositionWorkout has already moved on, so this is the 1-based number of the upcoming
        // exercise: after finishing index 0 of 10, the label reads 2/10 after the next string.
        txtNextWorkout.setText(getString(R.string.next) + " " + (lastPositionWorkout + 1) + "/" + totalWorkout);
        txtnameNextWorkout.setText(workout.getName());
        try {
            Glide.with(this)
                    .asGif()
                    .load("file:///android_asset/videogif/" + workout.getVideo())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgGifNext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // This must come first. The end listener is on the child animator, not on the set, so
        // removeAllListeners leaves it in place and cancelling the set still calls it; the
        // isDestroy check stops it from starting another phase.
        isDestroy = 0;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel(); // once you call cancel, animation listener gets called
            animatorSet.end();
        }

        if (countDownTimer != null) {
            countDownTimer.stopTimer();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Example: with totalWorkout 10, finishing index 9 raises the index to 10, which is above 9,
     * so exitworkout runs and the resume list is not saved.
     */
    public void endCircleWorkout() {
        workout.setComplete(1);
        DataManager.query().getWorkoutDao().save(workout); //save complete var workout
        lastPositionWorkout++;

        if (lastPositionWorkout > totalWorkout - 1) {
            exitworkout();
            return;
        } else {
            lastWorkout.setLastDay(lastPositionWorkout);
            lastWorkoutList.set(dayid, lastWorkout);
            // The resume position is persisted in the list of its level.
            if (levelId == 1){
                HawkHelper.getInstance(getBaseContext()).setListLastPositionBeginner(lastWorkoutList);
            } else if (levelId == 2) {
                HawkHelper.getInstance(getBaseContext()).setListLastPositionAdvance(lastWorkoutList);
            }
        }

        // Must be replaced before showDataNextWorkOut, which reads it; the phase 1 after the
        // preview uses this exercise too.
        workout = workoutList.get(lastPositionWorkout);
        showDataNextWorkOut();

        layoutNextWorkout.setVisibility(View.VISIBLE);
        layoutContentHeader.setVisibility(View.GONE);
        // Set before startProgressTime, which chooses the five-second duration and the Hourglass
        // from this value.
        typeCircleProgress = 2;
        startProgressTime();
    }

    /**
     * Reached from the preview animation's end, the skip button or back. On skip the preview
     * animator is still running, so it and the Hourglass are paused to keep that old animation
     * from ending later and calling this method a second time. typeCircleProgress must be 1 before
     * startProgressTime so the new animation lasts the exercise time.
     */
    public void endCircleNextWorkout() {
        layoutContentHeader.setVisibility(View.VISIBLE);
        layoutNextWorkout.setVisibility(View.GONE);
        typeCircleProgress = 1;

        if (animatorSet.isRunning()) {
            animatorSet.pause();
        }
        if (countDownTimer != null) {
            countDownTimer.pauseTimer();
        }

        refreshData();
        startProgressTime();
    }

    /**
     * Ends the ready phase; the circle then runs for the first exercise's time.
     */
    public void endCircleAlready() {
        layoutReady.setVisibility(View.GONE);
        typeCircleProgress = 1;
        startProgressTime();
    }

    /**
     * Routes a 0 to 100 progress value to the circle of the current phase; any value other than 0
     * and 1 goes to the preview circle. The "draw" ObjectAnimator finds it by reflection, which
     * sees public setters only.
     */
    public void setDraw(float v) {
        if (typeCircleProgress == 0) {
            circleProgressTime.setProgress(v);
        } else if (typeCircleProgress == 1) {
            circleProgress.setProgress(v);
        } else {
            circleProgressNext.setProgress(v);
        }
    }

    /**
     * Starts the phase named by typeCircleProgress with a fresh animator that drives setDraw from
     * 0 to 100. It runs for TIME_DEFAULT in phases 0 and 2 and for the exercise time in phase 1; a
     * 30-second exercise gives 30000 ms. When it ends, the phase's end method sets the next phase
     * and calls back here.
     */
    public void startProgressTime() {
        // Reset to the full exercise length in every phase, so a phase 1 countdown always starts
        // from the whole duration of the current workout.
        mTimeLeftInMillis = workout.getTime() * 1000L;
        animatorSet = new AnimatorSet();
        // The property "draw" resolves to setDraw(float) on this activity.
        animator = ObjectAnimator.ofFloat(this, "draw", 0, 100);
        animator.setInterpolator(new LinearInterpolator());
        if (typeCircleProgress == 0 || typeCircleProgress == 2) {
            animator.setDuration(TIME_DEFAULT);
        } else {
            animator.setDuration(workout.getTime() * 1000L);
        }
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestroy == 0) {
                    return;
                }
                if (typeCircleProgress == 0) {
                    endCircleAlready();
                } else if (typeCircleProgress == 1) {
                    endCircleWorkout();
                } else {
                    endCircleNextWorkout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(animator);
        animatorSet.start();

        // The exercise phase counts with the CountDownTimer; the ready and preview phases count
        // with the Hourglass.
        if (typeCircleProgress != 0 && typeCircleProgress != 2) {
            countdownWorkout();
        } else countdownTimer();
    }

    /**
     * Stores each remaining time so play can rebuild the timer from it. The label is the 1-based
     * current second over the total: with 30 s and 27500 ms left, elapsed is 2500 ms and 2500/1000
     * + 1 gives 3, so "3/30". The sum is numeric because + groups left to right before the string
     * is reached.
     */
    public void countdownWorkout() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                long processCurrent = workout.getTime() * 1000L - mTimeLeftInMillis;
                String text = processCurrent / 1000L + 1 + "/" + workout.getTime();
                txtTimeCurrent.setText(text);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void pauseTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isRunningTime = false;
    }

    /**
     * Shows whole elapsed seconds: with 3000 ms remaining, (5000 - 3000) / 1000 gives 2. Phase 0
     * writes into the ready circle and any other phase into txtTime with a trailing quote mark.
     * Its finish is ignored, because the animator's end moves the phase on.
     */
    public void countdownTimer() {
        countDownTimer = new Hourglass() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTimerTick(long timeRemaining) {
                if (isDestroy == 0) return;
                if (typeCircleProgress == 0)
                    circleProgressTime.setText("" + (TIME_DEFAULT - timeRemaining) / 1000);
                else txtTime.setText((TIME_DEFAULT - timeRemaining) / 1000 + "\"");
            }

            @Override
            public void onTimerFinish() {
            }
        };
        countDownTimer.setTime(TIME_DEFAULT);
        countDownTimer.setInterval(1000);
        countDownTimer.startTimer();
    }


    /**
     * Registering these handlers makes the overlays clickable, so they take taps instead of
     * passing them to views beneath; the handler itself does nothing.
     */
    @OnClick({R.id.layoutReady, R.id.layoutNextWorkout, R.id.layoutDialogQuit})
    public void onViewSelected(View view) {
        switch (view.getId()) {
            case R.id.layoutReady:
                break;
            case R.id.layoutNextWorkout:
                break;
            case R.id.layoutDialogQuit:
                break;
            default:
        }
    }

    boolean isRunningTime = false;

}
