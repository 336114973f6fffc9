/*
 * Starts the app through the splash screen and checks what the first run stores and where each run
 * goes next. The first test checks the seeded database and the saved day positions on a first run;
 * the second starts the app again after a plan is chosen and checks that nothing is reseeded and
 * that the main screen opens.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Level;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.splash.SplashActivity;
import com.welralia.buttocks.feature.start.IntroActivity;
import com.welralia.buttocks.feature.util.HawkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        Screens.setUpHost();
    }

    @Test
    public void firstRunSeedsTheDatabaseAndOpensTheOnboarding() {
        SplashActivity splash = Screens.startApp();
        assertNotNull(((ImageView) splash.findViewById(R.id.imgBg)).getDrawable());

        // data.csv: 30 days of 4 exercises in plan 1 and of 5 in plan 2, none done yet.
        List<Workout> workouts = DataManager.query().getWorkoutDao().loadAll();
        // 270 = 30 days × 4 exercises for plan 1 (120) + 30 days × 5 for plan 2 (150).
        assertEquals(270, workouts.size());
        for (Workout workout : workouts) {
            assertEquals(0, workout.getComplete());
        }
        // The 120 rows of plan 1 confirm the split between plans, not just the total.
        assertEquals(120, DataManager.query().getWorkoutDao().queryRaw("where LEVEL_ID = 1").size());
        assertEquals(30, DataManager.query().getDayDao().count());
        List<Level> levels = DataManager.query().getLevelDao().loadAll();
        assertEquals("Beginner", levels.get(0).getName());
        assertEquals("Advance", levels.get(1).getName());
        for (List<LastWorkout> list : new List[] {
                HawkHelper.getInstance(splash).getListLastPositionBeginner(),
                HawkHelper.getInstance(splash).getListLastPositionAdvance()}) {
            assertEquals(30, list.size());
            // Each plan keeps 30 saved positions, one per day, starting at 0; the last entry is
            // checked as a sample.
            assertEquals(0, list.get(29).getLastDay());
        }

        assertTrue(splash.isFinishing());
        // A first run leads to the onboarding screen rather than the main screen.
        assertEquals(IntroActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunAfterThePlanChoiceOpensTheMainScreenAndSeedsNothingAgain() {
        Screens.startApp();
        AllPlanActivity plan = Screens.open(AllPlanActivity.class, null).get();
        Screens.click(plan, R.id.layout_benginner);
        // Deleting one workout marks the database, so a reseed on the second start would show as a
        // count back at 270.
        DataManager.query().getWorkoutDao().deleteByKey(1L);

        SplashActivity splash = Screens.startApp();

        // 269 shows the seed step was skipped, and the day count has not grown past 30.
        assertEquals(269, DataManager.query().getWorkoutDao().count());
        assertEquals(30, DataManager.query().getDayDao().count());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
