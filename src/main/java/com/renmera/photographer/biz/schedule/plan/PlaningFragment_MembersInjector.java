/*
 * Injects PlaningFragment's ViewModel factory, taking a fresh value from its Provider on each
 * injectMembers call.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaningFragment_MembersInjector implements MembersInjector<PlaningFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PlaningFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlaningFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PlaningFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PlaningFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so PlaningFragment.factory must not be private.
   */
  public static void injectFactory(PlaningFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
