/*
 * Dagger factory that builds VboxInfoRepository from providers of AppExecutors and VBoxApi. get()
 * delegates to provideInstance, which resolves both providers at the moment it is called and
 * constructs a new repository each time. This factory holds no repository instance of its own.
 * create wraps the providers, and newVboxInfoRepository builds a repository from dependencies that
 * have already been resolved.
 */
package com.renmera.vbox5app.repository.vboxinfo;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VboxInfoRepository_Factory implements Factory<VboxInfoRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  public VboxInfoRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
  }

  @Override
  public VboxInfoRepository get() {
    return provideInstance(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Calls get() on each provider once and passes the results in the order the repository
   * constructor expects, executors first and then the API.
   */
  public static VboxInfoRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new VboxInfoRepository(appExecutorsProvider.get(), vBoxApiProvider.get());
  }

  public static VboxInfoRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new VboxInfoRepository_Factory(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static VboxInfoRepository newVboxInfoRepository(
      AppExecutors appExecutors, VBoxApi vBoxApi) {
    return new VboxInfoRepository(appExecutors, vBoxApi);
  }
}
