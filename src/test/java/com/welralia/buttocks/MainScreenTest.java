/*
 * Checks the main screen after the beginner plan is chosen: the three bottom tabs and their
 * events, the training tab's day list and progress card, and the per-day progress the training
 * presenter computes. Workouts are marked done straight in the database through completeDay, so
 * progress can be set up without running any workout screen.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welralia.buttocks.feature.customview.ProgressBar;
import com.welralia.buttocks.feature.data.model.WorkoutProgressInfor;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.database.WorkoutDao;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.training.TrainningPresenter;
import com.welralia.buttocks.feature.training.day.DayAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Screens.setUpHost();
        main = Screens.openMain(R.id.layout_benginner);
    }

    /**
     * A chosen tab shows its label and a background; an unchosen one hides the label as GONE and
     * has no background. The icon is checked by the resource it was created from, since chosen and
     * unchosen tabs use different drawables.
     */
    private void assertTab(int layoutId, int imageId, int textId, int icon, boolean chosen) {
        assertEquals(icon, shadowOf(((ImageView) main.findViewById(imageId)).getDrawable()).getCreatedFromResId());
        assertEquals(chosen ? View.VISIBLE : View.GONE, main.findViewById(textId).getVisibility());
        assertEquals(chosen, main.findViewById(layoutId).getBackground() != null);
    }

    /**
     * Marks the first done workouts of one day of one level complete, in query order; done above
     * that day's count (4 in plan 1, 5 in plan 2) makes get throw.
     */
    private static void completeDay(long level, long day, int done) {
        WorkoutDao workoutDao = DataManager.query().getWorkoutDao();
        List<Workout> workouts = workoutDao.queryBuilder()
                .where(WorkoutDao.Properties.LevelId.eq(level), WorkoutDao.Properties.DayId.eq(day)).list();
        for (int i = 0; i < done; i++) {
            workouts.get(i).setComplete(1);
            workoutDao.update(workouts.get(i));
        }
    }

    private RecyclerView days() {
        return main.findViewById(R.id.recycleViewDay);
    }

    @Test
    public void tabsFollowTapsAndSwipesAndTrackTheirEvents() {
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertTab(R.id.training, R.id.imgTraining, R.id.txtTraining, R.drawable.ic_tranning_tab, true);
        assertTab(R.id.report, R.id.imgReport, R.id.txtReports, R.drawable.ic_reports, false);

        Screens.click(main, R.id.report);
        assertEquals(1, pager.getCurrentItem());
        assertTab(R.id.report, R.id.imgReport, R.id.txtReports, R.drawable.ic_reports_choose, true);
        assertTab(R.id.training, R.id.imgTraining, R.id.txtTraining, R.drawable.ic_training_hide, false);
        assertTab(R.id.setting, R.id.imgSetting, R.id.txtSettings, R.drawable.ic_account, false);
        // With no workouts done, the reports page is a text view showing the empty message.
        assertEquals(main.getString(R.string.no_reports),
                ((TextView) pager.getChildAt(1)).getText().toString());
        assertTrue(Screens.events().contains("MAINSCREEN_REPORTBUTTON_CLICK"));

        Screens.click(main, R.id.setting);
        assertEquals(2, pager.getCurrentItem());
        assertTab(R.id.setting, R.id.imgSetting, R.id.txtSettings, R.drawable.ic_account_choose, true);
        assertTab(R.id.report, R.id.imgReport, R.id.txtReports, R.drawable.ic_reports, false);
        assertTrue(Screens.events().contains("MAINSCREEN_PROFILEBUTTON_CLICK"));

        // A swipe changes the page without a tap.
        pager.setCurrentItem(1);
        Screens.idle();
        assertTab(R.id.report, R.id.imgReport, R.id.txtReports, R.drawable.ic_reports_choose, true);
        // The swipe is logged under its own event, distinct from the tap's, and is the latest
        // event recorded.
        assertEquals("MAINSCREEN_REPORTBUTTON_SWIPE", Screens.events().get(Screens.events().size() - 1));
    }

    @Test
    public void trainingTabShowsThePlanAndOpensTheDayTapped() {
        assertEquals(30, days().getAdapter().getItemCount());
        // The progress card's value field is read by reflection; nothing is done yet, so it is 0.
        assertEquals(0, (int) ReflectionHelpers.getField(main.findViewById(R.id.progressWorkout), "value"));

        // Progress made elsewhere shows when the tab is shown again.
        Screens.click(main, R.id.report);
        // Day 1 becomes fully done (4 of 4) and Day 2 only 1 of 4.
        completeDay(1, 1, 4);
        completeDay(1, 2, 1);
        Screens.click(main, R.id.training);
        Screens.idleFor(100);

        ProgressBar card = main.findViewById(R.id.progressWorkout);
        // This equals one finished day out of 30 under integer division (100 / 30 = 3); Day 2's
        // partial progress adds nothing.
        assertEquals(100 / 30, (int) ReflectionHelpers.getField(card, "value"));
        ImageView tickDay1 = days().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgIconCenter);
        ImageView tickDay2 = days().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgIconCenter);
        // Only the fully done day gets ic_select_row; Day 2 at 1 of 4 keeps ic_select_row_hide.
        assertEquals(R.drawable.ic_select_row, shadowOf(tickDay1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_select_row_hide, shadowOf(tickDay2.getDrawable()).getCreatedFromResId());
        assertEquals("Day 2", ((TextView) days().findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.txtContentCenter)).getText().toString());

        // Adapter position 2 is Day 3: the intent carries the day number one past the position,
        // and level 1 for the beginner plan.
        days().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutDay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DayAcitivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("LEVEL_NUMBER", 0));
        assertEquals(3, intent.getIntExtra("Day_NUMBER", 0));
        assertTrue(Screens.events().contains("MAINSCREEN_DAY_3_BUTTON_CLICK"));
    }

    @Test
    public void progressIsTheShareOfADaysExercisesDoneTruncated() {
        completeDay(1, 1, 1);
        completeDay(1, 2, 4);
        completeDay(2, 1, 2);
        // The presenter is built directly, outside any fragment, to test its arithmetic alone.
        TrainningPresenter presenter = new TrainningPresenter();

        // The argument is zero-based: 0 reads plan 1 and 1 reads plan 2.
        List<WorkoutProgressInfor> plan1 = presenter.queryProgressData(0);
        List<WorkoutProgressInfor> plan2 = presenter.queryProgressData(1);

        assertEquals(30, plan1.size());
        assertEquals("Day 1", plan1.get(0).getName());
        // 1 of 4 done gives 25, 4 of 4 gives 100, and an untouched day gives 0.
        assertEquals(25, plan1.get(0).getProgress());
        assertEquals(100, plan1.get(1).getProgress());
        assertEquals(0, plan1.get(2).getProgress());
        // 2 of plan 2's 5 exercises gives 40.
        assertEquals(40, plan2.get(0).getProgress());
        assertEquals(0, plan2.get(1).getProgress());
    }
}
