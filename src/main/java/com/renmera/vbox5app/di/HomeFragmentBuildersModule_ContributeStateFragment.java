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

@Module(subcomponents = HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent.class)
public abstract class HomeFragmentBuildersModule_ContributeStateFragment {
  private HomeFragmentBuildersModule_ContributeStateFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StateFragmentSubcomponent extends AndroidInjector<StateFragment> {
    /**
     * The builder takes the fragment instance through AndroidInjector.Builder before the
     * subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StateFragment> {}
  }
}
