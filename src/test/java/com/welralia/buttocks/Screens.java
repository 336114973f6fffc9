package com.welralia.buttocks;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.splash.SplashActivity;
import com.welralia.buttocks.feature.start.IntroActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/**
 * Drives the app's screens in tests. Background tasks run inline, so their results are posted to
 * the main looper before the test reads them.
 */
final class Screens {

    private Screens() {
    }

    static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the app at its launcher screen and runs it past the splash's 3 seconds.
     */
    static SplashActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(3000);
        return splash;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /**
     * Opens the activity that from started last, as the system would.
     */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * A new user's first start: skips the onboarding, picks the beginner plan and opens the
     * settings tab of the main screen.
     */
    static MainActivity openSettingsTab() {
        Activity intro = follow(startApp(), IntroActivity.class).get();
        click(intro, R.id.txtSkip);
        Activity plan = follow(intro, AllPlanActivity.class).get();
        click(plan, R.id.layout_benginner);
        MainActivity main = follow(plan, MainActivity.class).get();
        click(main, R.id.setting);
        return main;
    }
}
