/*
 * Loads the orders waiting to be accepted, one page at a time, and sends batch accept or reject
 * requests for tickets. Each request builds a string parameter map, sends it through
 * GetNewOrderListImp, passes it through ScheduleTransformer, and returns the result or the error
 * message to the view. pageIndex is shared by the refresh and load-more calls. showDialog asks the
 * user to confirm, and its right button starts either rejectTickets or receiveTickets.
 */
package com.renmera.photographer.biz.main.order.receive.waitreceive;

import android.content.Context;
import android.os.Bundle;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.newOrder.list.GetNewOrderListImp;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;
import com.renmera.photographer.model.order.newOrder.list.ReceiveBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class WaitReceiveOrderListPresenter extends BasePresenter<IWaitReceiveOrderListView> {

    private Context mContext;
    private GetNewOrderListImp getNewOrderListImp;
    /**
     * Page number of the last list request; getNewOrderList resets it to 1 and getMoreNewOrderList
     * increases it by one.
     */
    private int pageIndex = 1;
    /**
     * Each list request asks for 5 rows.
     */
    private int pageSize = 5;

    public WaitReceiveOrderListPresenter(Context context) {
        mContext = context;
        getNewOrderListImp = new GetNewOrderListImp();
    }

    public void getNewOrderList(String stateType) {
        Map<String, String> params = new HashMap<>();
        pageIndex = 1;
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("stateType", stateType);
        getNewOrderListImp.getNewOrderList(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<NewOrderListBean>>() {
                    @Override
                    public void accept(ResponseModel<NewOrderListBean> bean) throws Exception {
                        getView().getListSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showExceptionMessage(t.getMessage());
                    }
                });
    }

    public void getMoreNewOrderList(String stateType) {
        Map<String, String> params = new HashMap<>();
        pageIndex++;
        // Keeps the page this call asked for, so the error handler can tell whether pageIndex has
        // changed since.
        final int requestedPage = pageIndex;
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("stateType", stateType);
        getNewOrderListImp.getNewOrderList(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<NewOrderListBean>>() {
                    @Override
                    public void accept(ResponseModel<NewOrderListBean> bean) throws Exception {
                        getView().getListSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Steps back only when no other request has moved pageIndex in the
                        // meantime. If page 2 fails, pageIndex goes back to 1; if a refresh has
                        // already reset it to 1, it is left alone.
                        if (pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        getView().showExceptionMessage(t.getMessage());
                    }
                });
    }


    /**
     * ticketIds is passed on exactly as the fragment built it.
     */
    public void receiveTickets(String ticketIds) {
        Map<String, String> params = new HashMap<>();
        params.put("ticketIds", ticketIds);
        getNewOrderListImp.receiveTickets(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<ReceiveBean>>() {
                    @Override
                    public void accept(ResponseModel<ReceiveBean> bean) throws Exception {
                        getView().receiveSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showExceptionMessage(t.getMessage());
                    }
                });
    }

    public void rejectTickets(String ticketIds) {
        Map<String, String> params = new HashMap<>();
        params.put("ticketIds", ticketIds);
        getNewOrderListImp.rejectTickets(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<ReceiveBean>>() {
                    @Override
                    public void accept(ResponseModel<ReceiveBean> bean) throws Exception {
                        getView().rejectSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showExceptionMessage(t.getMessage());
                    }
                });
    }

    /**
     * type 1 runs rejectTickets and type 2 runs receiveTickets once the right button is pressed;
     * any other value closes without a request.
     */
    public void showDialog(String str, String rightStr, int type, String list) {
        CancelDialog dialog = new CancelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("left", mContext.getString(R.string.cancel));
        bundle.putString("right", rightStr);
        bundle.putString("title", str);
        dialog.setArguments(bundle);

        dialog.setRightListener(() -> {
            switch (type) {
                case 1:
                    rejectTickets(list);
                    break;
                case 2:
                    receiveTickets(list);
                    break;
                default:
                    break;
            }
        });
        // The dialog is shown only when the context is a MainActivity; with any other context
        // nothing appears and no request is sent.
        if (mContext instanceof MainActivity) {
            dialog.show(((MainActivity) mContext).getSupportFragmentManager(), "tickets");
        }
    }
}
