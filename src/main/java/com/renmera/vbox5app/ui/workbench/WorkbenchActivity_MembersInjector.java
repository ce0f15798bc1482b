/*
 * Dagger members injector that fills a WorkbenchActivity's injected fields from two providers.
 * injectMembers first hands the fragment injector to BaseAppCompatActivity_MembersInjector for the
 * base-class field, then sets the activity's view-model factory. Each provider's get() is called
 * once per injection, so what the activity receives depends on the providers' own scoping.
 */
package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkbenchActivity_MembersInjector implements MembersInjector<WorkbenchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WorkbenchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WorkbenchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WorkbenchActivity_MembersInjector(dispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WorkbenchActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so WorkbenchActivity.factory must stay visible to this package and
   * must not be private.
   */
  public static void injectFactory(WorkbenchActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
