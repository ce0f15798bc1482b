/*
 * Gives PlanFragment a Dagger subcomponent and binds that subcomponent's builder into the fragment
 * injector factory map under the PlanFragment class key.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.photographer.biz.schedule.plan.PlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributePlanFragment {
  private MainActivityBuilderModule_ContributePlanFragment() {}

  /**
   * Looking up PlanFragment.class yields this builder, which takes the fragment instance, builds a
   * new subcomponent and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlanFragmentSubcomponent extends AndroidInjector<PlanFragment> {
    /**
     * AndroidInjector.Builder seeds the PlanFragment instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanFragment> {}
  }
}
