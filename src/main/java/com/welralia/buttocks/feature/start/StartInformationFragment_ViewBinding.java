/*
 * Connects StartInformationFragment's annotated fields to views in its layout and forwards txtDOB
 * clicks to the fragment, then reverses all of it in unbind. It keeps the txtDOB view in its own
 * field so that listener can still be removed after the target's fields are cleared.
 */
package com.welralia.buttocks.feature.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;

/**
 * Binding for StartInformationFragment. It assigns the three fields and sends txtDOB clicks to
 * onViewClicked.
 */
public class StartInformationFragment_ViewBinding implements Unbinder {
  private StartInformationFragment target;

  private View txtDOB;

  @UiThread
  public StartInformationFragment_ViewBinding(final StartInformationFragment target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // Each lookup throws if the id is missing from the layout; the quoted text names the field in
    // that error.
    view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'onViewClicked'");
    target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", TextView.class);
    txtDOB = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartInformationFragment target = this.target;
    // Setting target to null first is what makes any later unbind throw here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.txtDOB = null;
    target.spinnerGender = null;

    txtDOB.setOnClickListener(null);
    txtDOB = null;
  }
}
