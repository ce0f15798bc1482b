/*
 * Dagger-android module that registers an injector for UserCenterFragment. The binding puts the
 * subcomponent's Builder into the fragment injector map under UserCenterFragment.class. A
 * DispatchingAndroidInjector of Fragment then finds it by the fragment's exact class and builds a
 * subcomponent to inject that instance.
 */
package com.renmera.vbox5app.di;

import android.support.v4.app.Fragment;

import com.renmera.vbox5app.ui.user.UserCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects UserCenterFragment under UserCenterActivity.
 */
@Module(subcomponents = UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent.class)
public abstract class UserCenterFragmentBuildersModule_UserCenterFragment {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private UserCenterFragmentBuildersModule_UserCenterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserCenterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserCenterFragmentSubcomponent.Builder builder);

  /**
   * Injects one UserCenterFragment; its Builder receives the fragment through seedInstance before
   * build.
   */
  @Subcomponent
  public interface UserCenterFragmentSubcomponent extends AndroidInjector<UserCenterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {}
  }
}
