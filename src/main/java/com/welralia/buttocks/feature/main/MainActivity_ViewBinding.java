/*
 * Fills MainActivity's annotated view fields from the layout and routes taps on the training,
 * report and setting layouts to onViewClicked. Every lookup is required and type-checked, so a
 * missing id or a mismatched view class fails when binding happens rather than on first use. The
 * three tab layouts are both fields and click targets, so they are also kept here for unbind.
 * unbind clears the activity's view fields and the listeners and leaves the binding unusable.
 */
package com.welralia.buttocks.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held apart from target.training so its listener can still be removed after the target's fields
   * are cleared.
   */
  private View trainingView;

  private View reportView;

  private View settingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not a ViewPager, naming the field in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The message names both uses of this view, the field and the click method.
    view = Utils.findRequiredView(source, R.id.training, "field 'training' and method 'onViewClicked'");
    // Casts the same view found above to LinearLayout and fails with this description if the
    // layout uses another class.
    target.training = Utils.castView(view, R.id.training, "field 'training'", LinearLayout.class);
    trainingView = view;
    // The debouncing listener lets one tap through at a time, so a rapid double tap does not run
    // selectTab and setCurrentItem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", LinearLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some field names differ from their ids (imgSettings is bound to R.id.imgSetting), so a
    // rename must change both the field and the id reference.
    target.imgTraining = Utils.findRequiredViewAsType(source, R.id.imgTraining, "field 'imgTraining'", ImageView.class);
    target.txtTraining = Utils.findRequiredViewAsType(source, R.id.txtTraining, "field 'txtTraining'", TextView.class);
    target.txtReports = Utils.findRequiredViewAsType(source, R.id.txtReports, "field 'txtReports'", TextView.class);
    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSettings'", ImageView.class);
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.txtSettings, "field 'txtSettings'", TextView.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.imgReport, "field 'imgReport'", ImageView.class);
    target.layouttabs = Utils.findRequiredViewAsType(source, R.id.layouttabs, "field 'layouttabs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first while the fields below can still be nulled
    // through it.
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.viewpager = null;
    target.training = null;
    target.report = null;
    target.setting = null;
    target.imgTraining = null;
    target.txtTraining = null;
    target.txtReports = null;
    target.imgSettings = null;
    target.txtSettings = null;
    target.imgReport = null;
    target.layouttabs = null;

    // Removing listeners breaks the link from each view back to this binding and to the activity.
    trainingView.setOnClickListener(null);
    trainingView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
