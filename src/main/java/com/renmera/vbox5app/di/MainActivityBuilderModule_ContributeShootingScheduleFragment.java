/*
 * Connects ShootingScheduleFragment to Dagger Android's injection. It declares a subcomponent for
 * the fragment and binds that subcomponent's builder as the injector factory registered under
 * ShootingScheduleFragment.class.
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

@Module(subcomponents = MainActivityBuilderModule_ContributeShootingScheduleFragment.ShootingScheduleFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributeShootingScheduleFragment {
  private MainActivityBuilderModule_ContributeShootingScheduleFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ShootingScheduleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShootingScheduleFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShootingScheduleFragmentSubcomponent extends AndroidInjector<ShootingScheduleFragment> {
    /**
     * The builder takes the fragment instance through AndroidInjector.Builder before building the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootingScheduleFragment> {}
  }
}
