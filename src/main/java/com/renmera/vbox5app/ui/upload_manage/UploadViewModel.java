/*
 * Polls the upload repository every five seconds and exposes the results as LiveData. A Timer
 * thread posts an increasing counter into repeatRequestLiveData, and switchMap turns each posted
 * value into a fresh repository request, or into a loading placeholder when the value is -1.
 * Callers observe getUpload and call startTimer to begin polling.
 */
package com.renmera.vbox5app.ui.upload_manage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.convert.MockLiveData;
import com.renmera.vbox5app.repository.upload.UploadManageBean;
import com.renmera.vbox5app.repository.upload.UploadManageRepository;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class UploadViewModel extends ViewModel {
    private LiveData<Resource<UploadManageBean>> upload;
    private UploadManageRepository uploadManageRepository;
    private String copyright;
    private final MutableLiveData<Long> repeatRequestLiveData;
    private long loadingMark = 0;
    private Timer timer;

    @Inject
    public UploadViewModel(UploadManageRepository uploadManageRepository) {
        this.uploadManageRepository = uploadManageRepository;
        repeatRequestLiveData = new MutableLiveData<>();
        // switchMap drops the previous source whenever a new value arrives, so observers only see
        // results of the latest request.
        upload = Transformations.switchMap(repeatRequestLiveData, input -> {
            if (input == -1) {
                return new MockLiveData<>(Resource.loading(null));
            } else {
                return uploadManageRepository.getUploadManage();
            }
        });
    }

    public LiveData<Resource<UploadManageBean>> getUpload() {

        return upload;
    }

    public void startTimer() {
        timer = new Timer("pollingTimer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Timber.d("timerTask %1d", loadingMark);
                // Post-increment means the first run posts 0, the next 1, and so on, so the value
                // never reaches -1 from the timer.
                executeRepeatRequest(loadingMark++);
            }
        };
        // A delay of zero and a period of 5000 ms fire the first request at once and then every
        // five seconds.
        timer.schedule(timerTask, 0, 5000);
    }

    @Override
    protected void onCleared() {
        // Resetting the counter makes the next startTimer number its requests from 0 again.
        loadingMark = 0;
        if (timer != null) {
            timer.cancel();
        }
        Timber.d("timerTask  viewModel onCleared");
    }

    public void executeRepeatRequest(long number) {
        // -1 stops polling and emits a loading placeholder instead of a request
        if (number == -1) {
            onCleared();
        }
        // postValue rather than setValue because this runs on the Timer's background thread; the
        // value is delivered on the main thread.
        repeatRequestLiveData.postValue(number);
    }
}
