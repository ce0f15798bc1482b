/*
 * Adapts AppModule.provideVboxInterfaceApi to Dagger's Factory interface. get obtains an OkHttp
 * client from its provider and passes it to the module, which builds Retrofit and creates the
 * VBoxApi. A null result from the module throws a NullPointerException with the given message.
 * Nothing is cached in this class.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideVboxInterfaceApiFactory implements Factory<VBoxApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideVboxInterfaceApiFactory(
      AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public VBoxApi get() {
    return provideInstance(module, clientProvider);
  }

  public static VBoxApi provideInstance(
      AppModule module, Provider<OkHttpClient> clientProvider) {
    // The client is fetched before the module runs, so the API is always built on the client the
    // provider returns.
    return proxyProvideVboxInterfaceApi(module, clientProvider.get());
  }

  public static AppModule_ProvideVboxInterfaceApiFactory create(
      AppModule module, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideVboxInterfaceApiFactory(module, clientProvider);
  }

  /**
   * Each call runs the module method again, which builds a new Retrofit instance and overwrites
   * AppModule's static retrofit field.
   */
  public static VBoxApi proxyProvideVboxInterfaceApi(
      AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideVboxInterfaceApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
