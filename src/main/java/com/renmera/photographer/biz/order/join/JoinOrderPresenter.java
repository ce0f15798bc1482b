/*
 * Sends an invitation code to the server under the key invitationCode. On success it hands the
 * order id from the returned OrderBean to the view; any error is passed to showExceptionMessage as
 * its message.
 */
package com.renmera.photographer.biz.order.join;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.InvitationCodeImp;
import com.renmera.photographer.model.order.OrderBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class JoinOrderPresenter extends BasePresenter<JoinOrderView> {

  public JoinOrderPresenter() {
  }

  /**
   * Field initializers run before this body, so mInvitationCodeImp is ready in both constructors.
   * Only this constructor sets mContext, which is the value the schedule transformer receives.
   */
  public JoinOrderPresenter(Context context) {
    this();
    this.mContext = context;
  }

  private InvitationCodeImp mInvitationCodeImp = new InvitationCodeImp();

  private Context mContext;

  /**
   * 通过邀请码加入订单
   */
  public void invitationCode(String code) {
    HashMap<String, String> map = new HashMap<>();
    map.put("invitationCode", code);

    mInvitationCodeImp.executeInvatitionCode(map)
        .compose(ScheduleTransformer.ScheduleTransForm(mContext)).subscribe(
        new Consumer<ResponseModel<OrderBean>>() {
          @Override
          public void accept(ResponseModel<OrderBean> responseModel) throws Exception {
            getView().invitationCode(responseModel.getData().getOrderId());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showExceptionMessage(throwable.getMessage());
          }
        });
  }
}
