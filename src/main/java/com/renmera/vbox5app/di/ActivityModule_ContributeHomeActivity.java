/*
 * Wires the home activity into dagger-android. The subcomponent builder declared here is bound
 * into the map of injector factories keyed by activity class, so each injection of the activity
 * gets its own subcomponent.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeHomeActivity {
  private ActivityModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  /**
   * Adds the home fragment builders module, making those fragment injectors available within this
   * activity.
   */
  @Subcomponent(
    modules = {
      HomeFragmentBuildersModule.class
    }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
