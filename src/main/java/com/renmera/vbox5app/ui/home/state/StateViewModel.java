/*
 * Polls the box status every REQUEST_INTERVAL ms. A Timer posts increasing sequence numbers to
 * repeatRequestLiveData, and switchMap turns each one into a new repository load for the stored
 * statusType, so observers of getVBoxState receive every fresh result. startTimer and onCleared
 * are meant to be called in pairs, as StateFragment does on start and stop. getVboxInfo passes
 * straight through to the repository.
 */
package com.renmera.vbox5app.ui.home.state;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.convert.MockLiveData;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusRepository;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class StateViewModel extends ViewModel {
    public static final int REQUEST_INTERVAL = 5000;
    private final MutableLiveData<Long> repeatRequestLiveData;
    private LiveData<Resource<VBoxStatusVo>> resourceLiveData;
    private Timer timer;
    /**
     * The sequence number posted on each tick; it is reset to 0 when polling stops.
     */
    private long loadingMark = 0;
    private final VBoxStatusRepository vBoxStatusRepository;
    private int statusType;

    @Inject
    public StateViewModel(VBoxStatusRepository vBoxStatusRepository) {
        this.vBoxStatusRepository = vBoxStatusRepository;
        repeatRequestLiveData = new MutableLiveData<>();
        resourceLiveData = Transformations.switchMap(repeatRequestLiveData,
                input -> {
                    // The value -1 produces a loading resource instead of a request;
                    // executeRepeatRequest also stops the timer for that value.
                    if (input == -1) {
                        return new MockLiveData<>(Resource.loading(null));
                    } else {
                        return vBoxStatusRepository.loadVboxStatus(statusType);
                    }
                });
    }

    /**
     * 开启定时器
     */
    public void startTimer() {
        timer = new Timer("pollingTimer");
        TimerTask timerTask = new TimerTask() {
            @SuppressLint("TimberArgCount")
            @Override
            public void run() {
                Timber.d("timerTask %1d", loadingMark);
                // The timer thread is not the main thread, so executeRepeatRequest has to use
                // postValue.
                executeRepeatRequest(loadingMark++);
            }
        };
        // Runs the first time immediately and then every 5000 ms.
        timer.schedule(timerTask, 0, REQUEST_INTERVAL);

    }

    /**
     * 关闭轮询
     */
    @Override
    protected void onCleared() {
        // timer keeps its cancelled instance, and the next startTimer replaces it with a new one.
        loadingMark = 0;
        if (timer != null) {
            timer.cancel();
        }
        Timber.d("timerTask  viewModel onCleared");
    }

    /**
     * 拉取vbox状态
     *
     * @return vbox状态数据
     */
    public LiveData<Resource<VBoxStatusVo>> getVBoxState(int statusType) {
        // The switchMap lambda reads statusType at each load, so a new value applies from the next
        // tick on.
        this.statusType = statusType;
        return resourceLiveData;
    }

    public LiveData<Resource<VboxInfoWrapper>> getVboxInfo() {
        return vBoxStatusRepository.getVboxInfo();
    }

    /**
     * 执行重复请求
     *
     * @param requestMark 请求序号，为-1时停止轮询
     */
    public void executeRepeatRequest(long requestMark) {
        if (requestMark == -1) onCleared();
        repeatRequestLiveData.postValue(requestMark);
    }


}
