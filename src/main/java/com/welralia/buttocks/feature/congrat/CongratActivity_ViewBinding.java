/*
 * Connects CongratActivity's layout views to its fields and its back image's click to
 * onViewClicked, and unbind undoes both. The one-argument constructor looks views up in the
 * activity's window decor view, so the layout must already be set. Each lookup throws if the id is
 * missing or the view has the wrong type.
 */
package com.welralia.buttocks.feature.congrat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class CongratActivity_ViewBinding implements Unbinder {
  private CongratActivity target;

  private View imgBackView;

  @UiThread
  public CongratActivity_ViewBinding(CongratActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongratActivity_ViewBinding(final CongratActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not log or finish twice.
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
    CongratActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtContent = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
