/*
 * Dagger-android module that registers an injector for VboxInfoFragment. The Builder is bound into
 * the fragment injector map under VboxInfoFragment.class. When that fragment attaches, a
 * dispatching injector looks it up by exact class and builds a subcomponent for it.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.setting.VboxInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects VboxInfoFragment under VboxInfoActivity.
 */
@Module(subcomponents = VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent.class)
public abstract class VboxFragmentBuilderModule_ContributeVboxInfoFragment {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private VboxFragmentBuilderModule_ContributeVboxInfoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VboxInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VboxInfoFragmentSubcomponent.Builder builder);

  /**
   * Injects one VboxInfoFragment; its Builder is seeded with the instance before build.
   */
  @Subcomponent
  public interface VboxInfoFragmentSubcomponent extends AndroidInjector<VboxInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VboxInfoFragment> {}
  }
}
