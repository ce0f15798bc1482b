package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.convert.MockLiveData;
import com.renmera.vbox5app.repository.workbench.LatestUploadsBean;
import com.renmera.vbox5app.repository.workbench.WorkbenchRepository;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class WorkbenchViewModel extends ViewModel {

    private WorkbenchRepository workbenchRepository;
    /**
     * Emits request marks; -1 yields a loading resource without a request and any other value
     * triggers a fetch.
     */
    private final MutableLiveData<Long> repeatRequestLiveData;
    private LiveData<Resource<LatestUploadsBean>> resourceLiveData;
    /**
     * Next mark to post; counts up from 0 on each tick and returns to 0 in onCleared.
     */
    private long loadingMark = 0;
    private String copyright;
    private Timer timer;

    @Inject
    public WorkbenchViewModel(WorkbenchRepository workbenchRepository) {
        this.workbenchRepository = workbenchRepository;
        repeatRequestLiveData = new MutableLiveData<>();
        // switchMap drops the previous request's LiveData on every new mark, so only the newest
        // request's results reach observers.
        resourceLiveData = Transformations.switchMap(repeatRequestLiveData, mark -> {
            if (mark == -1) {
                return new MockLiveData<>(Resource.loading(null));
            } else {
                return workbenchRepository.getLatestUploads(copyright);
            }
        });
    }


    /**
     * 启动定时器
     */
    public void startTimer() {
        timer = new Timer("pollingTimer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Timber.d("timerTask %1d", loadingMark);
                // Posts the current mark, then increments it: the first tick posts 0, the next 1,
                // and so on.
                executeRepeatRequest(loadingMark++);
            }
        };
        // The first run starts immediately with no delay, then it repeats every 5000 ms on the
        // timer's own thread.
        timer.schedule(timerTask, 0, 5000);// 5s查询一次
    }

    /**
     * 关闭定时器
     */
    @Override
    protected void onCleared() {
        // Resetting here makes the next startTimer begin again at mark 0.
        loadingMark = 0;
        if (timer != null)
            timer.cancel();
        Timber.d("timerTask  viewModel onCleared");
    }

    public LiveData<Resource<LatestUploadsBean>> getLatestUploads(String copyright) {
        this.copyright = copyright;
        return resourceLiveData;
    }

    /**
     * Mark -1 stops polling and still posts, which maps to a loading resource; postValue allows
     * calls from the timer thread.
     */
    public void executeRepeatRequest(long l) {
        if (l == -1) {
            onCleared();
        }
        repeatRequestLiveData.postValue(l);
    }

    public LiveData<Resource<EmptyResponse>> exitWorkbench(int id, String copyright) {
        return workbenchRepository.exitWorkbench(id, copyright);
    }
}
