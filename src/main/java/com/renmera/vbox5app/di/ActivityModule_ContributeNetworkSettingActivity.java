/*
 * Wires the network setting activity into dagger-android. A subcomponent is declared for the
 * activity, and its builder is bound into the injector factory map under the activity's class key.
 * dagger-android uses that builder to build a new subcomponent on each injection.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeNetworkSettingActivity.NetworkSettingActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeNetworkSettingActivity {
  private ActivityModule_ContributeNetworkSettingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NetworkSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NetworkSettingActivitySubcomponent.Builder builder);

  /**
   * Includes the network setting fragment builders module, so fragments hosted here inject from
   * this subcomponent.
   */
  @Subcomponent(
    modules = {
      NetworkSettingFragmentBuildersModule.class
    }
  )
  public interface NetworkSettingActivitySubcomponent extends AndroidInjector<NetworkSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkSettingActivity> {}
  }
}
