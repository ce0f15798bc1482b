/*
 * Dagger factory that builds a VBoxStatusRepository from three providers. get() and the static
 * provideInstance both take one value from each provider and call the injected constructor.
 * create() hands callers a factory, and newVBoxStatusRepository builds an instance directly from
 * ready values.
 */
package com.renmera.vbox5app.repository.statusvo;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.db.VboxStatusDao;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VBoxStatusRepository_Factory implements Factory<VBoxStatusRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  private final Provider<VboxStatusDao> vboxStatusDaoProvider;

  public VBoxStatusRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VBoxApi> vBoxApiProvider, Provider<VboxStatusDao> vboxStatusDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
    this.vboxStatusDaoProvider = vboxStatusDaoProvider;
  }

  @Override
  public VBoxStatusRepository get() {
    // Nothing is cached here. Every get() asks each provider again and constructs a new
    // repository, so sharing one instance depends on whatever scoping wraps this factory.
    return provideInstance(appExecutorsProvider, vBoxApiProvider, vboxStatusDaoProvider);
  }

  public static VBoxStatusRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider, 
      Provider<VboxStatusDao> vboxStatusDaoProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order executors,
    // API, DAO.
    return new VBoxStatusRepository(appExecutorsProvider.get(), vBoxApiProvider.get(), vboxStatusDaoProvider.get());
  }

  public static VBoxStatusRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider, 
      Provider<VboxStatusDao> vboxStatusDaoProvider) {
    return new VBoxStatusRepository_Factory(appExecutorsProvider, vBoxApiProvider, vboxStatusDaoProvider);
  }

  public static VBoxStatusRepository newVBoxStatusRepository(AppExecutors appExecutors,
      VBoxApi vBoxApi, VboxStatusDao vboxStatusDao) {
    return new VBoxStatusRepository(appExecutors, vBoxApi, vboxStatusDao);
  }
}
