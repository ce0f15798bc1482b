/*
 * Supplies the two subscription-list requests by building a service proxy through ServiceInterface
 * on every call and delegating to it. getMySubscribeList targets a remote API root, while
 * getMySubscribeListFromVBox targets the local box service on port 9090.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;

import io.reactivex.Observable;

import java.util.Map;

public class ShootingSecheduleImp implements ShootingScheduleInterface {
    /**
     * Overwritten on every call, so it only holds the proxy from the most recent request, and
     * neither method reads the earlier value.
     */
    private ShootingScheduleInterface shootingScheduleInterface;

    public static String VBOX_IP = "127.0.0.1";
    /**
     * Concatenated once when the class initialises, so assigning a new VBOX_IP later leaves
     * baseUrl unchanged unless baseUrl is reassigned too.
     */
    public static String baseUrl = "http://" + VBOX_IP + ":9090/vboxapp/local/";

    @Override
    public Observable<ResponseModel<ShootingScheduleBean>> getMySubscribeList(Map<String, String> map) {
        shootingScheduleInterface = ServiceInterface.createVBoxRetrofitService("http://api.example/app/", ShootingScheduleInterface.class);
        return shootingScheduleInterface.getMySubscribeList(map);
    }

    @Override
    public Observable<ResponseModel<ShootListBean>> getMySubscribeListFromVBox(Map<String, String> map) {
        shootingScheduleInterface = ServiceInterface.createVBoxRetrofitService(baseUrl, ShootingScheduleInterface.class);
        return shootingScheduleInterface.getMySubscribeListFromVBox(map);
    }
}
