/*
 * Makes ScheduleFragment injectable. It declares a subcomponent for the fragment and places that
 * subcomponent's builder in the fragment injector factory map, keyed by ScheduleFragment.class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.photographer.biz.schedule.ScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBuilderModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class MainActivityBuilderModule_ContributeScheduleFragment {
  private MainActivityBuilderModule_ContributeScheduleFragment() {}

  /**
   * The class key selects this builder at injection time. The builder creates a fresh
   * subcomponent, and that subcomponent injects the given ScheduleFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ScheduleFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    /**
     * Extends AndroidInjector.Builder, which receives the ScheduleFragment instance before the
     * subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {}
  }
}
