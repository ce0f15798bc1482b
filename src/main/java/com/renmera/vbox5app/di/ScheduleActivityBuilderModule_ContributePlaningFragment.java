/*
 * Gives PlaningFragment a Dagger subcomponent and binds that subcomponent's builder as the
 * injector factory stored in the fragment map under PlaningFragment.class.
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

@Module(subcomponents = ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent.class)
public abstract class ScheduleActivityBuilderModule_ContributePlaningFragment {
  private ScheduleActivityBuilderModule_ContributePlaningFragment() {}

  /**
   * Looking up the fragment's class yields this builder, which creates one subcomponent for each
   * PlaningFragment it injects.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlaningFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlaningFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlaningFragmentSubcomponent extends AndroidInjector<PlaningFragment> {
    /**
     * AndroidInjector.Builder seeds the PlaningFragment instance before build, so the fragment can
     * be injected inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaningFragment> {}
  }
}
