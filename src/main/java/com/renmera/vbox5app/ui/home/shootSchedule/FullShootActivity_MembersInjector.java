/*
 * Gives a FullShootActivity its dependencies by taking a fresh value from each Provider on every
 * injectMembers call. The base class's fragment injector is set first, through the base class's
 * injector, and then the view-model factory is stored in the activity's package-private field.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullShootActivity_MembersInjector
    implements MembersInjector<FullShootActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FullShootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Does the same job as the constructor; callers can use it without naming the class's
   * constructor.
   */
  public static MembersInjector<FullShootActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FullShootActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FullShootActivity instance) {
    // The base-class field is set before this class's own field, so the order goes from superclass
    // to subclass.
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory field can be set on its own; it writes straight to the field and does
   * no null check.
   */
  public static void injectFactory(FullShootActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
