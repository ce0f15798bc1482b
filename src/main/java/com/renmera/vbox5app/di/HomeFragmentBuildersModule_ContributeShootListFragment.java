/*
 * Gives ShootListFragment a Dagger subcomponent and binds that subcomponent's builder into the map
 * of fragment injector factories under the ShootListFragment class key.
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

@Module(subcomponents = HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent.class)
public abstract class HomeFragmentBuildersModule_ContributeShootListFragment {
  private HomeFragmentBuildersModule_ContributeShootListFragment() {}

  /**
   * When a ShootListFragment is injected, this builder receives the fragment instance, builds a
   * new subcomponent and fills the fragment's members from it.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShootListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShootListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShootListFragmentSubcomponent extends AndroidInjector<ShootListFragment> {
    /**
     * Because it extends AndroidInjector.Builder, the fragment instance is seeded before build, so
     * it can be injected inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootListFragment> {}
  }
}
