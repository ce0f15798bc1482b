package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.home.state.StateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects StateFragment under WorkbenchActivity. The same fragment is also
 * bound in the home, main and schedule modules.
 */
@Module(subcomponents = WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent.class)
public abstract class WorkFragmentBuildersModule_StateFragment {
  private WorkFragmentBuildersModule_StateFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StateFragmentSubcomponent extends AndroidInjector<StateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StateFragment> {}
  }
}
