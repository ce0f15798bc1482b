/*
 * Makes ShootListFragment injectable with Dagger Android. It declares a subcomponent for the
 * fragment and binds the subcomponent's builder into the fragment injector factory map, keyed by
 * ShootListFragment.class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScheduleActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent.class)
public abstract class ScheduleActivityBuilderModule_ContributeShootListFragment {
  private ScheduleActivityBuilderModule_ContributeShootListFragment() {}

  /**
   * Dagger supplies the builder for this entry. Each injection builds a new subcomponent from it
   * and fills the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShootListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShootListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShootListFragmentSubcomponent extends AndroidInjector<ShootListFragment> {
    /**
     * The builder takes the fragment instance through AndroidInjector.Builder before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootListFragment> {}
  }
}
