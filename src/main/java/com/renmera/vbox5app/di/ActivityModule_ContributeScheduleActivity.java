/*
 * Wires the schedule activity, which comes from another package, into dagger-android. The
 * subcomponent builder declared here is bound into the activity-keyed injector factory map, so
 * each injection of the activity builds its own subcomponent.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeScheduleActivity {
  private ActivityModule_ContributeScheduleActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ScheduleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScheduleActivitySubcomponent.Builder builder);

  /**
   * Adds the schedule activity's builder module to this subcomponent only.
   */
  @Subcomponent(
    modules = {
      ScheduleActivityBuilderModule.class
    }
  )
  public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScheduleActivity> {}
  }
}
