/*
 * Resets a user's progress off the main thread and tells the attached SettingView when it is done.
 * resetData runs two steps on an AsyncTask worker. First it overwrites the beginner and advance
 * last-position lists with 30 zero entries, then it marks every stored workout as not complete.
 * Only after both steps return does onPostExecute call resettingSuccess on the main thread.
 */
package com.welralia.buttocks.feature.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Workout;
import com.welralia.buttocks.feature.util.HawkHelper;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingView> {

    @Inject
    public SettingPresenter() {

    }

    @Override
    public void attachView(SettingView mvpView) {
        super.attachView(mvpView);
    }

    @SuppressLint("StaticFieldLeak")
    public void resetData(final Context context) {
        // execute() runs tasks one at a time on AsyncTask's shared serial executor, so this reset
        // waits behind any other task started the same way.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                resetListLastPosition(context);
                resetDataWorkout();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                getView().resettingSuccess();
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Writes the same 30 zero entries that the splash screen seeds on first run, and passes one
     * list object for both keys.
     */
    private void resetListLastPosition(Context context) {
        List<LastWorkout> lastWorkoutsBeginner = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            lastWorkoutsBeginner.add(new LastWorkout(0));
        }
        HawkHelper.getInstance(context).setListLastPositionBeginner(lastWorkoutsBeginner);
        HawkHelper.getInstance(context).setListLastPositionAdvance(lastWorkoutsBeginner);
    }

    /**
     * Loads all Workout rows, sets complete to 0 and saves each row separately; with no rows,
     * nothing is written.
     */
    private void resetDataWorkout() {
        List<Workout> workouts = DataManager.query().getWorkoutDao().queryBuilder().list();
        for (int i = 0; i < workouts.size(); i++) {
            Workout workout = workouts.get(i);
            workout.setComplete(0);
            DataManager.query().getWorkoutDao().save(workout);
        }
    }
}
