/*
 * Wires the user center activity into dagger-android. It binds this activity's subcomponent
 * builder into the activity-keyed injector factory map, and dagger-android uses that builder to
 * create a subcomponent each time the activity injects itself.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.user.UserCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserCenterActivity {
  private ActivityModule_ContributeUserCenterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserCenterActivitySubcomponent.Builder builder);

  /**
   * Brings in the user center fragment builders module, so the fragments it declares inject within
   * this activity.
   */
  @Subcomponent(
    modules = {
      UserCenterFragmentBuildersModule.class
    }
  )
  public interface UserCenterActivitySubcomponent extends AndroidInjector<UserCenterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserCenterActivity> {}
  }
}
