/*
 * Connects ReminderInfor's view fields and click handler to an inflated layout and later
 * disconnects them. The constructor looks up each view by id and stores it in the matching
 * fragment field. For the sixteen clickable views it also keeps its own reference and installs a
 * listener that forwards to onViewClicked. unbind must be called at most once. It nulls every
 * fragment field and removes each listener, and a second call throws.
 */
package com.welralia.buttocks.feature.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welralia.buttocks.R;
import com.zcw.togglebutton.ToggleButton;

public class ReminderInfor_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private ReminderInfor target;

  /**
   * These sixteen references exist only so unbind can remove the click listeners from exactly the
   * views they were set on, after the fragment's own fields are nulled.
   */
  private View txtTimeMorningClickView;
  private View wSunClickView;
  private View wMondayClickView;
  private View wTueClickView;
  private View wWedClickView;
  private View wThuClickView;
  private View wFriClickView;
  private View wSarClickView;
  private View txtTimeSleepClickView;
  private View wSunSleepClickView;
  private View wMondaySleepClickView;
  private View wTueSleepClickView;
  private View wWedSleepClickView;
  private View wThuSleepClickView;
  private View wFriSleepClickView;
  private View wSarSleepClickView;

  /**
   * Runs once per inflated view on the UI thread. Every lookup below throws if the id is missing
   * from the layout or the view has another type, so the layout must contain all thirty-five ids.
   */
  @UiThread
  public ReminderInfor_ViewBinding(final ReminderInfor target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error message raised when the lookup fails; it has
    // no effect on a successful bind.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.txtmorning = Utils.findRequiredViewAsType(source, R.id.txtmorning, "field 'txtmorning'", TextView.class);
    // Views that are both fields and click targets are found first as plain Views and then cast.
    // This lets the same instance go to the fragment field, the local click-view field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.txtTimeMorning, "field 'txtTimeMorning' and method 'onViewClicked'");
    target.txtTimeMorning = Utils.castView(view, R.id.txtTimeMorning, "field 'txtTimeMorning'", TextView.class);
    txtTimeMorningClickView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first is
    // handled. Each of the sixteen listeners sends the clicked view to the single onViewClicked,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toggles get no click listener here; their state callbacks are attached by
    // ReminderInfor.listener() in onStart.
    target.toggemorning = Utils.findRequiredViewAsType(source, R.id.toggemorning, "field 'toggemorning'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.wSun, "field 'wSun' and method 'onViewClicked'");
    target.wSun = Utils.castView(view, R.id.wSun, "field 'wSun'", ImageView.class);
    wSunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Day labels are bound only as fields so selectedItem can recolour them; only the day images
    // next to them receive clicks.
    target.txtSun = Utils.findRequiredViewAsType(source, R.id.txtSun, "field 'txtSun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wMonday, "field 'wMonday' and method 'onViewClicked'");
    target.wMonday = Utils.castView(view, R.id.wMonday, "field 'wMonday'", ImageView.class);
    wMondayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtMon = Utils.findRequiredViewAsType(source, R.id.txtMon, "field 'txtMon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wTue, "field 'wTue' and method 'onViewClicked'");
    target.wTue = Utils.castView(view, R.id.wTue, "field 'wTue'", ImageView.class);
    wTueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTue = Utils.findRequiredViewAsType(source, R.id.txtTue, "field 'txtTue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wWed, "field 'wWed' and method 'onViewClicked'");
    target.wWed = Utils.castView(view, R.id.wWed, "field 'wWed'", ImageView.class);
    wWedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtWed = Utils.findRequiredViewAsType(source, R.id.txtWed, "field 'txtWed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wThu, "field 'wThu' and method 'onViewClicked'");
    target.wThu = Utils.castView(view, R.id.wThu, "field 'wThu'", ImageView.class);
    wThuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtThur = Utils.findRequiredViewAsType(source, R.id.txtThur, "field 'txtThur'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wFri, "field 'wFri' and method 'onViewClicked'");
    target.wFri = Utils.castView(view, R.id.wFri, "field 'wFri'", ImageView.class);
    wFriClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtFri = Utils.findRequiredViewAsType(source, R.id.txtFri, "field 'txtFri'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wSar, "field 'wSar' and method 'onViewClicked'");
    target.wSar = Utils.castView(view, R.id.wSar, "field 'wSar'", ImageView.class);
    wSarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSar = Utils.findRequiredViewAsType(source, R.id.txtSar, "field 'txtSar'", TextView.class);
    // From here the sleep section repeats the morning pattern: title, clickable time label,
    // toggle, then image and label pairs for Sunday to Saturday.
    target.txtSleep = Utils.findRequiredViewAsType(source, R.id.txtSleep, "field 'txtSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTimeSleep, "field 'txtTimeSleep' and method 'onViewClicked'");
    target.txtTimeSleep = Utils.castView(view, R.id.txtTimeSleep, "field 'txtTimeSleep'", TextView.class);
    txtTimeSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, like the morning toggle; its callback also comes from
    // ReminderInfor.listener().
    target.toggerSleep = Utils.findRequiredViewAsType(source, R.id.toggerSleep, "field 'toggerSleep'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.wSunSleep, "field 'wSunSleep' and method 'onViewClicked'");
    target.wSunSleep = Utils.castView(view, R.id.wSunSleep, "field 'wSunSleep'", ImageView.class);
    wSunSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSunSleep = Utils.findRequiredViewAsType(source, R.id.txtSunSleep, "field 'txtSunSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wMondaySleep, "field 'wMondaySleep' and method 'onViewClicked'");
    target.wMondaySleep = Utils.castView(view, R.id.wMondaySleep, "field 'wMondaySleep'", ImageView.class);
    wMondaySleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtMonSleep = Utils.findRequiredViewAsType(source, R.id.txtMonSleep, "field 'txtMonSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wTueSleep, "field 'wTueSleep' and method 'onViewClicked'");
    target.wTueSleep = Utils.castView(view, R.id.wTueSleep, "field 'wTueSleep'", ImageView.class);
    wTueSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTueSleep = Utils.findRequiredViewAsType(source, R.id.txtTueSleep, "field 'txtTueSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wWedSleep, "field 'wWedSleep' and method 'onViewClicked'");
    target.wWedSleep = Utils.castView(view, R.id.wWedSleep, "field 'wWedSleep'", ImageView.class);
    wWedSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtWedSleep = Utils.findRequiredViewAsType(source, R.id.txtWedSleep, "field 'txtWedSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wThuSleep, "field 'wThuSleep' and method 'onViewClicked'");
    target.wThuSleep = Utils.castView(view, R.id.wThuSleep, "field 'wThuSleep'", ImageView.class);
    wThuSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtThurSleep = Utils.findRequiredViewAsType(source, R.id.txtThurSleep, "field 'txtThurSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wFriSleep, "field 'wFriSleep' and method 'onViewClicked'");
    target.wFriSleep = Utils.castView(view, R.id.wFriSleep, "field 'wFriSleep'", ImageView.class);
    wFriSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtFriSleep = Utils.findRequiredViewAsType(source, R.id.txtFriSleep, "field 'txtFriSleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wSarSleep, "field 'wSarSleep' and method 'onViewClicked'");
    target.wSarSleep = Utils.castView(view, R.id.wSarSleep, "field 'wSarSleep'", ImageView.class);
    wSarSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup; once the constructor returns, every @BindView field in the fragment is
    // non-null.
    target.txtSarSleep = Utils.findRequiredViewAsType(source, R.id.txtSarSleep, "field 'txtSarSleep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderInfor target = this.target;
    // A second unbind, for example from onDestroyView running twice on one binding, fails here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, even though the local copy is
    // still used below.
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree. Later getter
    // calls such as getTimeMorning will then throw instead of reading stale views.
    target.imgBg = null;
    target.txtmorning = null;
    target.txtTimeMorning = null;
    target.toggemorning = null;
    target.wSun = null;
    target.txtSun = null;
    target.wMonday = null;
    target.txtMon = null;
    target.wTue = null;
    target.txtTue = null;
    target.wWed = null;
    target.txtWed = null;
    target.wThu = null;
    target.txtThur = null;
    target.wFri = null;
    target.txtFri = null;
    target.wSar = null;
    target.txtSar = null;
    target.txtSleep = null;
    target.txtTimeSleep = null;
    target.toggerSleep = null;
    target.wSunSleep = null;
    target.txtSunSleep = null;
    target.wMondaySleep = null;
    target.txtMonSleep = null;
    target.wTueSleep = null;
    target.txtTueSleep = null;
    target.wWedSleep = null;
    target.txtWedSleep = null;
    target.wThuSleep = null;
    target.txtThurSleep = null;
    target.wFriSleep = null;
    target.txtFriSleep = null;
    target.wSarSleep = null;
    target.txtSarSleep = null;

    // Each anonymous listener captured the fragment as target. Removing the listeners stops the
    // old views from holding the fragment, and nulling the click-view field then drops this
    // object's own view references.
    txtTimeMorningClickView.setOnClickListener(null);
    txtTimeMorningClickView = null;
    wSunClickView.setOnClickListener(null);
    wSunClickView = null;
    wMondayClickView.setOnClickListener(null);
    wMondayClickView = null;
    wTueClickView.setOnClickListener(null);
    wTueClickView = null;
    wWedClickView.setOnClickListener(null);
    wWedClickView = null;
    wThuClickView.setOnClickListener(null);
    wThuClickView = null;
    wFriClickView.setOnClickListener(null);
    wFriClickView = null;
    wSarClickView.setOnClickListener(null);
    wSarClickView = null;
    txtTimeSleepClickView.setOnClickListener(null);
    txtTimeSleepClickView = null;
    wSunSleepClickView.setOnClickListener(null);
    wSunSleepClickView = null;
    wMondaySleepClickView.setOnClickListener(null);
    wMondaySleepClickView = null;
    wTueSleepClickView.setOnClickListener(null);
    wTueSleepClickView = null;
    wWedSleepClickView.setOnClickListener(null);
    wWedSleepClickView = null;
    wThuSleepClickView.setOnClickListener(null);
    wThuSleepClickView = null;
    wFriSleepClickView.setOnClickListener(null);
    wFriSleepClickView = null;
    wSarSleepClickView.setOnClickListener(null);
    wSarSleepClickView = null;
  }
}
