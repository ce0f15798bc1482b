package com.renmera.vbox5app.di;

import com.renmera.vbox5app.ui.home.state.StateFragment;
import com.renmera.vbox5app.ui.workbench.WorkbenchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments hosted by WorkbenchActivity: the status panel and the workbench.
 */
@Module
public abstract class WorkFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract StateFragment stateFragment();

    @ContributesAndroidInjector
    abstract WorkbenchFragment workbenchFragment();
}
