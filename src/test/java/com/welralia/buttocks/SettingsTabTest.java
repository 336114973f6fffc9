/*
 * Walks each row of MainActivity's settings tab in one test: reset, rate, share, privacy,
 * reminders and profile. It then checks, in order, the analytics events logged along the way.
 * Progress is planted first: every day-1 workout is marked complete and the resume positions of
 * two plans are replaced. dayOneProgress reads the first day's ring on the training tab before and
 * after the reset. Screens.events collects the event names from the log under
 * AnalyticsManager.TAG.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.setting.EditInforActivity;
import com.welralia.buttocks.feature.setting.ReminderActivity;
import com.welralia.buttocks.feature.util.HawkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Before
    public void setUp() {
        Screens.setUpHost();
    }

    @Test
    public void eachRowDoesItsJobAndTracksItsEvent() {
        MainActivity main = Screens.openSettingsTab();
        HawkHelper hawk = HawkHelper.getInstance(main);
        // Some progress: day 1 of both plans done, resume positions past the start.
        for (Workout workout : DataManager.query().getWorkoutDao().queryRaw("where DAY_ID = 1")) {
            workout.setComplete(1);
            DataManager.query().getWorkoutDao().save(workout);
        }
        List<LastWorkout> positions = new ArrayList<>();
        // 30 entries, one per day, and the same list serves both the beginner and the advanced
        // positions.
        for (int i = 0; i < 30; i++) {
            positions.add(new LastWorkout(2));
        }
        hawk.setListLastPositionBeginner(positions);
        hawk.setListLastPositionAdvance(positions);
        Screens.click(main, R.id.training);
        // With its workouts complete, day 1 shows a full ring.
        assertEquals(100f, dayOneProgress(main), 0f);

        Screens.click(main, R.id.setting);
        Screens.click(main, R.id.txtReset);
        assertEquals(main.getString(R.string.reset_success), ShadowToast.getTextOfLatestToast());
        // After the reset no workout row is complete, and every resume position is back at day 0.
        assertEquals(0, DataManager.query().getWorkoutDao().queryRaw("where COMPLETE <> 0").size());
        for (LastWorkout last : hawk.getListLastPositionBeginner()) {
            assertEquals(0, last.getLastDay());
        }
        for (LastWorkout last : hawk.getListLastPositionAdvance()) {
            assertEquals(0, last.getLastDay());
        }

        Screens.click(main, R.id.txtRateapp);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page for the app's package through ACTION_VIEW.
        assertEquals("market://details?id=com.welralia.buttocks", rate.getDataString());

        Screens.click(main, R.id.txtShareApp);
        // The started intent holds the ACTION_SEND intent under EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.welralia.buttocks",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Screens.click(main, R.id.txtPrivacy);
        assertEquals(main.getString(R.string.privacy_url),
                shadowOf(main).getNextStartedActivity().getDataString());

        Screens.click(main, R.id.txtRemind);
        Screens.follow(main, ReminderActivity.class);
        Screens.click(main, R.id.txtProfile);
        Screens.follow(main, EditInforActivity.class);

        // The two MAINSCREEN_PROFILEBUTTON_CLICK entries match the two clicks on the settings tab,
        // one inside openSettingsTab and one before the reset; each row then adds its own event in
        // click order.
        assertEquals(List.of("MAINSCREEN_PROFILEBUTTON_CLICK",
                "MAINSCREEN_PROFILEBUTTON_CLICK", "ACCOUNTSCREEN_RESTARTSCREEN_CLICK",
                "ACCOUNTSCREEN_RATEBUTTON_CLICK", "ACCOUNTSCREEN_SHAREBUTTON_CLICK",
                "ACCOUNSCREEN_POLICYBUTTON_CLICK", "ACCOUNTSCREEN_REMINDSCREEN_CLICK",
                "ACCOUNTSCREEN_PROFILEBUTTON_CLICK"), Screens.events());

        // Back on the training tab, the first day shows 0 % again.
        Screens.click(main, R.id.training);
        assertEquals(0f, dayOneProgress(main), 0f);
    }

    private static float dayOneProgress(MainActivity main) {
        RecyclerView days = main.findViewById(R.id.recycleViewDay);
        // Measures and lays out the list by hand so that a view holder exists at position 0 before
        // it is read.
        days.measure(0, 0);
        days.layout(0, 0, 480, 800);
        View ring = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgProgressRowCenter);
        // The ring's value is read from its field named progress through reflection.
        return ReflectionHelpers.getField(ring, "progress");
    }
}
