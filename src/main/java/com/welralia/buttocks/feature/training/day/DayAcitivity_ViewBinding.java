/*
 * Wires DayAcitivity's layout views into its fields and routes clicks on the back image and the
 * start layout to onViewClicked. The constructor looks up each required view and fails if one is
 * missing or of the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners and drop every field reference.
 */
package com.welralia.buttocks.feature.training.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class DayAcitivity_ViewBinding implements Unbinder {
  private DayAcitivity target;

  private View layoutStartView;

  private View imgBackView;

  @UiThread
  public DayAcitivity_ViewBinding(DayAcitivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayAcitivity_ViewBinding(final DayAcitivity target, View source) {
    this.target = target;

    View view;
    target.txtDayname = Utils.findRequiredViewAsType(source, R.id.txtDayname, "field 'txtDayname'", TextView.class);
    target.txtNumberWorkouts = Utils.findRequiredViewAsType(source, R.id.txtNumberWorkouts, "field 'txtNumberWorkouts'", TextView.class);
    target.rcvListWorkout = Utils.findRequiredViewAsType(source, R.id.rcvListWorkout, "field 'rcvListWorkout'", RecyclerView.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
    // layoutStart is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.layoutStart, "field 'layoutStart' and method 'onViewClicked'");
    target.layoutStart = Utils.castView(view, R.id.layoutStart, "field 'layoutStart'", RelativeLayout.class);
    layoutStartView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on Start
    // does not launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBgStart = Utils.findRequiredViewAsType(source, R.id.imgBgStart, "field 'imgBgStart'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayAcitivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDayname = null;
    target.txtNumberWorkouts = null;
    target.rcvListWorkout = null;
    target.txtStart = null;
    target.layoutStart = null;
    target.imgBgStart = null;
    target.toolbar = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    layoutStartView.setOnClickListener(null);
    layoutStartView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
