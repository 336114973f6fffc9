/*
 * Builds analytics Event objects, one static factory per tracked UI action, grouped by screen.
 * Each call returns a new Event with its own empty Bundle, which callers hand to
 * AnalyticsManager.trackEvent, as CongratActivity does for its back button. Most event names come
 * from AppEvents constants. Two are assembled at call time from the argument, so those names form
 * an open-ended set rather than a fixed list.
 */
package com.welralia.buttocks.feature.analystic;

import android.os.Bundle;

import com.analytic.tracker.analystic.Event;

/**
 * Holds no state: every member is a static factory and none keeps a reference to the Events it
 * builds.
 */
public class ManagerEvent {
    // =================Main screen========================
    public static Event mainDayClick(int day) {
        // The day number is concatenated into the name, so each day is logged under a distinct
        // event name rather than as a parameter: day 3 gives "MAINSCREEN_DAY_3_BUTTON_CLICK", and
        // day -1 gives "MAINSCREEN_DAY_-1_BUTTON_CLICK".
        return new Event("MAINSCREEN_DAY_" + day + "_BUTTON_CLICK", new Bundle());
    }

    public static Event mainReportClick() {
        // None of these factories attaches parameters; the Bundle passed with each event is always
        // empty.
        return new Event(AppEvents.MAINSCREEN_REPORTBUTTON_CLICK, new Bundle());
    }

    public static Event mainReportSwipe() {
        return new Event(AppEvents.MAINSCREEN_REPORTBUTTON_SWIPE, new Bundle());
    }

    public static Event mainProfileClick() {
        return new Event(AppEvents.MAINSCREEN_PROFILEBUTTON_CLICK, new Bundle());
    }

    // =================Day screen=========================
    public static Event dayBackClick() {
        return new Event(AppEvents.DAYSCREEN_BACKBUTTON_CLICK, new Bundle());
    }

    public static Event dayExerciseClick(String next_exercise) {
        // The argument is embedded verbatim with no case or character normalization, so "X" gives
        // "DAYSCREEN_X_CLICK". A null argument gives "DAYSCREEN_null_CLICK", because Java string
        // concatenation renders null as "null".
        return new Event("DAYSCREEN_" + next_exercise + "_CLICK", new Bundle());
    }

    public static Event dayStartClick() {
        return new Event(AppEvents.DAYSCREEN_STARTBUTTON_CLICK, new Bundle());
    }

    // ==================Exercise screen=====================
    public static Event exerciseBackClick() {
        return new Event(AppEvents.EXERCISESCREEN_BACKBUTTON_CLICK, new Bundle());
    }

    public static Event exerciseNextClick() {
        return new Event(AppEvents.EXERCISESCREEN_NEXTBUTTON_CLICK, new Bundle());
    }

    public static Event exercisePreviousClick() {
        return new Event(AppEvents.EXERCISESCREEN_PREVIOUSBUTTON_CLICK, new Bundle());
    }

    // ===================Practice screen========================
    public static Event practiceBackClick() {
        return new Event(AppEvents.PRACTICESCREEN_BACKBUTTON_CLICK, new Bundle());
    }

    public static Event practicePauseClick() {
        return new Event(AppEvents.PRACTICESCREEN_PAUSEBUTTON_CLICK, new Bundle());
    }

    public static Event practiceMuteClick() {
        return new Event(AppEvents.PRACTICESCREEN_MUTEBUTTON_CLICK, new Bundle());
    }

    public static Event practiceQuestionClick() {
        return new Event(AppEvents.PRACTICESCREEN_QUESTIONBUTTON_CLICK, new Bundle());
    }

    // otherwise called congratulate screen
    // ======================Congrat screen ===================
    public static Event congratBackClick() {
        return new Event(AppEvents.CONGRATSCREEN_BACKBUTTON_CLICK, new Bundle());
    }

    public static Event congratShareClick() {
        return new Event(AppEvents.CONGRATSCREEN_SHAREBUTTON_CLICK, new Bundle());
    }

    // ======================Account screen=====================
    public static Event accountProfileClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_PROFILEBUTTON_CLICK, new Bundle());
    }

    public static Event accountRemindClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_REMINDSCREEN_CLICK, new Bundle());
    }

    public static Event accountRestartClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_RESTARTSCREEN_CLICK, new Bundle());
    }

    public static Event accountMetricClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_METRICBUTTON_CLICK, new Bundle());
    }

    public static Event accountRateClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_RATEBUTTON_CLICK, new Bundle());
    }

    public static Event accountShareClick() {
        return new Event(AppEvents.ACCOUNTSCREEN_SHAREBUTTON_CLICK, new Bundle());
    }

    public static Event accountPolicyClick() {
        return new Event(AppEvents.ACCOUNSCREEN_POLICYBUTTON_CLICK, new Bundle());
    }
}
