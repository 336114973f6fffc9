/*
 * Connects WorkoutActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's fields, and gives each clickable view a debouncing listener that forwards
 * to onViewClicked or onViewSelected. The views that carry listeners are also kept here, so unbind
 * can detach them and clear the activity's fields; unbind may run only once.
 */
package com.welralia.buttocks.feature.training.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.customview.CircleProgressTime;
import com.welralia.buttocks.feature.customview.CircularProgressView;

public class WorkoutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second call is detected.
   */
  private WorkoutActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners; some of them,
   * such as imgExitDialogQuit, have no field in the activity.
   */
  private View circleProgressView;

  private View imgBackView;

  private View idTipsView;

  private View layoutReadyView;

  private View layoutDialogQuitView;

  private View layoutNextWorkoutView;

  private View imgExitDialogQuitView;

  private View txtquitView;

  private View txtSkipView;

  private View txtContinueView;

  @UiThread
  public WorkoutActivity_ViewBinding(WorkoutActivity target) {
    // Uses the window's decor view as the search root, so any id within the activity window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkoutActivity_ViewBinding(final WorkoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.txtnameWorkout = Utils.findRequiredViewAsType(source, R.id.nameWorkout, "field 'txtnameWorkout'", TextView.class);
    target.imgVideoGif = Utils.findRequiredViewAsType(source, R.id.imgVideoGif, "field 'imgVideoGif'", ImageView.class);
    target.circleProgressTime = Utils.findRequiredViewAsType(source, R.id.circleProgressTime, "field 'circleProgressTime'", CircleProgressTime.class);
    // Found first as a plain View so the same object can take both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutReady, "field 'layoutReady' and method 'onViewSelected'");
    target.layoutReady = Utils.castView(view, R.id.layoutReady, "field 'layoutReady'", RelativeLayout.class);
    layoutReadyView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, then
    // forwards to onViewSelected, which takes no action for these overlays.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.idTips, "field 'idTips' and method 'onViewClicked'");
    target.idTips = Utils.castView(view, R.id.idTips, "field 'idTips'", ImageView.class);
    idTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgGifNext = Utils.findRequiredViewAsType(source, R.id.imgGifNext, "field 'imgGifNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDialogQuit, "field 'layoutDialogQuit' and method 'onViewSelected'");
    // This field is typed View, so the found view is stored without a cast.
    target.layoutDialogQuit = view;
    layoutDialogQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNextWorkout, "field 'layoutNextWorkout' and method 'onViewSelected'");
    target.layoutNextWorkout = view;
    layoutNextWorkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSelected(clicked);
      }
    });
    target.txtNextWorkout = Utils.findRequiredViewAsType(source, R.id.txtNextWorkout, "field 'txtNextWorkout'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtnameNextWorkout = Utils.findRequiredViewAsType(source, R.id.txtnameNextWorkout, "field 'txtnameNextWorkout'", TextView.class);
    target.circleProgressNext = Utils.findRequiredViewAsType(source, R.id.circleProgressNext, "field 'circleProgressNext'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.circleProgress, "field 'circleProgress' and method 'onViewClicked'");
    target.circleProgress = Utils.castView(view, R.id.circleProgress, "field 'circleProgress'", CircularProgressView.class);
    circleProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTimeCurrent = Utils.findRequiredViewAsType(source, R.id.txtTimeCurrent, "field 'txtTimeCurrent'", TextView.class);
    target.imgBgPopup = Utils.findRequiredViewAsType(source, R.id.imgBgQuit, "field 'imgBgPopup'", ImageView.class);
    target.layoutContentHeader = Utils.findRequiredViewAsType(source, R.id.layoutContentHeader, "field 'layoutContentHeader'", RelativeLayout.class);
    // Views bound only for a click have no activity field, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.imgExitDialogQuit, "method 'onViewClicked'");
    imgExitDialogQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtquit, "method 'onViewClicked'");
    txtquitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtContinue, "method 'onViewClicked'");
    txtContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkip, "method 'onViewClicked'");
    txtSkipView = view;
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
    WorkoutActivity target = this.target;
    // Nulling target right after the check makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, so its fields are null after this point.
    target.txtnameWorkout = null;
    target.imgVideoGif = null;
    target.circleProgressTime = null;
    target.layoutReady = null;
    target.imgBack = null;
    target.idTips = null;
    target.imgGifNext = null;
    target.layoutDialogQuit = null;
    target.layoutNextWorkout = null;
    target.txtNextWorkout = null;
    target.txtTime = null;
    target.txtnameNextWorkout = null;
    target.circleProgressNext = null;
    target.circleProgress = null;
    target.txtTimeCurrent = null;
    target.imgBgPopup = null;
    target.layoutContentHeader = null;

    // Removing each listener cuts the link from the view to the anonymous listener that captured
    // the activity.
    layoutReadyView.setOnClickListener(null);
    layoutReadyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    idTipsView.setOnClickListener(null);
    idTipsView = null;
    layoutDialogQuitView.setOnClickListener(null);
    layoutDialogQuitView = null;
    layoutNextWorkoutView.setOnClickListener(null);
    layoutNextWorkoutView = null;
    circleProgressView.setOnClickListener(null);
    circleProgressView = null;
    imgExitDialogQuitView.setOnClickListener(null);
    imgExitDialogQuitView = null;
    txtquitView.setOnClickListener(null);
    txtquitView = null;
    txtContinueView.setOnClickListener(null);
    txtContinueView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
  }
}
