/*
 * Declares a Dagger module that registers StateFragment, ShootingScheduleFragment and
 * ShootListFragment for injection, each with its own subcomponent. The main and schedule activity
 * builder modules also register these same three fragments.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentBuildersModule {

    @ContributesAndroidInjector
    abstract StateFragment contributeStateFragment();

    @ContributesAndroidInjector
    abstract ShootingScheduleFragment contributeShootingScheduleFragment();

    @ContributesAndroidInjector
    abstract ShootListFragment contributeShootListFragment();
}
