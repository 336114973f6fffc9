/*
 * Connects InformationDetail's view fields to the views found under a given root, and routes
 * clicks on the main layout to onViewClicked. The constructor does all lookups at once. unbind
 * reverses them: it nulls every field and removes the click listener, so the fragment no longer
 * holds the views.
 */
package com.welralia.buttocks.feature.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

public class InformationDetail_ViewBinding implements Unbinder {
  private InformationDetail target;

  private View mainlayout;

  @UiThread
  public InformationDetail_ViewBinding(final InformationDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // another type, and names the field in the message.
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinnerUnit, "field 'spinnerUnit'", AppCompatSpinner.class);
    target.edtWaistline = Utils.findRequiredViewAsType(source, R.id.edtWaistline, "field 'edtWaistline'", EditText.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edtHeight, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.unitWaistline = Utils.findRequiredViewAsType(source, R.id.unitWaistline, "field 'unitWaistline'", TextView.class);
    target.unitHeight = Utils.findRequiredViewAsType(source, R.id.unitHeight, "field 'unitHeight'", TextView.class);
    target.unitWeight = Utils.findRequiredViewAsType(source, R.id.unitWeight, "field 'unitWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainlayout, "method 'onViewClicked'");
    mainlayout = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the first
    // one.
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
    InformationDetail target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUnit = null;
    target.edtWaistline = null;
    target.edtHeight = null;
    target.edtWeight = null;
    target.imgBg = null;
    target.unitWaistline = null;
    target.unitHeight = null;
    target.unitWeight = null;

    mainlayout.setOnClickListener(null);
    mainlayout = null;
  }
}
