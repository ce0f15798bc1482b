/*
 * Sets StateFragment's factory field to the value obtained from the provider, getting a value on
 * each injectMembers call. initData uses that field to build StateViewModel, so injection has to
 * happen before it.
 */
package com.renmera.vbox5app.ui.home.state;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector implements MembersInjector<StateFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StateFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StateFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field in StateFragment is not
   * private.
   */
  public static void injectFactory(StateFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
