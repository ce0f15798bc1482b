/*
 * Declares a Dagger module that registers NetworkSettingFragment for member injection through a
 * subcomponent of its own.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.setting.NetworkSettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NetworkSettingFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract NetworkSettingFragment contributeNetworkSettingFragment();

}
