/*
 * Gives ShootListFragment a Dagger subcomponent and binds its builder into the fragment injector
 * factory map, keyed by ShootListFragment.class.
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

@Module(subcomponents = MainActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributeShootListFragment {
  private MainActivityBuilderModule_ContributeShootListFragment() {}

  /**
   * When a ShootListFragment is injected through this map, the builder receives the instance,
   * builds a new subcomponent and fills the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShootListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShootListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShootListFragmentSubcomponent extends AndroidInjector<ShootListFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment before build, so the fragment itself can be
     * injected in the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootListFragment> {}
  }
}
