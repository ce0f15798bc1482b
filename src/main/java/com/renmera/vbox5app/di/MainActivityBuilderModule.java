/*
 * Declares a Dagger module that registers six fragments for injection, each with its own
 * subcomponent. Three are the same StateFragment, ShootingScheduleFragment and ShootListFragment
 * listed in the home fragment module. The other three are PlanFragment, PlaningFragment and
 * ScheduleFragment.
 */
package com.renmera.vbox5app.di;

import com.renmera.photographer.biz.schedule.ScheduleFragment;
import com.renmera.photographer.biz.schedule.plan.PlanFragment;
import com.renmera.photographer.biz.schedule.plan.PlaningFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityBuilderModule {

    @ContributesAndroidInjector
    abstract StateFragment contributeStateFragment();

    @ContributesAndroidInjector
    abstract ShootingScheduleFragment contributeShootingScheduleFragment();

    @ContributesAndroidInjector
    abstract ShootListFragment contributeShootListFragment();

    /**
     * PlanFragment, PlaningFragment and ScheduleFragment are imported from the photographer
     * schedule package, which lies outside vbox5app.
     */
    @ContributesAndroidInjector
    abstract PlanFragment contributePlanFragment();

    @ContributesAndroidInjector
    abstract PlaningFragment contributePlaningFragment();

    @ContributesAndroidInjector
    abstract ScheduleFragment contributeScheduleFragment();

}
