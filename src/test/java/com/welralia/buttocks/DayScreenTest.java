/*
 * Drives the beginner plan's Day 1 screen and the screens it opens: the guide, the workout and the
 * congratulation screen. Each test starts on the main screen with plan 1 chosen, and day1 holds
 * that plan's Day 1 workouts in query order, so indexes in day1 line up with rows on the day
 * screen. The saved position for a day, set through savePosition, decides which exercise the start
 * button begins with and whether the day counts as done.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welralia.buttocks.feature.congrat.CongratActivity;
import com.welralia.buttocks.feature.data.model.LastWorkout;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayScreenTest {
    private MainActivity main;
    /**
     * Four rows for plan 1 Day 1, loaded in setUp after the plan is chosen.
     */
    private List<Workout> day1;

    @Before
    public void setUp() {
        Screens.setUpHost();
        main = Screens.openMain(R.id.layout_benginner);
        day1 = DataManager.query().getWorkoutDao().queryBuilder()
                .where(WorkoutDao.Properties.LevelId.eq(1), WorkoutDao.Properties.DayId.eq(1)).list();
    }

    /**
     * Taps the first day row, follows the activity it starts, then idles briefly so the exercise
     * rows exist before the tests read them.
     */
    private DayAcitivity openDay1() {
        RecyclerView days = main.findViewById(R.id.recycleViewDay);
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutDay).performClick();
        DayAcitivity day = Screens.follow(main, DayAcitivity.class).get();
        Screens.idleFor(100);
        return day;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the beginner plan's saved position for Day 1, which is entry 0, and stores the whole
     * list back through the setter.
     */
    private static void savePosition(int position) {
        List<LastWorkout> positions = HawkHelper.getInstance(null).getListLastPositionBeginner();
        positions.get(0).setLastDay(position);
        HawkHelper.getInstance(null).setListLastPositionBeginner(positions);
    }

    @Test
    public void dayScreenListsItsExercisesAndOpensTheGuideAndTheWorkout() throws Exception {
        // Marking row 1 complete should show its tick, while row 0 stays unticked.
        day1.get(1).setComplete(1);
        DataManager.query().getWorkoutDao().update(day1.get(1));
        // Position 2 means the start button begins at day1[2], checked below when the workout
        // opens.
        savePosition(2);
        DayAcitivity day = openDay1();

        assertEquals("Day 1", text(day, R.id.txtDayname));
        assertEquals("4 workouts", text(day, R.id.txtNumberWorkouts));
        assertEquals(day.getString(R.string.start), text(day, R.id.txtStart));
        RecyclerView list = day.findViewById(R.id.rcvListWorkout);
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(day1.get(1).getName(), ((TextView) row.findViewById(R.id.nameWorkout)).getText().toString());
        assertEquals("20 reps", ((TextView) row.findViewById(R.id.timeWorkout)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgTick).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgTick).getVisibility());
        ImageView gif = row.findViewById(R.id.imgIconWorkout);
        // The exercise image loads in the background; this polls up to 100 × 20 ms, about two
        // seconds, before requiring it.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertNotNull(gif.getDrawable());

        row.findViewById(R.id.layoutDetail).performClick();
        Intent guide = shadowOf(day).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide opens at the tapped row's index, here 1.
        assertEquals(1, guide.getIntExtra("position_guide", -1));
        Screens.idle();

        Screens.click(day, R.id.layoutStart);
        WorkoutActivity workout = Screens.follow(day, WorkoutActivity.class).get();
        assertEquals(day1.get(2).getName(), text(workout, R.id.nameWorkout));

        // The back tap is on the day screen, which is still the activity under test after the
        // workout was started.
        Screens.click(day, R.id.imgBack);
        assertTrue(day.isFinishing());
        assertTrue(Screens.events().contains("DAYSCREEN_STARTBUTTON_CLICK"));
        assertTrue(Screens.events().contains("DAYSCREEN_BACKBUTTON_CLICK"));
    }

    @Test
    public void guideMovesThroughTheDayAndEveryWayOutReturnsOk() {
        DayAcitivity day = openDay1();
        ((RecyclerView) day.findViewById(R.id.rcvListWorkout)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.layoutDetail).performClick();
        Intent intent = shadowOf(day).getNextStartedActivity();
        Screens.idle();
        GuideActivity guide = Screens.open(GuideActivity.class, intent).get();

        assertEquals(day1.get(1).getName(), text(guide, R.id.txtNameGuide));
        assertEquals(day1.get(1).getGuide(), text(guide, R.id.txtGuide));
        assertEquals("20 reps", text(guide, R.id.txtTimeGuide));
        Screens.click(guide, R.id.imgNext);
        assertEquals(day1.get(2).getName(), text(guide, R.id.txtNameGuide));
        Screens.click(guide, R.id.imgPrevious);
        // From row 2 two previous taps reach row 0 and the third leaves it there, so the guide
        // stops at the first exercise rather than wrapping to row 3.
        Screens.click(guide, R.id.imgPrevious);
        Screens.click(guide, R.id.imgPrevious);
        assertEquals(day1.get(0).getName(), text(guide, R.id.txtNameGuide));

        // Both the back icon and the system back key must finish with RESULT_OK, so a second guide
        // is opened for the key.
        Screens.click(guide, R.id.imgBack);
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        GuideActivity again = Screens.open(GuideActivity.class, intent).get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(Screens.events().containsAll(List.of("EXERCISESCREEN_NEXTBUTTON_CLICK",
                "EXERCISESCREEN_PREVIOUSBUTTON_CLICK", "EXERCISESCREEN_BACKBUTTON_CLICK")));
    }

    @Test
    public void aCompleteWorkoutOpensTheCongratulationWhichClosesTheDay() {
        DayAcitivity day = openDay1();
        Screens.click(day, R.id.layoutStart);
        // The workout screen is not run; its result is fed back to the day screen directly.
        Intent workout = shadowOf(day).getNextStartedActivity();

        // A result carrying workout_complete true makes the day screen start the congratulation
        // screen.
        shadowOf(day).receiveResult(workout, Activity.RESULT_OK, new Intent().putExtra("workout_complete", true));
        Intent congratIntent = shadowOf(day).getNextStartedActivity();
        assertEquals(CongratActivity.class.getName(), congratIntent.getComponent().getClassName());
        CongratActivity congrat = Screens.open(CongratActivity.class, congratIntent).get();
        Screens.click(congrat, R.id.imgBack);
        assertEquals(Activity.RESULT_OK, shadowOf(congrat).getResultCode());
        assertTrue(shadowOf(congrat).getResultIntent().getBooleanExtra("congrat_ok", false));
        // The system back key must give the same congrat_ok result as the back icon.
        CongratActivity again = Screens.open(CongratActivity.class, congratIntent).get();
        again.onBackPressed();
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("congrat_ok", false));

        // Returning the congratulation result closes the day screen as well.
        shadowOf(day).receiveResult(congratIntent, Activity.RESULT_OK, shadowOf(congrat).getResultIntent());
        assertTrue(day.isFinishing());
    }

    @Test
    public void aDayIsDoneWhenItsSavedPositionIsItsLastExercise() {
        // Day 1 has four exercises, indexes 0 to 3; at position 2 exercises are still left, so
        // start stays enabled.
        savePosition(2);
        DayAcitivity notDone = openDay1();
        assertTrue(notDone.findViewById(R.id.layoutStart).isEnabled());

        // Position 3 equals the last index, which the screen treats as done: the label reads
        // complete and start is disabled.
        savePosition(3);
        DayAcitivity done = openDay1();
        assertEquals(done.getString(R.string.complete), text(done, R.id.txtStart));
        assertFalse(done.findViewById(R.id.layoutStart).isEnabled());
    }
}
