/*
 * Attaches click listeners to the three level layouts of AllPlanActivity and sends each tap to
 * onViewClicked with the tapped view. The constructor finds each layout in the given root, keeps a
 * reference to it and sets a debounced listener. unbind detaches those listeners and drops every
 * reference. A binding can be cleared only once.
 */
package com.welralia.buttocks.feature.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class AllPlanActivity_ViewBinding implements Unbinder {
  private AllPlanActivity target;

  /**
   * Kept only so unbind can remove the listener from this view later; the activity has no field
   * for it.
   */
  private View benginnerView;

  private View intermediateView;

  private View advanceView;

  @UiThread
  public AllPlanActivity_ViewBinding(AllPlanActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPlanActivity_ViewBinding(final AllPlanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail at once, and the text names the method that needed the view
    // in the error.
    view = Utils.findRequiredView(source, R.id.layout_benginner, "method 'onViewClicked'");
    benginnerView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_intermediate, "method 'onViewClicked'");
    intermediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_advance, "method 'onViewClicked'");
    advanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the reference from the view back to this binding and to the
    // activity.
    benginnerView.setOnClickListener(null);
    benginnerView = null;
    intermediateView.setOnClickListener(null);
    intermediateView = null;
    advanceView.setOnClickListener(null);
    advanceView = null;
  }
}
