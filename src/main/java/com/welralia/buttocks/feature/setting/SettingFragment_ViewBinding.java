/*
 * Wires six views in a SettingFragment's layout to its onViewClicked handler and undoes that in
 * unbind. The constructor looks up each ID in source, keeps the view in its own field and attaches
 * a debouncing listener that forwards the clicked view. Each listener captures the fragment, so
 * removing them in unbind drops those references.
 */
package com.welralia.buttocks.feature.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

/**
 * Sends clicks on txtProfile, txtRemind, txtReset, txtRateapp, txtShareApp and txtPrivacy to
 * SettingFragment.onViewClicked. No fields are bound.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View txtRemindView;
  private View txtResetView;
  private View txtRateappView;
  private View txtShareAppView;
  private View txtPrivacyView;
  /**
   * Holds the view found for R.id.txtProfile.
   */
  private View viewProfile;

  /**
   * source must contain all six ids; a missing one throws at bind time.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtProfile, "method 'onViewClicked'");
    viewProfile = view;
    // The clicked view is passed on unchanged, so onViewClicked tells the six apart by ID. A click
    // that comes before the main thread has run the task posted after the previous accepted click
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRemind, "method 'onViewClicked'");
    txtRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReset, "method 'onViewClicked'");
    txtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRateapp, "method 'onViewClicked'");
    txtRateappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShareApp, "method 'onViewClicked'");
    txtShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacy, "method 'onViewClicked'");
    txtPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because target is already null, so unbind runs at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The views are cleared in the constructor's order, and each field is nulled once its listener
    // is removed.
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    txtRemindView.setOnClickListener(null);
    txtRemindView = null;
    txtResetView.setOnClickListener(null);
    txtResetView = null;
    txtRateappView.setOnClickListener(null);
    txtRateappView = null;
    txtShareAppView.setOnClickListener(null);
    txtShareAppView = null;
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
  }
}
