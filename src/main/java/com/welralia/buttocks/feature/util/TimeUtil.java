/*
 * Opens date and time pickers set to the current moment and writes the picked value into the given
 * TextView as zero-padded text; nothing is returned or stored.
 */
package com.welralia.buttocks.feature.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Pickers that write what is picked into a TextView.
 */
public class TimeUtil {

    /**
     * Writes the picked time as "HH:mm", the form the reminders are stored and compared in.
     */
    public static void showTimePickerDialog(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // The last argument selects the 24-hour picker. Picking 7:05 writes "07:05", which sorts
        // correctly as text against other reminder times.
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                textView.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Writes the picked date as "dd/MM/yyyy".
     */
    public static void showDatePicker(final TextView textView, Activity activity) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, hence the plus one. 5 March 1990 arrives as
                // month 2 and is written "05/03/1990".
                textView.setText(String.format(Locale.US, "%02d/%02d/%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
