/*
 * Declares the subcomponent that injects StateFragment and publishes its builder as the fragment
 * injector factory stored under StateFragment.class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.home.state.StateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributeStateFragment {
  private MainActivityBuilderModule_ContributeStateFragment() {}

  /**
   * A lookup by StateFragment.class returns this builder. The builder creates a new subcomponent
   * for the given fragment and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(StateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StateFragmentSubcomponent extends AndroidInjector<StateFragment> {
    /**
     * AndroidInjector.Builder seeds the StateFragment instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StateFragment> {}
  }
}
