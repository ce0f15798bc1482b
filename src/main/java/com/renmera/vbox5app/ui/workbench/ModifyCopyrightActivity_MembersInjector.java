/*
 * Supplies a ModifyCopyrightActivity with its fragment injector. create wraps a provider, and
 * injectMembers takes a DispatchingAndroidInjector from it and passes it to
 * BaseAppCompatActivity_MembersInjector for the inherited member.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyCopyrightActivity_MembersInjector
    implements MembersInjector<ModifyCopyrightActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public ModifyCopyrightActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ModifyCopyrightActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new ModifyCopyrightActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ModifyCopyrightActivity instance) {
    // Provider.get is called on every injection, so each activity instance receives whatever the
    // provider yields at that moment.
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
  }
}
