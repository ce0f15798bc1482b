/*
 * Wires the storage management activity into dagger-android. The subcomponent's builder is bound
 * under the activity's class key in the injector factory map, and a subcomponent is created from
 * it per injection.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeStorageManageActivity.StorageManageActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeStorageManageActivity {
  /**
   * A private constructor keeps the module from being instantiated; Dagger uses only its abstract
   * declarations.
   */
  private ActivityModule_ContributeStorageManageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(StorageManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StorageManageActivitySubcomponent.Builder builder);

  /**
   * No modules, so only parent-graph bindings are available.
   */
  @Subcomponent
  public interface StorageManageActivitySubcomponent extends AndroidInjector<StorageManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StorageManageActivity> {}
  }
}
