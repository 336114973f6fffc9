/*
 * Checks that each of the three plan cards on AllPlanActivity stores its index as the level in
 * HawkHelper, finishes the plan screen and opens MainActivity. The main screen's 30-day list must
 * then show that plan's progress. setUp starts the app to seed the workout table, then marks every
 * workout of level 2, day 2 complete. The tick on the list's second row therefore shows which
 * stored rows a card's list reads.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.database.WorkoutDao;
import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.util.HawkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanChoiceTest {

    @Before
    public void setUp() {
        Screens.setUpHost();
        Screens.startApp();
        // Day 2 of plan 2 is done, so the list shows which plan it holds.
        WorkoutDao workoutDao = DataManager.query().getWorkoutDao();
        // Every workout row with level id 2 and day id 2 is marked complete and written back.
        for (Workout workout : workoutDao.queryBuilder()
                .where(WorkoutDao.Properties.LevelId.eq(2), WorkoutDao.Properties.DayId.eq(2)).list()) {
            workout.setComplete(1);
            workoutDao.update(workout);
        }
    }

    @Test
    public void eachCardStoresItsLevelAndOpensTheMainScreenOnItsPlan() {
        int[] cards = {R.id.layout_benginner, R.id.layout_intermediate, R.id.layout_advance};
        // Expected drawable on the day-2 row for each card, in the order of cards: the beginner
        // list shows the hidden tick, the other two show the tick.
        int[] tickOfDay2 = {R.drawable.ic_select_row_hide, R.drawable.ic_select_row, R.drawable.ic_select_row};
        for (int level = 0; level < cards.length; level++) {
            // A fresh plan screen on each pass, with no intent, since the previous one has
            // finished.
            AllPlanActivity plan = Screens.open(AllPlanActivity.class, null).get();
            Screens.click(plan, cards[level]);

            // The stored level equals the card's index: 0, 1 or 2.
            assertEquals(level, HawkHelper.getInstance(plan).getKeyLevel());
            // The plan screen is gone, so back from the main screen does not return to it.
            assertTrue(plan.isFinishing());
            MainActivity main = Screens.follow(plan, MainActivity.class).get();
            // Lets the list lay out its rows, so a view holder exists at position 1.
            Screens.idleFor(100);
            RecyclerView days = main.findViewById(R.id.recycleViewDay);
            assertEquals(30, days.getAdapter().getItemCount());
            // Adapter position 1 is day 2.
            ImageView tick = days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgIconCenter);
            assertEquals(tickOfDay2[level], shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
    }
}
