/*
 * Registers NetworkSettingFragment with Dagger Android. It names a subcomponent for the fragment
 * and binds that subcomponent's builder into the fragment injector factory map under the
 * NetworkSettingFragment class key.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.setting.NetworkSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment.NetworkSettingFragmentSubcomponent.class)
public abstract class NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment {
  private NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment() {}

  /**
   * At injection time this builder receives the fragment instance, builds a fresh subcomponent and
   * fills the fragment's members.
   */
  @Binds
  @IntoMap
  @FragmentKey(NetworkSettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NetworkSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NetworkSettingFragmentSubcomponent extends AndroidInjector<NetworkSettingFragment> {
    /**
     * Extends AndroidInjector.Builder, which seeds the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkSettingFragment> {}
  }
}
