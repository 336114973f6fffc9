/*
 * Callback contract the settings presenter calls once a data reset has finished.
 */
package com.welralia.buttocks.feature.setting;

import inject.androidstarter.io.mylibrary.androidstartereco.base.MvpView;

public interface SettingView extends MvpView {
    void resettingSuccess();
}
