/*
 * Dagger factory for WorkbenchRepository. get() delegates to provideInstance, which resolves the
 * AppExecutors and VBoxApi providers and builds a new repository each time. create wraps the
 * providers, and newWorkbenchRepository builds from dependencies that are already resolved.
 */
package com.renmera.vbox5app.repository.workbench;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchRepository_Factory implements Factory<WorkbenchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VBoxApi> vBoxApiProvider;

  public WorkbenchRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vBoxApiProvider = vBoxApiProvider;
  }

  @Override
  public WorkbenchRepository get() {
    return provideInstance(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Each provider is resolved once per call, executors first, matching the order of the
   * constructor's parameters.
   */
  public static WorkbenchRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new WorkbenchRepository(appExecutorsProvider.get(), vBoxApiProvider.get());
  }

  public static WorkbenchRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
    return new WorkbenchRepository_Factory(appExecutorsProvider, vBoxApiProvider);
  }

  /**
   * Bypasses the providers and passes the given objects straight to the constructor.
   */
  public static WorkbenchRepository newWorkbenchRepository(
      AppExecutors appExecutors, VBoxApi vBoxApi) {
    return new WorkbenchRepository(appExecutors, vBoxApi);
  }
}
