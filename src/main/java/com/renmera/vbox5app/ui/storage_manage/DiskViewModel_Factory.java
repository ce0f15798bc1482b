/*
 * Dagger Factory for DiskViewModel: each get() takes the repository from its Provider and
 * constructs a new view model.
 */
package com.renmera.vbox5app.ui.storage_manage;

import com.renmera.vbox5app.repository.disk.DiskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskViewModel_Factory implements Factory<DiskViewModel> {
  private final Provider<DiskRepository> diskRepositoryProvider;

  public DiskViewModel_Factory(Provider<DiskRepository> diskRepositoryProvider) {
    this.diskRepositoryProvider = diskRepositoryProvider;
  }

  @Override
  public DiskViewModel get() {
    return provideInstance(diskRepositoryProvider);
  }

  public static DiskViewModel provideInstance(Provider<DiskRepository> diskRepositoryProvider) {
    return new DiskViewModel(diskRepositoryProvider.get());
  }

  public static DiskViewModel_Factory create(Provider<DiskRepository> diskRepositoryProvider) {
    return new DiskViewModel_Factory(diskRepositoryProvider);
  }

  /**
   * Builds a view model from a repository that is already at hand, with no Provider lookup.
   */
  public static DiskViewModel newDiskViewModel(DiskRepository diskRepository) {
    return new DiskViewModel(diskRepository);
  }
}
