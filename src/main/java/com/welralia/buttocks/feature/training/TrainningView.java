/*
 * Callbacks for the training screen: one receives the loaded day progress list, the other the
 * index of a tapped day row.
 */
package com.welralia.buttocks.feature.training;

import com.welralia.buttocks.feature.data.model.WorkoutProgressInfor;

import inject.androidstarter.io.mylibrary.androidstartereco.base.MvpView;

import java.util.List;

public interface TrainningView extends MvpView {

    void onQueryDataSuccess(List<WorkoutProgressInfor> list);

    void onlayoutItemClicked(int position);
}
