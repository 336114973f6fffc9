/*
 * Shows a splash image, starts first-run seeding of the local database, and routes to the next
 * screen after a fixed delay. The delayed routing and the seeding are independent: the 3000 ms
 * Handler post fires whether or not the background seeding has finished. Seeding is gated by the
 * create-database flag in HawkHelper, which is set only after the background work completes, so an
 * interrupted run is seeded again on the next launch.
 */
package com.welralia.buttocks.feature.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.data.model.LastWorkout;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Day;
import com.welralia.buttocks.feature.database.Level;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.start.IntroActivity;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.HawkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch screen. After 3 seconds it opens the onboarding until a plan has been chosen, MainActivity
 * after that; on first run it seeds the database.
 */
public class SplashActivity extends AppCompatActivity {
    private AnalyticsManager analyticsManager;
    @BindView(R.id.imgBg) ImageView imgBg;

    public SplashActivity() {
        analyticsManager = AnalyticsManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When getKeyIsFirst is true the user goes to MainActivity, otherwise to
                // IntroActivity; finish() removes the splash from the back stack.
                Intent intent = new Intent(SplashActivity.this,
                        HawkHelper.getInstance(SplashActivity.this).getKeyIsFirst() ? MainActivity.class : IntroActivity.class);
                startActivity(intent);
                finish();
            }
        }, 3000);
        checkExistDataBase();
    }

    @SuppressLint("StaticFieldLeak")
    private void checkExistDataBase() {
        // The workout table is emptied on the main thread before reseeding, so rows left by an
        // earlier run that never set the flag are removed first.
        if (!HawkHelper.getInstance(SplashActivity.this).getKeyCreateDataBase()) {
            if(DataManager.query().getWorkoutDao().queryBuilder().list() != null) {
                DataManager.query().getWorkoutDao().deleteAll();
            }
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // waiting in the serial queue.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... voids) {
                    // The worker runs in this order: CSV import, 30 Day rows, two Level rows, then
                    // the last-position lists. The flag is set only in onPostExecute, after all of
                    // these return.
                    AppUtil.readCSV(SplashActivity.this.getBaseContext(), "data.csv");
                    createDataDayTable();
                    createDataLevelTable();
                    createListLastPosition();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    HawkHelper.getInstance(getApplicationContext()).setKeyCreateDatabase(true);
                    super.onPostExecute(aVoid);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Builds 30 entries, one per Day row created by createDataDayTable, each starting at 0, and
     * stores the same list for beginner and advance.
     */
    private void createListLastPosition() {
        List<LastWorkout> lastWorkouts = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            lastWorkouts.add(new LastWorkout(0));
        }
        HawkHelper.getInstance(getBaseContext()).setListLastPositionBeginner(lastWorkouts);
        HawkHelper.getInstance(getBaseContext()).setListLastPositionAdvance(lastWorkouts);
    }

    /**
     * Saves the beginner level and then the advance level, taking each name from string resources.
     */
    private void createDataLevelTable() {
        Level level = new Level(getString(R.string.beginner));
        DataManager.query().getLevelDao().save(level);
        Level level1 = new Level(getString(R.string.advance));
        DataManager.query().getLevelDao().save(level1);
    }

    private void createDataDayTable() {
        // Creates rows named Day 1 through Day 30.
        for (int i=1;i<=30;i++) {
            Day day = new Day("Day " + i);
            DataManager.query().getDayDao().save(day);
        }
    }

}
