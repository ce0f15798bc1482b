/*
 * Fills ScheduleFragment's package-visible factory field through a Dagger MembersInjector that
 * create builds around a factory provider.
 */
package com.renmera.photographer.biz.schedule;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on ScheduleFragment, reading it from the provider at each injection.
 */
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ScheduleFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ScheduleFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Whether fragments end up sharing one factory depends on how the provider is scoped, not on
    // this class.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so that a caller already holding a resolved factory can set the field without any
   * provider.
   */
  public static void injectFactory(ScheduleFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
