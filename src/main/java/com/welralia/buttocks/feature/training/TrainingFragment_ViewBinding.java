/*
 * Attaches a TrainingFragment to its inflated layout by looking up the pager and the day list by
 * id and storing them in the fragment's fields, then clears those fields on unbind. A missing or
 * wrongly typed view makes construction fail at once.
 */
package com.welralia.buttocks.feature.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  @UiThread
  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.recycleViewDay = Utils.findRequiredViewAsType(source, R.id.recycleViewDay, "field 'recycleViewDay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // Unbinding twice is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.recycleViewDay = null;
  }
}
