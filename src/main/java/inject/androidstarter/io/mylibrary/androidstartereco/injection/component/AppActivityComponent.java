/*
 * Implements ActivityComponent with empty bodies: each overload returns without reading or writing
 * the activity, so the inject step of BaseActivity.onCreate changes nothing and attachView follows
 * straight after binding. The class holds no state, so the new instance made on each onCreate
 * shares nothing between activities.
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
 * The ActivityComponent that BaseActivity creates. None of the activities holds an @Inject field,
 * so there is nothing to set.
 */
public class AppActivityComponent implements ActivityComponent {
    /**
     * Adding an overload to ActivityComponent requires a matching override in this class, or it
     * will not compile.
     */
    @Override
    public void inject(CongratActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(IntroActivity activity) {
    }

    @Override
    public void inject(DayAcitivity activity) {
    }

    @Override
    public void inject(GuideActivity activity) {
    }

    @Override
    public void inject(WorkoutActivity activity) {
    }

    @Override
    public void inject(EditInforActivity activity) {
    }

    @Override
    public void inject(ReminderActivity activity) {
    }
}
