/*
 * Shows an order's cost breakdown as a list and switches the bottom action controls to match the
 * order's owner, order state and pay state. On start it asks CostPresenter for the order named by
 * the "orderId" argument, and the presenter answers through the CostView callbacks.
 * getOrderSuccess rebuilds everything: it zeroes the shared totals and lists, computes per-group
 * rows into side lists while adding each fee to sumPrice, then appends the groups, the order
 * service fee and a total row to dataList, which is the list the adapter shows. Button clicks call
 * the presenter, open dialogs, or start the payment and album setting screens, and each successful
 * action reloads the order.
 */
package com.renmera.photographer.biz.order.details.market_version.cost_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.launcher.NotifyDialog;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.biz.order.pay.PayStatus;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.action.OrderAction;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.photographer.utils.ProgressDialogUtil;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

/**
 * Acts as its own view for the presenter; the host activity must implement
 * GetnewOrderTypeCodeListener, and the arguments must carry an "orderId" string.
 */
public class CostFragment extends BaseFragment<CostView, CostPresenter> implements CostView {


    /**
     * Created once in initView around dataList; each load ends with notifyDataSetChanged instead
     * of replacing the adapter.
     */
    CostAdapter costAdapter;
    @Nullable
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_confirm_change_order)
    TextView tvConfirmChangeOrder;
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R.id.layout_bottom_manage)
    ConstraintLayout layoutBottomManage;
    @BindView(R.id.tv_pay)
    TextView btnPay;
    /**
     * Sum of every VP manager fee in the current load; setVpCostData adds the manage cost row only
     * when it is above zero. For example, fees of 30 and 20 give 50.
     */
    double totalManagerCost = 0d;
    @BindView(R.id.layout_bottom_un_pay)
    LinearLayout layoutbottomUnpay;
    @BindView(R.id.layout_bottom_payed)
    LinearLayout layoutbottomPayed;
    /**
     * The same instance is handed to the adapter, so rows are cleared and re-added in place rather
     * than the list being reassigned.
     */
    private ArrayList<CommonItemModel> dataList;
    /**
     * Side lists that the calculate and digital steps fill, and that are then copied into dataList
     * under their group headers.
     */
    private ArrayList<CommonItemModel> vpServiceCostList;
    private ArrayList<CommonItemModel> vpDigitalServiceCostList;
    private ArrayList<CommonItemModel> digitalManagerCostList;
    /**
     * Running total of the fees added during one load; the consumable usage count is not added,
     * and setTotalPrice prints the total last.
     */
    private double sumPrice;

    /**
     * Divider rows created once in initData and added to dataList as the same instance many times.
     */
    private CommonItemModel solid_line;
    private CommonItemModel broken_line;
    private CommonItemModel section_line;
    /**
     * Built only when the order carries the matching fee or consume name; clearList sets them back
     * to null so a row from an earlier load does not reappear.
     */
    CommonItemModel album_cost_once = null;
    CommonItemModel album_cost_consume = null;
    /**
     * Set only for owner 1 with an order state other than 90, and otherwise keeps the value from
     * an earlier load. It picks the confirmation text and tells changeOrder whether payment is
     * needed.
     */
    private boolean orderNeedPay;
    /**
     * Taken from the change map when one is present and kept otherwise; a value of 0 is sent to
     * changeOrder as an empty string.
     */
    private int changeId;

    /**
     * Reassigned in initView to the views inside the inflated header, which are the ones
     * updatePayState writes to.
     */
    @Nullable
    @BindView(R.id.pay_amount_value)
    TextView tvCostDetails;
    @Nullable
    @BindView(R.id.pay_status_value)
    TextView tvPayStatus;
    /**
     * Kept as strings from the last load; gotoPayPage parses them with Double.valueOf, so it needs
     * a load to have set them.
     */
    private String orderPrice;
    private String payedPrice;
    private String orderId;
    private String orderNum;
    private String newOrderTypeCode;
    private View topHeaderView;

    /**
     * Footer holding the change summary; updateBottomState adds it only when a change is waiting
     * for confirmation.
     */
    private View changOrderFootView;
    private TextView tvChangeOrderContent;
    private TextView tvChangeOrderContentNote;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView runs here, after the view exists, because it uses recyclerView and creates
        // dataList, which later loads fill.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with IllegalArgumentException when the host activity cannot receive the type
        // code and order state.
        if (!(context instanceof GetnewOrderTypeCodeListener)) {
            throw new IllegalArgumentException("activity must implements GetnewOrderTypeCodeListener");
        }
        listener = (GetnewOrderTypeCodeListener) context;
        // The loading dialog stays up until getOrderSuccess or showExceptionMessage hides it.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps getOrderSuccess, which checks for null, from calling a
        // detached activity.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the same order id that onStart read; refreshFragment does the same.
        getPresenter().getOrderDetails(orderId);
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        getPresenter().getOrderDetails(orderId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start, so each return to the foreground reloads the order; a missing
        // arguments bundle throws NullPointerException.
        orderId = this.getArguments().getString("orderId");
        getPresenter().getOrderDetails(orderId);
    }

    //回调newOrderTypeCode和订单状态
    private GetnewOrderTypeCodeListener listener;

    /**
     * Lets the host activity learn the new order type code and the order state after each
     * successful load; the reference is set in onAttach and cleared in onDetach.
     */
    public interface GetnewOrderTypeCodeListener {
        void getSuccess(String newOrderTypeCode, int orderState);
    }

    @Override
    public CostPresenter createPresenter() {
        return new CostPresenter(getContext());
    }

    @Override
    public void showExceptionMessage(String msg) {
        showTost(msg);
        // Hides the dialog shown in onAttach so that a failed load does not leave it on screen.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void getOrderSuccess(SecondOrderDetails orderDetails) {
        // The refresh listener, when set, is told of success before any rows are built.
        if (refreshListener != null) {
            refreshListener.refreshSuccess();
        }
        // orderNum is only passed on to the payment screen; requests keep using orderId from the
        // arguments.
        orderNum = orderDetails.getOrderId();
        ProgressDialogUtil.dismiss();
        // Without a change map, changeId keeps its earlier value.
        if (orderDetails.getChangeMap() != null) {
            changeId = orderDetails.getChangeMap().getChangeId();
        }
        newOrderTypeCode = orderDetails.getNewOrderTypeCode();

        int orderState = orderDetails.getOrderState();
        if (listener != null) {
            // The host gets the type code and order state before the list is rebuilt.
            listener.getSuccess(newOrderTypeCode, orderState);
        }
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
        // Must come first, because every later step appends to dataList and adds to sumPrice.
        clearList();

        // Also stores orderPrice and payedPrice for gotoPayPage.
        updatePayState(orderDetails);

        updateBottomState(orderDetails);

        /**
         * -----------------------------vp服务费-----------------------------
         */
        calculateServiceCost(orderDetails);

        /**
         * -----------------------------vp网销管理费-----------------------------
         */
        calculateManageCost(orderDetails);

        /**
         * -----------------------------vp使用服务费（一次性）-----------------------------
         */
        calculateAlbumCostOnce(orderDetails);

        /**
         * -----------------------------vp使用服务费（消耗型）-----------------------------
         */

        calculateAlbumConsume(orderDetails);

        // Runs after the four calculate steps because it only reads what they stored: the service
        // rows, totalManagerCost and the two album rows.
        setVpCostData();

        /**
         * -----------------------------自带修图费以及vp修图费-----------------------------
         */
        setDigitalCostData(orderDetails);

        /**
         * -----------------------------订单服务费-----------------------------
         */
        setServiceCostData(orderDetails);
        // Comes last so the total row includes every fee added before it; the adapter is then told
        // the whole list changed.
        setTotalPrice();
        costAdapter.notifyDataSetChanged();
    }

    /**
     * Works in two passes. The first only removes the list's margins for owner 2 or 3 with state
     * 44, and for owner 1 with state 90. The second resets the controls and then shows at most one
     * bottom control group; with order state 90 nothing is shown after the reset.
     */
    private void updateBottomState(SecondOrderDetails orderDetails) {
        if (orderDetails.getOwner() == 2 || orderDetails.getOwner() == 3) {
            if (orderDetails.getOrderState() == 44) {
                setRecycleViewNoMargin();
            }
        } else if (orderDetails.getOwner() == 1) {
            if (orderDetails.getOrderState() == 90) {
                setRecycleViewNoMargin();
            }
        }
        // Hides everything from the previous load first, since the code below only turns views on.
        resetButtonState();
        if (orderDetails.getOrderState() != 90) {
            if (orderDetails.getOwner() == 1) {
                //未付款
                orderNeedPay = orderDetails.getPayState() < 60;
                //是否需要确认
                if (orderDetails.getConfirmState() == 0) {
                    // A change waiting for confirmation replaces the pay buttons: the footer lists
                    // the change, and the note says whether confirming also needs payment.
                    costAdapter.addFooterView(changOrderFootView);
                    tvConfirmChangeOrder.setVisibility(View.VISIBLE);
                    tvChangeOrderContent.setText(getOrderChangeContent(orderDetails.getChangeMap()));
                    tvChangeOrderContentNote.setText(orderNeedPay ? getString(R.string.pls_confirm_change_order_with_pay) : getString(R.string.pls_confirm_change_order));

                } else {
                    // Uses the same pay-state thresholds as getPayStatText. Below 60 counts as
                    // unpaid or partly paid, and cancelling is offered only below 30; for example,
                    // pay state 45 shows pay but not cancel.
                    if (orderDetails.getPayState() < 60) {
                        tvCancelOrder.setVisibility(orderDetails.getPayState() < 30 ? View.VISIBLE : View.GONE);
                        layoutbottomUnpay.setVisibility(View.VISIBLE);
                    } else {
                        // The contact service button is hidden for order states 70 and 80.
                        tvContactCustomerService.setVisibility((orderDetails.getOrderState() == 70 || orderDetails.getOrderState() == 80) ? View.GONE : View.VISIBLE);
                        layoutbottomPayed.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Other owners are driven by the photographer order state: 40 shows the manage
                // bar, and 50, 60, 70 or 80 show the paid bar. Any other value leaves all bars
                // hidden.
                if (orderDetails.getPhotographerOrderState() == 40) {
                    layoutBottomManage.setVisibility(View.VISIBLE);
                } else if (orderDetails.getPhotographerOrderState() == 50 || orderDetails.getPhotographerOrderState() == 60 || orderDetails.getPhotographerOrderState() == 80 || orderDetails.getPhotographerOrderState() == 70) {
                    layoutbottomPayed.setVisibility(View.VISIBLE);
                    tvContactCustomerService.setVisibility((orderDetails.getOrderState() == 70 || orderDetails.getOrderState() == 80) ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so recyclerView must sit directly in a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    private void setRecycleViewNoMargin() {
        ConstraintLayout.LayoutParams recyclerViewLayoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.setMargins(0, 0, 0, 0);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);
    }

    /**
     * Builds the text of the change footer; a null map gives an empty string.
     */
    private String getOrderChangeContent(SecondOrderDetails.ChangeMap changeMap) {

        if (changeMap == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (changeMap.getIntervalTimes() != null && changeMap.getIntervalTimes().size() > 0) {
            sb.append(getString(R.string.change_shoot_time_interval_title));
            sb.append("\n");
            for (SecondOrderDetails.IntervalTime timeInterval : changeMap.getIntervalTimes()) {
                // Types 1 and 2 show the new start and end times, and type 3 shows the previous
                // ones with the delete label; other types add nothing.
                switch (timeInterval.getTimeChangeType()) {
                    case 1:
                        sb.append(getString(R.string.change_shoot_time_interval_content, timeInterval.getStartTime(), timeInterval.getEndTime()));
                        sb.append(getString(R.string.change_type_add));
                        sb.append("\n");
                        break;
                    case 2:
                        sb.append(getString(R.string.change_shoot_time_interval_content, timeInterval.getStartTime(), timeInterval.getEndTime()));
                        sb.append(getString(R.string.change_type_update));
                        sb.append("\n");
                        break;
                    case 3:
                        sb.append(getString(R.string.change_shoot_time_interval_content, timeInterval.getPreStartTime(), timeInterval.getPreEndTime()));
                        sb.append(getString(R.string.change_type_delete));
                        sb.append("\n");
                        break;
                    default:
                        break;
                }
            }
        }


        // Appended whenever a change map exists, so the counts are set off by a blank line even
        // when no time changed.
        sb.append("\n");
        // The sign of the difference chooses the add or reduce text, which receives the absolute
        // change, then the old and new counts. For example, 2 before and 3 after gives
        // add_photographer with 1, 2, 3, while 3 before and 1 after gives reduce_photographer with
        // 2, 3, 1.
        int photoGrapherNumberDifference = changeMap.getPhotoGrapherNumber() - changeMap.getPrePhotoGrapherNumber();
        if (photoGrapherNumberDifference != 0) {
            if (photoGrapherNumberDifference > 0) {
                sb.append(getString(R.string.add_photographer, Math.abs(photoGrapherNumberDifference), changeMap.getPrePhotoGrapherNumber(), changeMap.getPhotoGrapherNumber()));
            } else {
                sb.append(getString(R.string.reduce_photographer, Math.abs(photoGrapherNumberDifference), changeMap.getPrePhotoGrapherNumber(), changeMap.getPhotoGrapherNumber()));
            }
            sb.append("\n");

        }

        // Follows the same scheme for the digital count; equal counts add no line.
        int digitalNumberDifference = changeMap.getDigitalNumber() - changeMap.getPreDigitalNumber();
        if (digitalNumberDifference != 0) {
            if (digitalNumberDifference > 0) {
                sb.append(getString(R.string.add_digital, Math.abs(digitalNumberDifference), changeMap.getPreDigitalNumber(), changeMap.getDigitalNumber()));
            } else {
                sb.append(getString(R.string.reduce_digital, Math.abs(digitalNumberDifference), changeMap.getPreDigitalNumber(), changeMap.getDigitalNumber()));
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Frames the order service fee with solid lines and adds it to sumPrice; the middle text joins
     * the order price with the fee expressed as a percentage of it.
     */
    private void setServiceCostData(SecondOrderDetails orderDetails) {
        dataList.add(solid_line);
        // The ratio from NumberUtil.divisionDecimal is multiplied by 100, then shown with trailing
        // zeros stripped and a percent sign appended.
        double rate = NumberUtil.divisionDecimal(Double.valueOf(orderDetails.getOrderServiceFee()), Double.valueOf(orderDetails.getOrderPrice())) * 100;
        String orderInfo = getString(R.string.monetary_unit_params_2, MoneyCalculateUtil.subZeroAndDot(orderDetails.getOrderPrice()), MoneyCalculateUtil.subZeroAndDot(rate).concat("%"));
        dataList.add(new CommonItemModel(10, "订单服务费", orderInfo, getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(orderDetails.getOrderServiceFee()))));
        sumPrice += Double.valueOf(orderDetails.getOrderServiceFee());
        dataList.add(solid_line);
    }

    @Override
    public void cancelOrderSuccess(OrderAction action) {
        refresh();
    }

    @Override
    public void refusedOrderSuccess(OrderAction action) {
        refresh();
    }

    @Override
    public void acceptOrderSuccess(OrderAction action) {
        refresh();
    }

    @Override
    public void changeOrderSuccess(OrderAction action, boolean needPayForChange) {
        // When the confirmed change needs payment, the payment screen opens instead of a reload,
        // using the prices from the last load.
        if (needPayForChange) {
            gotoPayPage();
        } else {
            refresh();
        }
    }


    /**
     * Every load starts from zero because sumPrice, totalManagerCost and all the lists only
     * accumulate. album_cost_once and album_cost_consume are reset to null here.
     */
    private void clearList() {
        sumPrice = 0d;
        album_cost_once = null;
        album_cost_consume = null;
        totalManagerCost = 0d;
        digitalManagerCostList.clear();
        vpDigitalServiceCostList.clear();
        vpServiceCostList.clear();
        dataList.clear();
    }

    /**
     * Adds a type 0 row with the sum label, then section_line to close the list; sumPrice is put
     * into the currency string before zeros are stripped.
     */
    private void setTotalPrice() {
        CommonItemModel itemModel = new CommonItemModel();
        itemModel.setCurrentType(0);
        itemModel.setCurrentRight(MoneyCalculateUtil.subZeroAndDot(getString(R.string.rmb, String.valueOf(sumPrice))));
        itemModel.setCurrentTitle(getString(R.string.sum));
        dataList.add(itemModel);
        dataList.add(section_line);
    }

    /**
     * For each source fee entry, a self digital fee adds a row to digitalManagerCostList, and a VP
     * digital fee adds a row to vpDigitalServiceCostList; both totals also go into sumPrice. The
     * group header is added only if either list got a row, and a broken line sets the VP rows
     * apart.
     */
    private void setDigitalCostData(SecondOrderDetails orderDetails) {
        if (orderDetails.getSourceFeeList().size() > 0) {
            for (SecondOrderDetails.SourceFeeListBean sourceFeeListBean : orderDetails
                    .getSourceFeeList()) {
                SecondOrderDetails.SourceFeeListBean.DigitalManagerFeeBean digitalManagerFee = sourceFeeListBean.getDigitalManagerFee();
                if (digitalManagerFee != null) {
                    CommonItemModel model = new CommonItemModel();
                    model.setCurrentType(1);
                    model.setCurrentTitle(getString(R.string.self_digital));
                    model.setCurrentMiddle(getString(R.string.unit_with_count, MoneyCalculateUtil.subZeroAndDot(digitalManagerFee.getItemPrice()), String.valueOf(digitalManagerFee.getSourceNumber())));
                    model.setCurrentRight(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(digitalManagerFee.getTotalPrice()))));
                    digitalManagerCostList.add(model);
                    sumPrice += Double.valueOf(digitalManagerFee.getTotalPrice());
                }

                SecondOrderDetails.SourceFeeListBean.VpDigitalServiceFeeBean vpDigitalServiceFee = sourceFeeListBean.getVpDigitalServiceFee();
                // Durations above 0.5 count as full day: "1" shows only the unit price and count,
                // while "0.5" also shows the rate from calculateRate.
                boolean isFullDay = Double.valueOf(sourceFeeListBean.getDuration()) > 0.5;
                if (vpDigitalServiceFee != null) {
                    CommonItemModel vpDigitalServiceFeeModel = new CommonItemModel();
                    vpDigitalServiceFeeModel.setCurrentType(1);
                    vpDigitalServiceFeeModel.setCurrentTitle(getString(R.string.vp_digital));
                    if (isFullDay) {
                        vpDigitalServiceFeeModel.setCurrentMiddle(getString(R.string.unit_with_count, MoneyCalculateUtil.subZeroAndDot(vpDigitalServiceFee.getItemPrice()), String.valueOf(vpDigitalServiceFee.getSourceNumber())));
                    } else {
                        vpDigitalServiceFeeModel.setCurrentMiddle(getString(R.string.unit_with_count_rate, MoneyCalculateUtil.subZeroAndDot(vpDigitalServiceFee.getItemPrice()), calculateRate(vpDigitalServiceFee.getItemPrice(), vpDigitalServiceFee.getSourceNumber(), vpDigitalServiceFee.getTotalPrice()), String.valueOf(vpDigitalServiceFee.getSourceNumber())));
                    }
                    vpDigitalServiceFeeModel.setCurrentRight(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(vpDigitalServiceFee.getTotalPrice()))));
                    vpDigitalServiceFeeModel.setFullDay(isFullDay);
                    vpDigitalServiceCostList.add(vpDigitalServiceFeeModel);
                    sumPrice += Double.valueOf(vpDigitalServiceFee.getTotalPrice());
                }
            }

            if (digitalManagerCostList.size() != 0 ||
                    vpDigitalServiceCostList.size() != 0) {
                CommonItemModel ps_cost = new CommonItemModel();
                ps_cost.setCurrentTitle(getString(R.string.ps_cost));
                ps_cost.setCurrentType(0);
                dataList.add(ps_cost);
                if (digitalManagerCostList.size() > 0) {
                    dataList.addAll(digitalManagerCostList);
                }
                if (vpDigitalServiceCostList.size() > 0) {
                    dataList.add(broken_line);
                    dataList.addAll(vpDigitalServiceCostList);
                }
            }
        }
    }

    /**
     * Returns the ratio of the charged total to the full price of all units, as a plain double
     * string. For example, a total of "150" with a unit price of "100" and 3 units gives 150 /
     * 300, returned as "0.5". Under double arithmetic, a zero unit price or count yields Infinity
     * or NaN.
     */
    private String calculateRate(String itemPrice, int sourceNumber, String totalPrice) {
        double rate = Double.valueOf(totalPrice) / (Double.valueOf(itemPrice) * sourceNumber);
        return String.valueOf(rate);
    }

    /**
     * Adds the VP group only if at least one part exists. Its subgroups come in a fixed order: the
     * work service rows followed by a solid line, the manage cost row, then the usage rows, with a
     * broken line before the consume row.
     */
    private void setVpCostData() {
        if (vpServiceCostList.size() != 0
                || totalManagerCost != 0
                || album_cost_once != null || album_cost_consume != null) {
            CommonItemModel pv_cost = new CommonItemModel();
            pv_cost.setCurrentTitle(getString(R.string.pv_cost));
            pv_cost.setCurrentType(0);
            dataList.add(pv_cost);

            if (vpServiceCostList.size() > 0) {
                CommonItemModel subTitle = new CommonItemModel();
                subTitle.setCurrentTitle(getString(R.string.appoint_service_cost));
                subTitle.setCurrentType(1);
                dataList.add(subTitle);
                dataList.addAll(vpServiceCostList);
                dataList.add(solid_line);
            }
            // The manage row is flagged with setManageFee(true) and shows the ten_percent text in
            // the middle and totalManagerCost on the right.
            if (totalManagerCost > 0) {
                CommonItemModel subTitle = new CommonItemModel();
                subTitle.setCurrentTitle(getString(R.string.appoint_manage_cost));
                subTitle.setCurrentType(1);
                subTitle.setManageFee(true);
                subTitle.setCurrentMiddle(getString(R.string.ten_percent));
                subTitle.setCurrentRight(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(totalManagerCost))));
                dataList.add(subTitle);
                dataList.add(solid_line);
            }
            if (album_cost_once != null
                    || album_cost_consume != null) {
                CommonItemModel subTitle = new CommonItemModel();
                subTitle.setCurrentTitle(getString(R.string.use_cost));
                subTitle.setCurrentType(1);
                dataList.add(subTitle);
                if (album_cost_once != null) {
                    dataList.add(album_cost_once);
                }
                if (album_cost_consume != null) {
                    dataList.add(broken_line);
                    dataList.add(album_cost_consume);
                }
            }
        }
    }

    /**
     * Shows the consume name and count; unlike the other fees, this count is not added to
     * sumPrice. An empty or null name leaves the row null.
     */
    private void calculateAlbumConsume(SecondOrderDetails orderDetails) {
        if (!TextUtils.isEmpty(orderDetails.getConsumeName())) {
            album_cost_consume = new CommonItemModel();
            album_cost_consume.setCurrentType(1);
            album_cost_consume.setCurrentTitle(orderDetails.getConsumeName());
            album_cost_consume.setCurrentRight(getString(R.string.consume_num, MoneyCalculateUtil.subZeroAndDot(String.valueOf(orderDetails.getConsumeNum()))));
        }
    }

    /**
     * Puts the unit price and count in the middle and the total on the right; the total is added
     * to sumPrice directly as a number.
     */
    private void calculateAlbumCostOnce(SecondOrderDetails orderDetails) {
        if (orderDetails.getAlbumServiceFee() != null) {
            album_cost_once = new CommonItemModel();
            album_cost_once.setCurrentType(1);
            album_cost_once.setCurrentTitle(getString(R.string.once));
            album_cost_once.setCurrentMiddle(getString(R.string.unit_with_count, MoneyCalculateUtil.subZeroAndDot(String.valueOf(orderDetails.getAlbumServiceFee().getItemPrice())),
                    String.valueOf(orderDetails.getAlbumServiceFee().getItemNumber())));
            album_cost_once.setCurrentRight(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(orderDetails.getAlbumServiceFee().getTotalPrice()))));
            sumPrice += orderDetails.getAlbumServiceFee().getTotalPrice();
        }
    }

    /**
     * Only sums the fees; the single manage row is built later by setVpCostData from
     * totalManagerCost.
     */
    private void calculateManageCost(SecondOrderDetails orderDetails) {
        if (orderDetails.getSourceFeeList().size() > 0) {
            for (SecondOrderDetails.SourceFeeListBean sourceFeeListBean : orderDetails
                    .getSourceFeeList()) {
                if (sourceFeeListBean.getVpManagerServiceFee().size() > 0) {
                    for (SecondOrderDetails.SourceFeeListBean.VpManagerServiceFeeBean vpManagerServiceFeeBean : sourceFeeListBean.getVpManagerServiceFee()) {
                        totalManagerCost = totalManagerCost + vpManagerServiceFeeBean.getTotalPrice();
                        sumPrice += Double.valueOf(vpManagerServiceFeeBean.getTotalPrice());
                    }
                }
            }
        }
    }

    /**
     * Makes one type 6 row per VP work fee of each source fee entry. The title joins the label
     * from getLevelfromType with the VP level, and the half-day middle text adds the rate from
     * calculateRate. Every total goes into sumPrice.
     */
    private void calculateServiceCost(SecondOrderDetails orderDetails) {
        if (orderDetails.getSourceFeeList().size() > 0) {
            for (SecondOrderDetails.SourceFeeListBean sourceFeeListBean : orderDetails
                    .getSourceFeeList()) {
                boolean isFullDay = Double.valueOf(sourceFeeListBean.getDuration()) > 0.5;
                if (sourceFeeListBean.getVpWorkServiceFee().size() > 0) {
                    for (SecondOrderDetails.SourceFeeListBean.VpWorkServiceFeeBean vpWorkServiceFeeBean : sourceFeeListBean.getVpWorkServiceFee()) {
                        CommonItemModel model = new CommonItemModel();
                        model.setCurrentType(6);
                        model.setCurrentTitle(getLevelfromType(vpWorkServiceFeeBean.getLevel()) + vpWorkServiceFeeBean.getVpLevel());
                        model.setCurrentRight(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(vpWorkServiceFeeBean.getTotalPrice())));
                        if (isFullDay) {
                            model.setCurrentMiddle(getString(R.string.unit_with_count, MoneyCalculateUtil.subZeroAndDot(vpWorkServiceFeeBean.getItemPrice()), String.valueOf(vpWorkServiceFeeBean.getSourceNumber())));
                        } else {
                            model.setCurrentMiddle(getString(R.string.unit_with_count_rate, MoneyCalculateUtil.subZeroAndDot(vpWorkServiceFeeBean.getItemPrice()), calculateRate(vpWorkServiceFeeBean.getItemPrice(), vpWorkServiceFeeBean.getSourceNumber(), vpWorkServiceFeeBean.getTotalPrice()), String.valueOf(vpWorkServiceFeeBean.getSourceNumber())));
                        }
                        model.setFullDay(isFullDay);
                        vpServiceCostList.add(model);
                        sumPrice += Double.valueOf(vpWorkServiceFeeBean.getTotalPrice());
                    }
                }

            }
        }
    }

    /**
     * Fills the header above the list and stores the prices that gotoPayPage subtracts.
     */
    private void updatePayState(SecondOrderDetails orderDetails) {
        tvCostDetails.setText(getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(orderDetails.getOrderPrice())));
        tvPayStatus.setText(getPayStatText(orderDetails.getPayState()));
        orderPrice = orderDetails.getOrderPrice();
        payedPrice = orderDetails.getOrderPayPrice();
    }

    /**
     * Undoes whatever updateBottomState turned on during the previous load, including the change
     * footer.
     */
    private void resetButtonState() {
        costAdapter.removeAllFooterView();
        tvConfirmChangeOrder.setVisibility(View.GONE);
        layoutbottomUnpay.setVisibility(View.GONE);
        layoutbottomPayed.setVisibility(View.GONE);
        layoutBottomManage.setVisibility(View.GONE);
    }

    /**
     * Thresholds are below 30 for unpaid, 30 to 59 for partly paid, and 60 or above for paid; for
     * example, 45 gives the SOME_PAYED text.
     */
    private String getPayStatText(int payState) {
        if (payState < 30) {
            return PayStatus.UN_PAYED.getStatusText();
        } else if (payState < 60) {
            return PayStatus.SOME_PAYED.getStatusText();
        } else {
            return PayStatus.PAYED.getStatusText();
        }
    }


    /**
     * Builds the adapter around dataList, with a header for the amount and pay status and a
     * divider footer. The change footer is inflated once here, so later loads only add or remove
     * it.
     */
    @Override
    public void initView() {
        dataList = new ArrayList<>();
        costAdapter = new CostAdapter(dataList, getActivity());
        topHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_pay_amount, null);
        tvCostDetails = (TextView) topHeaderView.findViewById(R.id.pay_amount_value);
        tvPayStatus = (TextView) topHeaderView.findViewById(R.id.pay_status_value);
        costAdapter.addHeaderView(topHeaderView);
        costAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(costAdapter);
        changOrderFootView = LayoutInflater.from(getContext()).inflate(R.layout.order_change_foot_view, null);
        tvChangeOrderContent = (TextView) changOrderFootView.findViewById(R.id.tv_change_order_content);
        tvChangeOrderContentNote = (TextView) changOrderFootView.findViewById(R.id.tv_confirm_change_order_note);
        // Only clicks on iv_cost_sub_title react, opening a dialog with the manage cost
        // description.
        costAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_cost_sub_title:
                    showNotifyDialog(getString(R.string.manage_cost_desc));
                    break;
            }
        });
        // Creates the side lists and divider rows, which clearList and every builder expect to
        // exist.
        initData();
    }

    private void initData() {
        vpServiceCostList = new ArrayList<>();
        vpDigitalServiceCostList = new ArrayList<>();
        digitalManagerCostList = new ArrayList<>();
        solid_line = new CommonItemModel();
        solid_line.setCurrentType(2);
        broken_line = new CommonItemModel();
        broken_line.setCurrentType(4);
        section_line = new CommonItemModel();
        section_line.setCurrentType(7);
    }

    /**
     * Passes the text under the "title" key; getActivity() must be non-null when this runs.
     */
    private void showNotifyDialog(String title) {
        NotifyDialog dialog = new NotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getClass().getSimpleName());

    }

    /**
     * One handler for all bottom buttons; the cancel and change confirmations reach the presenter
     * only through the right-hand button of CancelDialog.
     */
    @OnClick({R.id.tv_confirm_change_order, R.id.tv_setting_set_album, R.id.tv_cancel_order, R.id.tv_contact_customer_service,
            R.id.tv_pay, R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse:
                getPresenter().acceptOrder(orderId);
                break;
            case R.id.tv_agree:
                //拒绝订单
                getPresenter().refusedOrder(orderId);

                break;
            case R.id.tv_cancel_order:
                final CancelDialog cancelDialog = new CancelDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.sure_cancel_order));
                bundle.putString("left", getString(R.string.have_a_think));
                bundle.putString("right", getString(R.string.sure_to_cancel));
                cancelDialog.setArguments(bundle);
                cancelDialog.setRightListener(() -> getPresenter().cancelOrder(orderId));
                cancelDialog.show(getFragmentManager(), CancelDialog.class.getSimpleName());
                break;
            case R.id.tv_contact_customer_service:
                CallUtils.call(getActivity(), "");
                break;
            case R.id.tv_pay:
                gotoPayPage();
                break;
            case R.id.tv_confirm_change_order:
                CancelDialog confirmChangeOrderDialog = new CancelDialog();
                Bundle confirmChangeOrderbundle = new Bundle();
                confirmChangeOrderbundle.putString("title", orderNeedPay ? getString(R.string.confirm_to_change_order_pay) : getString(R.string.confirm_to_change_order));
                confirmChangeOrderDialog.setArguments(confirmChangeOrderbundle);
                // A changeId of 0 is sent as an empty string, and orderNeedPay from the last load
                // tells the presenter whether the change needs payment.
                confirmChangeOrderDialog.setRightListener(() -> getPresenter().changeOrder(orderId, changeId == 0 ? "" : String.valueOf(changeId), orderNeedPay));
                confirmChangeOrderDialog.show(getFragmentManager(), CancelDialog.class.getSimpleName());
                break;
            case R.id.tv_setting_set_album:
                goSettingGallery();
                break;
            default:
                break;
        }
    }

    /**
     * realPrice is the unpaid remainder, the order price minus the paid price, formatted by
     * String.valueOf on a Double; for example, "500" and "200" give "300.0".
     */
    private void gotoPayPage() {
        Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("realPrice", String.valueOf(Double.valueOf(Double.valueOf(orderPrice) - Double.valueOf(payedPrice))));
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNum", orderNum);
        startActivity(intent);
    }

    //前往设置相册
    public void goSettingGallery() {
        // Passes the order id and the type code from the last load to the settings screen; before
        // any load, the type code is null.
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("newOrderTypeCode", newOrderTypeCode);
        startActivity(intent);
    }

    /**
     * Maps levels 1 to 3 to fixed labels; any other value gives an empty prefix, so the row title
     * is only the VP level.
     */
    private String getLevelfromType(int type) {
        String mLavel = "";
        switch (type) {
            case 1:
                mLavel = "专业级";
                break;
            case 2:
                mLavel = "资深级";
                break;
            case 3:
                mLavel = "首席级";
                break;
            default:
                break;
        }
        return mLavel;
    }


    /**
     * The fragment itself serves as the view passed to the presenter.
     */
    @Override
    public CostView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_cost_details;
    }


}
