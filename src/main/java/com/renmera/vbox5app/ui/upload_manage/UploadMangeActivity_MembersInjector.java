/*
 * Fills an UploadMangeActivity's injected members from two providers: the base class's dispatching
 * injector and the ViewModel factory. injectMembers fetches a value from each provider on every
 * call and sets the base member before the factory.
 */
package com.renmera.vbox5app.ui.upload_manage;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadMangeActivity_MembersInjector implements MembersInjector<UploadMangeActivity> {
  /**
   * Providers are read at injection time, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UploadMangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UploadMangeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UploadMangeActivity_MembersInjector(dispatchingAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UploadMangeActivity instance) {
    // The base class's injector sets its own member, so this class handles only the factory.
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UploadMangeActivity instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so factory in the activity cannot be private.
    instance.factory = factory;
  }
}
