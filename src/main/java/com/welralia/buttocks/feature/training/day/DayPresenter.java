/*
 * Runs the SQL queries behind the day screen against the shared database. One returns a day's
 * workout count and total time through the attached DayView; the other maps each matching Workout
 * row into a model list. Both filter by day and level and close their cursor before returning.
 */
package com.welralia.buttocks.feature.training.day;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayPresenter extends BasePresenter<DayView> {


    @Inject
    public DayPresenter() {
    }

    @Override
    public void attachView(DayView mvpView) {
        super.attachView(mvpView);
    }

    public void queryDayInfor(int dayId, int levelId) {
        SQLiteDatabase db = DataManager.query().getDatabase();
        // Column 0 is the row count and column 1 is the summed time divided by 60. With integer
        // times SQLite truncates, so a sum of 150 gives 2.
        String SQL_DAY_DETAIL = "select count(*),sum(time)/60 from Workout where Workout.day_id = " + dayId + " and Workout.level_id=" + levelId;
        Cursor cursor = db.rawQuery(SQL_DAY_DETAIL, null);
        if (cursor.moveToFirst()) {
            // Arguments follow the interface's order, time first and count second, which is why
            // column 1 is read before column 0. The callback runs synchronously, before this
            // method returns.
            getView().queryDayInforSuccess(cursor.getInt(1), cursor.getInt(0));
        }
        cursor.close();
    }

    public List<Workout> queryDayDetailSession(int dayId, int levelId) {
        List<Workout> workoutList = new ArrayList<>();
        SQLiteDatabase db = DataManager.query().getDatabase();
        // Columns are read by index, so the mapping below depends on the column order of the
        // Workout table.
        String SQL_DAY_DETAIL = "select * from Workout where Workout.day_id = " + dayId + " and Workout.level_id=" + levelId;
        Cursor cursor = db.rawQuery(SQL_DAY_DETAIL, null);

        // With no matching rows the loop is skipped and an empty list is returned.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Workout workout = new Workout();
                workout.setId(cursor.getLong(0));
                workout.setName(cursor.getString(1));
                workout.setTime(cursor.getLong(2));
                workout.setKcal(cursor.getInt(3));
                workout.setGuide(cursor.getString(4));
                workout.setVideo(cursor.getString(5));
                workout.setLevelId(cursor.getLong(6));
                workout.setDayId(cursor.getLong(7));
                workout.setComplete(cursor.getInt(8));
                workoutList.add(workout);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return workoutList;
    }
}
