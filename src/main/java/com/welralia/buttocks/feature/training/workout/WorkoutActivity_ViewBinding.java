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
  private WorkoutActivity target;

  private View view2131296317;

  private View view2131296400;

  private View view2131296394;

  private View view2131296437;

  private View view2131296431;

  private View view2131296434;

  private View view2131296405;

  private View view2131296656;

  private View view2131296632;

  private View view2131296609;

  @UiThread
  public WorkoutActivity_ViewBinding(WorkoutActivity target) {
    // This searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkoutActivity_ViewBinding(final WorkoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or the view has another type, and
    // it names the field in the message.
    target.txtnameWorkout = Utils.findRequiredViewAsType(source, R.id.nameWorkout, "field 'txtnameWorkout'", TextView.class);
    target.imgVideoGif = Utils.findRequiredViewAsType(source, R.id.imgVideoGif, "field 'imgVideoGif'", ImageView.class);
    target.circleProgressTime = Utils.findRequiredViewAsType(source, R.id.circleProgressTime, "field 'circleProgressTime'", CircleProgressTime.class);
    view = Utils.findRequiredView(source, R.id.layoutReady, "field 'layoutReady' and method 'onViewSelected'");
    target.layoutReady = Utils.castView(view, R.id.layoutReady, "field 'layoutReady'", RelativeLayout.class);
    view2131296437 = view;
    // The debouncing listener drops a second click that arrives before the main loop has run again
    // after the first. A quick double tap on the circle therefore does not pause and then
    // immediately resume.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.idTips, "field 'idTips' and method 'onViewClicked'");
    target.idTips = Utils.castView(view, R.id.idTips, "field 'idTips'", ImageView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgGifNext = Utils.findRequiredViewAsType(source, R.id.imgGifNext, "field 'imgGifNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDialogQuit, "field 'layoutDialogQuit' and method 'onViewSelected'");
    // The field is typed View, so no cast is needed.
    target.layoutDialogQuit = view;
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNextWorkout, "field 'layoutNextWorkout' and method 'onViewSelected'");
    target.layoutNextWorkout = view;
    view2131296434 = view;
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
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTimeCurrent = Utils.findRequiredViewAsType(source, R.id.txtTimeCurrent, "field 'txtTimeCurrent'", TextView.class);
    target.imgBgPopup = Utils.findRequiredViewAsType(source, R.id.imgBgQuit, "field 'imgBgPopup'", ImageView.class);
    target.layoutContentHeader = Utils.findRequiredViewAsType(source, R.id.layoutContentHeader, "field 'layoutContentHeader'", RelativeLayout.class);
    // These four views get only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.imgExitDialogQuit, "method 'onViewClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtquit, "method 'onViewClicked'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtContinue, "method 'onViewClicked'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkip, "method 'onViewClicked'");
    view2131296632 = view;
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
    // A second unbind() throws. target is cleared before the view fields so the check holds from
    // here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture target, so detaching them drops those references.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
