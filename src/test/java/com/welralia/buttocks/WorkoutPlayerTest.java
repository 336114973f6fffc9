/*
 * Drives the workout player end to end under Robolectric. Each test opens the main screen, picks a
 * plan card, opens day 1 and starts its workout. It then moves time on with Screens.idleFor so the
 * ready countdown, the exercise timers and the breaks run. Along the way it checks the player's
 * views, the completion flag stored for each exercise, the per-plan resume positions kept by
 * HawkHelper, and the result the player finishes with. startDay1 sets the player field that the
 * text, visibility and ring helpers read, so those helpers only work after it has run.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.database.WorkoutDao;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.training.GuideActivity;
import com.welralia.buttocks.feature.training.day.DayAcitivity;
import com.welralia.buttocks.feature.training.workout.WorkoutActivity;
import com.welralia.buttocks.feature.util.HawkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPlayerTest {
    /**
     * Set by startDay1 and read by every helper below; it is null until that call.
     */
    private WorkoutActivity player;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any screen being opened.
        Screens.setUpHost();
    }

    /**
     * Opens day 1 of the plan on the card and starts its workout.
     */
    private List<Workout> startDay1(int card, long level) {
        // The first row of the day list, adapter position 0, is day 1. Its layoutDay is clicked,
        // and each screen it leads to is followed until the player is open. The query returns the
        // plan level's day-1 workouts. The tests treat that list's order as the order the player
        // shows the exercises, and the name checks hold them to it.
        MainActivity main = Screens.openMain(card);
        ((RecyclerView) main.findViewById(R.id.recycleViewDay)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.layoutDay).performClick();
        DayAcitivity day = Screens.follow(main, DayAcitivity.class).get();
        Screens.click(day, R.id.layoutStart);
        player = Screens.follow(day, WorkoutActivity.class).get();
        return DataManager.query().getWorkoutDao().queryBuilder()
                .where(WorkoutDao.Properties.LevelId.eq(level), WorkoutDao.Properties.DayId.eq(1)).list();
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return player.findViewById(id).getVisibility();
    }

    /**
     * Reads the ring view's private progress field by reflection. With the AdCircleProgress stub
     * this is the last percent passed to setProgress.
     */
    private float ring() {
        return ReflectionHelpers.getField(player.findViewById(R.id.circleProgress), "progress");
    }

    /**
     * Reads the stored complete flag for the workout's id; the assertions treat 1 as done and 0 as
     * not yet done.
     */
    private static int complete(Workout workout) {
        return DataManager.query().getWorkoutDao().load(workout.getId()).getComplete();
    }

    @Test
    public void playerCountsDownEachPhaseStoresEachExerciseAndReportsTheDayDone() {
        // Beginner card, level 1. The timeline is a 5 s ready countdown, a 20 s first exercise, a
        // break screen, and then three more 20 s exercises with 5 s breaks between them.
        List<Workout> day1 = startDay1(R.id.layout_benginner, 1);
        assertEquals(View.VISIBLE, visibility(R.id.layoutReady));
        assertTrue((player.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // 5100 ms clears the 5 s ready countdown with a 100 ms margin.
        Screens.idleFor(5100);

        assertEquals(View.GONE, visibility(R.id.layoutReady));
        assertEquals(day1.get(0).getName(), text(R.id.nameWorkout));
        Screens.idleFor(10000);
        // Ten seconds into the 20 s exercise the counter reads 11 of 20, and the ring sits near
        // half: 10 of 20 s is 50%, checked loosely as 40 to 60.
        assertEquals("11/20", text(R.id.txtTimeCurrent));
        assertTrue(ring() > 40 && ring() < 60);
        // The last 10 s of the first exercise, plus margin; only that exercise is marked done
        // after it.
        Screens.idleFor(10100);

        assertEquals(1, complete(day1.get(0)));
        assertEquals(0, complete(day1.get(1)));
        assertEquals(1, HawkHelper.getInstance(player).getListLastPositionBeginner().get(0).getLastDay());
        assertEquals(View.VISIBLE, visibility(R.id.layoutNextWorkout));
        assertEquals(View.GONE, visibility(R.id.layoutContentHeader));
        // Day 1 has four exercises, so the next-up screen after the first one reads 2/4.
        assertEquals(player.getString(R.string.next) + " 2/4", text(R.id.txtNextWorkout));
        assertEquals(day1.get(1).getName(), text(R.id.txtnameNextWorkout));

        // Skip leaves the break at once, so the second exercise starts with no waiting.
        Screens.click(player, R.id.txtSkip);
        assertEquals(View.VISIBLE, visibility(R.id.layoutContentHeader));
        assertEquals(day1.get(1).getName(), text(R.id.nameWorkout));
        // Exercise two (20 s), a 5 s break, exercise three (20 s), a 5 s break, then exercise four
        // (20 s), each padded by 100 ms.
        Screens.idleFor(20100 + 5100 + 20100 + 5100 + 20100);

        // Finishing the day closes the player with RESULT_OK and workout_complete set to true, and
        // every exercise of the day stored as done.
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(shadowOf(player).getResultIntent().getBooleanExtra("workout_complete", false));
        for (Workout workout : day1) {
            assertEquals(1, complete(workout));
        }
        assertEquals(3, HawkHelper.getInstance(player).getListLastPositionBeginner().get(0).getLastDay());
    }

    @Test
    public void tapsPauseAndResumeBackAsksBeforeQuittingAndTheGuideHoldsThePlay() {
        startDay1(R.id.layout_benginner, 1);
        // Ready countdown plus 2 s into the first exercise, so the counter is moving when it is
        // read.
        Screens.idleFor(5100 + 2000);
        String counted = text(R.id.txtTimeCurrent);

        // The first tap on the ring pauses and the second resumes. The counter must not change
        // over 5 s paused and must change within 2 s of the resume.
        Screens.click(player, R.id.circleProgress);
        Screens.idleFor(5000);
        assertEquals(counted, text(R.id.txtTimeCurrent));
        Screens.click(player, R.id.circleProgress);
        Screens.idleFor(2000);
        assertNotEquals(counted, text(R.id.txtTimeCurrent));

        // Both ways of closing the quit dialog are tried: the continue text and the exit image.
        // Back must open the dialog and hold the count, and each way of closing it must start the
        // count again.
        int[] resumes = {R.id.txtContinue, R.id.imgExitDialogQuit};
        for (int resume : resumes) {
            player.onBackPressed();
            assertEquals(View.VISIBLE, visibility(R.id.layoutDialogQuit));
            counted = text(R.id.txtTimeCurrent);
            Screens.idleFor(3000);
            assertEquals(counted, text(R.id.txtTimeCurrent));
            Screens.click(player, resume);
            assertEquals(View.GONE, visibility(R.id.layoutDialogQuit));
            Screens.idleFor(2000);
            assertNotEquals(counted, text(R.id.txtTimeCurrent));
        }

        // The tips button starts GuideActivity and holds the count. The count restarts only once
        // the guide's RESULT_OK is delivered back.
        Screens.click(player, R.id.idTips);
        Intent guide = shadowOf(player).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        counted = text(R.id.txtTimeCurrent);
        Screens.idleFor(3000);
        assertEquals(counted, text(R.id.txtTimeCurrent));
        shadowOf(player).receiveResult(guide, Activity.RESULT_OK, null);
        Screens.idleFor(2000);
        assertNotEquals(counted, text(R.id.txtTimeCurrent));

        // Back, then quit, closes the player with RESULT_CANCELED, since the day was left
        // unfinished.
        player.onBackPressed();
        Screens.click(player, R.id.txtquit);
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(player).getResultCode());
        // The ring tap and the tips tap are expected to have recorded these two analytics event
        // names.
        assertTrue(Screens.events().containsAll(List.of("PRACTICESCREEN_PAUSEBUTTON_CLICK",
                "PRACTICESCREEN_QUESTIONBUTTON_CLICK")));
    }

    @Test
    public void pausingTheReadyCountdownHoldsItsCountAndLeavesTheExerciseCountRight() {
        startDay1(R.id.layout_benginner, 1);
        // Halfway through the 5 s ready countdown, the back image is tapped. The count shown in
        // the middle of circleProgressTime, read by reflection, must then stay put for 3 s.
        Screens.idleFor(2500);
        Screens.click(player, R.id.imgBack);
        String counted = ReflectionHelpers.getField(player.findViewById(R.id.circleProgressTime), "text");
        Screens.idleFor(3000);
        assertEquals(counted, ReflectionHelpers.getField(player.findViewById(R.id.circleProgressTime), "text"));

        Screens.click(player, R.id.txtContinue);
        // About 2.5 s of countdown was left at the pause, so 2600 ms after continuing the ready
        // layout is gone.
        Screens.idleFor(2600);
        assertEquals(View.GONE, visibility(R.id.layoutReady));
        Screens.idleFor(10500);
        // 10.5 s later the counter reads 11/20, as in the first test, so the paused ready time did
        // not shift the exercise count.
        assertEquals("11/20", text(R.id.txtTimeCurrent));
    }

    @Test
    public void planTwoKeepsItsResumePositionInItsOwnList() {
        // Advanced card, level 2. Its first exercise is run by 30 s, so 5100 + 30100 finishes it.
        List<Workout> day1 = startDay1(R.id.layout_advance, 2);
        Screens.idleFor(5100 + 30100);

        assertEquals(1, complete(day1.get(0)));
        // The day is saved in the advanced list's first entry, and the beginner list's first entry
        // stays at 0.
        assertEquals(1, HawkHelper.getInstance(player).getListLastPositionAdvance().get(0).getLastDay());
        assertEquals(0, HawkHelper.getInstance(player).getListLastPositionBeginner().get(0).getLastDay());
    }
}
