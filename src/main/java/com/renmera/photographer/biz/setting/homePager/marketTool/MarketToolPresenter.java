/*
 * Sends the activity switch state for an album to the server through MarketToolImp and reports the
 * outcome to the view: updateSuccess on success, or showExceptionMessage with the error message on
 * failure.
 */
package com.renmera.photographer.biz.setting.homePager.marketTool;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.detail.MarketToolImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

public class MarketToolPresenter extends BasePresenter<MarketToolView> {

    private Context context;
    private MarketToolImp marketToolImp;

    public MarketToolPresenter(Context context){
        this.context=context;
        marketToolImp=new MarketToolImp();

    }

    /**
     * check is sent as its decimal string, so 1 becomes "1"; the response body itself is ignored.
     */
    public void updateWechatActivityProcess(int check,String albumId) {
        Map<String, String> maps=new HashMap<>();
        maps.put("entranceButtonSet",check + "");
        maps.put("albumId", albumId);
        marketToolImp.updateWechatActivityProcess(maps)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(strings -> {
                    getView().updateSuccess();
                },throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }



}
