package com.welralia.buttocks;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.splash.SplashActivity;
import com.welralia.buttocks.feature.start.IntroActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app's screens in tests. Background tasks run inline, so their results are posted to
 * the main looper before the test reads them; frames come every 16 ms of the looper's clock, as on
 * a device, so animations take their time.
 */
final class Screens {
    private static final long FRAME = 16;

    private Screens() {
    }

    static void setUpHost() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME));
    }

    /**
     * Runs what is due and one frame: a frame lifts the barrier that a pending layout puts on the
     * looper.
     */
    static void idle() {
        idleFor(FRAME);
    }

    static void idleFor(long millis) {
        for (long done = 0; done < millis; done += FRAME) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME, millis - done)));
        }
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

    /**
     * Starts the app, skips the onboarding, chooses the plan on the given card and opens the main
     * screen.
     */
    static MainActivity openMain(int card) {
        IntroActivity intro = follow(startApp(), IntroActivity.class).get();
        click(intro, R.id.txtSkip);
        AllPlanActivity plan = follow(intro, AllPlanActivity.class).get();
        click(plan, card);
        MainActivity main = follow(plan, MainActivity.class).get();
        idleFor(100);
        return main;
    }

    /**
     * The names of the analytics events tracked so far, in order.
     */
    static List<String> events() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsManager.TAG)) {
            names.add(item.msg);
        }
        return names;
    }

    /**
     * Presses the positive button of the dialog shown last; the dialog answers through the looper.
     */
    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Clicks and lets one frame pass: Butter Knife takes clicks again only after it.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * A new user's first start: skips the onboarding, picks the beginner plan and opens the
     * settings tab of the main screen.
     */
    static MainActivity openSettingsTab() {
        MainActivity main = openMain(R.id.layout_benginner);
        click(main, R.id.setting);
        return main;
    }
}
