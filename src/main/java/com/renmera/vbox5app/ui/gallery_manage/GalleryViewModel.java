package com.renmera.vbox5app.ui.gallery_manage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.convert.MockLiveData;
import com.renmera.vbox5app.repository.gallery.GalleryBean;
import com.renmera.vbox5app.repository.gallery.GalleryRepositroy;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class GalleryViewModel extends ViewModel {

    private GalleryRepositroy galleryRepositroy;
    private LiveData<Resource<GalleryBean>> resourceLiveData;
    private final MutableLiveData<Long> repeatRequestLiveData;
    private Timer timer;
    private long loadingMark = 0L;


    private String copyRight;
    private String shootStatus;
    private String id;

    @Inject
    public GalleryViewModel(GalleryRepositroy galleryRepositroy) {
        this.galleryRepositroy = galleryRepositroy;
        repeatRequestLiveData = new MutableLiveData<>();
        // The parameters are read when a counter arrives, not when they were set.
        resourceLiveData = Transformations.switchMap(repeatRequestLiveData, input -> {
            if (input == -1) {
                return new MockLiveData<>(Resource.loading(null));
            }
            return galleryRepositroy.getAlbumManagement(id, copyRight, shootStatus);
        });

    }


    public void startTimer() {
        // Only one polling timer may run at a time
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer("pollingTimer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Timber.d("timerTask %1d", loadingMark);
                // Runs on the timer's thread, hence postValue in executeRepeatRequest; the counter
                // starts at 0 and only grows here, so polls never send -1.
                executeRepeatRequest(loadingMark++);
            }
        };
        // First poll at once, then every 5000 ms.
        timer.schedule(timerTask, 0, 5000);
    }


    @Override
    protected void onCleared() {
        loadingMark = 0;
        if (timer != null) {
            timer.cancel();
        }
        Timber.d("timerTask  viewModel onCleared");
    }

    public LiveData<Resource<GalleryBean>> getGalleryBeanLiveData() {
        return resourceLiveData;
    }

    public void setRequestParams(String id, String copyRight, String shootStatus) {
        this.copyRight = copyRight;
        this.shootStatus = shootStatus;
        this.id = id;
    }

    public LiveData<Resource<EmptyResponse>> firstUpload(String id, String copyRight, String photoNames) {
        return galleryRepositroy.firstUpload(id, copyRight, photoNames);
    }

    /**
     * -1 stops polling through onCleared, then is still posted, so observers get a loading
     * resource.
     */
    public void executeRepeatRequest(long repeatCount) {
        if (repeatCount == -1) {
            this.onCleared();
        }
        repeatRequestLiveData.postValue(repeatCount);
    }


}
