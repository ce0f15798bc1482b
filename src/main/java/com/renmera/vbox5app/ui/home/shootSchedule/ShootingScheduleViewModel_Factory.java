/*
 * Builds ShootingScheduleViewModel instances for dependency injection. The factory holds one
 * Provider for each constructor argument, and each get() pulls a value from both providers and
 * passes them to the view model constructor.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import com.renmera.vbox5app.repository.shootSchedule.ShootListRespository;
import com.renmera.vbox5app.repository.workbench.ShootingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShootingScheduleViewModel_Factory implements Factory<ShootingScheduleViewModel> {
  /**
   * Providers are asked for a value only when get() or provideInstance runs, not when the factory
   * is built, so each view model gets whatever the providers return at that moment.
   */
  private final Provider<ShootListRespository> shootListRespositoryProvider;

  private final Provider<ShootingRepository> shootingRepositoryProvider;

  public ShootingScheduleViewModel_Factory(
      Provider<ShootListRespository> shootListRespositoryProvider,
      Provider<ShootingRepository> shootingRepositoryProvider) {
    this.shootListRespositoryProvider = shootListRespositoryProvider;
    this.shootingRepositoryProvider = shootingRepositoryProvider;
  }

  @Override
  public ShootingScheduleViewModel get() {
    return provideInstance(shootListRespositoryProvider, shootingRepositoryProvider);
  }

  public static ShootingScheduleViewModel provideInstance(
      Provider<ShootListRespository> shootListRespositoryProvider,
      Provider<ShootingRepository> shootingRepositoryProvider) {
    return new ShootingScheduleViewModel(shootListRespositoryProvider.get(), shootingRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, whereas newShootingScheduleViewModel below takes
   * repositories that are already resolved and bypasses providers entirely.
   */
  public static ShootingScheduleViewModel_Factory create(
      Provider<ShootListRespository> shootListRespositoryProvider,
      Provider<ShootingRepository> shootingRepositoryProvider) {
    return new ShootingScheduleViewModel_Factory(shootListRespositoryProvider, shootingRepositoryProvider);
  }

  public static ShootingScheduleViewModel newShootingScheduleViewModel(ShootListRespository shootListRespository,
      ShootingRepository shootingRepository) {
    return new ShootingScheduleViewModel(shootListRespository, shootingRepository);
  }
}
