/*
 * Covers how reminders are stored and scheduled: ReminderActivity saving the morning and sleep
 * reminders, and the alarm set for the nearest reminder that is on. It also covers AlarmReceiver
 * posting notifications for the reminders due today, TimeSetReceiver scheduling on boot and time
 * change, and the choice made by AppUtil.getNextTimenearestReminder. Times come from the current
 * clock through AppUtil.convertTimeHHmm, so expectations move with the moment the test runs.
 * assertAlarmAt checks the next alarm by its HH:mm and by a window after now. reminder() builds
 * rows, and save() writes them straight through the DAO.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Reminder;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.notify.AlarmReceiver;
import com.welralia.buttocks.feature.notify.TimeSetReceiver;
import com.welralia.buttocks.feature.setting.ReminderActivity;
import com.welralia.buttocks.feature.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;
    private Application app;
    /**
     * Shadow of the app's AlarmManager, from which tests read the next scheduled alarm.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        Screens.setUpHost();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void reminderScreenReplacesTheRemindersAndSchedulesTheNearestOneThatIsOn() {
        MainActivity main = Screens.openSettingsTab();
        // Two rows are stored before the screen opens. After save only the screen's two remain, so
        // saving replaces the rows rather than adding to them.
        save(reminder("0000000", true, "old", "00:00"));
        save(reminder("0000000", true, "old", "00:01"));
        Screens.click(main, R.id.txtRemind);
        ReminderActivity screen = Screens.follow(main, ReminderActivity.class).get();

        long now = System.currentTimeMillis();
        // For example, at 10:15 these are "11:15" and "12:15". At 23:30 they wrap to "00:30" and
        // "01:30", which still fall inside assertAlarmAt's 25-hour window.
        String inOneHour = AppUtil.convertTimeHHmm(now + HOUR);
        String inTwoHours = AppUtil.convertTimeHHmm(now + 2 * HOUR);
        pickTime(screen, R.id.txtTimeMorning, inTwoHours);
        // With Sunday at index 0, Monday and Friday set positions 1 and 5, giving "0100010".
        Screens.click(screen, R.id.wMonday);
        Screens.click(screen, R.id.wFri);
        pickTime(screen, R.id.txtTimeSleep, inOneHour);
        // Sunday alone gives "1000000" for the sleep reminder.
        Screens.click(screen, R.id.wSunSleep);
        Screens.click(screen, R.id.toggerSleep);
        Screens.click(screen, R.id.txtSave);

        assertTrue(screen.isFinishing());
        List<Reminder> stored = DataManager.query().getReminderDao().loadAll();
        assertEquals(2, stored.size());
        assertReminder(stored.get(0), "0100010", true, app.getString(R.string.morning_reminder), inTwoHours);
        assertReminder(stored.get(1), "1000000", false, app.getString(R.string.sleep_reminder), inOneHour);
        // The sleep reminder comes first but is off: the alarm waits for the morning one.
        assertAlarmAt(inTwoHours, now);
    }

    @Test
    public void firedAlarmPostsTheDueReminderSetsTheNextAndItsTapOpensTheMainScreen() throws Exception {
        MainActivity main = Screens.openSettingsTab();
        Screens.click(main, R.id.txtRemind);
        ReminderActivity screen = Screens.follow(main, ReminderActivity.class).get();
        // Keeps the current minute from ending before the alarm fires, which would make this
        // minute's reminder no longer due.
        awayFromTheMinuteEnd();
        long now = System.currentTimeMillis();
        String time = AppUtil.convertTimeHHmm(now);
        int[] days = {R.id.wSun, R.id.wMonday, R.id.wTue, R.id.wWed, R.id.wThu, R.id.wFri, R.id.wSar};
        int[] sleepDays = {R.id.wSunSleep, R.id.wMondaySleep, R.id.wTueSleep, R.id.wWedSleep,
                R.id.wThuSleep, R.id.wFriSleep, R.id.wSarSleep};
        // 0 for Sunday up to 6 for Saturday, matching the order of both day arrays.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        pickTime(screen, R.id.txtTimeMorning, time);
        Screens.click(screen, days[today]);
        // The sleep reminder is due too, but off.
        pickTime(screen, R.id.txtTimeSleep, time);
        Screens.click(screen, sleepDays[today]);
        Screens.click(screen, R.id.toggerSleep);
        Screens.click(screen, R.id.txtSave);

        // Sends the scheduled alarm's PendingIntent at once instead of waiting for its time; the
        // idle lets the receiver run.
        alarms.getNextScheduledAlarm().operation.send();
        Screens.idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification, because the sleep reminder is off although due.
        assertEquals(1, posted.size());
        // contentView is a RemoteViews; apply inflates it so its text and button can be read.
        View view = posted.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.morning_reminder),
                ((TextView) view.findViewById(R.id.tv_content_noti)).getText().toString());
        // The next alarm is the same reminder tomorrow, not the minute already begun.
        assertAlarmAt(time, now);

        // Tapping the notification's button starts MainActivity from the application.
        view.findViewById(R.id.btnDrink).performClick();
        Screens.idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void timeSetReceiverSchedulesOnlyWhenRemindersExist() {
        // With no stored reminders, a boot broadcast leaves no alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Screens.idle();
        assertNull(alarms.getNextScheduledAlarm());

        long now = System.currentTimeMillis();
        String inThreeHours = AppUtil.convertTimeHHmm(now + 3 * HOUR);
        save(reminder("1111111", true, "a", inThreeHours));
        // A reminder on every day, then a time change: the receiver now sets an alarm for it.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        Screens.idle();
        assertAlarmAt(inThreeHours, now);
    }

    @Test
    public void nearestReminderIsTheFirstOnAtOrAfterTheTimeElseTheFirstOnElseTheFirst() {
        // With an empty table, the given time comes back unchanged.
        assertEquals("10:00", AppUtil.getNextTimenearestReminder("10:00", app));
        save(reminder("1111111", false, "off", "06:00"));
        // The only reminder is off, yet its time is returned as the last resort.
        assertEquals("06:00", AppUtil.getNextTimenearestReminder("10:00", app));
        save(reminder("1111111", true, "late", "21:00"));
        save(reminder("1111111", false, "off", "12:00"));
        save(reminder("1111111", true, "early", "08:30"));
        // A reminder exactly at the given time counts as at or after it.
        assertEquals("08:30", AppUtil.getNextTimenearestReminder("08:30", app));
        // 12:00 is off, so the first reminder that is on after 08:31 is 21:00.
        assertEquals("21:00", AppUtil.getNextTimenearestReminder("08:31", app));
        // The rows were saved out of time order, yet 21:01 wraps to 08:30, the earliest on, not to
        // 21:00, the first on saved: the choice goes by time.
        assertEquals("08:30", AppUtil.getNextTimenearestReminder("21:01", app));
    }

    @Test
    public void alarmPostsOnlyTheRemindersSelectedForTodaysWeekday() throws Exception {
        awayFromTheMinuteEnd();
        String time = AppUtil.convertTimeHHmm(System.currentTimeMillis());
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // One row is built from an all-zero week and one from an all-one week, each changed at
        // today's index, so only one of them should be due today.
        Reminder onlyToday = reminder(AppUtil.changeCharInPosition(today, '1', "0000000"), true, "today", time);
        save(reminder(AppUtil.changeCharInPosition(today, '0', "1111111"), true, "other days", time));
        save(onlyToday);

        // Sends to AlarmReceiver directly, with no alarm involved.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        Screens.idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // The notification id is the reminder's database id, filled in when it was saved.
        assertTrue(shadowOf(manager).getNotification(onlyToday.getId().intValue()) != null);
    }

    /**
     * Waits out the last seconds of a minute, so a reminder due at this minute is still due when
     * the alarm is handled.
     */
    private static void awayFromTheMinuteEnd() throws InterruptedException {
        // Seconds within the current minute. At second 55 the sleep is 6 s, which lands about one
        // second into the next minute.
        long second = System.currentTimeMillis() / 1000 % 60;
        if (second >= 50) {
            Thread.sleep((61 - second) * 1000);
        }
    }

    /**
     * The next alarm is at time, more than a minute after now and no later than tomorrow.
     */
    private void assertAlarmAt(String time, long now) {
        long at = alarms.getNextScheduledAlarm().getTriggerAtMs();
        assertEquals(time, AppUtil.convertTimeHHmm(at));
        // More than a minute after now rules out the minute already begun; under 25 hours allows a
        // wrap to tomorrow.
        assertTrue(at > now + 60_000 && at < now + 25 * HOUR);
    }

    private static void pickTime(Activity screen, int id, String time) {
        Screens.click(screen, id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // time is "HH:mm": the first two characters are the hour, and the text after the colon is
        // the minutes.
        dialog.updateTime(Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3)));
        Screens.confirmDialog();
    }

    private static Reminder reminder(String week, boolean on, String title, String time) {
        Reminder reminder = new Reminder();
        reminder.setDate(week);
        reminder.setState(on);
        reminder.setTitle(title);
        reminder.setTime(time);
        return reminder;
    }

    private static void save(Reminder reminder) {
        DataManager.query().getReminderDao().save(reminder);
    }

    private static void assertReminder(Reminder reminder, String week, boolean on, String title, String time) {
        assertEquals(week, reminder.getDate());
        assertEquals(on, reminder.getState());
        assertEquals(title, reminder.getTitle());
        assertEquals(time, reminder.getTime());
    }
}
