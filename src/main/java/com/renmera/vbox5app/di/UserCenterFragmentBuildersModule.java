/*
 * Declares a Dagger module that registers UserCenterFragment for injection through a subcomponent
 * of its own.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.user.UserCenterFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UserCenterFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract UserCenterFragment userCenterFragment();
}
