/*
 * Fetches the home banners and passes the reply to the attached view. getBannerList sends the
 * request through the shared scheduling transformer with the stored context. On success it calls
 * getBannerListSuccess with the response data, and on failure it calls showExceptionMessage with
 * the error message.
 */
package com.renmera.photographer.biz.main.newhome;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.newhome.NewHomeBannerBean;
import com.renmera.photographer.model.newhome.NewHomeImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class NewHomePresenter extends BasePresenter<NewHomeView> {

    private Context mContext;

    public NewHomePresenter(Context context) {
        this.mContext = context;
    }

    private NewHomeImp newHomeImp = new NewHomeImp();

    public void getBannerList(String orderSn) {
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        newHomeImp.getBannerList(map)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<NewHomeBannerBean>>() {
                    @Override
                    public void accept(ResponseModel<NewHomeBannerBean> responseModel) throws Exception {
                        // The data may be null; the fragment's setBannerData leaves the banner
                        // area unchanged in that case.
                        getView().getBannerListSuccess(responseModel.getData());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
