/*
 * Backs a reminder setup screen with two sections, morning and sleep, each with a time label, an
 * on/off toggle and seven day buttons. Day clicks flip one character in a seven-character '0'/'1'
 * week string per section and recolour that day's label. Time-label clicks open a picker that
 * writes into the label. Toggle callbacks copy the on/off state into boolean fields. saveReminders
 * reads the week strings, the toggle states and the label texts into two Reminder records and
 * saves them through the reminder DAO. It must run while the view is bound, because it reads live
 * TextViews.
 */
package com.welralia.buttocks.feature.start;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Reminder;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.TimeUtil;
import com.zcw.togglebutton.ToggleButton;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

public class ReminderInfor extends BaseFragment {
    @BindView(R.id.txtmorning)
    TextView txtmorning;
    @BindView(R.id.txtTimeMorning)
    TextView txtTimeMorning;
    @BindView(R.id.toggemorning)
    ToggleButton toggemorning;
    @BindView(R.id.txtSun)
    TextView txtSun;
    @BindView(R.id.txtMon)
    TextView txtMon;
    @BindView(R.id.txtTue)
    TextView txtTue;
    @BindView(R.id.txtWed)
    TextView txtWed;
    @BindView(R.id.txtThur)
    TextView txtThur;
    @BindView(R.id.txtFri)
    TextView txtFri;
    @BindView(R.id.txtSar)
    TextView txtSar;
    @BindView(R.id.txtSleep)
    TextView txtSleep;
    @BindView(R.id.txtTimeSleep)
    TextView txtTimeSleep;
    @BindView(R.id.toggerSleep)
    ToggleButton toggerSleep;
    @BindView(R.id.txtSunSleep)
    TextView txtSunSleep;
    @BindView(R.id.txtMonSleep)
    TextView txtMonSleep;
    @BindView(R.id.txtTueSleep)
    TextView txtTueSleep;
    @BindView(R.id.txtWedSleep)
    TextView txtWedSleep;
    @BindView(R.id.txtThurSleep)
    TextView txtThurSleep;
    @BindView(R.id.txtFriSleep)
    TextView txtFriSleep;
    @BindView(R.id.txtSarSleep)
    TextView txtSarSleep;
    @BindView(R.id.wSun)
    ImageView wSun;
    @BindView(R.id.wMonday)
    ImageView wMonday;
    @BindView(R.id.wTue)
    ImageView wTue;
    @BindView(R.id.wWed)
    ImageView wWed;
    @BindView(R.id.wThu)
    ImageView wThu;
    @BindView(R.id.wFri)
    ImageView wFri;
    @BindView(R.id.wSar)
    ImageView wSar;
    @BindView(R.id.wSunSleep)
    ImageView wSunSleep;
    @BindView(R.id.wMondaySleep)
    ImageView wMondaySleep;
    @BindView(R.id.wTueSleep)
    ImageView wTueSleep;
    @BindView(R.id.wWedSleep)
    ImageView wWedSleep;
    @BindView(R.id.wThuSleep)
    ImageView wThuSleep;
    @BindView(R.id.wFriSleep)
    ImageView wFriSleep;
    @BindView(R.id.wSarSleep)
    ImageView wSarSleep;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    /**
     * selectedItem keeps every character at '0' or '1', indexed 0 to 6 in the order of the note.
     * saveReminders stores the whole string as the morning reminder's date; weekSleep below works
     * the same way for the sleep reminder.
     */
    private String weekmorning = "0000000";//Sunday, Monday, Tuesday, Wednesday,Thursday, Friday, Saturday

    private String weekSleep = "0000000";//Sunday, Monday, Tuesday, Wednesday,Thursday, Friday, Saturday

    /**
     * Both states start true, so a reminder whose toggle is never touched is saved as on. Only the
     * toggle callbacks set in listener() change them.
     */
    private boolean stateMorning=true;
    private boolean stateSleep=true;
    /**
     * Set in onCreateView and released in onDestroyView; after release, every bound view field is
     * null again.
     */
    Unbinder unbinder;

    public ReminderInfor() {
        // Required empty public constructor
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_reminder_infor;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onStart() {
        // listener() dereferences the bound toggles, which are only non-null once onCreateView has
        // run the binding. The fragment lifecycle runs onStart after that, so the call is placed
        // here.
        initData();
        super.onStart();
    }

    private void initData() {
        listener();
        // Asks the window to keep the soft keyboard hidden whenever the screen starts.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public Context getMyContext() {
        return getContext();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called while the fragment has no activity, so the null check
        // guards the keyboard call.
        if (isVisibleToUser && getActivity()!=null){
            AppUtil.hideSoftKeyBoard(getActivity());
        }
    }

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding needs the inflated view from super, so it must follow that call; until then
		// every @BindView field is null.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Once unbind has run, the getters that read TextViews would throw on the nulled fields.
		unbinder.unbind();
	}

