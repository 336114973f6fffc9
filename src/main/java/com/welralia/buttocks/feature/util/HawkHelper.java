/*
 * Wraps Hawk reads and writes under fixed string keys behind a single instance made on first use.
 * The boolean and int getters fall back to false or 0 when nothing is stored, so a fresh install
 * reads as not yet set up and at level 0. The two last-position lists are stored and read back
 * whole.
 */
package com.welralia.buttocks.feature.util;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.welralia.buttocks.feature.data.model.LastWorkout;

import java.util.List;

/**
 * The app's stored flags and lists, kept with Hawk, which the application initialises.
 */
public class HawkHelper {
    /**
     * These strings name the stored entries; renaming one leaves values saved under the old name
     * unread.
     */
    private static final String KEY_CREATE_DATABASE = "KEY_CREATE_DATABASE";
    private static final String KEY_IS_ALL_PLAN = "KEY_IS_ALL_PLAN";
    private static final String KEY_IS_FIRST = "KEY_IS_FIRST";
    private static final String KEY_LEVEL = "KEY_LEVEL";
    private static final String KEY_LAST_POSITION_BEGINNER = "KEY_LAST_POSITION_BEGINNER";
    private static final String KEY_LAST_POSITION_ADVANCE = "KEY_LAST_POSITION_ADVANCE";
    private static HawkHelper instance;

    /**
     * The instance is made on the first call and returned on every later one.
     */
    public static HawkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new HawkHelper();
        }
        return instance;
    }

    public boolean getKeyCreateDataBase() {
        return Hawk.get(KEY_CREATE_DATABASE, false);
    }

    public void setKeyCreateDatabase(boolean created) {
        Hawk.put(KEY_CREATE_DATABASE, created);
    }

    public void setKeyIsAllPlan(boolean isAllPlan) {
        Hawk.put(KEY_IS_ALL_PLAN, isAllPlan);
    }

    /**
     * True once a plan has been chosen.
     */
    public boolean getKeyIsFirst() {
        return Hawk.get(KEY_IS_FIRST, false);
    }

    public void setKeyIsFirst(boolean isFirst) {
        Hawk.put(KEY_IS_FIRST, isFirst);
    }

    public int getKeyLevel() {
        return Hawk.get(KEY_LEVEL, 0);
    }

    public void setKeyLevel(int level) {
        Hawk.put(KEY_LEVEL, level);
    }

    public List<LastWorkout> getListLastPositionBeginner() {
        // No default is given, so when nothing has been stored Hawk returns null here rather than
        // an empty list.
        return Hawk.get(KEY_LAST_POSITION_BEGINNER);
    }

    public void setListLastPositionBeginner(List<LastWorkout> list) {
        Hawk.put(KEY_LAST_POSITION_BEGINNER, list);
    }

    public List<LastWorkout> getListLastPositionAdvance() {
        return Hawk.get(KEY_LAST_POSITION_ADVANCE);
    }

    public void setListLastPositionAdvance(List<LastWorkout> list) {
        Hawk.put(KEY_LAST_POSITION_ADVANCE, list);
    }
}
