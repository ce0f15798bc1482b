/*
 * Fills the injected fields of a StorageManageActivity: the fragment injector declared on the base
 * activity, and the view model factory. Each injectMembers call takes fresh values from both
 * Providers. The factory has to be in place before the activity's initList passes it to
 * ViewModelProviders, otherwise the DiskViewModel cannot be built through it.
 */
package com.renmera.vbox5app.ui.storage_manage;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StorageManageActivity_MembersInjector
    implements MembersInjector<StorageManageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StorageManageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StorageManageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StorageManageActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StorageManageActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly. This works only because the activity's factory field is
   * package-visible rather than private.
   */
  public static void injectFactory(StorageManageActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
