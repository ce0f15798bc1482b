/*
 * Wires the upload management activity into dagger-android. Its subcomponent builder goes into the
 * injector factory map keyed by activity class, and dagger-android builds a fresh subcomponent
 * from it for each injection.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUploadMangeActivity {
  private ActivityModule_ContributeUploadMangeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UploadMangeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UploadMangeActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, only application-graph bindings can be injected here.
   */
  @Subcomponent
  public interface UploadMangeActivitySubcomponent extends AndroidInjector<UploadMangeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadMangeActivity> {}
  }
}
