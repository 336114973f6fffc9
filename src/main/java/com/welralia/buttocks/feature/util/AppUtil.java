/*
 * Holds stateless helpers shared across screens: seeding Workout rows from a CSV asset, immersive
 * full-screen mode, unit conversions with rounding, text checks, hiding the soft keyboard and
 * reminder time lookups. Database access goes through DataManager.query() and its DAOs. Times are
 * handled as zero-padded 24-hour "HH:mm" strings, which compare correctly as plain text.
 */
package com.welralia.buttocks.feature.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Reminder;
import com.welralia.buttocks.feature.database.Workout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtil {
    /**
     * One flag set is used to enter immersive mode and, by the listener and onWindowChange, to
     * restore it, so all three apply the same state.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Inserts one Workout row, not yet complete, for each line after the header of the asset
     * fileName. A line is level_id,day_id,name,seconds,kcal,gif,guide; the guide comes last, so it
     * may hold commas.
     */
    public static void readCSV(Context context, String fileName) {
        List<Workout> workouts = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            // Skips the header line. For an empty asset this read returns null, the loop runs zero
            // times and an empty list is inserted.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 7 stops splitting after the sixth comma, so
                // "1,3,Squat,30,5,squat.gif,Feet apart, back straight" keeps "Feet apart, back
                // straight" whole as columns[6]. A shorter line throws
                // ArrayIndexOutOfBoundsException, and a non-numeric number column throws
                // NumberFormatException.
                String[] columns = line.split(",", 7);
                workouts.add(new Workout(columns[2], Long.parseLong(columns[3]),
                        Integer.parseInt(columns[4]), columns[6], columns[5],
                        Long.parseLong(columns[0]), Long.parseLong(columns[1]), 0));
            }
        } catch (IOException e) {
            // Read errors become an unchecked exception, so a caller sees a runtime failure rather
            // than a partly seeded table.
            throw new IllegalStateException("Cannot read " + fileName, e);
        }
        // All rows are inserted in one transaction, and only after the whole file has parsed, so a
        // parse failure inserts nothing.
        DataManager.query().getWorkoutDao().insertInTx(workouts);
    }

    /**
     * Hides the status and navigation bars until the user swipes them in, and hides them again
     * when they show, from KitKat on.
     */
    public static void initHideNavigationBar(int currentApiVersion, Activity activity) {
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            final View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // The fullscreen bit clears when the user swipes the bars in; reapplying the
                    // flags hides them again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }

    public static void onWindowChange(Activity activity, boolean hasFocus, int currentApiVersion) {
        // Runs on focus changes. Regaining focus, for example after a dialog closes, restores
        // immersive mode.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    public static String getNameLevel(Context context, int levelId) {
        // levelId is the Level row's key, widened to long for the DAO.
        return DataManager.query().getLevelDao().load((long) levelId).getName();
    }

    /**
     * True when the text is empty or only blanks.
     */
    public static boolean checkIsEmty(TextView textView) {
        return textView.getText().toString().trim().isEmpty();
    }

    public static void hideSoftKeyBoard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int convertCmtoInch(int cm) {
        // 170 cm gives 66.93, rounded to 67 inches; 67 inches gives 170.18, rounded back to 170
        // cm.
        return Math.round(cm / 2.54f);
    }

    public static int convertInchtoCm(int inch) {
        return Math.round(inch * 2.54f);
    }

    public static int convertKgtoLbs(int kg) {
        // 60 kg gives 132.28, rounded to 132 lbs; 132 lbs gives 59.87, rounded back to 60 kg.
        return Math.round(kg * 2.2046f);
    }

    public static int convertLbstoKg(int lbs) {
        return Math.round(lbs / 2.2046f);
    }

    public static String changeCharInPosition(int position, char ch, String str) {
        char[] chars = str.toCharArray();
        // position must lie within str, or an ArrayIndexOutOfBoundsException is thrown. For
        // example, (2, '1', "0000") gives "0010".
        chars[position] = ch;
        return new String(chars);
    }

    public static String convertTimeHHmm(long timeInMillis) {
        // Formats in the device's default time zone on a 24-hour clock. Locale.US keeps the digits
        // ASCII, so the result compares as text with stored reminder times.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(timeInMillis));
    }

    /**
     * The earliest "HH:mm", at or after time, of the reminders that are on; else the earliest of
     * those (it comes tomorrow); with none on, the earliest of all; with no reminder, time itself.
     */
    public static String getNextTimenearestReminder(String time, Context context) {
        String next = null;
        String firstOn = null;
        String firstOfAll = null;
        for (Reminder reminder : DataManager.query().getReminderDao().loadAll()) {
            String reminderTime = reminder.getTime();
            // Text comparison matches time order only because every time is a zero-padded "HH:mm".
            // With reminders 07:00 on, 12:30 off and 20:00 on, a time of "13:00" gives 20:00; for
            // "21:00" no reminder that is on is later, so the result is 07:00.
            if (firstOfAll == null || reminderTime.compareTo(firstOfAll) < 0) {
                firstOfAll = reminderTime;
            }
            // Reminders that are off are still counted toward firstOfAll above before being
            // skipped here.
            if (!reminder.getState()) {
                continue;
            }
            if (firstOn == null || reminderTime.compareTo(firstOn) < 0) {
                firstOn = reminderTime;
            }
            if (reminderTime.compareTo(time) >= 0 && (next == null || reminderTime.compareTo(next) < 0)) {
                next = reminderTime;
            }
        }
        if (next != null) {
            return next;
        }
        if (firstOn != null) {
            return firstOn;
        }
        return firstOfAll != null ? firstOfAll : time;
    }
}
