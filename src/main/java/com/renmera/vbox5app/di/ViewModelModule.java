/*
 * Fills the Map of Class to Provider of ViewModel that VboxViewModelFactory receives. Each @Binds
 * @IntoMap method adds one entry, keyed by the class in its ViewModelKey. The last binding exposes
 * that factory as the ViewModelProvider.Factory that screens inject.
 */
package com.renmera.vbox5app.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.renmera.vbox5app.ui.gallery_manage.GalleryViewModel;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleViewModel;
import com.renmera.vbox5app.ui.home.state.StateViewModel;
import com.renmera.vbox5app.ui.setting.VboxInfoViewModel;
import com.renmera.vbox5app.ui.storage_manage.DiskViewModel;
import com.renmera.vbox5app.ui.upload_manage.UploadViewModel;
import com.renmera.vbox5app.ui.workbench.WorkbenchStateViewModel;
import com.renmera.vbox5app.ui.workbench.WorkbenchViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Every ViewModel the screens ask VboxViewModelFactory for, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    /**
     * The key class must equal the parameter type: the factory casts the provider's result to the
     * requested key class, so a mismatched key would hand back an object of the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StateViewModel.class)
    abstract ViewModel bindStateViewModel(StateViewModel stateViewModel);

    /**
     * Adding a ViewModel takes one more method of this shape; a class requested from the factory
     * without one fails with IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiskViewModel.class)
    abstract ViewModel bindDiskViewModel(DiskViewModel diskViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShootingScheduleViewModel.class)
    abstract ViewModel bindShootingScheduleViewModel(ShootingScheduleViewModel shootingScheduleViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UploadViewModel.class)
    abstract ViewModel bindUploadViewModel(UploadViewModel uploadViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel.class)
    abstract ViewModel bindGalleryViewModel(GalleryViewModel galleryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VboxInfoViewModel.class)
    abstract ViewModel bindVboxInfoViewModel(VboxInfoViewModel vboxInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WorkbenchStateViewModel.class)
    abstract ViewModel bindWorkbenchStateViewModel(WorkbenchStateViewModel workbenchStateViewModel);

    /**
     * Keys in an IntoMap must be unique; binding the same class twice is rejected when the graph
     * is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkbenchViewModel.class)
    abstract ViewModel bindWorkbenchViewModel(WorkbenchViewModel workbenchViewModel);

    /**
     * Anyone injecting ViewModelProvider.Factory gets VboxViewModelFactory, whose constructor
     * takes the map built above.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(VboxViewModelFactory factory);
}
