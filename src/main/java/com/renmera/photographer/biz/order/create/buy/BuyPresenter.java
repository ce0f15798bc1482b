/*
 * Fetches the goods list through SetMealInterfaceImp and passes the result data to the view. The
 * request always asks for goodsType -1 and leaves version filtering to the activity. Failures are
 * only logged and never reach the view.
 */
package com.renmera.photographer.biz.order.create.buy;

import android.annotation.SuppressLint;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.purchase.SetMealInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

public class BuyPresenter extends BasePresenter<BuyView> {

    private final SetMealInterfaceImp setMealInterfaceImp;
    private Context context;

    public BuyPresenter(Context context) {
        this.context = context;
        setMealInterfaceImp = new SetMealInterfaceImp();
    }

    /**
     * The returned Disposable is not kept, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void getGoodsList() {
        Map<String, String> param = new HashMap<>();
        param.put("goodsType", "-1");
        setMealInterfaceImp.getGoodsListByType(param)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(response -> {
                            // Only the payload is forwarded; nothing else in the response is
                            // checked here.
                            getView().getGoodsListSuccess(response.getData());
                        }
                        , throwable -> Logger.d("getGoodsListByType"+throwable.getMessage()));
    }
}
