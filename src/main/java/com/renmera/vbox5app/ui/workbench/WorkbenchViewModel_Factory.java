/*
 * Dagger factory for WorkbenchViewModel, built from a provider of WorkbenchRepository. get and
 * provideInstance create a new view model on every call, while newWorkbenchViewModel takes a
 * repository directly without a provider.
 */
package com.renmera.vbox5app.ui.workbench;

import com.renmera.vbox5app.repository.workbench.WorkbenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchViewModel_Factory implements Factory<WorkbenchViewModel> {
  private final Provider<WorkbenchRepository> workbenchRepositoryProvider;

  public WorkbenchViewModel_Factory(Provider<WorkbenchRepository> workbenchRepositoryProvider) {
    this.workbenchRepositoryProvider = workbenchRepositoryProvider;
  }

  @Override
  public WorkbenchViewModel get() {
    return provideInstance(workbenchRepositoryProvider);
  }

  /**
   * Calls the provider's get() per instance, so whether view models share a repository depends on
   * the provider's scoping.
   */
  public static WorkbenchViewModel provideInstance(Provider<WorkbenchRepository> workbenchRepositoryProvider) {
    return new WorkbenchViewModel(workbenchRepositoryProvider.get());
  }

  public static WorkbenchViewModel_Factory create(Provider<WorkbenchRepository> workbenchRepositoryProvider) {
    return new WorkbenchViewModel_Factory(workbenchRepositoryProvider);
  }

  public static WorkbenchViewModel newWorkbenchViewModel(WorkbenchRepository workbenchRepository) {
    return new WorkbenchViewModel(workbenchRepository);
  }
}
