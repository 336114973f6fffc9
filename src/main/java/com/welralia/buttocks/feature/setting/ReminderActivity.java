/*
 * Hosts a ReminderInfor fragment in the layoutReminder container, placed there in attachView, and
 * handles the back and save clicks that the view binding sends to onViewClicked. Back just closes
 * the screen. Save clears the reminder table, lets the fragment write its reminders, starts
 * NotifyUtils, and then closes.
 */
package com.welralia.buttocks.feature.setting;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.notify.NotifyUtils;
import com.welralia.buttocks.feature.start.ReminderInfor;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

/**
 * The reminder page of the onboarding in a screen of its own. Save replaces the two stored
 * reminders, morning then sleep, and schedules the nearest one.
 */
public class ReminderActivity extends BaseActivity {
    /**
     * Kept so saveReminders can reach the same fragment instance that was put into the layout.
     */
    private ReminderInfor reminderInfor;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reminder;
    }

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected void attachView() {
        reminderInfor = new ReminderInfor();
        // replace leaves this fragment alone in the container; commit is asynchronous, so the
        // fragment's views exist only once the transaction has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutReminder, reminderInfor).commit();
    }

    @Override
    protected void detachPresenter() {

    }

    @OnClick({R.id.imgBack, R.id.txtSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Back closes the screen without touching the database.
                finish();
                break;
            case R.id.txtSave:
                // Saving happens before finish, so the rows are written while the fragment is
                // still attached.
                saveReminders();
                finish();
                break;
        }
    }

    private void saveReminders() {
        // Deleting first leaves the table empty, so afterwards it holds only what the fragment
        // writes; deleting after the save would erase the new rows.
        DataManager.query().getReminderDao().deleteAll();
        reminderInfor.saveReminders();
        NotifyUtils.getInstance().startNotifyReminderNearest();
    }
}
