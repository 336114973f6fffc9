/*
 * Attaches GuideActivity's four display views and three navigation buttons, and undoes the
 * attachment in unbind. The one-argument constructor looks views up in the window's decor view, so
 * it only works after the activity's content view is set. Each button's listener passes the
 * clicked view on, which lets one handler in the activity switch on its id.
 */
package com.welralia.buttocks.feature.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

/**
 * Binds GuideActivity's views and sends clicks on imgBack, imgPrevious and imgNext to
 * onViewClicked.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * The three button views are kept here so unbind can remove their listeners after the activity's
   * fields are gone.
   */
  private View imgBack;

  private View imgPrevious;

  private View imgNext;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.txtNameGuide = Utils.findRequiredViewAsType(source, R.id.txtNameGuide, "field 'txtNameGuide'", TextView.class);
    target.imgGifGuide = Utils.findRequiredViewAsType(source, R.id.imgGifGuide, "field 'imgGifGuide'", ImageView.class);
    target.txtGuide = Utils.findRequiredViewAsType(source, R.id.txtGuide, "field 'txtGuide'", TextView.class);
    target.txtTimeGuide = Utils.findRequiredViewAsType(source, R.id.txtTimeGuide, "field 'txtTimeGuide'", TextView.class);
    // Each id must exist in the layout; a missing one throws, and the quoted method name appears
    // in the message.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBack = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so two taps
    // caught together do not both run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrevious, "method 'onViewClicked'");
    imgPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "method 'onViewClicked'");
    imgNext = view;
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
    GuideActivity target = this.target;
    // Setting target to null before the views are cleared makes a second unbind throw instead of
    // working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameGuide = null;
    target.imgGifGuide = null;
    target.txtGuide = null;
    target.txtTimeGuide = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
    imgPrevious.setOnClickListener(null);
    imgPrevious = null;
    imgNext.setOnClickListener(null);
    imgNext = null;
  }
}
