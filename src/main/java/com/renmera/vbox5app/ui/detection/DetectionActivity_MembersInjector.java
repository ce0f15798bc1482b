/*
 * Injects a DetectionActivity by passing it a fragment DispatchingAndroidInjector through the base
 * activity's injection routine. It sets no field of its own.
 */
package com.renmera.vbox5app.ui.detection;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetectionActivity_MembersInjector implements MembersInjector<DetectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public DetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<DetectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new DetectionActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DetectionActivity instance) {
    // Provider.get runs on every injectMembers call, so each activity instance gets whatever the
    // provider yields at that moment.
    BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
  }

}
