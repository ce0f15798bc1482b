/*
 * Builds the app's dependency graph. A root component keeps single shared instances (network
 * client, API, database, DAO and two repositories) and creates one subcomponent per activity
 * class, and each of those creates subcomponents for its activity's fragments. Injecting the
 * application installs a DispatchingAndroidInjector whose map goes from activity class to a
 * provider of a fresh subcomponent builder. dagger.android seeds that builder with the activity,
 * builds it and calls inject. Activity subcomponents repeat this for their fragments, and several
 * also hand out a VboxViewModelFactory backed by a map from ViewModel class to provider.
 * Subcomponents read the root's fields directly, so the root's initialize must finish first.
 */
package com.renmera.vbox5app.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.renmera.photographer.VphotosApplication;
import com.renmera.photographer.VphotosApplication_MembersInjector;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.schedule.ScheduleFragment;
import com.renmera.photographer.biz.schedule.ScheduleFragment_MembersInjector;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity_MembersInjector;
import com.renmera.photographer.biz.schedule.plan.PlanFragment;
import com.renmera.photographer.biz.schedule.plan.PlaningFragment;
import com.renmera.photographer.biz.schedule.plan.PlaningFragment_MembersInjector;
import com.renmera.vbox5app.components.AppExecutors_Factory;
import com.renmera.vbox5app.db.AppDataBase;
import com.renmera.vbox5app.db.VboxStatusDao;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;
import com.renmera.vbox5app.repository.VBoxApi;
import com.renmera.vbox5app.repository.disk.DiskRepository_Factory;
import com.renmera.vbox5app.repository.gallery.GalleryRepositroy_Factory;
import com.renmera.vbox5app.repository.shootSchedule.ShootListRespository_Factory;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusRepository;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusRepository_Factory;
import com.renmera.vbox5app.repository.upload.UploadManageRepository_Factory;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoRepository;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoRepository_Factory;
import com.renmera.vbox5app.repository.workbench.ShootingRepository_Factory;
import com.renmera.vbox5app.repository.workbench.WorkbenchRepository_Factory;
import com.renmera.vbox5app.ui.detection.DetectionActivity;
import com.renmera.vbox5app.ui.detection.DetectionFragment;
import com.renmera.vbox5app.ui.detection.DetectionFragment_MembersInjector;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity_MembersInjector;
import com.renmera.vbox5app.ui.gallery_manage.GalleryViewModel;
import com.renmera.vbox5app.ui.gallery_manage.GalleryViewModel_Factory;
import com.renmera.vbox5app.ui.home.HomeActivity;
import com.renmera.vbox5app.ui.home.HomeActivity_MembersInjector;
import com.renmera.vbox5app.ui.home.shootSchedule.FullShootActivity;
import com.renmera.vbox5app.ui.home.shootSchedule.FullShootActivity_MembersInjector;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootListFragment_MembersInjector;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleViewModel;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleViewModel_Factory;
import com.renmera.vbox5app.ui.home.state.StateFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment_MembersInjector;
import com.renmera.vbox5app.ui.home.state.StateViewModel;
import com.renmera.vbox5app.ui.home.state.StateViewModel_Factory;
import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;
import com.renmera.vbox5app.ui.setting.NetworkSettingFragment;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;
import com.renmera.vbox5app.ui.setting.VboxInfoFragment;
import com.renmera.vbox5app.ui.setting.VboxInfoFragment_MembersInjector;
import com.renmera.vbox5app.ui.setting.VboxInfoViewModel;
import com.renmera.vbox5app.ui.setting.VboxInfoViewModel_Factory;
import com.renmera.vbox5app.ui.storage_manage.DiskViewModel;
import com.renmera.vbox5app.ui.storage_manage.DiskViewModel_Factory;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity_MembersInjector;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity_MembersInjector;
import com.renmera.vbox5app.ui.upload_manage.UploadViewModel;
import com.renmera.vbox5app.ui.upload_manage.UploadViewModel_Factory;
import com.renmera.vbox5app.ui.user.UserCenterActivity;
import com.renmera.vbox5app.ui.user.UserCenterFragment;
import com.renmera.vbox5app.ui.workbench.ModifyCopyrightActivity;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity_MembersInjector;
import com.renmera.vbox5app.ui.workbench.WorkbenchFragment;
import com.renmera.vbox5app.ui.workbench.WorkbenchFragment_MembersInjector;
import com.renmera.vbox5app.ui.workbench.WorkbenchStateViewModel;
import com.renmera.vbox5app.ui.workbench.WorkbenchStateViewModel_Factory;
import com.renmera.vbox5app.ui.workbench.WorkbenchViewModel;
import com.renmera.vbox5app.ui.workbench.WorkbenchViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. Its constructor is private, so instances come only from builder(). All its state
 * lives in provider fields that initialize fills once and that nothing reassigns afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the thirteen activity-builder providers below returns a new subcomponent builder on
   * every get(), so no activity subcomponent is reused between activity instances. Adding an
   * activity type needs a field here, an assignment in initialize and an entry in
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private Provider<ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Builder>
      scheduleActivitySubcomponentBuilderProvider;

  /**
   * Source of HomeActivity builders. Their subcomponent gives HomeActivity both a fragment
   * injector for three fragment classes and a view model factory.
   */
  private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  /**
   * Source of MainActivity builders. Their subcomponent installs a six-entry fragment map and
   * gives the activity itself no view model factory.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Source of UploadMangeActivity builders. That subcomponent binds no fragments and supplies only
   * view model providers.
   */
  private Provider<ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent.Builder>
      uploadMangeActivitySubcomponentBuilderProvider;

  /**
   * Source of VboxInfoActivity builders. Their subcomponent can inject only VboxInfoFragment.
   */
  private Provider<ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent.Builder>
      vboxInfoActivitySubcomponentBuilderProvider;

  /**
   * Source of StorageManageActivity builders. Like the upload and gallery activities, it gets an
   * empty fragment map plus a view model factory.
   */
  private Provider<ActivityModule_ContributeStorageManageActivity
      .StorageManageActivitySubcomponent.Builder>
      storageManageActivitySubcomponentBuilderProvider;

  /**
   * Source of WorkbenchActivity builders. Its fragment map holds StateFragment and
   * WorkbenchFragment.
   */
  private Provider<ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent.Builder>
      workbenchActivitySubcomponentBuilderProvider;

  /**
   * Source of GalleryManageActivity builders, with an empty fragment map and a view model factory.
   */
  private Provider<ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent.Builder>
      galleryManageActivitySubcomponentBuilderProvider;

  /**
   * Source of DetectionActivity builders. Here view models reach DetectionFragment, not the
   * activity.
   */
  private Provider<ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent.Builder>
      detectionActivitySubcomponentBuilderProvider;

  /**
   * Source of ModifyCopyrightActivity builders. That subcomponent sets only a fragment injector,
   * and its map is empty.
   */
  private Provider<ActivityModule_ContributeModifyCopyrightActivity
      .ModifyCopyrightActivitySubcomponent.Builder>
      modifyCopyrightActivitySubcomponentBuilderProvider;

  /**
   * Source of FullShootActivity builders. Their subcomponent has the same layout as
   * HomeActivity's.
   */
  private Provider<ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent.Builder>
      fullShootActivitySubcomponentBuilderProvider;

  /**
   * Source of UserCenterActivity builders. The one fragment binding in that subcomponent injects
   * nothing.
   */
  private Provider<ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Builder>
      userCenterActivitySubcomponentBuilderProvider;

  /**
   * Source of NetworkSettingActivity builders. It follows the same pattern as UserCenterActivity,
   * with one fragment binding that injects nothing.
   */
  private Provider<ActivityModule_ContributeNetworkSettingActivity
      .NetworkSettingActivitySubcomponent.Builder>
      networkSettingActivitySubcomponentBuilderProvider;

  /**
   * initialize wraps this in DoubleCheck, so AppModule builds the client once and the VBoxApi
   * provider reuses that one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Gives one VBoxApi built on the shared client. Every repository factory in every subcomponent
   * below receives this same provider, so they all talk through one API object.
   */
  private Provider<VBoxApi> provideVboxInterfaceApiProvider;

  /**
   * Holds the Application passed to Builder.application. It is the only input the database
   * provider needs from outside the graph.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized database. Its first get() builds it from the application, and later calls return the
   * same object.
   */
  private Provider<AppDataBase> provideDbProvider;

  /**
   * Gives the VboxStatusDao taken from the memoized database. Only the status repository consumes
   * it.
   */
  private Provider<VboxStatusDao> provideUserDaoProvider;

  /**
   * One status repository for the whole app. Every StateViewModel factory in every subcomponent is
   * created with this provider.
   */
  private Provider<VBoxStatusRepository> vBoxStatusRepositoryProvider;

  /**
   * One info repository for the whole app. Every VboxInfoViewModel factory is created with this
   * provider.
   */
  private Provider<VboxInfoRepository> vboxInfoRepositoryProvider;

  /**
   * Reached only from Builder.build after it has checked that an application was given, so
   * initialize can read builder.application and builder.appModule without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. The caller must call application(...) before build(), or build
   * throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on each call, with thirteen entries that match the thirteen puts. The raw Provider
   * casts bridge each field's specific Builder type to the map's AndroidInjector.Factory value
   * type. Trace for a HomeActivity: the injector looks up HomeActivity.class,
   * homeActivitySubcomponentBuilderProvider.get() returns a new HomeActivitySubcomponentBuilder,
   * seedInstance gets the activity, and build() returns a HomeActivitySubcomponentImpl whose
   * inject sets the fragment injector and the view model factory. An activity class missing from
   * the keys makes DispatchingAndroidInjector.inject throw IllegalArgumentException.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(13)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(UploadMangeActivity.class, (Provider) uploadMangeActivitySubcomponentBuilderProvider)
        .put(VboxInfoActivity.class, (Provider) vboxInfoActivitySubcomponentBuilderProvider)
        .put(StorageManageActivity.class, (Provider) storageManageActivitySubcomponentBuilderProvider)
        .put(WorkbenchActivity.class, (Provider) workbenchActivitySubcomponentBuilderProvider)
        .put(
            GalleryManageActivity.class, (Provider) galleryManageActivitySubcomponentBuilderProvider)
        .put(DetectionActivity.class, (Provider) detectionActivitySubcomponentBuilderProvider)
        .put(
            ModifyCopyrightActivity.class,
            (Provider) modifyCopyrightActivitySubcomponentBuilderProvider)
        .put(FullShootActivity.class, (Provider) fullShootActivitySubcomponentBuilderProvider)
        .put(UserCenterActivity.class, (Provider) userCenterActivitySubcomponentBuilderProvider)
        .put(
            NetworkSettingActivity.class,
            (Provider) networkSettingActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector over a newly built activity map each time it is
   * called. Only injectVphotosApplication calls it, once per inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns every field. Anonymous builder providers come first because they read nothing. The
   * singleton chain follows in dependency order, because each factory.create call captures the
   * current value of the provider fields passed to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous provider returns a new builder per get(), so each activity instance gets its
    // own subcomponent. Only the root singletons are shared between activities.
    this.scheduleActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Builder
              get() {
            // A fresh builder with no seed. dagger.android seeds it with the activity before
            // building.
            return new ScheduleActivitySubcomponentBuilder();
          }
        };
    // The same pattern repeats for each remaining activity: a new builder on each get(), with no
    // caching.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // MainActivity's builder provider. The subcomponent it leads to owns six fragment builder
    // providers.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Builder provider for UploadMangeActivity.
    this.uploadMangeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent
                  .Builder
              get() {
            return new UploadMangeActivitySubcomponentBuilder();
          }
        };
    // Builder provider for VboxInfoActivity.
    this.vboxInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent.Builder
              get() {
            return new VboxInfoActivitySubcomponentBuilder();
          }
        };
    // Builder provider for StorageManageActivity.
    this.storageManageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeStorageManageActivity
            .StorageManageActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeStorageManageActivity.StorageManageActivitySubcomponent
                  .Builder
              get() {
            return new StorageManageActivitySubcomponentBuilder();
          }
        };
    // Builder provider for WorkbenchActivity.
    this.workbenchActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent.Builder
              get() {
            return new WorkbenchActivitySubcomponentBuilder();
          }
        };
    // Builder provider for GalleryManageActivity.
    this.galleryManageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeGalleryManageActivity
              .GalleryManageActivitySubcomponent.Builder
              get() {
            return new GalleryManageActivitySubcomponentBuilder();
          }
        };
    // Builder provider for DetectionActivity.
    this.detectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent.Builder
              get() {
            return new DetectionActivitySubcomponentBuilder();
          }
        };
    // Builder provider for ModifyCopyrightActivity.
    this.modifyCopyrightActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeModifyCopyrightActivity
            .ModifyCopyrightActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeModifyCopyrightActivity
              .ModifyCopyrightActivitySubcomponent.Builder
              get() {
            return new ModifyCopyrightActivitySubcomponentBuilder();
          }
        };
    // Builder provider for FullShootActivity.
    this.fullShootActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent.Builder
              get() {
            return new FullShootActivitySubcomponentBuilder();
          }
        };
    // Builder provider for UserCenterActivity.
    this.userCenterActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Builder
              get() {
            return new UserCenterActivitySubcomponentBuilder();
          }
        };
    // Builder provider for NetworkSettingActivity, the last of the thirteen.
    this.networkSettingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeNetworkSettingActivity.NetworkSettingActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeNetworkSettingActivity
              .NetworkSettingActivitySubcomponent.Builder
              get() {
            return new NetworkSettingActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider memoizes the AppModule factory with thread-safe double-checked locking,
    // so the client method runs at most once, on the first get().
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule));
    // Must follow the client assignment. The factory receives the current value of
    // provideOkHttpClientProvider, which would still be null if these two statements were swapped.
    this.provideVboxInterfaceApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideVboxInterfaceApiFactory.create(
                builder.appModule, provideOkHttpClientProvider));
    // InstanceFactory hands back the given Application on every get(). Builder.build has already
    // rejected a missing one.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Placed after applicationProvider for the same capture reason. The database is memoized, so
    // the app holds one instance.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // Depends on provideDbProvider being set, so it must come after the database line.
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserDaoFactory.create(builder.appModule, provideDbProvider));
    // Needs both the API and DAO providers assigned above. DoubleCheck makes the status repository
    // a single object shared by every StateViewModel provider in every subcomponent.
    this.vBoxStatusRepositoryProvider =
        DoubleCheck.provider(
            VBoxStatusRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider, provideUserDaoProvider));
    // Needs only the API provider and the executors factory. It is memoized like the status
    // repository, so all VboxInfoViewModel providers share one repository.
    this.vboxInfoRepositoryProvider =
        DoubleCheck.provider(
            VboxInfoRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider));
  }

  /**
   * The root component's only injection entry point. It installs the activity injector on the
   * application, so activity injection through that injector depends on this call having run.
   */
  @Override
  public void inject(VphotosApplication instance) {
    injectVphotosApplication(instance);
  }

  /**
   * Sets the application's dispatching injector to one that carries the thirteen-entry activity
   * map, then returns the same instance.
   */
  private VphotosApplication injectVphotosApplication(VphotosApplication instance) {
    VphotosApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Handed out by mainActivitySubcomponentBuilderProvider. Callers must call seedInstance with the
   * activity before build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Set by seedInstance. build checks it before creating the subcomponent.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Catches a build() call made without seedInstance, and fails with an IllegalStateException
      // that names MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException on null, so the field never holds null after this
      // call and build's check only catches a skipped call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MainActivity's subcomponent. It holds six fragment builder providers and gives the activity
   * only a fragment injector. Each of its fragment subcomponents that needs view models builds its
   * own full set of providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Provider of StateFragment builders under MainActivity. They lead to
     * MABM_CSF_StateFragmentSubcomponentImpl, which has its own view model providers.
     */
    private Provider<MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent.Builder>
        stateFragmentSubcomponentBuilderProvider;

    /**
     * Provider of ShootingScheduleFragment builders. Their subcomponent's inject does nothing.
     */
    private Provider<MainActivityBuilderModule_ContributeShootingScheduleFragment.ShootingScheduleFragmentSubcomponent.Builder>
        shootingScheduleFragmentSubcomponentBuilderProvider;

    /**
     * Provider of PlanFragment builders. Their subcomponent's inject does nothing.
     */
    private Provider<MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent.Builder>
        planFragmentSubcomponentBuilderProvider;

    /**
     * Provider of ScheduleFragment builders. Their subcomponent gives the fragment a view model
     * factory.
     */
    private Provider<MainActivityBuilderModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Builder>
        scheduleFragmentSubcomponentBuilderProvider;

    /**
     * Provider of ShootListFragment builders under MainActivity.
     */
    private Provider<MainActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent.Builder>
        shootListFragmentSubcomponentBuilderProvider;

    /**
     * Provider of PlaningFragment builders under MainActivity.
     */
    private Provider<MainActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent.Builder>
        planingFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize at once, so all six provider fields are set before inject can build the
     * fragment map.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Returns a new builder per fragment instance. The MABM_CSF builder is nested here, so it
      // reaches this subcomponent and the root.
      this.stateFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
                    .Builder
                get() {
              return new MABM_CSF_StateFragmentSubcomponentBuilder();
            }
          };
      // Provider that creates the no-op ShootingScheduleFragment builder.
      this.shootingScheduleFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributeShootingScheduleFragment
              .ShootingScheduleFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityBuilderModule_ContributeShootingScheduleFragment
                    .ShootingScheduleFragmentSubcomponent.Builder
                get() {
              return new MABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder();
            }
          };
      // Provider that creates PlanFragment builders, whose subcomponent injects nothing.
      this.planFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent.Builder
                get() {
              return new PlanFragmentSubcomponentBuilder();
            }
          };
      // Provider that creates ScheduleFragment builders.
      this.scheduleFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributeScheduleFragment
              .ScheduleFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityBuilderModule_ContributeScheduleFragment
                    .ScheduleFragmentSubcomponent.Builder
                get() {
              return new ScheduleFragmentSubcomponentBuilder();
            }
          };
      // Provider that creates ShootListFragment builders.
      this.shootListFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributeShootListFragment
              .ShootListFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityBuilderModule_ContributeShootListFragment
                    .ShootListFragmentSubcomponent.Builder
                get() {
              return new MABM_CSLF_ShootListFragmentSubcomponentBuilder();
            }
          };
      // Provider that creates PlaningFragment builders.
      this.planingFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityBuilderModule_ContributePlaningFragment
              .PlaningFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityBuilderModule_ContributePlaningFragment
                    .PlaningFragmentSubcomponent.Builder
                get() {
              return new MABM_CPF_PlaningFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Called by dagger.android after build(). It delegates to injectMainActivity.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets only the fragment injector declared by BaseAppCompatActivity. MainActivity gets no
     * VboxViewModelFactory from this subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a new injector and a new six-entry map on each call. The activity keeps the one it
     * received during inject.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Six keys for six puts. A fragment of any other class hosted in MainActivity makes the
     * dispatching injector throw IllegalArgumentException when it asks for injection.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(StateFragment.class, (Provider) stateFragmentSubcomponentBuilderProvider)
          .put(
              ShootingScheduleFragment.class,
              (Provider) shootingScheduleFragmentSubcomponentBuilderProvider)
          .put(PlanFragment.class, (Provider) planFragmentSubcomponentBuilderProvider)
          .put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider)
          .put(ShootListFragment.class, (Provider) shootListFragmentSubcomponentBuilderProvider)
          .put(PlaningFragment.class, (Provider) planingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builder for StateFragment under MainActivity. The MABM_CSF prefix keeps it apart from the
     * StateFragment builders nested in other activity subcomponents.
     */
    private final class MABM_CSF_StateFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
                .Builder {
      /**
       * Set by seedInstance, and checked by build before the subcomponent is created.
       */
      private StateFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent build() {
        // Throws an IllegalStateException naming StateFragment if build runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new MABM_CSF_StateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateFragment instance) {
        // A null fragment throws NullPointerException here, before build is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds fourteen providers of its own, eight view models and six repositories. Two
     * StateFragments under MainActivity therefore each get an independent provider set. The status
     * and info repositories still come from the root's memoized providers.
     */
    private final class MABM_CSF_StateFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent {
      /**
       * The fourteen fields below are all plain factories, not wrapped in DoubleCheck, unlike the
       * root singletons.
       */
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private MABM_CSF_StateFragmentSubcomponentImpl(MABM_CSF_StateFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MABM_CSF_StateFragmentSubcomponentBuilder builder) {
        // Reads vBoxStatusRepositoryProvider from the root instance, which the root's initialize
        // has already set.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        // Repository lines must precede the view model lines that use them. Each create call takes
        // the field's current value, so a reversed order would pass null.
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Uses diskRepositoryProvider, assigned on the line above.
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        // ShootListRespository and ShootingRepository both build on the shared API.
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Takes two repositories. Both fields were assigned in the two statements just before.
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        // Repository for the upload view model, built from executors and the shared API.
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Must come after uploadManageRepositoryProvider.
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        // Gallery repository, again built from executors and the API.
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        // Uses the root's memoized info repository rather than a local factory.
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        // Reuses the shootingRepositoryProvider already passed to ShootingScheduleViewModel, so
        // both view model factories draw on the same repository factory.
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        // The last repository. Only the workbench view model factory below uses it.
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * dagger.android calls this right after build. It injects the view model factory into the
       * fragment.
       */
      @Override
      public void inject(StateFragment instance) {
        injectStateFragment(instance);
      }

      /**
       * Sets only the factory field. A new VboxViewModelFactory is built for each injection.
       */
      private StateFragment injectStateFragment(StateFragment instance) {
        StateFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * Wraps a freshly built eight-entry map. Nothing in this class caches the factory.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Eight entries, one per ViewModel class. The six repository factories do not appear as
       * keys; they only feed the view model factories.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }

    /**
     * Builder for ShootingScheduleFragment under MainActivity. build requires a seeded fragment.
     */
    private final class MABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder {
      /**
       * Set by seedInstance, and checked by build.
       */
      private ShootingScheduleFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributeShootingScheduleFragment
              .ShootingScheduleFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootingScheduleFragment when no fragment was
        // seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootingScheduleFragment.class.getCanonicalName() + " must be set");
        }
        return new MABM_CSSF_ShootingScheduleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootingScheduleFragment instance) {
        // A null fragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no fields and runs no initialize. Its only job is to answer inject.
     */
    private final class MABM_CSSF_ShootingScheduleFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributeShootingScheduleFragment
            .ShootingScheduleFragmentSubcomponent {
      private MABM_CSSF_ShootingScheduleFragmentSubcomponentImpl(
          MABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder builder) {}

      /**
       * Injects no members. The binding still gives the fragment map an entry, so the dispatching
       * injector does not throw for this class.
       */
      @Override
      public void inject(ShootingScheduleFragment instance) {}
    }

    /**
     * Builder for PlanFragment under MainActivity.
     */
    private final class PlanFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent.Builder {
      private PlanFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent build() {
        // Throws an IllegalStateException naming PlanFragment if build runs before seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(PlanFragment.class.getCanonicalName() + " must be set");
        }
        return new PlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlanFragment instance) {
        // A null PlanFragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A subcomponent with no providers, built only to answer inject.
     */
    private final class PlanFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributePlanFragment.PlanFragmentSubcomponent {
      private PlanFragmentSubcomponentImpl(PlanFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing into PlanFragment. The binding keeps the fragment map from rejecting it.
       */
      @Override
      public void inject(PlanFragment instance) {}
    }

    /**
     * Builder for ScheduleFragment under MainActivity. Its subcomponent builds a full view model
     * provider set.
     */
    private final class ScheduleFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent
                .Builder {
      private ScheduleFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ScheduleFragment when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScheduleFragment.class.getCanonicalName() + " must be set");
        }
        return new ScheduleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleFragment instance) {
        // Stores the fragment after checkNotNull, which throws NullPointerException on null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has the same fourteen-provider layout as the MABM_CSF StateFragment subcomponent, but owned
     * by this ScheduleFragment subcomponent alone.
     */
    private final class ScheduleFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent {
      /**
       * Fields mirror those of the other fragment subcomponents. Each is filled once in
       * initialize.
       */
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private ScheduleFragmentSubcomponentImpl(ScheduleFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScheduleFragmentSubcomponentBuilder builder) {
        // Same dependency order as the StateFragment case: repositories first, then the view
        // models that take them.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Assigned before both ShootingScheduleViewModel and WorkbenchStateViewModel, which take
        // it.
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        // Reads shootingRepositoryProvider, assigned earlier in this method.
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * Delegates to injectScheduleFragment.
       */
      @Override
      public void inject(ScheduleFragment instance) {
        injectScheduleFragment(instance);
      }

      /**
       * Sets the fragment's view model factory through ScheduleFragment_MembersInjector.
       */
      private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        ScheduleFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * A new factory and map on each call.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The same eight ViewModel keys as every other view model map here.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }

    /**
     * Builder for ShootListFragment under MainActivity. The MABM_CSLF prefix separates it from the
     * ShootListFragment builders nested elsewhere.
     */
    private final class MABM_CSLF_ShootListFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                .Builder {
      private ShootListFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootListFragment when seedInstance was skipped.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootListFragment.class.getCanonicalName() + " must be set");
        }
        return new MABM_CSLF_ShootListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootListFragment instance) {
        // Stores a non-null fragment. A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Another self-contained fourteen-provider subcomponent. Its providers are independent of the
     * ScheduleFragment and StateFragment ones above.
     */
    private final class MABM_CSLF_ShootListFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributeShootListFragment
            .ShootListFragmentSubcomponent {
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private MABM_CSLF_ShootListFragmentSubcomponentImpl(
          MABM_CSLF_ShootListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MABM_CSLF_ShootListFragmentSubcomponentBuilder builder) {
        // The root's status repository provider is shared here too, so this StateViewModel factory
        // uses the same memoized repository as the rest of the app.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Both repository arguments are assigned above, so the factory gets non-null providers.
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * Delegates to injectShootListFragment.
       */
      @Override
      public void inject(ShootListFragment instance) {
        injectShootListFragment(instance);
      }

      /**
       * Sets the fragment's VboxViewModelFactory.
       */
      private ShootListFragment injectShootListFragment(ShootListFragment instance) {
        ShootListFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * Builds the factory around a new map.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Eight ViewModel classes to their providers, with the same keys as the other maps.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }

    /**
     * Builder for PlaningFragment under MainActivity. The MABM_CPF prefix separates it from the
     * Schedule activity's version.
     */
    private final class MABM_CPF_PlaningFragmentSubcomponentBuilder
        extends MainActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
                .Builder {
      private PlaningFragment seedInstance;

      @Override
      public MainActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming PlaningFragment on a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlaningFragment.class.getCanonicalName() + " must be set");
        }
        return new MABM_CPF_PlaningFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaningFragment instance) {
        // A null fragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A fourth self-contained fragment subcomponent with its own providers.
     */
    private final class MABM_CPF_PlaningFragmentSubcomponentImpl
        implements MainActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent {
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private MABM_CPF_PlaningFragmentSubcomponentImpl(
          MABM_CPF_PlaningFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MABM_CPF_PlaningFragmentSubcomponentBuilder builder) {
        // Same ordered setup as the other MainActivity fragment subcomponents.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * Delegates to injectPlaningFragment.
       */
      @Override
      public void inject(PlaningFragment instance) {
        injectPlaningFragment(instance);
      }

      /**
       * Injects only the view model factory.
       */
      private PlaningFragment injectPlaningFragment(PlaningFragment instance) {
        PlaningFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * A new factory on each call, so each injected PlaningFragment gets its own.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Eight entries, matching newMapBuilder(8).
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }
  }

  /**
   * Builder for DetectionActivity. dagger.android seeds and builds it through the root's activity
   * map.
   */
  private final class DetectionActivitySubcomponentBuilder
      extends ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent.Builder {
    private DetectionActivity seedInstance;

    @Override
    public ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent build() {
      // Throws an IllegalStateException naming DetectionActivity when it was not seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new DetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetectionActivity instance) {
      // Stores the activity after a null check that throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * DetectionActivity's subcomponent. It gives the activity only a fragment injector that knows
   * one fragment class.
   */
  private final class DetectionActivitySubcomponentImpl
      implements ActivityModule_ContributeDetectionActivity.DetectionActivitySubcomponent {
    /**
     * The single fragment builder provider, for DetectionFragment.
     */
    private Provider<
            DetectionFragmentBuildersModule_ContributeDetectionFragment.DetectionFragmentSubcomponent
                .Builder>
        detectionFragmentSubcomponentBuilderProvider;

    private DetectionActivitySubcomponentImpl(DetectionActivitySubcomponentBuilder builder) {

      // initialize must run here so the provider field is set before inject builds the map.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetectionActivitySubcomponentBuilder builder) {
      // Returns a new DetectionFragmentSubcomponentBuilder per fragment instance.
      this.detectionFragmentSubcomponentBuilderProvider =
          new Provider<
              DetectionFragmentBuildersModule_ContributeDetectionFragment
                  .DetectionFragmentSubcomponent.Builder>() {
            @Override
            public DetectionFragmentBuildersModule_ContributeDetectionFragment
                    .DetectionFragmentSubcomponent
                    .Builder
                get() {
              return new DetectionFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to injectDetectionActivity.
     */
    @Override
    public void inject(DetectionActivity instance) {
      injectDetectionActivity(instance);
    }

    /**
     * Sets only the fragment injector. DetectionActivity receives no view model factory.
     */
    private DetectionActivity injectDetectionActivity(DetectionActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A new injector on each call, backed by the singleton map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Collections.singletonMap gives an immutable one-entry map, so DetectionFragment is the only
     * fragment class this activity can inject.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  DetectionFragment.class, (Provider) detectionFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builder for DetectionFragment, nested in the activity subcomponent so its product can reach
     * both levels.
     */
    private final class DetectionFragmentSubcomponentBuilder
        extends DetectionFragmentBuildersModule_ContributeDetectionFragment
                .DetectionFragmentSubcomponent.Builder {
      private DetectionFragment seedInstance;

      @Override
      public DetectionFragmentBuildersModule_ContributeDetectionFragment
              .DetectionFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming DetectionFragment when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DetectionFragment.class.getCanonicalName() + " must be set");
        }
        return new DetectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetectionFragment instance) {
        // A null DetectionFragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds its own fourteen providers, because the enclosing activity subcomponent keeps none.
     */
    private final class DetectionFragmentSubcomponentImpl
        implements DetectionFragmentBuildersModule_ContributeDetectionFragment
            .DetectionFragmentSubcomponent {
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private DetectionFragmentSubcomponentImpl(DetectionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetectionFragmentSubcomponentBuilder builder) {
        // The status and info view model factories take the root's memoized repositories. The
        // others get local repository factories built on the shared API.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        // Both repository fields it takes were assigned on the preceding lines.
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * Delegates to injectDetectionFragment.
       */
      @Override
      public void inject(DetectionFragment instance) {
        injectDetectionFragment(instance);
      }

      /**
       * Sets the fragment's view model factory.
       */
      private DetectionFragment injectDetectionFragment(DetectionFragment instance) {
        DetectionFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * Creates a new factory on each call.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The eight ViewModel classes this fragment can ask for.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }
  }

  /**
   * Builder for UserCenterActivity.
   */
  private final class UserCenterActivitySubcomponentBuilder
      extends ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent.Builder {
    private UserCenterActivity seedInstance;

    @Override
    public ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent build() {
      // Throws an IllegalStateException naming UserCenterActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new UserCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterActivity instance) {
      // A null activity throws NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UserCenterActivity's subcomponent. It has one fragment binding and no view model providers.
   */
  private final class UserCenterActivitySubcomponentImpl
      implements ActivityModule_ContributeUserCenterActivity.UserCenterActivitySubcomponent {
    /**
     * Builder provider for UserCenterFragment.
     */
    private Provider<
            UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent
                .Builder>
        userCenterFragmentSubcomponentBuilderProvider;

    private UserCenterActivitySubcomponentImpl(UserCenterActivitySubcomponentBuilder builder) {

      // Sets the fragment provider before any inject call can read it.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserCenterActivitySubcomponentBuilder builder) {
      // Returns a fresh UserCenterFragment builder on each get().
      this.userCenterFragmentSubcomponentBuilderProvider =
          new Provider<
              UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent
                  .Builder>() {
            @Override
            public UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent
                    .Builder
                get() {
              return new UserCenterFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to injectUserCenterActivity.
     */
    @Override
    public void inject(UserCenterActivity instance) {
      injectUserCenterActivity(instance);
    }

    /**
     * Sets only the fragment injector on the activity.
     */
    private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A new injector over a one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Immutable single entry. Only UserCenterFragment can be injected under this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builder for UserCenterFragment.
     */
    private final class UserCenterFragmentSubcomponentBuilder
        extends UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent
                .Builder {
      private UserCenterFragment seedInstance;

      @Override
      public UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming UserCenterFragment if build runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              UserCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCenterFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no fields and does no setup.
     */
    private final class UserCenterFragmentSubcomponentImpl
        implements UserCenterFragmentBuildersModule_UserCenterFragment.UserCenterFragmentSubcomponent {
      private UserCenterFragmentSubcomponentImpl(UserCenterFragmentSubcomponentBuilder builder) {}

      /**
       * Injects no members. The binding still keeps the dispatching injector from throwing for
       * this fragment.
       */
      @Override
      public void inject(UserCenterFragment instance) {}
    }
  }

  /**
   * Builder for NetworkSettingActivity.
   */
  private final class NetworkSettingActivitySubcomponentBuilder
      extends ActivityModule_ContributeNetworkSettingActivity.NetworkSettingActivitySubcomponent
                .Builder {
    private NetworkSettingActivity seedInstance;

    @Override
    public ActivityModule_ContributeNetworkSettingActivity.NetworkSettingActivitySubcomponent
        build() {
      // Throws an IllegalStateException naming NetworkSettingActivity on a missing seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NetworkSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new NetworkSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetworkSettingActivity instance) {
      // Rejects null with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * NetworkSettingActivity's subcomponent. It has one fragment binding and no view models.
   */
  private final class NetworkSettingActivitySubcomponentImpl
      implements ActivityModule_ContributeNetworkSettingActivity.NetworkSettingActivitySubcomponent {
    /**
     * Builder provider for NetworkSettingFragment.
     */
    private Provider<
            NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
                .NetworkSettingFragmentSubcomponent.Builder>
        networkSettingFragmentSubcomponentBuilderProvider;

    private NetworkSettingActivitySubcomponentImpl(
        NetworkSettingActivitySubcomponentBuilder builder) {

      // Fills the provider field before inject is reachable.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkSettingActivitySubcomponentBuilder builder) {
      // Creates a new NetworkSettingFragment builder per get().
      this.networkSettingFragmentSubcomponentBuilderProvider =
          new Provider<
              NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
                  .NetworkSettingFragmentSubcomponent.Builder>() {
            @Override
            public NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
                    .NetworkSettingFragmentSubcomponent
                    .Builder
                get() {
              return new NetworkSettingFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to injectNetworkSettingActivity.
     */
    @Override
    public void inject(NetworkSettingActivity instance) {
      injectNetworkSettingActivity(instance);
    }

    /**
     * Sets only the fragment injector.
     */
    private NetworkSettingActivity injectNetworkSettingActivity(NetworkSettingActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a new injector around the one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * NetworkSettingFragment is the single fragment class recognized here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  NetworkSettingFragment.class,
                  (Provider) networkSettingFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builder for NetworkSettingFragment.
     */
    private final class NetworkSettingFragmentSubcomponentBuilder
        extends NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
                .NetworkSettingFragmentSubcomponent.Builder {
      private NetworkSettingFragment seedInstance;

      @Override
      public NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
              .NetworkSettingFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming NetworkSettingFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NetworkSettingFragment.class.getCanonicalName() + " must be set");
        }
        return new NetworkSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NetworkSettingFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A subcomponent without fields.
     */
    private final class NetworkSettingFragmentSubcomponentImpl
        implements NetworkSettingFragmentBuildersModule_ContributeNetworkSettingFragment
            .NetworkSettingFragmentSubcomponent {
      private NetworkSettingFragmentSubcomponentImpl(
          NetworkSettingFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing into NetworkSettingFragment.
       */
      @Override
      public void inject(NetworkSettingFragment instance) {}
    }
  }

  /**
   * Builder for ModifyCopyrightActivity.
   */
  private final class ModifyCopyrightActivitySubcomponentBuilder
      extends ActivityModule_ContributeModifyCopyrightActivity.ModifyCopyrightActivitySubcomponent
                .Builder {
    private ModifyCopyrightActivity seedInstance;

    @Override
    public ActivityModule_ContributeModifyCopyrightActivity.ModifyCopyrightActivitySubcomponent
        build() {
      // Throws an IllegalStateException naming ModifyCopyrightActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ModifyCopyrightActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyCopyrightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModifyCopyrightActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ModifyCopyrightActivity's subcomponent. It has no fields and no initialize, because it binds
   * neither fragments nor view models.
   */
  private final class ModifyCopyrightActivitySubcomponentImpl
      implements ActivityModule_ContributeModifyCopyrightActivity.ModifyCopyrightActivitySubcomponent {
    /**
     * Nothing to set up, so the constructor body is empty.
     */
    private ModifyCopyrightActivitySubcomponentImpl(
        ModifyCopyrightActivitySubcomponentBuilder builder) {}

    /**
     * Delegates to injectModifyCopyrightActivity.
     */
    @Override
    public void inject(ModifyCopyrightActivity instance) {
      injectModifyCopyrightActivity(instance);
    }

    /**
     * Gives the activity a fragment injector, which it needs as a BaseAppCompatActivity even
     * though the injector knows no fragments.
     */
    private ModifyCopyrightActivity injectModifyCopyrightActivity(ModifyCopyrightActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Backed by an empty map. Any fragment that asks this activity for injection finds no factory,
     * so DispatchingAndroidInjector.inject throws IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  /**
   * Builder for VboxInfoActivity.
   */
  private final class VboxInfoActivitySubcomponentBuilder
      extends ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent.Builder {
    private VboxInfoActivity seedInstance;

    @Override
    public ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent build() {
      // Throws an IllegalStateException naming VboxInfoActivity on a missing seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VboxInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new VboxInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VboxInfoActivity instance) {
      // Rejects a null activity with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * VboxInfoActivity's subcomponent. View models go only to its one fragment, never to the
   * activity.
   */
  private final class VboxInfoActivitySubcomponentImpl
      implements ActivityModule_ContributeVboxInfoActivity.VboxInfoActivitySubcomponent {
    /**
     * Builder provider for VboxInfoFragment.
     */
    private Provider<
            VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent
                .Builder>
        vboxInfoFragmentSubcomponentBuilderProvider;

    private VboxInfoActivitySubcomponentImpl(VboxInfoActivitySubcomponentBuilder builder) {

      // Sets the provider before inject can build the map.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VboxInfoActivitySubcomponentBuilder builder) {
      // Returns a new VboxInfoFragment builder per get().
      this.vboxInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent
                  .Builder>() {
            @Override
            public VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent
                    .Builder
                get() {
              return new VboxInfoFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to injectVboxInfoActivity.
     */
    @Override
    public void inject(VboxInfoActivity instance) {
      injectVboxInfoActivity(instance);
    }

    /**
     * Sets only the fragment injector on the activity.
     */
    private VboxInfoActivity injectVboxInfoActivity(VboxInfoActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a new injector on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * An immutable one-entry map keyed by VboxInfoFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  VboxInfoFragment.class, (Provider) vboxInfoFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builder for VboxInfoFragment, nested so its subcomponent can read the root's repository
     * providers.
     */
    private final class VboxInfoFragmentSubcomponentBuilder
        extends VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent
                .Builder {
      private VboxInfoFragment seedInstance;

      @Override
      public VboxFragmentBuilderModule_ContributeVboxInfoFragment.VboxInfoFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming VboxInfoFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VboxInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new VboxInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VboxInfoFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Owns a full fourteen-provider set, since the enclosing activity subcomponent has none.
     */
    private final class VboxInfoFragmentSubcomponentImpl
        implements VboxFragmentBuilderModule_ContributeVboxInfoFragment
            .VboxInfoFragmentSubcomponent {
      private StateViewModel_Factory stateViewModelProvider;

      private DiskRepository_Factory diskRepositoryProvider;

      private DiskViewModel_Factory diskViewModelProvider;

      private ShootListRespository_Factory shootListRespositoryProvider;

      private ShootingRepository_Factory shootingRepositoryProvider;

      private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

      private UploadManageRepository_Factory uploadManageRepositoryProvider;

      private UploadViewModel_Factory uploadViewModelProvider;

      private GalleryRepositroy_Factory galleryRepositroyProvider;

      private GalleryViewModel_Factory galleryViewModelProvider;

      private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

      private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

      private WorkbenchRepository_Factory workbenchRepositoryProvider;

      private WorkbenchViewModel_Factory workbenchViewModelProvider;

      private VboxInfoFragmentSubcomponentImpl(VboxInfoFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VboxInfoFragmentSubcomponentBuilder builder) {
        // The usual order applies: each repository factory is assigned before the view model that
        // takes it.
        this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
        this.diskRepositoryProvider =
            DiskRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
        this.shootListRespositoryProvider =
            ShootListRespository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingRepositoryProvider =
            ShootingRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.shootingScheduleViewModelProvider =
            ShootingScheduleViewModel_Factory.create(
                shootListRespositoryProvider, shootingRepositoryProvider);
        this.uploadManageRepositoryProvider =
            UploadManageRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
        this.galleryRepositroyProvider =
            GalleryRepositroy_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
        // Takes the root's memoized info repository provider, so this fragment's info view model
        // shares the app-wide repository.
        this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
        this.workbenchStateViewModelProvider =
            WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
        this.workbenchRepositoryProvider =
            WorkbenchRepository_Factory.create(
                AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
        this.workbenchViewModelProvider =
            WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
      }

      /**
       * Delegates to injectVboxInfoFragment.
       */
      @Override
      public void inject(VboxInfoFragment instance) {
        injectVboxInfoFragment(instance);
      }

      /**
       * Sets the fragment's view model factory.
       */
      private VboxInfoFragment injectVboxInfoFragment(VboxInfoFragment instance) {
        VboxInfoFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }

      /**
       * A new factory on each call.
       */
      private VboxViewModelFactory getVboxViewModelFactory() {
        return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The same eight ViewModel keys as everywhere else.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
            .put(StateViewModel.class, (Provider) stateViewModelProvider)
            .put(DiskViewModel.class, (Provider) diskViewModelProvider)
            .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
            .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
            .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
            .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
            .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
            .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
            .build();
      }
    }
  }

  /**
   * Builder for FullShootActivity.
   */
  private final class FullShootActivitySubcomponentBuilder
      extends ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent.Builder {
    private FullShootActivity seedInstance;

    @Override
    public ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent build() {
      // Throws an IllegalStateException naming FullShootActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FullShootActivity.class.getCanonicalName() + " must be set");
      }
      return new FullShootActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FullShootActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike MainActivity's, this subcomponent holds the view model providers itself. Its three
   * fragment subcomponents have no fields and call this class's getVboxViewModelFactory, so the
   * activity and its fragments draw on one provider set.
   */
  private final class FullShootActivitySubcomponentImpl
      implements ActivityModule_ContributeFullShootActivity.FullShootActivitySubcomponent {
    /**
     * Builder provider for ShootingScheduleFragment. Its subcomponent injects nothing.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder>
        shootingScheduleFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for StateFragment. Its subcomponent reuses this activity's view model
     * providers.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent.Builder>
        stateFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ShootListFragment, which likewise reuses the activity's providers.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent.Builder>
        shootListFragmentSubcomponentBuilderProvider;

    /**
     * The fourteen fields below are read by this class and by its nested fragment subcomponents.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private FullShootActivitySubcomponentImpl(FullShootActivitySubcomponentBuilder builder) {

      // initialize must finish here, because fragment subcomponents built later read these fields
      // through the enclosing instance.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FullShootActivitySubcomponentBuilder builder) {
      // Fragment builder providers come first. They read nothing when created, so their position
      // in the order does not matter.
      this.shootingScheduleFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                  .ShootingScheduleFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                    .ShootingScheduleFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder();
            }
          };
      this.stateFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                  .Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSF_StateFragmentSubcomponentBuilder();
            }
          };
      this.shootListFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                  .Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSLF_ShootListFragmentSubcomponentBuilder();
            }
          };
      // View model setup starts here, in the same dependency order as in the other subcomponents.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Needs both repository fields assigned just above.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      // Reuses the shooting repository factory that also feeds the schedule view model.
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectFullShootActivity.
     */
    @Override
    public void inject(FullShootActivity instance) {
      injectFullShootActivity(instance);
    }

    /**
     * Sets two members: the fragment injector, then the view model factory. Each gets its own
     * freshly built map.
     */
    private FullShootActivity injectFullShootActivity(FullShootActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FullShootActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Creates a new injector over the three-entry fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Three keys for three puts. A ShootingScheduleFragment resolves but gets no members, while
     * StateFragment and ShootListFragment receive a view model factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(
              ShootingScheduleFragment.class,
              (Provider) shootingScheduleFragmentSubcomponentBuilderProvider)
          .put(StateFragment.class, (Provider) stateFragmentSubcomponentBuilderProvider)
          .put(ShootListFragment.class, (Provider) shootListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Called both for the activity and from the nested fragment subcomponents. Each call creates a
     * separate factory over the same provider fields.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The eight ViewModel classes available to the activity and its fragments.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }

    /**
     * Builder for ShootingScheduleFragment under FullShootActivity. The HFBM_CSSF prefix matches
     * the Home activity's nested builder, but the two are distinct classes.
     */
    private final class HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder {
      private ShootingScheduleFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeShootingScheduleFragment
              .ShootingScheduleFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootingScheduleFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootingScheduleFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootingScheduleFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A subcomponent without fields.
     */
    private final class HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeShootingScheduleFragment
            .ShootingScheduleFragmentSubcomponent {
      private HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl(
          HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing into ShootingScheduleFragment.
       */
      @Override
      public void inject(ShootingScheduleFragment instance) {}
    }

    /**
     * Builder for StateFragment under FullShootActivity.
     */
    private final class HFBM_CSF_StateFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                .Builder {
      private StateFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent build() {
        // Throws an IllegalStateException naming StateFragment when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSF_StateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateFragment instance) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no providers of its own. It relies on the enclosing FullShootActivitySubcomponentImpl
     * for view models.
     */
    private final class HFBM_CSF_StateFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent {
      /**
       * Nothing to initialize, because every dependency comes from the outer instance.
       */
      private HFBM_CSF_StateFragmentSubcomponentImpl(
          HFBM_CSF_StateFragmentSubcomponentBuilder builder) {}

      /**
       * Delegates to injectStateFragment.
       */
      @Override
      public void inject(StateFragment instance) {
        injectStateFragment(instance);
      }

      private StateFragment injectStateFragment(StateFragment instance) {
        // This class declares no getVboxViewModelFactory, so the call resolves to the enclosing
        // activity subcomponent's method and uses its providers.
        StateFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for ShootListFragment under FullShootActivity.
     */
    private final class HFBM_CSLF_ShootListFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                .Builder {
      private ShootListFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          // Throws an IllegalStateException naming ShootListFragment when unseeded.
          throw new IllegalStateException(
              ShootListFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSLF_ShootListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootListFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Another fieldless fragment subcomponent that leans on the activity's providers.
     */
    private final class HFBM_CSLF_ShootListFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeShootListFragment
            .ShootListFragmentSubcomponent {
      private HFBM_CSLF_ShootListFragmentSubcomponentImpl(
          HFBM_CSLF_ShootListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShootListFragment instance) {
        // Delegates to injectShootListFragment.
        injectShootListFragment(instance);
      }

      private ShootListFragment injectShootListFragment(ShootListFragment instance) {
        // Gets its factory from FullShootActivitySubcomponentImpl, like the StateFragment
        // subcomponent above.
        ShootListFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for HomeActivity.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      // Throws an IllegalStateException naming HomeActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors FullShootActivitySubcomponentImpl: the activity-level view model providers are shared
   * with three nested fragment subcomponents that declare no fields.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Builder provider for ShootingScheduleFragment under HomeActivity.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder>
        shootingScheduleFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for StateFragment under HomeActivity.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent.Builder>
        stateFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ShootListFragment under HomeActivity.
     */
    private Provider<
            HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent.Builder>
        shootListFragmentSubcomponentBuilderProvider;

    /**
     * Fourteen plain factories. Nested fragment subcomponents read them through the outer
     * instance.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

      // Runs setup before any fragment subcomponent can exist, so the fields they read are set.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each fragment provider returns a new builder nested in this class, so its subcomponent
      // binds to this HomeActivity subcomponent's providers.
      this.shootingScheduleFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                  .ShootingScheduleFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                    .ShootingScheduleFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder();
            }
          };
      this.stateFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                  .Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSF_StateFragmentSubcomponentBuilder();
            }
          };
      this.shootListFragmentSubcomponentBuilderProvider =
          new Provider<
              HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                  .Builder>() {
            @Override
            public HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                    .Builder
                get() {
              return new HFBM_CSLF_ShootListFragmentSubcomponentBuilder();
            }
          };
      // Repositories and view models are set up in dependency order, the same order as everywhere
      // else.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Its two repository fields are assigned above, so neither is null here.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      // Shares the shooting repository factory with the schedule view model.
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectHomeActivity.
     */
    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * Sets the fragment injector, then the view model factory. Each is built fresh for this
     * injection.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Creates a new injector around the three-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Three entries. Fragments outside these classes make the dispatching injector throw
     * IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(
              ShootingScheduleFragment.class,
              (Provider) shootingScheduleFragmentSubcomponentBuilderProvider)
          .put(StateFragment.class, (Provider) stateFragmentSubcomponentBuilderProvider)
          .put(ShootListFragment.class, (Provider) shootListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Shared by HomeActivity's own injection and its nested State and ShootList fragment
     * injections.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Eight ViewModel keys, one per put.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }

    /**
     * HomeActivity's ShootingScheduleFragment builder, separate from the same-named class nested
     * under FullShootActivity.
     */
    private final class HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder {
      private ShootingScheduleFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeShootingScheduleFragment
              .ShootingScheduleFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootingScheduleFragment on a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootingScheduleFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootingScheduleFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A fieldless subcomponent.
     */
    private final class HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeShootingScheduleFragment
            .ShootingScheduleFragmentSubcomponent {
      private HFBM_CSSF_ShootingScheduleFragmentSubcomponentImpl(
          HFBM_CSSF_ShootingScheduleFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing.
       */
      @Override
      public void inject(ShootingScheduleFragment instance) {}
    }

    /**
     * HomeActivity's StateFragment builder.
     */
    private final class HFBM_CSF_StateFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent
                .Builder {
      private StateFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent build() {
        // Throws an IllegalStateException naming StateFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSF_StateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateFragment instance) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Reads its view model providers from the enclosing HomeActivity subcomponent.
     */
    private final class HFBM_CSF_StateFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeStateFragment.StateFragmentSubcomponent {
      private HFBM_CSF_StateFragmentSubcomponentImpl(
          HFBM_CSF_StateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StateFragment instance) {
        // Delegates to injectStateFragment.
        injectStateFragment(instance);
      }

      private StateFragment injectStateFragment(StateFragment instance) {
        // Resolves getVboxViewModelFactory to HomeActivitySubcomponentImpl, since this class
        // defines none.
        StateFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }

    /**
     * HomeActivity's ShootListFragment builder.
     */
    private final class HFBM_CSLF_ShootListFragmentSubcomponentBuilder
        extends HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                .Builder {
      private ShootListFragment seedInstance;

      @Override
      public HomeFragmentBuildersModule_ContributeShootListFragment.ShootListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          // Throws an IllegalStateException naming ShootListFragment when unseeded.
          throw new IllegalStateException(
              ShootListFragment.class.getCanonicalName() + " must be set");
        }
        return new HFBM_CSLF_ShootListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootListFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fieldless. View models come from the outer HomeActivity subcomponent.
     */
    private final class HFBM_CSLF_ShootListFragmentSubcomponentImpl
        implements HomeFragmentBuildersModule_ContributeShootListFragment
            .ShootListFragmentSubcomponent {
      private HFBM_CSLF_ShootListFragmentSubcomponentImpl(
          HFBM_CSLF_ShootListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShootListFragment instance) {
        // Delegates to injectShootListFragment.
        injectShootListFragment(instance);
      }

      private ShootListFragment injectShootListFragment(ShootListFragment instance) {
        // Uses the HomeActivity subcomponent's factory method.
        ShootListFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for UploadMangeActivity.
   */
  private final class UploadMangeActivitySubcomponentBuilder
      extends ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent
                .Builder {
    private UploadMangeActivity seedInstance;

    @Override
    public ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent build() {
      // Throws an IllegalStateException naming UploadMangeActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadMangeActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadMangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadMangeActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * UploadMangeActivity's subcomponent. It has view model providers and no fragment bindings.
   */
  private final class UploadMangeActivitySubcomponentImpl
      implements ActivityModule_ContributeUploadMangeActivity.UploadMangeActivitySubcomponent {
    /**
     * Fourteen provider fields, filled once by initialize.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private UploadMangeActivitySubcomponentImpl(UploadMangeActivitySubcomponentBuilder builder) {

      // Sets up the providers before inject can read them.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadMangeActivitySubcomponentBuilder builder) {
      // Same ordered setup: each repository comes before the view model that takes it.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Needs the two repository fields assigned just above.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectUploadMangeActivity.
     */
    @Override
    public void inject(UploadMangeActivity instance) {
      injectUploadMangeActivity(instance);
    }

    /**
     * Sets the fragment injector with an empty map, then the view model factory.
     */
    private UploadMangeActivity injectUploadMangeActivity(UploadMangeActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      UploadMangeActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Empty map: a fragment that asks this activity for injection makes
     * DispatchingAndroidInjector.inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Creates a new factory on each call.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The eight ViewModel keys available to this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for ScheduleActivity.
   */
  private final class ScheduleActivitySubcomponentBuilder
      extends ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Builder {
    private ScheduleActivity seedInstance;

    @Override
    public ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent build() {
      // Throws an IllegalStateException naming ScheduleActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ScheduleActivity.class.getCanonicalName() + " must be set");
      }
      return new ScheduleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScheduleActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ScheduleActivity's subcomponent. Like HomeActivity's, its view model providers are shared with
   * nested fragment subcomponents, here for four fragment classes.
   */
  private final class ScheduleActivitySubcomponentImpl
      implements ActivityModule_ContributeScheduleActivity.ScheduleActivitySubcomponent {
    /**
     * Builder provider for StateFragment under ScheduleActivity.
     */
    private Provider<
            ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent.Builder>
        stateFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ShootingScheduleFragment, whose subcomponent injects nothing.
     */
    private Provider<
            ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder>
        shootingScheduleFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ShootListFragment.
     */
    private Provider<
            ScheduleActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent.Builder>
        shootListFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for PlaningFragment. It reuses this activity's view models, unlike the
     * MainActivity version, which builds its own.
     */
    private Provider<
            ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent.Builder>
        planingFragmentSubcomponentBuilderProvider;

    /**
     * Fourteen plain factories, read here and by the nested fragment subcomponents.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private ScheduleActivitySubcomponentImpl(ScheduleActivitySubcomponentBuilder builder) {

      // Sets every field before any fragment subcomponent can be built.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleActivitySubcomponentBuilder builder) {
      // Four anonymous providers, one new builder per get() each.
      this.stateFragmentSubcomponentBuilderProvider =
          new Provider<
              ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
                  .Builder>() {
            @Override
            public ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
                    .Builder
                get() {
              return new SABM_CSF_StateFragmentSubcomponentBuilder();
            }
          };
      this.shootingScheduleFragmentSubcomponentBuilderProvider =
          new Provider<
              ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
                  .ShootingScheduleFragmentSubcomponent.Builder>() {
            @Override
            public ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
                    .ShootingScheduleFragmentSubcomponent
                    .Builder
                get() {
              return new SABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder();
            }
          };
      this.shootListFragmentSubcomponentBuilderProvider =
          new Provider<
              ScheduleActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                  .Builder>() {
            @Override
            public ScheduleActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent
                    .Builder
                get() {
              return new SABM_CSLF_ShootListFragmentSubcomponentBuilder();
            }
          };
      this.planingFragmentSubcomponentBuilderProvider =
          new Provider<
              ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
                  .Builder>() {
            @Override
            public ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
                    .Builder
                get() {
              return new SABM_CPF_PlaningFragmentSubcomponentBuilder();
            }
          };
      // View model setup follows in the usual dependency order.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Both repository arguments were assigned on the preceding lines.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectScheduleActivity.
     */
    @Override
    public void inject(ScheduleActivity instance) {
      injectScheduleActivity(instance);
    }

    /**
     * Sets the fragment injector, then the activity's view model factory.
     */
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ScheduleActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Creates a new injector over the four-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Four keys for four puts, matching newMapBuilder(4).
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(StateFragment.class, (Provider) stateFragmentSubcomponentBuilderProvider)
          .put(
              ShootingScheduleFragment.class,
              (Provider) shootingScheduleFragmentSubcomponentBuilderProvider)
          .put(ShootListFragment.class, (Provider) shootListFragmentSubcomponentBuilderProvider)
          .put(PlaningFragment.class, (Provider) planingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Used by the activity and by its State, ShootList and Planing fragment subcomponents.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The eight ViewModel classes available under ScheduleActivity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }

    /**
     * ScheduleActivity's StateFragment builder. The SABM prefix separates it from the other
     * StateFragment builders.
     */
    private final class SABM_CSF_StateFragmentSubcomponentBuilder
        extends ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
                .Builder {
      private StateFragment seedInstance;

      @Override
      public ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming StateFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new SABM_CSF_StateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fieldless. View models come from the enclosing ScheduleActivity subcomponent.
     */
    private final class SABM_CSF_StateFragmentSubcomponentImpl
        implements ScheduleActivityBuilderModule_ContributeStateFragment.StateFragmentSubcomponent {
      private SABM_CSF_StateFragmentSubcomponentImpl(
          SABM_CSF_StateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StateFragment instance) {
        // Delegates to injectStateFragment.
        injectStateFragment(instance);
      }

      private StateFragment injectStateFragment(StateFragment instance) {
        // Calls the outer ScheduleActivitySubcomponentImpl's getVboxViewModelFactory.
        StateFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }

    /**
     * ScheduleActivity's ShootingScheduleFragment builder.
     */
    private final class SABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder
        extends ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
                .ShootingScheduleFragmentSubcomponent.Builder {
      private ShootingScheduleFragment seedInstance;

      @Override
      public ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
              .ShootingScheduleFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootingScheduleFragment on a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootingScheduleFragment.class.getCanonicalName() + " must be set");
        }
        return new SABM_CSSF_ShootingScheduleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootingScheduleFragment instance) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A fieldless subcomponent.
     */
    private final class SABM_CSSF_ShootingScheduleFragmentSubcomponentImpl
        implements ScheduleActivityBuilderModule_ContributeShootingScheduleFragment
            .ShootingScheduleFragmentSubcomponent {
      private SABM_CSSF_ShootingScheduleFragmentSubcomponentImpl(
          SABM_CSSF_ShootingScheduleFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing.
       */
      @Override
      public void inject(ShootingScheduleFragment instance) {}
    }

    /**
     * ScheduleActivity's ShootListFragment builder.
     */
    private final class SABM_CSLF_ShootListFragmentSubcomponentBuilder
        extends ScheduleActivityBuilderModule_ContributeShootListFragment
                .ShootListFragmentSubcomponent.Builder {
      private ShootListFragment seedInstance;

      @Override
      public ScheduleActivityBuilderModule_ContributeShootListFragment.ShootListFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming ShootListFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShootListFragment.class.getCanonicalName() + " must be set");
        }
        return new SABM_CSLF_ShootListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShootListFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Relies on the outer subcomponent for view models.
     */
    private final class SABM_CSLF_ShootListFragmentSubcomponentImpl
        implements ScheduleActivityBuilderModule_ContributeShootListFragment
            .ShootListFragmentSubcomponent {
      private SABM_CSLF_ShootListFragmentSubcomponentImpl(
          SABM_CSLF_ShootListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShootListFragment instance) {
        // Delegates to injectShootListFragment.
        injectShootListFragment(instance);
      }

      private ShootListFragment injectShootListFragment(ShootListFragment instance) {
        // Gets its factory from the ScheduleActivity subcomponent.
        ShootListFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }

    /**
     * ScheduleActivity's PlaningFragment builder.
     */
    private final class SABM_CPF_PlaningFragmentSubcomponentBuilder
        extends ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
                .Builder {
      private PlaningFragment seedInstance;

      @Override
      public ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent
          build() {
        // Throws an IllegalStateException naming PlaningFragment on a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PlaningFragment.class.getCanonicalName() + " must be set");
        }
        return new SABM_CPF_PlaningFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaningFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fieldless. It uses the enclosing ScheduleActivity subcomponent's providers.
     */
    private final class SABM_CPF_PlaningFragmentSubcomponentImpl
        implements ScheduleActivityBuilderModule_ContributePlaningFragment.PlaningFragmentSubcomponent {
      private SABM_CPF_PlaningFragmentSubcomponentImpl(
          SABM_CPF_PlaningFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PlaningFragment instance) {
        // Delegates to injectPlaningFragment.
        injectPlaningFragment(instance);
      }

      private PlaningFragment injectPlaningFragment(PlaningFragment instance) {
        // Resolves to the outer class's getVboxViewModelFactory.
        PlaningFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for GalleryManageActivity.
   */
  private final class GalleryManageActivitySubcomponentBuilder
      extends ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent
                .Builder {
    private GalleryManageActivity seedInstance;

    @Override
    public ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent build() {
      // Throws an IllegalStateException naming GalleryManageActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GalleryManageActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryManageActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * GalleryManageActivity's subcomponent. It has view model providers and an empty fragment map.
   */
  private final class GalleryManageActivitySubcomponentImpl
      implements ActivityModule_ContributeGalleryManageActivity.GalleryManageActivitySubcomponent {
    /**
     * Fourteen provider fields, each filled once.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private GalleryManageActivitySubcomponentImpl(GalleryManageActivitySubcomponentBuilder builder) {

      // Sets up the providers before inject.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalleryManageActivitySubcomponentBuilder builder) {
      // Dependency-ordered setup, the same as in the other subcomponents.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Takes the two repository factories assigned just above.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectGalleryManageActivity.
     */
    @Override
    public void inject(GalleryManageActivity instance) {
      injectGalleryManageActivity(instance);
    }

    /**
     * Sets the fragment injector, then the view model factory.
     */
    private GalleryManageActivity injectGalleryManageActivity(GalleryManageActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      GalleryManageActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Empty map: a fragment that asks this activity for injection makes
     * DispatchingAndroidInjector.inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Creates a new factory on each call.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Eight ViewModel keys, one per put.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }
  }

  /**
   * Builder for WorkbenchActivity.
   */
  private final class WorkbenchActivitySubcomponentBuilder
      extends ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent.Builder {
    private WorkbenchActivity seedInstance;

    @Override
    public ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent build() {
      // Throws an IllegalStateException naming WorkbenchActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            WorkbenchActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkbenchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkbenchActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * WorkbenchActivity's subcomponent. Its two fragment subcomponents share the activity's view
   * model providers.
   */
  private final class WorkbenchActivitySubcomponentImpl
      implements ActivityModule_ContributeWorkbenchActivity.WorkbenchActivitySubcomponent {
    /**
     * Builder provider for StateFragment under WorkbenchActivity.
     */
    private Provider<
            WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent.Builder>
        stateFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for WorkbenchFragment.
     */
    private Provider<
            WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent.Builder>
        workbenchFragmentSubcomponentBuilderProvider;

    /**
     * Fourteen factories, read here and by the two nested fragment subcomponents.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private WorkbenchActivitySubcomponentImpl(WorkbenchActivitySubcomponentBuilder builder) {

      // Fills every field before fragment subcomponents can be built.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkbenchActivitySubcomponentBuilder builder) {
      // Creates a new WFBM_SF builder per get().
      this.stateFragmentSubcomponentBuilderProvider =
          new Provider<WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent.Builder>() {
            @Override
            public WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent.Builder
                get() {
              return new WFBM_SF_StateFragmentSubcomponentBuilder();
            }
          };
      this.workbenchFragmentSubcomponentBuilderProvider =
          new Provider<
              WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent.Builder>() {
            @Override
            public WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent
                    .Builder
                get() {
              return new WorkbenchFragmentSubcomponentBuilder();
            }
          };
      // View model setup follows in the usual dependency order.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Needs both repository fields assigned above.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectWorkbenchActivity.
     */
    @Override
    public void inject(WorkbenchActivity instance) {
      injectWorkbenchActivity(instance);
    }

    /**
     * Sets the fragment injector, then the view model factory.
     */
    private WorkbenchActivity injectWorkbenchActivity(WorkbenchActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      WorkbenchActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Creates a new injector around the two-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Two keys: StateFragment and WorkbenchFragment. Any other fragment class makes the
     * dispatching injector throw IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(StateFragment.class, (Provider) stateFragmentSubcomponentBuilderProvider)
          .put(WorkbenchFragment.class, (Provider) workbenchFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Used by the activity and both of its fragment subcomponents.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The eight ViewModel classes available under WorkbenchActivity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }

    /**
     * WorkbenchActivity's StateFragment builder.
     */
    private final class WFBM_SF_StateFragmentSubcomponentBuilder
        extends WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent.Builder {
      private StateFragment seedInstance;

      @Override
      public WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent build() {
        // Throws an IllegalStateException naming StateFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(StateFragment.class.getCanonicalName() + " must be set");
        }
        return new WFBM_SF_StateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fieldless. It relies on the enclosing WorkbenchActivity subcomponent.
     */
    private final class WFBM_SF_StateFragmentSubcomponentImpl
        implements WorkFragmentBuildersModule_StateFragment.StateFragmentSubcomponent {
      private WFBM_SF_StateFragmentSubcomponentImpl(
          WFBM_SF_StateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StateFragment instance) {
        // Delegates to injectStateFragment.
        injectStateFragment(instance);
      }

      private StateFragment injectStateFragment(StateFragment instance) {
        // Calls the outer WorkbenchActivitySubcomponentImpl's factory method.
        StateFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for WorkbenchFragment.
     */
    private final class WorkbenchFragmentSubcomponentBuilder
        extends WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent
                .Builder {
      private WorkbenchFragment seedInstance;

      @Override
      public WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent build() {
        // Throws an IllegalStateException naming WorkbenchFragment when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkbenchFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkbenchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkbenchFragment instance) {
        // A null fragment throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fieldless. View models come from the outer subcomponent.
     */
    private final class WorkbenchFragmentSubcomponentImpl
        implements WorkFragmentBuildersModule_WorkbenchFragment.WorkbenchFragmentSubcomponent {
      private WorkbenchFragmentSubcomponentImpl(WorkbenchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WorkbenchFragment instance) {
        // Delegates to injectWorkbenchFragment.
        injectWorkbenchFragment(instance);
      }

      private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
        // Gets its factory from WorkbenchActivitySubcomponentImpl.
        WorkbenchFragment_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for StorageManageActivity.
   */
  private final class StorageManageActivitySubcomponentBuilder
      extends ActivityModule_ContributeStorageManageActivity.StorageManageActivitySubcomponent
                .Builder {
    private StorageManageActivity seedInstance;

    @Override
    public ActivityModule_ContributeStorageManageActivity.StorageManageActivitySubcomponent build() {
      // Throws an IllegalStateException naming StorageManageActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            StorageManageActivity.class.getCanonicalName() + " must be set");
      }
      return new StorageManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StorageManageActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * StorageManageActivity's subcomponent. It has view model providers and an empty fragment map.
   */
  private final class StorageManageActivitySubcomponentImpl
      implements ActivityModule_ContributeStorageManageActivity.StorageManageActivitySubcomponent {
    /**
     * Fourteen provider fields, each set once by initialize.
     */
    private StateViewModel_Factory stateViewModelProvider;

    private DiskRepository_Factory diskRepositoryProvider;

    private DiskViewModel_Factory diskViewModelProvider;

    private ShootListRespository_Factory shootListRespositoryProvider;

    private ShootingRepository_Factory shootingRepositoryProvider;

    private ShootingScheduleViewModel_Factory shootingScheduleViewModelProvider;

    private UploadManageRepository_Factory uploadManageRepositoryProvider;

    private UploadViewModel_Factory uploadViewModelProvider;

    private GalleryRepositroy_Factory galleryRepositroyProvider;

    private GalleryViewModel_Factory galleryViewModelProvider;

    private VboxInfoViewModel_Factory vboxInfoViewModelProvider;

    private WorkbenchStateViewModel_Factory workbenchStateViewModelProvider;

    private WorkbenchRepository_Factory workbenchRepositoryProvider;

    private WorkbenchViewModel_Factory workbenchViewModelProvider;

    private StorageManageActivitySubcomponentImpl(
        StorageManageActivitySubcomponentBuilder builder) {

      // Sets up the providers before inject can read them.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StorageManageActivitySubcomponentBuilder builder) {
      // Same dependency-ordered setup as in every other subcomponent.
      this.stateViewModelProvider = StateViewModel_Factory.create(vBoxStatusRepositoryProvider);
      this.diskRepositoryProvider =
          DiskRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.diskViewModelProvider = DiskViewModel_Factory.create(diskRepositoryProvider);
      this.shootListRespositoryProvider =
          ShootListRespository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.shootingRepositoryProvider =
          ShootingRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      // Takes the two repository factories assigned just above.
      this.shootingScheduleViewModelProvider =
          ShootingScheduleViewModel_Factory.create(
              shootListRespositoryProvider, shootingRepositoryProvider);
      this.uploadManageRepositoryProvider =
          UploadManageRepository_Factory.create(
              AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadManageRepositoryProvider);
      this.galleryRepositroyProvider =
          GalleryRepositroy_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryRepositroyProvider);
      this.vboxInfoViewModelProvider = VboxInfoViewModel_Factory.create(vboxInfoRepositoryProvider);
      this.workbenchStateViewModelProvider =
          WorkbenchStateViewModel_Factory.create(shootingRepositoryProvider);
      this.workbenchRepositoryProvider =
          WorkbenchRepository_Factory.create(AppExecutors_Factory.create(), provideVboxInterfaceApiProvider);
      this.workbenchViewModelProvider = WorkbenchViewModel_Factory.create(workbenchRepositoryProvider);
    }

    /**
     * Delegates to injectStorageManageActivity.
     */
    @Override
    public void inject(StorageManageActivity instance) {
      injectStorageManageActivity(instance);
    }

    /**
     * Sets the fragment injector, then the view model factory.
     */
    private StorageManageActivity injectStorageManageActivity(StorageManageActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      StorageManageActivity_MembersInjector.injectFactory(instance, getVboxViewModelFactory());
      return instance;
    }

    /**
     * Empty map: a fragment that asks this activity for injection makes
     * DispatchingAndroidInjector.inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Creates a new factory on each call.
     */
    private VboxViewModelFactory getVboxViewModelFactory() {
      return new VboxViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The eight ViewModel keys available to this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(StateViewModel.class, (Provider) stateViewModelProvider)
          .put(DiskViewModel.class, (Provider) diskViewModelProvider)
          .put(ShootingScheduleViewModel.class, (Provider) shootingScheduleViewModelProvider)
          .put(UploadViewModel.class, (Provider) uploadViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
          .put(VboxInfoViewModel.class, (Provider) vboxInfoViewModelProvider)
          .put(WorkbenchStateViewModel.class, (Provider) workbenchStateViewModelProvider)
          .put(WorkbenchViewModel.class, (Provider) workbenchViewModelProvider)
          .build();
    }
  }

  /**
   * Collects the root component's inputs. application is required, and appModule falls back to a
   * default.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No method of this Builder sets appModule, so build always fills in a new AppModule.
     */
    private AppModule appModule;

    /**
     * Required. build throws if it is still null.
     */
    private Application application;

    /**
     * Stores the application and returns this builder so calls can be chained.
     */
    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null, so a null application fails here instead
      // of at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Checks the inputs, then constructs the component, which runs the root initialize at once.
     */
    @Override
    public AppComponent build() {
      // Supplies the default module that the root initialize passes to every AppModule factory.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Catches a build() made without application(...), and throws an IllegalStateException that
      // names Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // From here the component's singleton providers exist. Nothing is built until something
      // calls get() on them.
      return new DaggerAppComponent(this);
    }
  }
}
