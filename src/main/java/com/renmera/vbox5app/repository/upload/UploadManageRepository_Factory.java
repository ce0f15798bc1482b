/*
 * Dagger factory for UploadManageRepository with two providers. get() delegates to
 * provideInstance, create() wraps the providers in a new factory, and newUploadManageRepository
 * builds an instance directly from ready values.
 */
package com.renmera.vbox5app.repository.upload;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UploadManageRepository_Factory implements Factory<UploadManageRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  public UploadManageRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VBoxApi> vBoxApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
  }

  @Override
  public UploadManageRepository get() {
    // Each call asks both providers again and returns a fresh repository.
    return provideInstance(appExecutorsProvider, vBoxApiProvider);
  }

  public static UploadManageRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    // Providers are queried executors first, then API, which matches the constructor's parameter
    // order rather than the order its fields are assigned.
    return new UploadManageRepository(appExecutorsProvider.get(), vBoxApiProvider.get());
  }

  public static UploadManageRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new UploadManageRepository_Factory(appExecutorsProvider, vBoxApiProvider);
  }

  public static UploadManageRepository newUploadManageRepository(AppExecutors appExecutors,
      VBoxApi vBoxApi) {
    return new UploadManageRepository(appExecutors, vBoxApi);
  }
}
