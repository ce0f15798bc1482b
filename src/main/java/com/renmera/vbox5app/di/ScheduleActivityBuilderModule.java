/*
 * Declares a Dagger module that registers four fragments for injection, each with its own
 * subcomponent. Three are StateFragment, ShootingScheduleFragment and ShootListFragment, as in the
 * home and main activity modules. The fourth is PlaningFragment.
 */
package com.renmera.vbox5app.di;

import com.renmera.photographer.biz.schedule.plan.PlaningFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ScheduleActivityBuilderModule {

    @ContributesAndroidInjector
    abstract StateFragment contributeStateFragment();

    @ContributesAndroidInjector
    abstract ShootingScheduleFragment contributeShootingScheduleFragment();

    @ContributesAndroidInjector
    abstract ShootListFragment contributeShootListFragment();

    @ContributesAndroidInjector
    abstract PlaningFragment contributePlaningFragment();

}
