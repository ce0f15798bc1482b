/*
 * Sets the fragment's injected ViewModelProvider.Factory field from a provider. injectMembers asks
 * the provider for a factory on every call and assigns it through injectFactory. That assignment
 * works because the field is package-visible and this class is in the same package.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShootListFragment_MembersInjector implements MembersInjector<ShootListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ShootListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShootListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ShootListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ShootListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ShootListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
