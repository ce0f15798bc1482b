/*
 * Wires the full-shoot activity into dagger-android. It binds this activity's subcomponent builder
 * into the activity-keyed injector factory map, and a new subcomponent is built for each injection
 * of the activity.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.home.shootSchedule.FullShootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFullShootActivity {
  private ActivityModule_ContributeFullShootActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FullShootActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FullShootActivitySubcomponent.Builder builder);

  /**
   * Uses the same fragment builders module as the home activity, so the fragments declared there
   * can also be injected inside this activity.
   */
  @Subcomponent(
    modules = {
      HomeFragmentBuildersModule.class
    }
  )
  public interface FullShootActivitySubcomponent extends AndroidInjector<FullShootActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FullShootActivity> {}
  }
}
