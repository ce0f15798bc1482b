/*
 * Serves booking data to the list fragment and passes shoot actions on to the repositories. First
 * pages come from getShootList, which fills the shared params map, resets the page to 1 and
 * returns a new LiveData. Later pages flow through pageIndexLiveData, whose switchMap writes the
 * page into that same map and queries the repository again. The fragment reports the server total
 * through setTotalCount and compares it with its row count before calling setMoreShootList. params
 * is only created by getShootList, so that call has to come before the first later page.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.shootSchedule.CreateShootBean;
import com.renmera.vbox5app.repository.shootSchedule.RecentShootBean;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.repository.shootSchedule.ShootListRespository;
import com.renmera.vbox5app.repository.workbench.ShootingRepository;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import java.util.HashMap;

import javax.inject.Inject;

public class ShootingScheduleViewModel extends ViewModel {
    private LiveData<Resource<ShootListBean>> shootListBeanLiveData;
    private ShootListRespository shootListRespository;
    private MutableLiveData<Long> pageIndexLiveData;
    /**
     * Query fields shared by first-page and later-page requests, so a later page keeps the dates
     * and sort of the last getShootList call.
     */
    private HashMap<String, String> params;
    private long currentPage = 1;
    /**
     * Total rows as last reported by the fragment; it is 10 until the first result sets it.
     */
    private int totalCount = 10;
    public final static int PAGE_NUMBER = 5;
    private ShootingRepository shootingRepository;

    @Inject
    public ShootingScheduleViewModel(ShootListRespository shootListRespository, ShootingRepository shootingRepository) {
        this.shootListRespository = shootListRespository;
        this.shootingRepository = shootingRepository;

        pageIndexLiveData = new MediatorLiveData<>();
        // switchMap runs only while getMoreShootList has an active observer, and each new page
        // index replaces the previous source LiveData.
        shootListBeanLiveData = Transformations.switchMap(pageIndexLiveData, new Function<Long, LiveData<Resource<ShootListBean>>>() {
            @Override
            public LiveData<Resource<ShootListBean>> apply(Long pageIndex) {
                params.put("pageIndex", String.valueOf(pageIndex));
                return shootListRespository.getShootList(params);
            }
        });
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 获取预订列表
     **/
    public LiveData<Resource<ShootListBean>> getShootList(@Nullable QueryShootDateInfo queryExportInfo) {
        if (params == null) {
            params = new HashMap<>();
        }

        if (queryExportInfo != null) {
            params.put("fromDate", queryExportInfo.getShootStartTime());
            params.put("toDate", queryExportInfo.getShootEndTime());
            // The page-size key here is pageNumber, unlike pageSize in the cloud request.
            params.put("pageNumber", String.valueOf(PAGE_NUMBER));
            params.put("sort", String.valueOf(queryExportInfo.getSort()));
        } else {
            params.put("pageNumber", String.valueOf(PAGE_NUMBER));
            params.put("sort", String.valueOf(2));
        }

        // Resetting here makes the next setMoreShootList ask for page 2.
        currentPage = 1;
        params.put("pageIndex", String.valueOf(currentPage));

        return shootListRespository.getShootList(params);
    }

    /**
     * 获取更多的拍摄预订列表
     **/
    public LiveData<Resource<ShootListBean>> getMoreShootList() {
        return shootListBeanLiveData;
    }

    public void setMoreShootList() {
        // Example: after getShootList the page is 1, so the first call emits 2 and the next emits
        // 3. LiveData.setValue has to be called on the main thread.
        currentPage++;
        pageIndexLiveData.setValue(currentPage);
    }

    /**
     * 结束拍摄
     *
     * @param scheduleId
     * @param copyRight
     * @param albumCategory
     * @return
     */

    public LiveData<Resource<EmptyResponse>> closeShoot(final String scheduleId, final String copyRight, final int albumCategory) {

        return shootingRepository.closeShoot(scheduleId, copyRight, albumCategory);

    }

    /**
     * 创建拍摄预订
     **/
    public LiveData<Resource<CreateShootBean>> createShoot(String lnt, String lat, String cityName) {
        // Builds its own map, so params is left untouched.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lnt", lnt);
        paramsMap.put("lat", lat);
        paramsMap.put("cityName", cityName);

        return shootingRepository.createShoot(paramsMap);
    }

    /**
     * 获取最近一次的拍摄预订信息
     *
     * @param userid
     * @return
     */
    public LiveData<Resource<RecentShootBean>> getRecentShoot(String userid) {
        return shootListRespository.getRecentShoot(userid);

    }


}
