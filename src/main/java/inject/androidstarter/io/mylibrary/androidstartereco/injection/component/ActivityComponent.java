/*
 * Declares one inject overload per activity type. An activity passes itself to inject, and Java
 * picks the overload from the argument's static type when compiling. No overload takes a plain
 * Activity, so each activity that calls inject needs its own line here and an override in every
 * implementation.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.component;

import com.welralia.buttocks.feature.congrat.CongratActivity;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.setting.EditInforActivity;
import com.welralia.buttocks.feature.setting.ReminderActivity;
import com.welralia.buttocks.feature.start.IntroActivity;
import com.welralia.buttocks.feature.training.GuideActivity;
import com.welralia.buttocks.feature.training.day.DayAcitivity;
import com.welralia.buttocks.feature.training.workout.WorkoutActivity;

/**
 * Member injection for the activities, one method for each.
 */
public interface ActivityComponent {
    void inject(CongratActivity activity);

    void inject(MainActivity activity);

    void inject(IntroActivity activity);

    void inject(DayAcitivity activity);

    void inject(GuideActivity activity);

    void inject(WorkoutActivity activity);

    void inject(EditInforActivity activity);

    void inject(ReminderActivity activity);
}
