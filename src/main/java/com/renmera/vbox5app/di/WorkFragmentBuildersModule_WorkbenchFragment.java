/*
 * Dagger-android module that registers an injector for WorkbenchFragment. The subcomponent Builder
 * goes into the fragment injector map under WorkbenchFragment.class. When that fragment attaches,
 * a dispatching injector matches its exact class and builds a subcomponent to inject it.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.workbench.WorkbenchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects WorkbenchFragment under WorkbenchActivity.
 */
@Module(subcomponents = WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent.class)
public abstract class WorkFragmentBuildersModule_WorkbenchFragment {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private WorkFragmentBuildersModule_WorkbenchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WorkbenchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WorkbenchFragmentSubcomponent.Builder builder);

  /**
   * Injects one WorkbenchFragment after its Builder is seeded with the instance.
   */
  @Subcomponent
  public interface WorkbenchFragmentSubcomponent extends AndroidInjector<WorkbenchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkbenchFragment> {}
  }
}
