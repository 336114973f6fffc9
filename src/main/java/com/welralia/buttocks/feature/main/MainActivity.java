/*
 * Hosts the app's main screen: a three-page ViewPager (training, reports, settings) under a custom
 * tab bar. attachView loads the level saved by AllPlanActivity, hides the navigation bar and
 * builds the pages. Tab highlighting is kept in step both ways: a tab tap calls selectTab and then
 * moves the pager, while a swipe reaches selectTab through onPageSelected. The tabClicked flag
 * sits between the two paths so a report tab tap is tracked once, as a click. selectTab maps the
 * tab constants onto the bound icons, labels and layouts.
 */
package com.welralia.buttocks.feature.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.reports.ReportsFragment;
import com.welralia.buttocks.feature.setting.SettingFragment;
import com.welralia.buttocks.feature.training.TrainingFragment;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.HawkHelper;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Tab constants start at 1 while pager pages start at 0, which is why onPageSelected adds 1.
     */
    private static final int TAB_TRAINING = 1;
    private static final int TAB_REPORT = 2;
    private static final int TAB_SETTING = 3;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.training)
    LinearLayout training;
    @BindView(R.id.report)
    LinearLayout report;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.imgTraining)
    ImageView imgTraining;
    @BindView(R.id.txtTraining)
    TextView txtTraining;
    @BindView(R.id.txtReports)
    TextView txtReports;
    @BindView(R.id.imgSetting)
    ImageView imgSettings;
    @BindView(R.id.txtSettings)
    TextView txtSettings;
    @BindView(R.id.imgReport)
    ImageView imgReport;
    private TrainingFragment trainingFragment;
    private ReportsFragment reportsFragment;
    private SettingFragment settingFragment;
    private List<Fragment> list;
    private ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.layouttabs)
    RelativeLayout layouttabs;
    /**
     * The default 0 is replaced in attachView by the level stored in HawkHelper.
     */
    private int selectedLevel = 0;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    /**
     * Read once and passed to both AppUtil calls, for hiding the navigation bar and for focus
     * changes.
     */
    private int currentApiVersion = Build.VERSION.SDK_INT;
    /**
     * True only while the report tap runs setCurrentItem(1); otherwise false, so swipes go through
     * selectTab.
     */
    private boolean tabClicked;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected void attachView() {
        // Read before initData so that TrainingFragment.setLevel receives the stored level.
        selectedLevel = HawkHelper.getInstance(this).getKeyLevel();
        AppUtil.initHideNavigationBar(currentApiVersion, this);
        initData();
    }

    @Override
    protected void detachPresenter() {

    }

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each focus change to AppUtil along with the saved API level.
        AppUtil.onWindowChange(this, hasFocus, currentApiVersion);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initData() {
        settingFragment = new SettingFragment();
        trainingFragment = new TrainingFragment();
        // Gives the training fragment the bound tab bar layout, so layouttabs must already be
        // bound when initData runs.
        trainingFragment.setView(layouttabs);
        reportsFragment = new ReportsFragment();
        list = new ArrayList<>();
        list.add(trainingFragment);
        list.add(reportsFragment);
        list.add(settingFragment);

        trainingFragment.setLevel(selectedLevel);

        // The order of addFrag calls sets the page indexes 0, 1 and 2, which onViewClicked and
        // onPageSelected both rely on.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(trainingFragment, getString(R.string.training));
        viewPagerAdapter.addFrag(reportsFragment, getString(R.string.reports));
        viewPagerAdapter.addFrag(settingFragment, getString(R.string.setting));
        viewpager.setAdapter(viewPagerAdapter);

        // A limit of 2 with three pages keeps every fragment alive, so switching tabs does not
        // recreate any of them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);

        // The initial highlight is set by hand, because the page listener is added only afterwards
        // and setCurrentItem(0) on page 0 fires no selection.
        selectTab(TAB_TRAINING, false);
        listenerViewPager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * When the page changes, setCurrentItem also fires onPageSelected, which runs selectTab a
     * second time with click false; for the report tab it is skipped, so a tap is not also
     * tracked as a swipe.
     */
    @OnClick({R.id.training, R.id.report, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.training:
                // Moving to page 0 from another page fires onPageSelected, which repeats this
                // selectTab call; that is harmless because the training case tracks nothing.
                selectTab(TAB_TRAINING, true);
                viewpager.setCurrentItem(0);
                break;
            case R.id.report:
                selectTab(TAB_REPORT, true);
                tabClicked = true;
                viewpager.setCurrentItem(1);
                tabClicked = false;
                break;
            case R.id.setting:
                // The settings event is tracked only here, on taps; swipes to settings track
                // nothing, since the TAB_SETTING case in selectTab has no tracking.
                analyticsManager.trackEvent(ManagerEvent.mainProfileClick());
                selectTab(TAB_SETTING, true);
                viewpager.setCurrentItem(2);
                break;
        }
    }

    public void listenerViewPager() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps page to tab by adding 1; for example, a swipe to page 1 gives selectTab(2,
                // false) and records mainReportSwipe.
                if (!tabClicked) selectTab(position + 1, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Each case highlights one tab and hides the other two, passing each icon for its state; click
     * only matters for report analytics, and any other position changes nothing.
     */
    public void selectTab(final int position, boolean click) {
        switch (position) {
            case TAB_TRAINING:
                displayTab(imgTraining, R.drawable.ic_tranning_tab, txtTraining, training);
                hideTab(imgReport, R.drawable.ic_reports, txtReports, report);
                hideTab(imgSettings, R.drawable.ic_account, txtSettings, setting);
                break;

            case TAB_REPORT:
                if (click) analyticsManager.trackEvent(ManagerEvent.mainReportClick());
                else analyticsManager.trackEvent(ManagerEvent.mainReportSwipe());
                hideTab(imgTraining, R.drawable.ic_training_hide, txtTraining, training);
                hideTab(imgSettings, R.drawable.ic_account, txtSettings, setting);
                displayTab(imgReport, R.drawable.ic_reports_choose, txtReports,
                        report);
                break;

            case TAB_SETTING:
                hideTab(imgTraining, R.drawable.ic_training_hide, txtTraining, training);
                hideTab(imgReport, R.drawable.ic_reports, txtReports, report);
                displayTab(imgSettings, R.drawable.ic_account_choose, txtSettings,
                        setting);
                break;

            default:
                break;
        }

    }

    @SuppressLint("ResourceType")
    public void displayTab(ImageView image, int id, TextView text, LinearLayout linear) {
        // The selected tab gets its chosen icon, a visible white label and the yellow gradient
        // background.
        image.setImageResource(id);
        text.setTextColor(Color.WHITE);
        text.setVisibility(View.VISIBLE);
        linear.setBackgroundResource(R.drawable.bg_yellow_gradient);
    }

    /**
     * GONE collapses the label so only the icon remains, and a null background removes the
     * gradient set by displayTab.
     */
    public void hideTab(ImageView image, int id, TextView text, LinearLayout linear) {
        image.setImageResource(id);
        text.setVisibility(View.GONE);
        linear.setBackground(null);
    }

}
