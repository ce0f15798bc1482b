/*
 * Dagger factory for WorkbenchStateViewModel, built from a provider of ShootingRepository. get and
 * provideInstance create a new view model on every call, while newWorkbenchStateViewModel takes a
 * repository directly without a provider.
 */
package com.renmera.vbox5app.ui.workbench;

import com.renmera.vbox5app.repository.workbench.ShootingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchStateViewModel_Factory implements Factory<WorkbenchStateViewModel> {
  private final Provider<ShootingRepository> shootingRepositoryProvider;

  public WorkbenchStateViewModel_Factory(Provider<ShootingRepository> shootingRepositoryProvider) {
    this.shootingRepositoryProvider = shootingRepositoryProvider;
  }

  @Override
  public WorkbenchStateViewModel get() {
    return provideInstance(shootingRepositoryProvider);
  }

  /**
   * Calls the provider's get() each time, so the repository given depends on the provider's
   * scoping.
   */
  public static WorkbenchStateViewModel provideInstance(Provider<ShootingRepository> shootingRepositoryProvider) {
    return new WorkbenchStateViewModel(shootingRepositoryProvider.get());
  }

  public static WorkbenchStateViewModel_Factory create(Provider<ShootingRepository> shootingRepositoryProvider) {
    return new WorkbenchStateViewModel_Factory(shootingRepositoryProvider);
  }

  public static WorkbenchStateViewModel newWorkbenchStateViewModel(ShootingRepository shootingRepository) {
    return new WorkbenchStateViewModel(shootingRepository);
  }
}
