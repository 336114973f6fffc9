/*
 * Connects EditInforActivity to its layout. The constructor looks up ten views by ID, assigns them
 * to the activity's fields, and registers click listeners on four of them that call onViewClicked.
 * Those four views are kept so unbind can remove their listeners. unbind also nulls the fields, so
 * the activity must not use them afterwards.
 */
package com.welralia.buttocks.feature.setting;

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

public class EditInforActivity_ViewBinding implements Unbinder {
  private EditInforActivity target;

  private View txtDOBView;
  private View imgBackView;
  private View txtSaveView;
  private View mainlayoutView;

  @UiThread
  public EditInforActivity_ViewBinding(EditInforActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInforActivity_ViewBinding(final EditInforActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the given string in the message,
    // when the ID is absent or the view has the wrong type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // txtDOB is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'onViewClicked'");
    target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", TextView.class);
    txtDOBView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the task
    // posted by the previous accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", AppCompatSpinner.class);
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinnerUnit, "field 'spinnerUnit'", AppCompatSpinner.class);
    target.edtWaistline = Utils.findRequiredViewAsType(source, R.id.edtWaistline, "field 'edtWaistline'", EditText.class);
    target.unitWaistline = Utils.findRequiredViewAsType(source, R.id.unitWaistline, "field 'unitWaistline'", TextView.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edtHeight, "field 'edtHeight'", EditText.class);
    target.unitHeight = Utils.findRequiredViewAsType(source, R.id.unitHeight, "field 'unitHeight'", TextView.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    target.unitWeight = Utils.findRequiredViewAsType(source, R.id.unitWeight, "field 'unitWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainlayout, "method 'onViewClicked'");
    mainlayoutView = view;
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
    EditInforActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.txtDOB = null;
    target.spinnerGender = null;
    target.spinnerUnit = null;
    target.edtWaistline = null;
    target.unitWaistline = null;
    target.edtHeight = null;
    target.unitHeight = null;
    target.edtWeight = null;
    target.unitWeight = null;

    // Removing the listeners drops the activity references they captured.
    txtDOBView.setOnClickListener(null);
    txtDOBView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    mainlayoutView.setOnClickListener(null);
    mainlayoutView = null;
  }
}
