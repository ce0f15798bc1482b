/*
 * Dagger members injector for HomeActivity. injectMembers first fills the base activity's fragment
 * injector through BaseAppCompatActivity_MembersInjector, then the activity's own view model
 * factory field. Both values are fetched from their providers on each injection.
 */
package com.renmera.vbox5app.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class fields go first, through the base injector's static method, so the subclass
    // injector reuses that code instead of copying it.
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeActivity instance, ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which requires this class to sit in the same
    // package as HomeActivity.
    instance.factory = factory;
  }
}
