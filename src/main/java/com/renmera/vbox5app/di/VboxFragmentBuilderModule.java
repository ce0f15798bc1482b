/*
 * Declares that VboxInfoFragment gets its own injector; Dagger's processor turns the annotated
 * method into the matching subcomponent module.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.setting.VboxInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments hosted by VboxInfoActivity.
 */
@Module
public abstract class VboxFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract VboxInfoFragment contributeVboxInfoFragment();
}
