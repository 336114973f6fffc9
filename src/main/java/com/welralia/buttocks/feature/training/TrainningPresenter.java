/*
 * Loads per-day completion percentages for one level from the database and hands them to the
 * attached TrainningView. getDataProgressWorkout runs the query on a background thread and then,
 * back on the main thread, passes along the list field that queryProgressData filled. That field
 * is shared by both steps and replaced by each query.
 */
package com.welralia.buttocks.feature.training;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.AsyncTask;

import com.welralia.buttocks.feature.data.model.WorkoutProgressInfor;
import com.welralia.buttocks.feature.database.DataManager;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrainningPresenter extends BasePresenter<TrainningView> {
    List<WorkoutProgressInfor> list;

    @Inject
    public TrainningPresenter() {
    }

    @Override
    public void attachView(TrainningView mvpView) {
        super.attachView(mvpView);
    }

    public List<WorkoutProgressInfor> queryProgressData(int levelId) {
        list = new ArrayList<>();
        // For each day of the level, the inner counts divide completed workouts by all workouts,
        // scale the result to a percent and truncate it to one decimal: 2 of 3 done gives 66.666,
        // times 10 is cast to 666, and dividing by 10.0 gives 66.6. The level id is matched as
        // levelId + 1, so 0 selects level 1.
        String querystr = "SELECT Day.name,cast(((CAST((SELECT count(*) from Workout as work where \n" +
                "work.day_id = Workout.day_id and work.level_Id = Workout.level_Id and work.complete=1) as Float )/CAST((SELECT count(*) from Workout as work where \n" +
                "work.day_id = Workout.day_id and work.level_Id = Workout.level_Id)as Float)*100) * 10) as int) / 10.0      \n" +
                " as Percent\n" +
                "FROM Day, Workout where Workout.day_id = Day.day_id and Workout.level_Id =" + (levelId + 1) + "  GROUP by Workout.day_id";

        Cursor cursor = DataManager.query().getDatabase().rawQuery(querystr, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                WorkoutProgressInfor workoutProgressInfor = new WorkoutProgressInfor(
                        cursor.getString(0),
                        (int) cursor.getFloat(1),
                        false
                );
                list.add(workoutProgressInfor);
                cursor.moveToNext();
            }
        }
        // The cursor is closed after reading, including when the result has no rows.
        cursor.close();
        return list;
    }

    @SuppressLint("StaticFieldLeak")
    public void getDataProgressWorkout(final int levelId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                queryProgressData(levelId);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                getView().onQueryDataSuccess(list);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }
}
