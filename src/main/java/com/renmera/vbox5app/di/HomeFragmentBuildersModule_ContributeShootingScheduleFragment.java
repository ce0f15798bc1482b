/*
 * Makes ShootingScheduleFragment injectable with Dagger Android. It declares a subcomponent for
 * the fragment and binds the subcomponent's builder into the fragment injector factory map, keyed
 * by ShootingScheduleFragment.class.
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

@Module(subcomponents = HomeFragmentBuildersModule_ContributeShootingScheduleFragment.ShootingScheduleFragmentSubcomponent.class)
public abstract class HomeFragmentBuildersModule_ContributeShootingScheduleFragment {
  private HomeFragmentBuildersModule_ContributeShootingScheduleFragment() {}

  /**
   * A lookup by the fragment's class returns this builder, which then creates a fresh subcomponent
   * for that one fragment instance.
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
