/*
 * A Dagger Factory for ShootListRespository: get pulls an AppExecutors and a VBoxApi from its two
 * providers and passes them to the constructor in that order.
 */
package com.renmera.vbox5app.repository.shootSchedule;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShootListRespository_Factory implements Factory<ShootListRespository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  public ShootListRespository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
  }

  /**
   * Each get asks both providers again and builds a new repository; any sharing depends on how
   * those providers are scoped.
   */
  @Override
  public ShootListRespository get() {
    return provideInstance(appExecutorsProvider, vBoxApiProvider);
  }

  public static ShootListRespository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new ShootListRespository(appExecutorsProvider.get(), vBoxApiProvider.get());
  }

  public static ShootListRespository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new ShootListRespository_Factory(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Builds directly from ready instances, skipping the providers.
   */
  public static ShootListRespository newShootListRespository(
      AppExecutors appExecutors, VBoxApi vBoxApi) {
    return new ShootListRespository(appExecutors, vBoxApi);
  }
}
