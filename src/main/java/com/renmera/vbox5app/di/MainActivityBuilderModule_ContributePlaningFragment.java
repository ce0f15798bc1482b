/*
 * Registers PlaningFragment with Dagger Android. It names a subcomponent for the fragment and
 * binds the subcomponent's builder as the injector factory stored under PlaningFragment.class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.photographer.biz.schedule.plan.PlaningFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributePlaningFragment {
  private MainActivityBuilderModule_ContributePlaningFragment() {}

  /**
   * Dagger provides the builder itself, and each injection of a PlaningFragment creates a separate
   * subcomponent from it.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlaningFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlaningFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlaningFragmentSubcomponent extends AndroidInjector<PlaningFragment> {
    /**
     * The fragment instance is seeded through AndroidInjector.Builder, so it is available for
     * injection inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaningFragment> {}
  }
}
