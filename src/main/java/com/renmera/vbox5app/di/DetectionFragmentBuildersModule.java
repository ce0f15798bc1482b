/*
 * Declares a Dagger module that registers DetectionFragment for member injection through a
 * subcomponent of its own.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.detection.DetectionFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DetectionFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract DetectionFragment contributeDetectionFragment();
}
