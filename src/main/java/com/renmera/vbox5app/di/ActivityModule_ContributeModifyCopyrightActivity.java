package com.renmera.vbox5app.di;

import android.app.Activity;

import com.renmera.vbox5app.ui.workbench.ModifyCopyrightActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeModifyCopyrightActivity.ModifyCopyrightActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeModifyCopyrightActivity {
  private ActivityModule_ContributeModifyCopyrightActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ModifyCopyrightActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ModifyCopyrightActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so the activity receives only bindings inherited from the application
   * graph.
   */
  @Subcomponent
  public interface ModifyCopyrightActivitySubcomponent extends AndroidInjector<ModifyCopyrightActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyCopyrightActivity> {}
  }
}
