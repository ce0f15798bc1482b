/*
 * Dagger factory for ShootingRepository. get() delegates to provideInstance, which resolves the
 * AppExecutors and VBoxApi providers and builds a new repository each time. The factory keeps no
 * instance. create wraps the two providers, and newShootingRepository takes dependencies that are
 * already resolved.
 */
package com.renmera.vbox5app.repository.workbench;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShootingRepository_Factory implements Factory<ShootingRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  public ShootingRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
  }

  @Override
  public ShootingRepository get() {
    return provideInstance(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Calls each provider's get() once, passing executors first and the API second to match the
   * constructor.
   */
  public static ShootingRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new ShootingRepository(appExecutorsProvider.get(), vBoxApiProvider.get());
  }

  public static ShootingRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new ShootingRepository_Factory(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Bypasses the providers and uses the given objects directly.
   */
  public static ShootingRepository newShootingRepository(
      AppExecutors appExecutors, VBoxApi vBoxApi) {
    return new ShootingRepository(appExecutors, vBoxApi);
  }
}
