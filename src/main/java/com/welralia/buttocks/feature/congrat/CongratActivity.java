/*
 * Shows the congratulation screen in full-screen mode, with a background image and a back button.
 * Leaving by the on-screen back button or by the system back key returns RESULT_OK with a
 * "congrat_ok" flag to the activity that started this one. BaseActivity drives the lifecycle
 * through the inject, getLayout and attachView hooks. The @BindView fields are assigned by
 * CongratActivity_ViewBinding.
 */
package com.welralia.buttocks.feature.congrat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.bumptech.glide.Glide;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.util.AppUtil;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

public class CongratActivity extends BaseActivity {

    /**
     * The SDK level is read once, when the activity is constructed, and passed to both AppUtil
     * calls.
     */
    int currentApiVersion = Build.VERSION.SDK_INT;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.txtContent)
    TextView txtContent;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_congrat;
    }

    @Override
    protected void attachView() {
        AppUtil.initHideNavigationBar(currentApiVersion, this);
    }

    @Override
    protected void detachPresenter() {

    }

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppUtil.onWindowChange(this, hasFocus, currentApiVersion);
    }

    @Override
    protected void onStart() {
        // The background loads on every onStart, so it is reloaded each time the screen becomes
        // visible again.
        Glide.with(this).load(R.drawable.ic_bg_congrats).into(imgBg);
        super.onStart();
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        // Only this on-screen button logs an event; the system back key finishes through
        // onBackPressed without tracking anything.
        analyticsManager.trackEvent(ManagerEvent.congratBackClick());
        finishCongrat();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back handling so that the result is set before the activity
        // finishes.
        finishCongrat();
    }

    public void finishCongrat() {
        Intent intent = new Intent();
        intent.putExtra("congrat_ok", true);
        // setResult has to run before finish() for the result to reach the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
