/*
 * Callbacks that the day presenter and workout-list adapter use to reach the day screen.
 */
package com.welralia.buttocks.feature.training.day;

import inject.androidstarter.io.mylibrary.androidstartereco.base.MvpView;

interface DayView extends MvpView {
    void queryDayInforSuccess( int totaltime, int totalWorkout);
    void onlayoutItemClicked(int position);
}
