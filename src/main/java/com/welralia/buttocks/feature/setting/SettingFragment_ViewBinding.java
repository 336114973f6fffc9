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

  private View view2131296624;
  private View view2131296626;
  private View view2131296623;
  private View view2131296631;
  private View view2131296621;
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRemind, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReset, "method 'onViewClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRateapp, "method 'onViewClicked'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShareApp, "method 'onViewClicked'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacy, "method 'onViewClicked'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Removing the listeners drops their references back to the fragment. Calling unbind a second
   * time throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewProfile.setOnClickListener(null);
    viewProfile = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
