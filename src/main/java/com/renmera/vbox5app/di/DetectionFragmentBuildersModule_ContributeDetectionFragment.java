/*
 * Connects DetectionFragment to Dagger Android's fragment injection. It names a subcomponent for
 * the fragment and binds that subcomponent's builder as the injector factory for the fragment's
 * class.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.detection.DetectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DetectionFragmentBuildersModule_ContributeDetectionFragment.DetectionFragmentSubcomponent.class)
public abstract class DetectionFragmentBuildersModule_ContributeDetectionFragment {
  private DetectionFragmentBuildersModule_ContributeDetectionFragment() {}

  /**
   * The map entry is keyed by DetectionFragment.class, and the builder acts as the factory that
   * creates one subcomponent for each fragment it injects.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DetectionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetectionFragmentSubcomponent extends AndroidInjector<DetectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetectionFragment> {}
  }
}
