/*
 * Requests pages of subscription records and sends status updates through MySubscribeListImp, then
 * hands each result to the attached MySubscribeListView. Each request is a string map, passed
 * through ScheduleTransformer before subscribing. The pageIndex field is shared by both loading
 * paths: getMysubscribeList resets it to 1, getMysubscribeListMore advances it before sending, and
 * a failed load-more steps it back.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.mysubscribe.MySubscribeBean;
import com.renmera.photographer.model.mysubscribe.MySubscribeListImp;
import com.renmera.photographer.model.mysubscribe.UpdateMySubscribeBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class MySubscribeListPresenter extends BasePresenter<MySubscribeListView> {
    private final MySubscribeListImp mySubscribeListImp;
    private Context mContext;
    /**
     * The page number of the latest page requested; it starts at 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    public MySubscribeListPresenter(Context context) {
        this.mContext = context;
        mySubscribeListImp = new MySubscribeListImp();
    }

    public void getMysubscribeList(int opResult) {
        Map<String, String> params = new HashMap<>();
        // Resetting here makes the next load-more ask for page 2.
        pageIndex = 1;
        params.put("opResult", String.valueOf(opResult));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        mySubscribeListImp.getMySubscribeList(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MySubscribeBean>>() {
                    @Override
                    public void accept(ResponseModel<MySubscribeBean> mySubscribeBeanResponseModel) throws Exception {
                        // Passing pageSize lets the view decide whether more pages exist.
                        getView().loadSuccess(mySubscribeBeanResponseModel.getData(), pageSize);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getMysubscribeListMore(int opResult) {
        Map<String, String> params = new HashMap<>();
        pageIndex++;
        // Captures the page this call asked for, so the failure handler can tell whether a newer
        // request has changed pageIndex since.
        final int requestedPage = pageIndex;
        params.put("opResult", String.valueOf(opResult));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        mySubscribeListImp.getMySubscribeList(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MySubscribeBean>>() {
                    @Override
                    public void accept(ResponseModel<MySubscribeBean> mySubscribeBeanResponseModel) throws Exception {
                        // pageIndex is read when the response arrives, so the view gets the latest
                        // requested page, which may differ from requestedPage.
                        getView().loadMoreSuccess(mySubscribeBeanResponseModel.getData(), pageSize, pageIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Steps back only if no later request has changed pageIndex. For example,
                        // if page 3 was requested and the field is still 3, it becomes 2, and the
                        // next load-more asks for page 3 again. If a refresh has reset it to 1 in
                        // the meantime, it is left alone.
                        if (pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        getView().loadMoreFail(throwable.getMessage());
                    }
                });
    }

    public void updateMysubscribe(int opResultChanged, long id) {
        Map<String, String> params = new HashMap<>();
        params.put("opResult", String.valueOf(opResultChanged));
        params.put("id", String.valueOf(id));
        mySubscribeListImp.updateMySubscribe(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<UpdateMySubscribeBean>>() {
                    @Override
                    public void accept(ResponseModel<UpdateMySubscribeBean> updateMySubscribeBeanResponseModel) throws Exception {
                        // The response body is not read; any successful reply counts as success.
                        getView().updateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().updateFail(throwable.getMessage());
                    }
                });
    }
}
