/*
 * Binds the two clickable views found under the given root and passes their clicks on to the
 * activity; unbind removes both listeners and drops the references. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content view must already be set.
 */
package com.welralia.buttocks.feature.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

/**
 * Sends clicks on imgBack and txtSave to ReminderActivity.onViewClicked.
 */
public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  private View imgBack;

  private View txtSave;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the string describes the binding for
    // that error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBack = view;
    // DebouncingOnClickListener drops clicks that arrive in the same frame as one already
    // accepted, so a quick double tap on save runs it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    txtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of failing on the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
    txtSave.setOnClickListener(null);
    txtSave = null;
  }
}
