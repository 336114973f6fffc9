/*
 * Binds IntroActivity's image, pager and dot indicator fields, and wires btnNext to onViewClicked
 * and txtSkip to onSkipClicked. Both buttons go through DebouncingOnClickListener, so taps that
 * land before the first one is processed are dropped. unbind clears the fields and listeners, and
 * throws if it is called a second time.
 */
package com.welralia.buttocks.feature.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View btnNext;

  private View txtSkip;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // The one-argument form looks views up under the window's decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.wormDotsIndicator = Utils.findRequiredViewAsType(source, R.id.worm_dots_indicator, "field 'wormDotsIndicator'", WormDotsIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkip, "method 'onSkipClicked'");
    txtSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.viewPager = null;
    target.wormDotsIndicator = null;

    // The buttons stay in the layout, so their listeners are removed to stop taps from reaching
    // the activity after unbinding.
    btnNext.setOnClickListener(null);
    btnNext = null;
    txtSkip.setOnClickListener(null);
    txtSkip = null;
  }
}
