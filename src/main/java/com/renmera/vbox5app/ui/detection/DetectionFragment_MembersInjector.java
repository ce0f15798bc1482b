/*
 * Injects a DetectionFragment by assigning the ViewModelProvider.Factory from its provider
 * directly to the fragment's factory field.
 */
package com.renmera.vbox5app.ui.detection;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectionFragment_MembersInjector
    implements MembersInjector<DetectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DetectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DetectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DetectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DetectionFragment instance) {
    // The provider is asked on every injection. The static injectFactory lets other code assign a
    // factory without building an injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DetectionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
