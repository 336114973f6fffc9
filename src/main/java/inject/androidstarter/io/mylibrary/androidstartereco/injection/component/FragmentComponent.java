/*
 * Declares one inject overload per fragment type; BaseFragment.onViewCreated hands an
 * AppFragmentComponent to the subclass, which calls the overload matching its own type. A new
 * fragment needs a line here and in AppFragmentComponent.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.component;

import com.welralia.buttocks.feature.setting.SettingFragment;
import com.welralia.buttocks.feature.start.InformationDetail;
import com.welralia.buttocks.feature.start.ReminderInfor;
import com.welralia.buttocks.feature.start.StartInformationFragment;
import com.welralia.buttocks.feature.training.TrainingFragment;

/**
 * Member injection for the fragments, one method for each.
 */
public interface FragmentComponent {
    void inject(StartInformationFragment fragment);

    void inject(InformationDetail fragment);

    void inject(ReminderInfor fragment);

    void inject(TrainingFragment fragment);

    void inject(SettingFragment fragment);
}
