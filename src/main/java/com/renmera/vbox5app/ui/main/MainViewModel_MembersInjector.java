/*
 * Dagger members injector that sets the view model's API field from a provider. create and the
 * constructor only store the provider, which is resolved at injection time.
 */
package com.renmera.vbox5app.ui.main;

import com.renmera.vbox5app.repository.VBoxApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<VBoxApi> vBoxIntefaceApiProvider;

  public MainViewModel_MembersInjector(Provider<VBoxApi> vBoxIntefaceApiProvider) {
    this.vBoxIntefaceApiProvider = vBoxIntefaceApiProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<VBoxApi> vBoxIntefaceApiProvider) {
    return new MainViewModel_MembersInjector(vBoxIntefaceApiProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The provider is asked for a value on each injection, so whether instances are shared depends
    // on its binding.
    injectVBoxIntefaceApi(instance, vBoxIntefaceApiProvider.get());
  }

  public static void injectVBoxIntefaceApi(MainViewModel instance, VBoxApi vBoxIntefaceApi) {
    instance.vBoxIntefaceApi = vBoxIntefaceApi;
  }
}