	@OnClick({R.id.txtTimeMorning, R.id.wSun, R.id.wMonday, R.id.wTue, R.id.txtTimeSleep, R.id.wSunSleep, R.id.wMondaySleep, R.id.wTueSleep, R.id.wWedSleep, R.id.wThuSleep, R.id.wFriSleep, R.id.wSarSleep, R.id.wWed, R.id.wThu, R.id.wFri, R.id.wSar})
    public void onViewClicked(View view) {
        // Day ids map to index 0 for Sunday through 6 for Saturday in both sections, and the last
        // flag picks which week string changes. The two time labels pass themselves to the picker,
        // so the chosen time ends up as their text.
        switch (view.getId()) {
            case R.id.wSun:
                selectedItem(0,wSun,txtSun,weekmorning,false);
                break;
            case R.id.wMonday:
                selectedItem(1,wMonday,txtMon,weekmorning,false);
                break;
            case R.id.wTue:
                selectedItem(2,wTue,txtTue,weekmorning,false);
                break;
            case R.id.wWed:
                selectedItem(3,wWed,txtWed,weekmorning,false);
                break;
            case R.id.wThu:
                selectedItem(4,wThu,txtThur,weekmorning,false);
                break;
            case R.id.wFri:
                selectedItem(5,wFri,txtFri,weekmorning,false);
                break;
            case R.id.wSar:
                selectedItem(6,wSar,txtSar,weekmorning,false);
                break;
            case R.id.wSunSleep:
                selectedItem(0,wSunSleep,txtSunSleep,weekSleep,true);
                break;
            case R.id.wMondaySleep:
                selectedItem(1,wMondaySleep,txtMonSleep,weekSleep,true);
                break;
            case R.id.wTueSleep:
                selectedItem(2,wTueSleep,txtTueSleep,weekSleep,true);
                break;
            case R.id.wWedSleep:
                selectedItem(3,wWedSleep,txtWedSleep,weekSleep,true);
                break;
            case R.id.wThuSleep:
                selectedItem(4,wThuSleep,txtThurSleep,weekSleep,true);
                break;
            case R.id.wFriSleep:
                selectedItem(5,wFriSleep,txtFriSleep,weekSleep,true);
                break;
            case R.id.wSarSleep:
                selectedItem(6,wSarSleep,txtSarSleep,weekSleep,true);
                break;
            case R.id.txtTimeMorning:
                TimeUtil.showTimePickerDialog(getContext(), txtTimeMorning);
                break;
            case R.id.txtTimeSleep:
                TimeUtil.showTimePickerDialog(getContext(), txtTimeSleep);
                break;
        }
    }
    // Toggles the day at position and stores the result in the sleep or morning week string
    private void selectedItem(int position,ImageView image, TextView textView, String date, boolean sleep){
        String result;
        // For example, with weekmorning "0000000", a Monday click reads position 1 as '0'. It
        // paints txtMon black and asks AppUtil.changeCharInPosition to put '1' at position 1. A
        // second Monday click reads the new value and restores the faded colour with '0'. The
        // ImageView argument is not used here.
        if (date.charAt(position)=='0'){
            textView.setTextColor(getResources().getColor(R.color.black));
            result = AppUtil.changeCharInPosition(position,'1',date);
        }else {
            textView.setTextColor(getResources().getColor(R.color.colorWeekAlpha));
            result = AppUtil.changeCharInPosition(position,'0',date);
        }
        // Java strings are immutable and the parameter is only a copy of the reference, so the
        // result must be written back to the matching field or the change is lost.
        if (sleep) {
            weekSleep = result;
        } else {
            weekmorning = result;
        }
    }

    public void listener(){
        // Each onStart installs fresh callbacks that only copy the toggle value into the state
        // fields; nothing is saved until saveReminders runs.
        toggemorning.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                stateMorning=on;
            }
        });
        toggerSleep.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                stateSleep =on;
            }
        });
    }

    public boolean getStateMorning(){
        return stateMorning;
    }

    public boolean getStateSleep(){
        return stateSleep;
    }

    public String getWeekmorning(){
        return weekmorning;
    }
    public String getWeeksleep(){
        return weekSleep;
    }

    /**
     * Returns whatever text the label holds at call time, which is the picker's last result or the
     * layout's initial text.
     */
    public String getTimeMorning(){
        return txtTimeMorning.getText().toString();
    }
    public String getTimeSleep(){
        return txtTimeSleep.getText().toString();
    }
    public String getTitleSleep(){
        return txtSleep.getText().toString();
    }
    public String getTitleMorning(){
        return txtmorning.getText().toString();
    }

    /**
     * Saves the two reminders, morning then sleep.
     */
    public void saveReminders() {
        // Builds a new Reminder per section from the getters, so both records reflect the screen
        // at the moment of the call, and saves morning before sleep.
        Reminder reminderMorning = new Reminder();

        reminderMorning.setDate(getWeekmorning());
        reminderMorning.setState(getStateMorning());
        reminderMorning.setTitle(getTitleMorning());
        reminderMorning.setTime(getTimeMorning());
        DataManager.query().getReminderDao().save(reminderMorning);

        Reminder reminderSleep = new Reminder();

        reminderSleep.setDate(getWeeksleep());
        reminderSleep.setState(getStateSleep());
        reminderSleep.setTitle(getTitleSleep());
        reminderSleep.setTime(getTimeSleep());
        DataManager.query().getReminderDao().save(reminderSleep);
    }
}
