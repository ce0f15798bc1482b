/*
 * Dagger members injector that sets a WorkbenchFragment's view-model factory from its provider,
 * calling get() once on each injectMembers call.
 */
package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WorkbenchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WorkbenchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WorkbenchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so WorkbenchFragment.factory must not become
   * private.
   */
  public static void injectFactory(WorkbenchFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
