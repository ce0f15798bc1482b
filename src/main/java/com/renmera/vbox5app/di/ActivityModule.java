/*
 * Registers the app's activities with dagger-android so each one can inject itself. Each abstract
 * method marked @ContributesAndroidInjector makes Dagger build a subcomponent for the returned
 * activity type. It also puts that subcomponent's injector factory into the map keyed by activity
 * class, which AppComponent's injection modules read. The modules named in an annotation join only
 * that activity's subcomponent, so fragment bindings listed there are visible to that activity's
 * fragments and not to other activities.
 */
package com.renmera.vbox5app.di;

import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.vbox5app.ui.detection.DetectionActivity;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.home.HomeActivity;
import com.renmera.vbox5app.ui.home.shootSchedule.FullShootActivity;
import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;
import com.renmera.vbox5app.ui.user.UserCenterActivity;
import com.renmera.vbox5app.ui.workbench.ModifyCopyrightActivity;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * description ： activity module
 */
@dagger.Module
public abstract class ActivityModule {

    /**
     * With no modules listed, this activity's subcomponent can inject only what the
     * application-wide graph already provides.
     */
    @ContributesAndroidInjector()
    abstract GalleryManageActivity contributeGalleryManageActivity();

    /**
     * The methods are never called; only their return types and annotations matter. An activity
     * left out of this list has no factory in the map, so its injection call fails at runtime.
     */
    @ContributesAndroidInjector(modules = HomeFragmentBuildersModule.class)
    abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector(modules = DetectionFragmentBuildersModule.class)
    abstract DetectionActivity contributeDetectionActivity();

    @ContributesAndroidInjector(modules = UserCenterFragmentBuildersModule.class)
    abstract UserCenterActivity contributeUserCenterActivity();

    @ContributesAndroidInjector(modules = ScheduleActivityBuilderModule.class)
    abstract ScheduleActivity contributeScheduleActivity();

    @ContributesAndroidInjector
    abstract StorageManageActivity contributeStorageManageActivity();

    @ContributesAndroidInjector(modules = NetworkSettingFragmentBuildersModule.class)
    abstract NetworkSettingActivity contributeNetworkSettingActivity();

    @ContributesAndroidInjector(modules = VboxFragmentBuilderModule.class)
    abstract VboxInfoActivity contributeVboxInfoActivity();

    @ContributesAndroidInjector(modules = WorkFragmentBuildersModule.class)
    abstract WorkbenchActivity contributeWorkbenchActivity();

    @ContributesAndroidInjector
    abstract UploadMangeActivity contributeUploadMangeActivity();

    @ContributesAndroidInjector
    abstract ModifyCopyrightActivity contributeModifyCopyrightActivity();

    @ContributesAndroidInjector(modules = MainActivityBuilderModule.class)
    abstract MainActivity contributeMainActivity();

    /**
     * Reuses the home activity's fragment builders module, so both activities' subcomponents can
     * inject those fragments, each in its own graph.
     */
    @ContributesAndroidInjector(modules = HomeFragmentBuildersModule.class)
    abstract FullShootActivity contributeFullShootActivity();
}
