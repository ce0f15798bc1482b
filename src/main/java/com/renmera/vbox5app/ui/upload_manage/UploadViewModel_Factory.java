/*
 * Dagger factory for UploadViewModel. get and provideInstance fetch a repository from the provider
 * and construct a view model with it. create wraps a provider in a factory, and newUploadViewModel
 * builds from a repository the caller already holds.
 */
package com.renmera.vbox5app.ui.upload_manage;

import com.renmera.vbox5app.repository.upload.UploadManageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  private final Provider<UploadManageRepository> uploadManageRepositoryProvider;

  public UploadViewModel_Factory(
      Provider<UploadManageRepository> uploadManageRepositoryProvider) {
    this.uploadManageRepositoryProvider = uploadManageRepositoryProvider;
  }

  @Override
  public UploadViewModel get() {
    return provideInstance(uploadManageRepositoryProvider);
  }

  public static UploadViewModel provideInstance(
      Provider<UploadManageRepository> uploadManageRepositoryProvider) {
    // Each call builds a new view model; no instance is cached here.
    return new UploadViewModel(uploadManageRepositoryProvider.get());
  }

  public static UploadViewModel_Factory create(
      Provider<UploadManageRepository> uploadManageRepositoryProvider) {
    return new UploadViewModel_Factory(uploadManageRepositoryProvider);
  }

  public static UploadViewModel newUploadViewModel(UploadManageRepository uploadManageRepository) {
    return new UploadViewModel(uploadManageRepository);
  }
}
