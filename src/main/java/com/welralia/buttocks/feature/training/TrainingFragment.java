/*
 * Shows the training tab: a pager of plan cards and a list of the plan's days, both rebuilt from
 * the progress list that TrainningPresenter hands to onQueryDataSuccess. The plan follows level,
 * set through setLevel. The query runs on every resume and whenever the tab becomes visible while
 * resumed. Tapping a day opens DayAcitivity for that day of the plan, and scrolling the list hides
 * or shows the tab view given through setView.
 */
package com.welralia.buttocks.feature.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.data.model.WorkoutProgressInfor;
import com.welralia.buttocks.feature.training.day.DayAcitivity;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * The training tab: the plan card with the days done, and the plan's days with their progress.
 * Two plans are seeded, so the beginner level (0) shows plan 1 and the intermediate and advanced
 * levels show plan 2.
 */
public class TrainingFragment extends BaseFragment implements TrainningView {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recycleViewDay)
    RecyclerView recycleViewDay;
    @Inject
    public TrainningPresenter trainningPresenter;
    Unbinder unbinder;
    /**
     * Stays null until setView is called; until then the scroll listener does nothing.
     */
    private View tabView;
    /**
     * Starts at 0, the beginner value, so an unset level shows the first plan.
     */
    private int level;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    public void setView(View view) {
        tabView = view;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Zero-based plan index, as TrainningPresenter takes it.
     */
    private int getPlan() {
        // Levels 1 and 2 both give index 1.
        return level == 0 ? 0 : 1;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_training;
    }

    @Override
    public Context getMyContext() {
        return getContext();
    }

    @Override
    protected void attachView() {
        trainningPresenter.attachView(this);
        recycleViewDay.setLayoutManager(new LinearLayoutManager(getContext()));
        // The tab bar hides while the list scrolls down and comes back when it scrolls up.
        recycleViewDay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of zero is skipped, so a scroll callback with no vertical movement leaves
                // the tab view as it is.
                if (tabView != null && dy != 0) {
                    tabView.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void detachPresenter() {
        trainningPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        trainningPresenter.getDataProgressWorkout(getPlan());
    }

    /**
     * The pager keeps every tab resumed, so progress changed on another tab is read again here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is resumed, loading is left to onResume, which queries anyway, so
        // the start does not load twice.
        if (isVisibleToUser && isResumed()) {
            trainningPresenter.getDataProgressWorkout(getPlan());
        }
    }

    @Override
    public void onQueryDataSuccess(List<WorkoutProgressInfor> list) {
        int daysDone = 0;
        for (WorkoutProgressInfor workoutProgressInfor : list) {
            // Only a day at exactly 100 counts; 99 does not. A 30-day list with 4 full days passes
            // 30 and 4 to the card adapter.
            if (workoutProgressInfor.getProgress() == 100) {
                daysDone++;
            }
        }
        // Both adapters are replaced on every result, so a reload after a change made on another
        // tab redraws both the card and the list.
        viewpager.setAdapter(new TrainingPageAdapter(getContext(), list.size(), daysDone));
        recycleViewDay.setAdapter(new TrainningMainAdapter(getContext(), list, this));
    }

    @Override
    public void onlayoutItemClicked(int position) {
        // Adapter positions start at 0 and day numbers at 1, so the first row opens day 1.
        int day = position + 1;
        analyticsManager.trackEvent(ManagerEvent.mainDayClick(day));
        Intent intent = new Intent(getContext(), DayAcitivity.class);
        // LEVEL_NUMBER carries the one-based plan, 1 or 2, not the raw level.
        intent.putExtra("LEVEL_NUMBER", getPlan() + 1);
        intent.putExtra("Day_NUMBER", day);
        startActivity(intent);
    }
}
