/*
 * Drives IntroActivity with Robolectric from the splash through its three pager pages. It checks
 * what a completed onboarding writes to the database and which alarm it sets, that incomplete or
 * zero input only shows a toast, and that skip opens the plan list. setUp reaches the intro by
 * following the activity the splash started. The helpers act on that live intro and let the main
 * looper run, so pager scrolls, dialog answers and spinner listeners land before assertions read
 * the views. Each test expects the profile and reminder tables to start empty, as its counts of
 * zero and one show.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Personal;
import com.welralia.buttocks.feature.database.Reminder;
import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.start.IntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The intro screen that every helper acts on; setUp builds a new one before each test.
     */
    private IntroActivity intro;

    @Before
    public void setUp() {
        Screens.setUpHost();
        // startApp runs past the splash's wait, then follow asserts that the splash started
        // IntroActivity and builds it from that intent.
        intro = Screens.follow(Screens.startApp(), IntroActivity.class).get();
    }

    private void type(int id, String text) {
        ((EditText) intro.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) intro.findViewById(id)).getText().toString();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) intro.findViewById(spinnerId)).setSelection(position);
        // The selection listener runs only once the looper turns, so without this idle the unit
        // labels would still show their old text.
        Screens.idle();
    }

    /**
     * Next, and the time the pager takes to scroll to its page.
     */
    private void next() {
        Screens.click(intro, R.id.btnNext);
        // idleFor moves the paused looper clock in 16 ms frames, so 1000 ms is 63 steps (62 of 16
        // ms and a last one of 8 ms), enough for the scroll to settle before page() is read.
        Screens.idleFor(1000);
    }

    private int page() {
        // The index is zero-based, so after two successful nexts it is 2.
        return ((ViewPager) intro.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * Fills the fields of the first two pages with fixed values. Weight is a parameter so a test
     * can pass "0" and reach the zero check.
     */
    private void fillFirstTwoPages(String weight) {
        type(R.id.edtName, "Anna");
        Screens.click(intro, R.id.txtDOB);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is 4 because months start at 0, and the field then reads "20/05/1990".
        datePicker.updateDate(1990, Calendar.MAY, 20);
        Screens.confirmDialog();
        // Position 1 is read back later as getGender() false.
        select(R.id.spinnerGender, 1);
        type(R.id.edtWeight, weight);
        type(R.id.edtHeight, "65");
        type(R.id.edtWaistline, "28");
    }

    @Test
    public void threePagesFilledStoreTheProfileAndRemindersAndOpenThePlans() {
        fillFirstTwoPages("130");
        assertEquals("20/05/1990", text(R.id.txtDOB));
        next();
        assertEquals(1, page());

        // Position 1 switches every unit label to imperial and is stored as unit 1. The numbers
        // already typed are not converted: they are stored as 130, 65 and 28.
        select(R.id.spinnerUnit, 1);
        assertEquals("lbs", text(R.id.unitWeight));
        assertEquals("inch", text(R.id.unitHeight));
        assertEquals("inch", text(R.id.unitWaistline));
        next();
        assertEquals(2, page());

        // Morning: 06:30 on Monday and Wednesday (Tuesday chosen and dropped again); sleep: off.
        Screens.click(intro, R.id.txtTimeMorning);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(6, 30);
        Screens.confirmDialog();
        // The week string counts from Sunday at index 0. Monday and Wednesday therefore give
        // "0101000", and Tuesday, clicked twice, ends up unselected.
        Screens.click(intro, R.id.wMonday);
        Screens.click(intro, R.id.wTue);
        Screens.click(intro, R.id.wWed);
        Screens.click(intro, R.id.wTue);
        // Turns the sleep reminder off. It is still stored, with state false, no days and its
        // 21:00 time.
        Screens.click(intro, R.id.toggerSleep);
        assertEquals(intro.getResources().getColor(R.color.black), ((TextView) intro.findViewById(R.id.txtMon)).getCurrentTextColor());
        assertEquals(intro.getResources().getColor(R.color.colorWeekAlpha), ((TextView) intro.findViewById(R.id.txtTue)).getCurrentTextColor());
        next();

        // The third next saves everything and finishes the screen, so the page index is not
        // checked here.
        List<Personal> personals = DataManager.query().getPersonalDao().loadAll();
        assertEquals(1, personals.size());
        Personal personal = personals.get(0);
        assertEquals("Anna", personal.getName());
        assertEquals("20/05/1990", personal.getDob());
        assertFalse(personal.getGender());
        assertEquals(130, personal.getWeight());
        assertEquals(65, personal.getHeight());
        assertEquals(28, personal.getWaistline());
        assertEquals(1, personal.getUnit());

        List<Reminder> reminders = DataManager.query().getReminderDao().loadAll();
        assertEquals(2, reminders.size());
        Reminder morning = reminders.get(0);
        assertEquals("0101000", morning.getDate());
        assertTrue(morning.getState());
        assertEquals("06:30", morning.getTime());
        assertEquals(intro.getString(R.string.morning_reminder), morning.getTitle());
        Reminder sleep = reminders.get(1);
        assertEquals("0000000", sleep.getDate());
        assertFalse(sleep.getState());
        assertEquals("21:00", sleep.getTime());

        // The only reminder that is on is the morning one: the alarm is set for its next 06:30.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.HOUR_OF_DAY, 6);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        if (expected.getTimeInMillis() < System.currentTimeMillis()) {
            expected.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) intro.getSystemService(Context.ALARM_SERVICE);
        long trigger = shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime;
        // Whole minutes are compared because Calendar.getInstance keeps the current milliseconds,
        // which are never cleared.
        assertEquals(expected.getTimeInMillis() / 60000, trigger / 60000);

        assertTrue(intro.isFinishing());
        // follow asserts that the last started activity is AllPlanActivity.
        Screens.follow(intro, AllPlanActivity.class);
    }

    @Test
    public void anEmptyFieldOrAZeroShowsItsToastAndSavesNothing() {
        // With nothing typed, pressing next gives the plea_inputdata toast.
        next();
        next();
        next();
        assertEquals(intro.getString(R.string.plea_inputdata), ShadowToast.getTextOfLatestToast());

        type(R.id.edtName, "Anna");
        Screens.click(intro, R.id.txtDOB);
        // Confirms the date dialog with its default date, so only name and date are filled and the
        // body measures are still empty.
        Screens.confirmDialog();
        next();
        assertEquals(intro.getString(R.string.requireTextBodymeasure), ShadowToast.getTextOfLatestToast());

        fillFirstTwoPages("0");
        next();
        // A weight of 0 gets its own toast, distinct from the empty-field one.
        assertEquals(intro.getString(R.string.plea_inputdata_number), ShadowToast.getTextOfLatestToast());

        // None of the three failed attempts stored anything, finished the screen or started
        // another activity.
        assertEquals(0, DataManager.query().getPersonalDao().count());
        assertEquals(0, DataManager.query().getReminderDao().count());
        assertFalse(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void skipOpensThePlansAndStoresNothing() {
        fillFirstTwoPages("130");
        // Skip ignores the filled fields: the tables stay empty below.
        Screens.click(intro, R.id.txtSkip);

        Screens.follow(intro, AllPlanActivity.class);
        assertEquals(0, DataManager.query().getPersonalDao().count());
        assertEquals(0, DataManager.query().getReminderDao().count());
    }
}
