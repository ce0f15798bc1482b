/*
 * Wires the detection activity into dagger-android. It declares a subcomponent for that activity
 * and binds the subcomponent's builder into the map of injector factories keyed by activity class.
 * Dagger looks up this builder and creates a fresh subcomponent every time the activity injects
 * itself.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.detection.DetectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeDetectionActivity {
  private ActivityModule_ContributeDetectionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DetectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DetectionActivitySubcomponent.Builder builder);

  /**
   * Pulls in the detection fragment builders module, so this activity's fragments inject from this
   * subcomponent.
   */
  @Subcomponent(
    modules = {
      DetectionFragmentBuildersModule.class
    }
  )
  public interface DetectionActivitySubcomponent extends AndroidInjector<DetectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetectionActivity> {}
  }
}
