/*
 * Runs the settings tab's six entries. Each click first logs its own analytics event through the
 * shared AnalyticsManager, then opens a screen, an outside app or a presenter call. Progress reset
 * is the only entry that goes through SettingPresenter, which the base fragment attaches and
 * detaches through the attachView and detachPresenter hooks. The store's web address, made from
 * STORE_LINK and the package name, serves both the share text and the rating fallback. ButterKnife
 * binds the clicks in onCreateView and releases them in onDestroyView.
 */
package com.welralia.buttocks.feature.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

import javax.inject.Inject;

/**
 * The settings tab: profile, reminders, progress reset, rating, sharing and the privacy page.
 */
public class SettingFragment extends BaseFragment implements SettingView {
    /**
     * Ends with "id=", so appending the package name gives the app's web page in the store; both
     * rating and sharing build the address this way.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    @Inject
    public SettingPresenter settingPresenter;
    Unbinder unbinder;
    /**
     * Each click case below calls trackEvent on it before acting, so every tap is logged even when
     * the action that follows fails.
     */
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    public Context getMyContext() {
        return getContext();
    }

    @Override
    protected void attachView() {
        settingPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        settingPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view that super.onCreateView returned, so each new view gets fresh click
        // listeners; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An Unbinder throws if it is unbound twice, so this must stay paired one-to-one with the
        // bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.txtProfile, R.id.txtRemind, R.id.txtReset, R.id.txtRateapp, R.id.txtShareApp, R.id.txtPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtProfile:
                analyticsManager.trackEvent(ManagerEvent.accountProfileClick());
                startActivity(new Intent(getContext(), EditInforActivity.class));
                break;
            case R.id.txtRemind:
                analyticsManager.trackEvent(ManagerEvent.accountRemindClick());
                startActivity(new Intent(getContext(), ReminderActivity.class));
                break;
            case R.id.txtReset:
                analyticsManager.trackEvent(ManagerEvent.accountRestartClick());
                // Nothing comes back to this method; the confirmation toast shows only when
                // resettingSuccess is called on this view.
                settingPresenter.resetData(getContext());
                break;
            case R.id.txtRateapp:
                analyticsManager.trackEvent(ManagerEvent.accountRateClick());
                rateApp();
                break;
            case R.id.txtShareApp:
                analyticsManager.trackEvent(ManagerEvent.accountShareClick());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store page address alone. For a package named a.b, it is
                // STORE_LINK followed by a.b.
                share.putExtra(Intent.EXTRA_TEXT, STORE_LINK + getContext().getPackageName());
                // The chooser lets the user pick a sharing app each time, titled with the
                // share_app string.
                startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                break;
            case R.id.txtPrivacy:
                analyticsManager.trackEvent(ManagerEvent.accountPolicyClick());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
                break;
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser where no store app is installed.
     */
    private void rateApp() {
        String packageName = getContext().getPackageName();
        try {
            // Only an installed store app handles the market scheme. Without one, startActivity
            // throws ActivityNotFoundException and the catch opens the same page through the web
            // address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
        }
    }

    @Override
    public void resettingSuccess() {
        Toast.makeText(getContext(), R.string.reset_success, Toast.LENGTH_SHORT).show();
    }
}
