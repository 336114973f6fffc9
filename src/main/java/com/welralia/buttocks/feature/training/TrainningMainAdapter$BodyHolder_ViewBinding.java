/*
 * Connects a TrainningMainAdapter.BodyHolder to its row view. Four views are looked up by id,
 * type-checked and stored in the holder's fields, and the day area gets a click listener that
 * calls the holder's onViewClicked. The day view is kept here so that unbind can detach that
 * listener, and unbind also nulls the holder's fields. Construction fails if any of these ids is
 * absent from the row.
 */
package com.welralia.buttocks.feature.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.adprogressbarlib.AdCircleProgress;
import com.welralia.buttocks.R;

public class TrainningMainAdapter$BodyHolder_ViewBinding implements Unbinder {
  private TrainningMainAdapter.BodyHolder target;

  private View layoutDayView;

  @UiThread
  public TrainningMainAdapter$BodyHolder_ViewBinding(final TrainningMainAdapter.BodyHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgIconCenter = Utils.findRequiredViewAsType(source, R.id.imgIconCenter, "field 'imgIconCenter'", ImageView.class);
    target.txtContentCenter = Utils.findRequiredViewAsType(source, R.id.txtContentCenter, "field 'txtContentCenter'", TextView.class);
    target.imgProgressRowCenter = Utils.findRequiredViewAsType(source, R.id.imgProgressRowCenter, "field 'imgProgressRowCenter'", AdCircleProgress.class);
    target.layoutitem = Utils.findRequiredViewAsType(source, R.id.layoutitem, "field 'layoutitem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutDay, "method 'onViewClicked'");
    layoutDayView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainningMainAdapter.BodyHolder target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIconCenter = null;
    target.txtContentCenter = null;
    target.imgProgressRowCenter = null;
    target.layoutitem = null;

    layoutDayView.setOnClickListener(null);
    layoutDayView = null;
  }
}
