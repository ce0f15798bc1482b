/*
 * Wires the workbench activity into dagger-android. Its subcomponent builder is bound under the
 * activity's class key in the map of injector factories, and dagger-android builds one
 * subcomponent per injection from it.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWorkbenchActivity {
  private ActivityModule_ContributeWorkbenchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WorkbenchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WorkbenchActivitySubcomponent.Builder builder);

  /**
   * Adds the work fragment builders module, so fragments hosted by this activity inject from this
   * subcomponent.
   */
  @Subcomponent(
    modules = {
      WorkFragmentBuildersModule.class
    }
  )
  public interface WorkbenchActivitySubcomponent extends AndroidInjector<WorkbenchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkbenchActivity> {}
  }
}
