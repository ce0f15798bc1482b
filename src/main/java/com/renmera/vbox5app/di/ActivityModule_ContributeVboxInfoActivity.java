/*
 * Wires the box info activity into dagger-android. A subcomponent builder for the activity is
 * bound into the injector factory map under its class key, so every injection of the activity
 * builds a new subcomponent.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.setting.VboxInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeVboxInfoActivity {
  private ActivityModule_ContributeVboxInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VboxInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VboxInfoActivitySubcomponent.Builder builder);

  /**
   * Includes the box fragment builder module, making its fragment injectors available inside this
   * activity.
   */
  @Subcomponent(
    modules = {
      VboxFragmentBuilderModule.class
    }
  )
  public interface VboxInfoActivitySubcomponent extends AndroidInjector<VboxInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VboxInfoActivity> {}
  }
}
