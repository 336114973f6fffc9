/*
 * Fills the presenter fields of the fragments that have them and leaves the rest untouched.
 * BaseFragment builds a new instance in each onViewCreated, so each call here makes a fresh
 * presenter rather than reusing one.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.component;

import com.welralia.buttocks.feature.setting.SettingFragment;
import com.welralia.buttocks.feature.setting.SettingPresenter;
import com.welralia.buttocks.feature.start.InformationDetail;
import com.welralia.buttocks.feature.start.ReminderInfor;
import com.welralia.buttocks.feature.start.StartInformationFragment;
import com.welralia.buttocks.feature.training.TrainingFragment;
import com.welralia.buttocks.feature.training.TrainningPresenter;

/**
 * The FragmentComponent that BaseFragment creates. It sets each @Inject field a fragment holds
 * and does nothing for the fragments that hold none.
 */
public class AppFragmentComponent implements FragmentComponent {
    @Override
    public void inject(StartInformationFragment fragment) {
    }

    @Override
    public void inject(InformationDetail fragment) {
    }

    @Override
    public void inject(ReminderInfor fragment) {
    }

    @Override
    public void inject(TrainingFragment fragment) {
        // The field is assigned from another package, so it must stay public; a recreated view
        // gets a new presenter, not the one from before.
        fragment.trainningPresenter = new TrainningPresenter();
    }

    @Override
    public void inject(SettingFragment fragment) {
        fragment.settingPresenter = new SettingPresenter();
    }
}
