/*
 * Builds StateViewModel instances with a repository taken from the provider. get creates a new
 * instance each time through provideInstance. The static newStateViewModel builds one from a
 * repository the caller already holds.
 */
package com.renmera.vbox5app.ui.home.state;

import com.renmera.vbox5app.repository.statusvo.VBoxStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateViewModel_Factory implements Factory<StateViewModel> {
  private final Provider<VBoxStatusRepository> vBoxStatusRepositoryProvider;

  public StateViewModel_Factory(Provider<VBoxStatusRepository> vBoxStatusRepositoryProvider) {
    this.vBoxStatusRepositoryProvider = vBoxStatusRepositoryProvider;
  }

  @Override
  public StateViewModel get() {
    // The repository provider is asked again on each call, so whether instances share a repository
    // depends on how that provider is bound.
    return provideInstance(vBoxStatusRepositoryProvider);
  }

  public static StateViewModel provideInstance(
      Provider<VBoxStatusRepository> vBoxStatusRepositoryProvider) {
    return new StateViewModel(vBoxStatusRepositoryProvider.get());
  }

  public static StateViewModel_Factory create(
      Provider<VBoxStatusRepository> vBoxStatusRepositoryProvider) {
    return new StateViewModel_Factory(vBoxStatusRepositoryProvider);
  }

  public static StateViewModel newStateViewModel(VBoxStatusRepository vBoxStatusRepository) {
    return new StateViewModel(vBoxStatusRepository);
  }
}
