/*
 * Connects ShootingScheduleFragment to Dagger Android's fragment injection. It names a
 * subcomponent for the fragment and publishes that subcomponent's builder as the injector factory
 * registered under ShootingScheduleFragment.class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScheduleActivityBuilderModule_ContributeShootingScheduleFragment.ShootingScheduleFragmentSubcomponent.class)
public abstract class ScheduleActivityBuilderModule_ContributeShootingScheduleFragment {
  private ScheduleActivityBuilderModule_ContributeShootingScheduleFragment() {}

  /**
   * When a ShootingScheduleFragment is injected, this builder receives the instance, builds a
   * fresh subcomponent and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShootingScheduleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShootingScheduleFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShootingScheduleFragmentSubcomponent extends AndroidInjector<ShootingScheduleFragment> {
    /**
     * Extends AndroidInjector.Builder, which seeds the ShootingScheduleFragment instance into the
     * subcomponent before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootingScheduleFragment> {}
  }
}
