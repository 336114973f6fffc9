/*
 * Runs a three-page onboarding pager: personal details, body measurements, then reminders. The
 * Next button advances one page at a time. On the last page it validates the first two pages, and
 * only if every check passes does it save a Personal row, save the reminders, schedule the nearest
 * notification and open AllPlanActivity. Skip opens AllPlanActivity at once without saving
 * anything.
 */
package com.welralia.buttocks.feature.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Personal;
import com.welralia.buttocks.feature.main.AllPlanActivity;
import com.welralia.buttocks.feature.notify.NotifyUtils;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity {
    @BindView(R.id.imgBg) ImageView imgBg;
    private StepPagerAdapter adapter;
    @BindView(R.id.worm_dots_indicator) WormDotsIndicator wormDotsIndicator;
    private List<Fragment> listfragment;
    @BindView(R.id.view_pager) ViewPager viewPager;
    private StartInformationFragment startInformationFragment;
    private InformationDetail informationDetail;
    private ReminderInfor reminderInfor;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The page order in listfragment fixes the indexes that onViewClicked relies on: 0 is start
     * information, 1 is InformationDetail, 2 is ReminderInfor.
     */
    private void initData() {
        listfragment = new ArrayList<>();
        startInformationFragment = new StartInformationFragment();
        informationDetail = new InformationDetail();
        reminderInfor = new ReminderInfor();
        listfragment.add(startInformationFragment);
        listfragment.add(informationDetail);
        listfragment.add(reminderInfor);
        adapter = new StepPagerAdapter(getSupportFragmentManager(), listfragment);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // A limit of 2 keeps the views of all three pages alive together, so from page 2
        // checkValue can still read page 0's fields. With a lower limit, page 0's view would be
        // destroyed and its bound fields cleared.
        viewPager.setOffscreenPageLimit(2);
        wormDotsIndicator.setViewPager(viewPager);
    }

    /**
     * Returns an index relative to the current page; for example, current page 1 with i = 1 gives
     * 2.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_intro;
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        int item = getItem(+1);
        // Index 3 arises only from the last page, 2, where the tap submits instead of scrolling.
        // From page 0 the index is 1, and the pager scrolls there with animation.
        if (item > 2) {
            checkValue();
        } else {

            viewPager.setCurrentItem(item, true);
        }
    }

    @OnClick(R.id.txtSkip)
    public void onSkipClicked() {
        moveAllPlanActivity();
    }

    /**
     * finish() removes the intro, so the back button doesn't return to it.
     */
    public void moveAllPlanActivity() {
        startActivity(new Intent(this, AllPlanActivity.class));
        finish();
    }

    /**
     * The checks run in order and stop at the first failure, leaving the user on the last page:
     * start page first, then empty measurements, then zero measurements. The zero check parses
     * text, so it must come after InformationDetail.validateData.
     */
    public void checkValue() {
        if (!startInformationFragment.validateData()) {
            return;
        }
        if (!informationDetail.validateData()) {
            return;
        }
        if (informationDetail.validateDataNumberZero()) {
            Toast.makeText(this, getString(R.string.plea_inputdata_number), Toast.LENGTH_SHORT).show();
            return;
        }
        saveData();
        moveAllPlanActivity();
    }

    /**
     * Writes one Personal row and two Reminder rows, morning then sleep, and schedules the nearest
     * reminder.
     */
    private void saveData() {
        // menu 1
        Personal personal = new Personal();
        personal.setName(startInformationFragment.getName());
        personal.setDob(startInformationFragment.getDob());
        personal.setGender(startInformationFragment.getGender());
        // menu 2
        personal.setHeight(informationDetail.getHeight());
        personal.setWaistline(informationDetail.getWaistLine());
        personal.setWeight(informationDetail.getWeight());
        personal.setUnit(informationDetail.getUnit());
        DataManager.query().getPersonalDao().save(personal);
        // menu 3
        reminderInfor.saveReminders();
        NotifyUtils.getInstance().startNotifyReminderNearest();
    }
}
