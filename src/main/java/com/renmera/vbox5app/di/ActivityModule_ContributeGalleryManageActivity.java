/*
 * Wires the gallery management activity into dagger-android. Its subcomponent builder is bound
 * under the activity's class key in the injector factory map, and dagger-android uses it to build
 * one subcomponent per injection.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGalleryManageActivity {
  /**
   * A private constructor keeps the module from being instantiated; it holds only abstract
   * bindings.
   */
  private ActivityModule_ContributeGalleryManageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GalleryManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GalleryManageActivitySubcomponent.Builder builder);

  /**
   * No extra modules, so injection draws only on parent-graph bindings.
   */
  @Subcomponent
  public interface GalleryManageActivitySubcomponent extends AndroidInjector<GalleryManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryManageActivity> {}
  }
}
