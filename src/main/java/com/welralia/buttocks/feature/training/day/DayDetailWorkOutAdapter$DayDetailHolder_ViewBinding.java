/*
 * Binds a workout row's icon, name, time, tick and container views into a DayDetailHolder and
 * sends clicks on the container to the holder's onViewClicked. unbind clears those fields and the
 * container's listener, and it can be called only once.
 */
package com.welralia.buttocks.feature.training.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class DayDetailWorkOutAdapter$DayDetailHolder_ViewBinding implements Unbinder {
  private DayDetailWorkOutAdapter.DayDetailHolder target;

  private View layoutDetailView;

  @UiThread
  public DayDetailWorkOutAdapter$DayDetailHolder_ViewBinding(final DayDetailWorkOutAdapter.DayDetailHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    target.imgIconWorkout = Utils.findRequiredViewAsType(source, R.id.imgIconWorkout, "field 'imgIconWorkout'", ImageView.class);
    target.nameWorkout = Utils.findRequiredViewAsType(source, R.id.nameWorkout, "field 'nameWorkout'", TextView.class);
    target.timeWorkout = Utils.findRequiredViewAsType(source, R.id.timeWorkout, "field 'timeWorkout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail' and method 'onViewClicked'");
    target.layoutDetail = Utils.castView(view, R.id.layoutDetail, "field 'layoutDetail'", LinearLayout.class);
    layoutDetailView = view;
    // Clicks are debounced. The holder ignores the clicked view and uses the position it stored
    // during its last bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayDetailWorkOutAdapter.DayDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIconWorkout = null;
    target.nameWorkout = null;
    target.timeWorkout = null;
    target.layoutDetail = null;
    target.imgTick = null;

    // Removing the listener breaks the link from the row view back to the holder.
    layoutDetailView.setOnClickListener(null);
    layoutDetailView = null;
  }
}
