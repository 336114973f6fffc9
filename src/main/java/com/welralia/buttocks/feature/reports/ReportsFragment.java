/*
 * A fragment whose only work is to give BaseFragment the fragment_reports layout. It binds no
 * views, injects nothing and has no presenter.
 */
package com.welralia.buttocks.feature.reports;

import android.content.Context;

import com.welralia.buttocks.R;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

public class ReportsFragment extends BaseFragment {

  // Constructor.
  public ReportsFragment() {
  }

  @Override protected void attachView() {
  }

  @Override protected void inject(FragmentComponent fragmentComponent) {

  }

  /**
   * getContext returns null while the fragment is detached.
   */
  @Override public Context getMyContext() {
    return getContext();
  }

  @Override protected int getLayout() {
    return R.layout.fragment_reports;
  }

  @Override protected void detachPresenter() {

  }
}
